package com.norveza.dkbk;

public final class R {
  private R() {}

  public static final class drawable {
    public static int node_modules_bang88_reactnativeultimatelistview_src_downarrow = 2131231109;
    public static int node_modules_reactnavigation_elements_src_assets_backicon = 2131231110;
    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131231111;
    public static int rn_edit_text_material = 2131231127;
    public static int src_assets_account_checkedfalse = 2131231128;
    public static int src_assets_account_checkedtrue = 2131231129;
    public static int src_assets_account_iconlock = 2131231130;
    public static int src_assets_account_iconnewuser = 2131231131;
    public static int src_assets_account_iconwechat = 2131231132;
    public static int src_assets_app_logo1 = 2131231133;
    public static int src_assets_app_veww = 2131231134;
    public static int src_assets_bottom_home_icon = 2131231135;
    public static int src_assets_bottom_home_icon_on = 2131231136;
    public static int src_assets_bottom_knowledge_icon = 2131231137;
    public static int src_assets_bottom_knowledge_icon_on = 2131231138;
    public static int src_assets_bottom_my_icon = 2131231139;
    public static int src_assets_bottom_my_icon_on = 2131231140;
    public static int src_assets_common_back = 2131231141;
    public static int src_assets_common_homeicon = 2131231142;
    public static int src_assets_common_iconclose = 2131231143;
    public static int src_assets_common_rightenter = 2131231144;
    public static int src_assets_common_seticon = 2131231145;
    public static int src_assets_course_icondown = 2131231146;
    public static int src_assets_course_iconerji = 2131231147;
    public static int src_assets_course_iconmax = 2131231148;
    public static int src_assets_course_iconminus = 2131231149;
    public static int src_assets_course_iconmubiao = 2131231150;
    public static int src_assets_course_iconpintu = 2131231151;
    public static int src_assets_course_icontopiccontent = 2131231152;
    public static int src_assets_course_myarticleicon1 = 2131231153;
    public static int src_assets_course_myarticleicon2 = 2131231154;
    public static int src_assets_course_myarticleicon3 = 2131231155;
    public static int src_assets_course_myarticleicon4 = 2131231156;
    public static int src_assets_course_wzbticon = 2131231157;
    public static int src_assets_course_zsdicon = 2131231158;
    public static int src_assets_gif_celebrate = 2131231159;
    public static int src_assets_gif_right = 2131231160;
    public static int src_assets_gif_wrong = 2131231161;
    public static int src_assets_header_backandroid = 2131231162;
    public static int src_assets_home_iconnew = 2131231163;
    public static int src_assets_home_iconread = 2131231164;
    public static int src_assets_home_iconxingxing = 2131231165;
    public static int src_assets_home_weektoday = 2131231166;
    public static int src_assets_icons_tab_accuracy = 2131231167;
    public static int src_assets_icons_tab_accuracy_active = 2131231168;
    public static int src_assets_icons_tab_frequency = 2131231169;
    public static int src_assets_icons_tab_frequency_active = 2131231170;
    public static int src_assets_icons_tab_overview = 2131231171;
    public static int src_assets_icons_tab_overview_active = 2131231172;
    public static int src_assets_icons_tab_preferences = 2131231173;
    public static int src_assets_icons_tab_preferences_active = 2131231174;
    public static int src_assets_mine_iconavatar = 2131231175;
    public static int src_assets_mine_menu1 = 2131231176;
    public static int src_assets_mine_menu2 = 2131231177;
    public static int src_assets_mine_menu3 = 2131231178;
    public static int src_assets_mine_menu4 = 2131231179;
    public static int src_assets_mine_menu5 = 2131231180;
    public static int src_assets_mine_menu6 = 2131231181;
    public static int src_assets_mine_menu7 = 2131231182;
    public static int src_assets_mine_menu8 = 2131231183;
    public static int src_assets_mine_menu9 = 2131231184;
    public static int src_assets_readingcontent_backdown = 2131231185;
    public static int src_assets_readingcontent_iconbackground = 2131231186;
    public static int src_assets_readingcontent_iconbackgroundtop = 2131231187;
    public static int src_assets_readingcontent_iconbreakthroughcomplete = 2131231188;
    public static int src_assets_readingcontent_iconbreakthroughcompletehead = 2131231189;
    public static int src_assets_readingcontent_iconbreakthroughcompletexx = 2131231190;
    public static int src_assets_readingcontent_iconbreakthroughfailure = 2131231191;
    public static int src_assets_readingcontent_iconchuangguang = 2131231192;
    public static int src_assets_readingcontent_iconchuangguangleft = 2131231193;
    public static int src_assets_readingcontent_iconchuangguangright = 2131231194;
    public static int src_assets_readingcontent_iconclose = 2131231195;
    public static int src_assets_readingcontent_icondaojishi = 2131231196;
    public static int src_assets_readingcontent_iconerror = 2131231197;
    public static int src_assets_readingcontent_iconfooter = 2131231198;
    public static int src_assets_readingcontent_iconjifenban = 2131231199;
    public static int src_assets_readingcontent_iconkuaijin = 2131231200;
    public static int src_assets_readingcontent_iconno = 2131231201;
    public static int src_assets_readingcontent_iconpalystart = 2131231202;
    public static int src_assets_readingcontent_iconpalystop = 2131231203;
    public static int src_assets_readingcontent_iconpinyin = 2131231204;
    public static int src_assets_readingcontent_iconplaybg = 2131231205;
    public static int src_assets_readingcontent_iconshengli = 2131231206;
    public static int src_assets_readingcontent_iconsyclose = 2131231207;
    public static int src_assets_readingcontent_iconsyopen = 2131231208;
    public static int src_assets_readingcontent_iconxuanlv = 2131231209;
    public static int src_assets_readingcontent_iconyes = 2131231210;
    public static int src_assets_readingcontent_iconzhenchange = 2131231211;
    public static int src_assets_settings_iconfalse = 2131231212;
    public static int src_assets_settings_icontrue = 2131231213;

    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 2131427395;
    public static int react_native_inspector_proxy_port = 2131427396;

    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;
    public static int ic_launcher_round = 2131755009;

    private mipmap() {}
  }

  public static final class raw {
    public static int src_assets_sounds_click = 2131886080;
    public static int src_assets_sounds_error = 2131886081;
    public static int src_assets_sounds_success = 2131886082;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131951645;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2132017163;

    private style() {}
  }
}
