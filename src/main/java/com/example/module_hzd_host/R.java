package com.example.module_hzd_host;

public final class R {
  private R() {}

  public static final class array {
    public static int    com_google_android_gms_fonts_certs=0x7f030000;

    public static int    com_google_android_gms_fonts_certs_dev=0x7f030001;

    public static int    com_google_android_gms_fonts_certs_prod=0x7f030002;

    private array() {}
  }

  public static final class color {
    public static int    black=0x7f060024;

    public static int    blue_color_picker=0x7f060033;

    public static int    brown_color_picker=0x7f06003b;

    public static int    color333333=0x7f060044;

    public static int    colorD16C6B=0x7f060048;

    public static int    colorEBEBEB=0x7f06004a;

    public static int    green_color_picker=0x7f0600bb;

    public static int    orange_color_picker=0x7f0603a4;

    public static int    red_color_picker=0x7f0603e9;

    public static int    red_orange_color_picker=0x7f0603ea;

    public static int    semi_black_transparent=0x7f0603f1;

    public static int    shrine_pink=0x7f0603f2;

    public static int    shrine_pink_bg=0x7f0603f3;

    public static int    sky_blue_color_picker=0x7f0603f4;

    public static int    text_5=0x7f0603ff;

    public static int    text_6=0x7f060400;

    public static int    text_7=0x7f060401;

    public static int    tool_bg=0x7f060407;

    public static int    violet_color_picker=0x7f060472;

    public static int    white=0x7f060475;

    public static int    yellow_color_picker=0x7f060485;

    public static int    yellow_green_color_picker=0x7f060486;

    private color() {}
  }

  public static final class drawable {
    public static int    aa=0x7f080055;

    public static int    bb=0x7f0800ca;

    public static int    ic_brush_black=0x7f08011c;

    public static int    ic_close_black=0x7f080125;

    public static int    ic_eraster_paint_black=0x7f080128;

    public static int    ic_file_download=0x7f08012b;

    public static int    ic_insert_emoticon_black=0x7f080132;

    public static int    ic_insert_stcker_black=0x7f080133;

    public static int    ic_redo_black=0x7f080147;

    public static int    ic_text_fields_black=0x7f08014a;

    public static int    ic_undo_black=0x7f08014b;

    public static int    rounded_border_text_view=0x7f08031c;

    private drawable() {}
  }

  public static final class font {
    public static int    roboto_medium=0x7f090000;

    private font() {}
  }

  public static final class id {
    public static int    add_text_color_picker_recycler_view=0x7f0a0052;

    public static int    add_text_color_picker_relative_layout=0x7f0a0053;

    public static int    add_text_done_tv=0x7f0a0054;

    public static int    add_text_edit_text=0x7f0a0055;

    public static int    brushText=0x7f0a00b1;

    public static int    closeButton=0x7f0a00ee;

    public static int    color_picker_view=0x7f0a00f3;

    public static int    currentModeText=0x7f0a010c;

    public static int    customs_tb_title=0x7f0a0110;

    public static int    emojiText=0x7f0a014a;

    public static int    eraserText=0x7f0a0152;

    public static int    flowTag=0x7f0a0173;

    public static int    flowTag2=0x7f0a0175;

    public static int    imgItem=0x7f0a01a9;

    public static int    imgSticker=0x7f0a01ac;

    public static int    imgWarp=0x7f0a01ad;

    public static int    informationFlowContainer=0x7f0a01bb;

    public static int    ivBanner=0x7f0a01cf;

    public static int    ivTab1=0x7f0a01e8;

    public static int    ivTab2=0x7f0a01e9;

    public static int    ivTab3=0x7f0a01ea;

    public static int    ivTab4=0x7f0a01eb;

    public static int    ivWaterYin=0x7f0a01f0;

    public static int    lineView=0x7f0a0490;

    public static int    mainContainer=0x7f0a0800;

    public static int    navAlbum=0x7f0a0801;

    public static int    navHome=0x7f0a0802;

    public static int    navPuzzle=0x7f0a0803;

    public static int    navWarp=0x7f0a050b;

    public static int    photoEditView=0x7f0a056a;

    public static int    redoButton=0x7f0a05b9;

    public static int    return_tb=0x7f0a05bd;

    public static int    rvColors=0x7f0a05f9;

    public static int    rvEmoji=0x7f0a05fa;

    public static int    saveBtn=0x7f0a0608;

    public static int    saveButton=0x7f0a0609;

    public static int    sbOpacity=0x7f0a060e;

    public static int    sbSize=0x7f0a060f;

    public static int    stickerText=0x7f0a066b;

    public static int    textText=0x7f0a0694;

    public static int    txtBrushSize=0x7f0a0740;

    public static int    txtClose=0x7f0a0741;

    public static int    txtDone=0x7f0a0742;

    public static int    txtEmoji=0x7f0a0743;

    public static int    txtOpacity=0x7f0a0744;

    public static int    undoButton=0x7f0a075c;

    private id() {}
  }

  public static final class layout {
    public static int    activity_fw_long_puzzle=0x7f0d001d;

    public static int    activity_main=0x7f0d0200;

    public static int    add_text_dialog=0x7f0d0035;

    public static int    color_picker_item_list=0x7f0d0045;

    public static int    edit_fragment=0x7f0d006b;

    public static int    fragment_bottom_properties_dialog=0x7f0d006f;

    public static int    fragment_bottom_sticker_emoji_dialog=0x7f0d0070;

    public static int    fragment_picture_homepage=0x7f0d0075;

    public static int    fw_long_puzzle_item=0x7f0d007c;

    public static int    row_emoji=0x7f0d01cc;

    public static int    row_sticker=0x7f0d01cd;

    private layout() {}
  }

  public static final class mipmap {
    public static int    a_shouye_ban_1=0x7f10000d;

    public static int    a_shouye_ben_2=0x7f10000e;

    public static int    a_shouye_ben_3=0x7f10000f;

    public static int    a_shouye_ben_4=0x7f100010;

    public static int    a_shouye_ben_5=0x7f100011;

    public static int    a_shouye_ben_6=0x7f100012;

    public static int    a_shouye_ben_7=0x7f100013;

    private mipmap() {}
  }

  public static final class style {
    public static int    MyEditText=0x7f140167;

    private style() {}
  }
}
