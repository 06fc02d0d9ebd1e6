package com.mirerio.libninesquared;

public final class R {
  private R() {}

  public static final class drawable {
    public static int four_path_bg=0x7f08010d;

    public static int nice_path_bg=0x7f080282;

    public static int sixteen_path_bg=0x7f080332;

    private drawable() {}
  }

  public static final class id {
    public static int bottom_container=0x7f0a0094;

    public static int btn_16=0x7f0a00b5;

    public static int btn_4=0x7f0a00b6;

    public static int btn_9=0x7f0a00b7;

    public static int gonggeView=0x7f0a0185;

    public static int gr_gongge=0x7f0a0186;

    public static int iv=0x7f0a01cd;

    public static int iv_back=0x7f0a01f4;

    public static int iv_bg_check=0x7f0a01f5;

    public static int iv_right=0x7f0a0207;

    public static int rv_filter=0x7f0a05fc;

    public static int rv_shape=0x7f0a05fd;

    public static int tab=0x7f0a0676;

    public static int top_title=0x7f0a06bd;

    public static int top_title_bar=0x7f0a06be;

    public static int tv_name=0x7f0a0724;

    public static int tv_right=0x7f0a072d;

    public static int tv_title=0x7f0a0730;

    private id() {}
  }

  public static final class layout {
    public static int activity_gonge=0x7f0d001e;

    public static int base_top_title_bar=0x7f0d003e;

    public static int item_filter=0x7f0d008a;

    public static int item_shape=0x7f0d0096;

    private layout() {}
  }

  public static final class mipmap {
    public static int aa_gongge_16_nor=0x7f100025;

    public static int aa_gongge_16_sel=0x7f100026;

    public static int aa_gongge_4_nor=0x7f100027;

    public static int aa_gongge_4_sel=0x7f100028;

    public static int aa_gongge_9_nor=0x7f100029;

    public static int aa_gongge_9_sel=0x7f10002a;

    public static int aa_icon_filter=0x7f10002f;

    public static int aa_icon_style_01=0x7f100031;

    public static int aa_icon_style_02=0x7f100032;

    public static int aa_icon_style_03=0x7f100033;

    public static int aa_icon_style_04=0x7f100034;

    public static int aa_icon_style_05=0x7f100035;

    public static int aa_icon_style_06=0x7f100036;

    public static int aa_sanjiao_nor=0x7f100037;

    public static int aa_sanjiaoxing=0x7f100038;

    public static int aa_selected_frame_shape=0x7f10003a;

    public static int aa_shape_style_01=0x7f10003b;

    public static int aa_shape_style_02=0x7f10003c;

    public static int aa_shape_style_03=0x7f10003d;

    public static int aa_shape_style_04=0x7f10003e;

    public static int aa_shape_style_05=0x7f10003f;

    public static int aa_shape_style_06=0x7f100040;

    public static int aa_wubianxing=0x7f100044;

    public static int aa_wubianxing_nor=0x7f100045;

    public static int aa_wujiaoxing=0x7f100046;

    public static int aa_wujiaoxing_nor=0x7f100047;

    public static int aa_xingxing=0x7f100048;

    public static int aa_xingxing_nor=0x7f100049;

    public static int aa_yuan=0x7f10004a;

    public static int aa_yuan_nor=0x7f10004b;

    public static int aa_zhengfangxing=0x7f10004c;

    public static int aa_zhengfangxing_nor=0x7f10004d;

    public static int nine_aa_ic_return=0x7f1000ba;

    private mipmap() {}
  }

  public static final class string {
    public static int waiting=0x7f130270;

    private string() {}
  }

  public static final class style {
    public static int DialogAlert=0x7f14013f;

    private style() {}
  }
}
