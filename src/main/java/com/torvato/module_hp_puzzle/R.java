package com.torvato.module_hp_puzzle;

public final class R {
  private R() {}

  public static final class color {
    public static int myhuise = 2131100569;

    public static int myzise = 2131100570;

    private color() {
    }
  }

  public static final class drawable {
    public static int a_pt_2tu_1 = 2131230761;

    public static int a_pt_2tu_2 = 2131230762;

    public static int a_pt_2tu_3 = 2131230763;

    public static int a_pt_2tu_4 = 2131230764;

    public static int a_pt_2tu_5 = 2131230765;

    public static int a_pt_2tu_6 = 2131230766;

    public static int a_pt_2tu_7 = 2131230767;

    public static int a_pt_3tu_1 = 2131230768;

    public static int a_pt_3tu_2 = 2131230769;

    public static int a_pt_3tu_3 = 2131230770;

    public static int a_pt_3tu_4 = 2131230771;

    public static int a_pt_3tu_5 = 2131230772;

    public static int a_pt_3tu_6 = 2131230773;

    public static int a_pt_3tu_7 = 2131230774;

    public static int a_pt_3tu_8 = 2131230775;

    public static int a_pt_3tu_9 = 2131230776;

    public static int a_pt_4tu_1 = 2131230777;

    public static int a_pt_4tu_2 = 2131230778;

    public static int a_pt_4tu_3 = 2131230779;

    public static int a_pt_4tu_4 = 2131230780;

    public static int a_pt_5tu_1 = 2131230781;

    public static int a_pt_5tu_2 = 2131230782;

    public static int a_pt_5tu_3 = 2131230783;

    public static int a_pt_5tu_4 = 2131230784;

    public static int a_pt_5tu_5 = 2131230785;

    public static int a_pt_6tu_1 = 2131230786;

    public static int a_pt_6tu_2 = 2131230787;

    public static int a_pt_6tu_3 = 2131230788;

    public static int a_pt_6tu_4 = 2131230789;

    public static int a_pt_6tu_5 = 2131230790;

    public static int a_pt_7tu_1 = 2131230791;

    public static int a_pt_7tu_2 = 2131230792;

    public static int a_pt_7tu_3 = 2131230793;

    public static int a_pt_7tu_4 = 2131230794;

    public static int a_pt_8tu_1 = 2131230795;

    public static int a_pt_8tu_2 = 2131230796;

    public static int a_pt_8tu_3 = 2131230797;

    public static int a_pt_8tu_4 = 2131230798;

    public static int a_pt_8tu_5 = 2131230799;

    public static int a_pt_9tu_1 = 2131230800;

    public static int a_pt_9tu_2 = 2131230801;

    public static int a_pt_9tu_3 = 2131230802;

    public static int a_pt_9tu_4 = 2131230803;

    public static int a_pt_9tu_5 = 2131230804;

    public static int hp_puzzle_biankuan1_shape = 2131230998;

    public static int hp_puzzle_biankuan2_shape = 2131230999;

    public static int hp_puzzle_yuanjiao1_shape = 2131231000;

    public static int ic_content_white_24dp = 2131231015;

    public static int ic_img1_rotate = 2131231020;

    public static int ic_img2_flip = 2131231021;

    public static int ic_img3_flip = 2131231022;

    public static int ic_img4_border = 2131231023;

    public static int ic_img5_rounded = 2131231024;

    public static int ic_img6_margin = 2131231025;

    public static int module_hp_puzzle_bg_pic = 2131231304;

    private drawable() {
    }
  }

  public static final class id {
    public static int rotate_bt = 2131363856;

    public static int flip_horizontal_bt = 2131363857;

    public static int flip_vertical_bt = 2131363858;

    public static int border_bt = 2131363859;

    public static int rounded_bt = 2131363860;

    public static int margin_bt = 2131363861;

    public static int apps_tb_title = 2131361892;

    public static int bannerContainer = 2131361922;

    public static int degree_seek_bar = 2131362075;

    public static int gridLayout = 2131362185;

    public static int item_puzzle_fl = 2131362251;

    public static int ivTitle = 2131362286;

    public static int ivXiaBiao = 2131362289;

    public static int ivZZ = 2131362290;

    public static int nestedScrollView = 2131363096;

    public static int puzzle = 2131363221;

    public static int puzzle_img_rv = 2131363222;

    public static int puzzle_tab_img = 2131363223;

    public static int puzzle_tab_rv = 2131363224;

    public static int puzzle_tab_tv = 2131363225;

    public static int puzzle_type_rv = 2131363226;

    public static int puzzle_view = 2131363227;

    public static int return_tb = 2131363261;

    public static int save_bt = 2131363338;

    public static int select_file_bt = 2131363367;

    public static int to_gif_bt = 2131363504;

    public static int to_mv_bt = 2131363505;

    public static int to_puzzle_list = 2131363506;

    public static int typeList = 2131363668;

    public static int typeTabList = 2131363669;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_hp_puzzle_edit = 2131558433;

    public static int activity_hp_puzzle_main = 2131558434;

    public static int activity_hp_puzzle_type_list = 2131558435;

    public static int fragment_hp_puzzle_main = 2131558514;

    public static int fragment_hp_puzzle_type = 2131558515;

    public static int item_hp_puzzle_edit_type = 2131558539;

    public static int item_hp_puzzle_main_img = 2131558540;

    public static int item_hp_puzzle_main_tab = 2131558541;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int a_zhiz_1 = 2131755044;

    public static int moban_img_1 = 2131755119;

    public static int moban_img_2 = 2131755120;

    public static int moban_img_title = 2131755121;

    public static int module_hp_puzzle_img1 = 2131755123;

    public static int module_hp_puzzle_img2 = 2131755124;

    public static int module_hp_puzzle_img3 = 2131755125;

    public static int module_hp_puzzle_img4 = 2131755126;

    public static int module_hp_puzzle_img5 = 2131755127;

    public static int module_hp_puzzle_img6 = 2131755128;

    public static int module_hp_puzzle_img8 = 2131755129;

    public static int module_hp_puzzle_img9 = 2131755130;

    public static int muban_bg1 = 2131755193;

    private mipmap() {
    }
  }

  public static final class string {
    public static int hello_blank_fragment = 2131951711;

    private string() {
    }
  }
}
