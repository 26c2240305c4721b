package com.example.yunshan;

public final class R {
  private R() {}

  public static final class anim {
    public static final int anim_in_right = 2130771980;

    public static final int anim_out_left = 2130771981;

    public static final int fade_in = 2130772000;

    public static final int fade_out = 2130772001;

    public static final int modal_in = 2130772004;

    public static final int modal_out = 2130772005;

    public static final int take_photo_enter = 2130772025;

    public static final int take_photo_exit = 2130772026;

    public static final int zoom_center_in = 2130772031;

    public static final int zoom_center_out = 2130772032;

    private anim() {}
  }

  public static final class attr {
    public static final int ClearBackGround = 2130968576;

    public static final int ClearEditHint = 2130968577;

    public static final int ClearImageBackGround = 2130968578;

    public static final int ClearImageHeight = 2130968579;

    public static final int ClearImageWidth = 2130968580;

    public static final int ClearImeOptions = 2130968581;

    public static final int ClearInputType = 2130968582;

    public static final int ClearMaxEms = 2130968583;

    public static final int ClearTextColor = 2130968584;

    public static final int backColor = 2130968658;

    public static final int behindOffset = 2130968690;

    public static final int behindScrollScale = 2130968691;

    public static final int behindWidth = 2130968692;

    public static final int center_textSize = 2130968747;

    public static final int emptyTitle = 2130968948;

    public static final int fadeDegree = 2130968990;

    public static final int fadeEnabled = 2130968991;

    public static final int max = 2130969253;

    public static final int mode = 2130969279;

    public static final int paintColor = 2130969341;

    public static final int roundColor = 2130969423;

    public static final int roundProgressColor = 2130969425;

    public static final int roundWidth = 2130969426;

    public static final int selectorDrawable = 2130969448;

    public static final int selectorEnabled = 2130969449;

    public static final int shadowBottomHeight = 2130969452;

    public static final int shadowCardColor = 2130969453;

    public static final int shadowColor = 2130969454;

    public static final int shadowDrawable = 2130969455;

    public static final int shadowLeftHeight = 2130969456;

    public static final int shadowOffsetX = 2130969457;

    public static final int shadowOffsetY = 2130969458;

    public static final int shadowRadius = 2130969459;

    public static final int shadowRightHeight = 2130969460;

    public static final int shadowRound = 2130969461;

    public static final int shadowTopHeight = 2130969462;

    public static final int shadowWidth = 2130969463;

    public static final int src = 2130969510;

    public static final int startAngle = 2130969582;

    public static final int style = 2130969600;

    public static final int tb_left_icon = 2130969652;

    public static final int tb_right_icon = 2130969653;

    public static final int tb_right_more_icon = 2130969654;

    public static final int tb_title = 2130969655;

    public static final int tb_title_background = 2130969656;

    public static final int tb_title_color = 2130969657;

    public static final int tb_title_is_back = 2130969658;

    public static final int tb_title_is_line = 2130969659;

    public static final int tb_title_left = 2130969660;

    public static final int tb_title_left_color = 2130969661;

    public static final int tb_title_right = 2130969662;

    public static final int tb_title_right_color = 2130969663;

    public static final int tb_title_size = 2130969664;

    public static final int textColor = 2130969696;

    public static final int textIsDisplayable = 2130969703;

    public static final int textWithSting = 2130969710;

    public static final int touchModeAbove = 2130969760;

    public static final int touchModeBehind = 2130969761;

    public static final int viewAbove = 2130969809;

    public static final int viewBehind = 2130969810;

    private attr() {}
  }

  public static final class color {
    public static final int black = 2131099681;

    public static final int colorPrimary = 2131099705;

    public static final int color_007cf2 = 2131099706;

    public static final int color_4CD964 = 2131099707;

    public static final int color_4c4c4c = 2131099708;

    public static final int color_5e5e5e = 2131099709;

    public static final int color_672500 = 2131099710;

    public static final int color_747474 = 2131099711;

    public static final int color_848484 = 2131099712;

    public static final int color_999999 = 2131099713;

    public static final int color_AEAEAE = 2131099714;

    public static final int color_E2661B = 2131099715;

    public static final int color_FC7E00 = 2131099716;

    public static final int color_FF4444 = 2131099717;

    public static final int color_FFF58C = 2131099718;

    public static final int color_FFFCC8 = 2131099719;

    public static final int color_a3a3a3 = 2131099720;

    public static final int color_aaaaaa = 2131099721;

    public static final int color_acacac = 2131099722;

    public static final int color_bababa = 2131099723;

    public static final int color_back_ground = 2131099724;

    public static final int color_black = 2131099725;

    public static final int color_black_text = 2131099726;

    public static final int color_blue = 2131099727;

    public static final int color_d73d3c = 2131099728;

    public static final int color_dark_grey = 2131099729;

    public static final int color_dark_red_color = 2131099730;

    public static final int color_divider_color = 2131099731;

    public static final int color_e4010e = 2131099732;

    public static final int color_e9e9ea = 2131099733;

    public static final int color_ebeced = 2131099734;

    public static final int color_ef1313 = 2131099735;

    public static final int color_ef7b13 = 2131099736;

    public static final int color_f0f0f0 = 2131099737;

    public static final int color_f2f2f2 = 2131099738;

    public static final int color_f36224 = 2131099739;

    public static final int color_f46324 = 2131099740;

    public static final int color_f6f6f6 = 2131099741;

    public static final int color_f75210 = 2131099742;

    public static final int color_ff5147 = 2131099743;

    public static final int color_fff9d4 = 2131099744;

    public static final int color_gray_light_text = 2131099745;

    public static final int color_grey = 2131099746;

    public static final int color_grey_light = 2131099747;

    public static final int color_grey_light_text = 2131099748;

    public static final int color_grey_text = 2131099749;

    public static final int color_half_transparent = 2131099750;

    public static final int color_input_login = 2131099751;

    public static final int color_red_color = 2131099752;

    public static final int color_take_code = 2131099753;

    public static final int color_transparent = 2131099754;

    public static final int color_white = 2131099755;

    public static final int purple_200 = 2131099965;

    public static final int purple_500 = 2131099966;

    public static final int purple_700 = 2131099967;

    public static final int teal_200 = 2131099981;

    public static final int teal_700 = 2131099982;

    public static final int white = 2131100018;

    private color() {}
  }

  public static final class dimen {
    public static final int margin_1 = 2131165384;

    public static final int margin_12 = 2131165385;

    public static final int margin_15 = 2131165386;

    public static final int margin_16 = 2131165387;

    public static final int margin_18 = 2131165388;

    public static final int margin_2 = 2131165389;

    public static final int margin_20 = 2131165390;

    public static final int margin_24 = 2131165391;

    public static final int margin_28 = 2131165392;

    public static final int margin_3 = 2131165393;

    public static final int margin_32 = 2131165394;

    public static final int margin_4 = 2131165395;

    public static final int margin_40 = 2131165396;

    public static final int margin_44 = 2131165397;

    public static final int margin_48 = 2131165398;

    public static final int margin_56 = 2131165399;

    public static final int margin_64 = 2131165400;

    public static final int margin_72 = 2131165401;

    public static final int margin_8 = 2131165402;

    public static final int text_10 = 2131165667;

    public static final int text_11 = 2131165668;

    public static final int text_12 = 2131165669;

    public static final int text_13 = 2131165670;

    public static final int text_14 = 2131165671;

    public static final int text_15 = 2131165672;

    public static final int text_16 = 2131165673;

    public static final int text_17 = 2131165674;

    public static final int text_18 = 2131165675;

    public static final int text_19 = 2131165676;

    public static final int text_20 = 2131165677;

    public static final int text_21 = 2131165678;

    public static final int text_22 = 2131165679;

    public static final int text_23 = 2131165680;

    public static final int text_24 = 2131165681;

    public static final int text_25 = 2131165682;

    public static final int text_26 = 2131165683;

    public static final int text_28 = 2131165684;

    public static final int text_29 = 2131165685;

    public static final int text_30 = 2131165686;

    public static final int text_31 = 2131165687;

    public static final int text_32 = 2131165688;

    public static final int text_33 = 2131165689;

    public static final int text_34 = 2131165690;

    public static final int text_35 = 2131165691;

    public static final int text_36 = 2131165692;

    public static final int text_7 = 2131165693;

    public static final int text_8 = 2131165694;

    public static final int text_9 = 2131165695;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_black_stroke_5dp = 2131230808;

    public static final int bg_blue_5dp = 2131230809;

    public static final int bg_blue_stroke_23dp = 2131230810;

    public static final int bg_btn_red_6dp = 2131230811;

    public static final int bg_consume_fraction_check = 2131230812;

    public static final int bg_consume_fraction_uncheck = 2131230813;

    public static final int bg_green_stroke_23dp = 2131230814;

    public static final int bg_green_stroke_5dp = 2131230815;

    public static final int bg_grey_23dp = 2131230816;

    public static final int bg_grey_5dp = 2131230817;

    public static final int bg_grey_acacac_23dp = 2131230818;

    public static final int bg_grey_e9e9e9_5dp = 2131230819;

    public static final int bg_grey_f0f0f0_23dp = 2131230820;

    public static final int bg_grey_f2f2f2 = 2131230821;

    public static final int bg_grey_stroke_23dp = 2131230822;

    public static final int bg_grey_stroke_5dp = 2131230823;

    public static final int bg_light_grey_5dp = 2131230824;

    public static final int bg_red_point = 2131230825;

    public static final int bg_red_stroke_23dp = 2131230826;

    public static final int bg_take_fraction_check = 2131230827;

    public static final int bg_take_fraction_uncheck = 2131230828;

    public static final int bg_task_finished = 2131230829;

    public static final int bg_task_white_10dp = 2131230830;

    public static final int bg_transparent_5dp = 2131230831;

    public static final int bg_white_5dp = 2131230834;

    public static final int bg_white_bottom_5dp = 2131230835;

    public static final int bg_white_grey_corn = 2131230836;

    public static final int bg_white_top_5dp = 2131230837;

    public static final int bg_yellow_stroke_23dp = 2131230838;

    public static final int bg_yellow_stroke_7dp = 2131230839;

    public static final int btn_green_5dp = 2131230846;

    public static final int btn_login_red = 2131230847;

    public static final int btn_sign_in_orange_20dp = 2131230852;

    public static final int btn_sign_in_orange_5dp = 2131230853;

    public static final int checkbox_style = 2131230854;

    public static final int gray_thumb = 2131230947;

    public static final int gray_track = 2131230948;

    public static final int green_thumb = 2131230949;

    public static final int green_track = 2131230950;

    public static final int ic_launcher_background = 2131230957;

    public static final int ic_launcher_foreground = 2131230958;

    public static final int switch_thumb = 2131231072;

    public static final int switch_track = 2131231073;

    public static final int tab_icon_address_list = 2131231074;

    public static final int tab_icon_communication = 2131231075;

    public static final int tab_icon_message = 2131231076;

    public static final int tab_icon_mine = 2131231077;

    public static final int tab_icon_task = 2131231078;

    public static final int triangle_up = 2131231083;

    private drawable() {}
  }

  public static final class id {
    public static final int FILL = 2131361800;

    public static final int STROKE = 2131361811;

    public static final int address_header = 2131361883;

    public static final int address_name = 2131361884;

    public static final int agree_text = 2131361885;

    public static final int announcement_flag = 2131361893;

    public static final int apply_btn = 2131361897;

    public static final int apply_header = 2131361898;

    public static final int arrow_right1 = 2131361900;

    public static final int arrow_right2 = 2131361901;

    public static final int arrow_right3 = 2131361902;

    public static final int arrow_right4 = 2131361903;

    public static final int article_add_time = 2131361904;

    public static final int article_thumbnail = 2131361905;

    public static final int article_title = 2131361906;

    public static final int audio_seekbar = 2131361909;

    public static final int barcode_view = 2131361914;

    public static final int btn_add_up = 2131361932;

    public static final int btn_cancel = 2131361933;

    public static final int btn_join_group = 2131361935;

    public static final int btn_pick_photo = 2131361936;

    public static final int btn_send_message = 2131361937;

    public static final int btn_take_photo = 2131361938;

    public static final int cancel_text = 2131361947;

    public static final int card_divider = 2131361949;

    public static final int card_img = 2131361950;

    public static final int card_name = 2131361951;

    public static final int card_type_name = 2131361952;

    public static final int cb_check_policy = 2131361954;

    public static final int chat_content = 2131361963;

    public static final int chat_emoji = 2131361964;

    public static final int chat_emoji_recycler = 2131361965;

    public static final int chat_group_name = 2131361966;

    public static final int chat_headerimg = 2131361967;

    public static final int chat_img = 2131361968;

    public static final int chat_layout = 2131361969;

    public static final int chat_message_switch = 2131361970;

    public static final int chat_prompt = 2131361971;

    public static final int chat_time = 2131361972;

    public static final int checkbox = 2131361973;

    public static final int cl_afternoon = 2131361982;

    public static final int cl_article = 2131361983;

    public static final int cl_audio = 2131361984;

    public static final int cl_authentication = 2131361985;

    public static final int cl_call_customer = 2131361986;

    public static final int cl_edit_user = 2131361987;

    public static final int cl_evening = 2131361988;

    public static final int cl_invitation_code = 2131361989;

    public static final int cl_morning = 2131361990;

    public static final int cl_notice = 2131361991;

    public static final int cl_poster = 2131361992;

    public static final int cl_promotion_app = 2131361993;

    public static final int cl_promotion_member = 2131361994;

    public static final int cl_select = 2131361995;

    public static final int cl_setting = 2131361996;

    public static final int cl_sign_in = 2131361997;

    public static final int cl_support_point = 2131361998;

    public static final int cl_user = 2131361999;

    public static final int clear_text_name = 2131362002;

    public static final int clear_text_phone = 2131362003;

    public static final int con_title_bar = 2131362011;

    public static final int confirm_button = 2131362012;

    public static final int customer_img = 2131362028;

    public static final int del_chat = 2131362036;

    public static final int divider = 2131362052;

    public static final int divider_view1 = 2131362053;

    public static final int divider_view2 = 2131362054;

    public static final int divider_view3 = 2131362055;

    public static final int divider_view4 = 2131362056;

    public static final int divider_view5 = 2131362057;

    public static final int divider_view6 = 2131362058;

    public static final int divider_view7 = 2131362059;

    public static final int edit_content = 2131362075;

    public static final int edit_id_card = 2131362076;

    public static final int edit_invitation_code = 2131362077;

    public static final int edit_password = 2131362078;

    public static final int edit_question = 2131362080;

    public static final int edit_real_name = 2131362081;

    public static final int edit_tel_num = 2131362082;

    public static final int edit_title = 2131362083;

    public static final int et_input = 2131362090;

    public static final int ewm_id = 2131362091;

    public static final int fag_nav = 2131362145;

    public static final int firsttrms_content = 2131362155;

    public static final int fl_main_container = 2131362165;

    public static final int friend_header = 2131362173;

    public static final int friend_id = 2131362174;

    public static final int friend_name = 2131362175;

    public static final int fullscreen = 2131362177;

    public static final int group_chat_name = 2131362184;

    public static final int group_header = 2131362186;

    public static final int group_header_img = 2131362187;

    public static final int group_member_num = 2131362188;

    public static final int group_member_recycler = 2131362189;

    public static final int group_name = 2131362190;

    public static final int group_owner = 2131362191;

    public static final int hy_apply_text = 2131362204;

    public static final int img_1 = 2131362219;

    public static final int img_2 = 2131362220;

    public static final int img_3 = 2131362221;

    public static final int img_add_article = 2131362222;

    public static final int img_app = 2131362223;

    public static final int img_app_logo = 2131362224;

    public static final int img_article = 2131362225;

    public static final int img_authentication = 2131362226;

    public static final int img_bg = 2131362227;

    public static final int img_call_customer = 2131362228;

    public static final int img_cancel = 2131362229;

    public static final int img_chat_add = 2131362230;

    public static final int img_chat_emoji = 2131362231;

    public static final int img_chat_group = 2131362232;

    public static final int img_clear = 2131362233;

    public static final int img_concern_account = 2131362234;

    public static final int img_copy_promotion = 2131362235;

    public static final int img_create_poster = 2131362236;

    public static final int img_dismiss = 2131362237;

    public static final int img_edit_user = 2131362238;

    public static final int img_first = 2131362239;

    public static final int img_head_sculpture = 2131362240;

    public static final int img_header = 2131362241;

    public static final int img_info = 2131362242;

    public static final int img_invitation_code = 2131362243;

    public static final int img_member = 2131362244;

    public static final int img_member_header = 2131362245;

    public static final int img_mentor_header = 2131362246;

    public static final int img_my_ercode = 2131362247;

    public static final int img_my_friend = 2131362248;

    public static final int img_new_friend = 2131362249;

    public static final int img_notice = 2131362250;

    public static final int img_notice_pic = 2131362251;

    public static final int img_official = 2131362252;

    public static final int img_play = 2131362253;

    public static final int img_poster = 2131362254;

    public static final int img_promotion_app = 2131362255;

    public static final int img_promotion_bg = 2131362256;

    public static final int img_promotion_detail = 2131362257;

    public static final int img_promotion_ercode = 2131362258;

    public static final int img_promotion_header = 2131362259;

    public static final int img_promotion_member = 2131362260;

    public static final int img_promotion_title = 2131362261;

    public static final int img_property_card = 2131362262;

    public static final int img_real_verify = 2131362263;

    public static final int img_right = 2131362264;

    public static final int img_right1 = 2131362265;

    public static final int img_right2 = 2131362266;

    public static final int img_save_poster = 2131362267;

    public static final int img_search = 2131362268;

    public static final int img_second = 2131362269;

    public static final int img_setting = 2131362270;

    public static final int img_share_chat = 2131362271;

    public static final int img_task = 2131362272;

    public static final int img_task_top = 2131362273;

    public static final int img_third = 2131362274;

    public static final int img_title_bg = 2131362275;

    public static final int img_user_head = 2131362276;

    public static final int include_official_notice = 2131362278;

    public static final int info_layout = 2131362281;

    public static final int info_title = 2131362282;

    public static final int initiate_finish = 2131362283;

    public static final int input_code = 2131362284;

    public static final int input_code_layout = 2131362285;

    public static final int input_edit = 2131362286;

    public static final int input_name = 2131362287;

    public static final int input_name_layout = 2131362288;

    public static final int input_phone_layout = 2131362289;

    public static final int input_phone_num = 2131362290;

    public static final int input_yqcode = 2131362291;

    public static final int input_yqcode_layout = 2131362292;

    public static final int item_checkbox = 2131362300;

    public static final int item_name = 2131362301;

    public static final int iv_back = 2131362307;

    public static final int iv_del = 2131362308;

    public static final int iv_image = 2131362309;

    public static final int iv_right_icon = 2131362314;

    public static final int iv_right_more = 2131362315;

    public static final int iv_toast = 2131362316;

    public static final int layout3 = 2131362322;

    public static final int layout5 = 2131362323;

    public static final int layout_Id = 2131362324;

    public static final int layout_add_friend = 2131362325;

    public static final int layout_all_friend = 2131362326;

    public static final int layout_btn = 2131362328;

    public static final int layout_card = 2131362329;

    public static final int layout_chat_prompt = 2131362330;

    public static final int layout_chat_time = 2131362331;

    public static final int layout_checkout = 2131362332;

    public static final int layout_complaint = 2131362333;

    public static final int layout_friend_info = 2131362334;

    public static final int layout_group = 2131362335;

    public static final int layout_group_ercode = 2131362336;

    public static final int layout_group_manage = 2131362337;

    public static final int layout_group_member = 2131362338;

    public static final int layout_group_name = 2131362339;

    public static final int layout_group_notice = 2131362340;

    public static final int layout_input = 2131362341;

    public static final int layout_join_password = 2131362342;

    public static final int layout_log_off = 2131362343;

    public static final int layout_new_friend = 2131362344;

    public static final int layout_not_disturb = 2131362345;

    public static final int layout_phone = 2131362346;

    public static final int layout_privacy = 2131362347;

    public static final int layout_prohibition = 2131362348;

    public static final int layout_read_count = 2131362349;

    public static final int layout_register = 2131362350;

    public static final int layout_scan = 2131362353;

    public static final int layout_search_content = 2131362354;

    public static final int layout_sensitive_vocabulary = 2131362355;

    public static final int layout_service = 2131362356;

    public static final int layout_start = 2131362357;

    public static final int layout_start_group_chat = 2131362358;

    public static final int layout_take_top = 2131362359;

    public static final int layout_top = 2131362360;

    public static final int layout_user = 2131362361;

    public static final int layout_userId = 2131362362;

    public static final int layout_user_head = 2131362363;

    public static final int layout_user_name = 2131362364;

    public static final int left = 2131362365;

    public static final int ll_back = 2131362374;

    public static final int ll_fraction_value = 2131362375;

    public static final int ll_invitation_code = 2131362376;

    public static final int ll_promotion_member = 2131362378;

    public static final int ll_right = 2131362379;

    public static final int ll_right_more = 2131362380;

    public static final int ll_select_friend = 2131362381;

    public static final int ll_select_group = 2131362382;

    public static final int ll_share = 2131362383;

    public static final int ll_tab_change = 2131362384;

    public static final int loading = 2131362389;

    public static final int login_layout = 2131362392;

    public static final int ly_half_transparent = 2131362393;

    public static final int ly_health_preservation = 2131362394;

    public static final int ly_hk_jm = 2131362395;

    public static final int ly_improvement_night_listen = 2131362396;

    public static final int ly_my_article = 2131362397;

    public static final int ly_top_tab = 2131362398;

    public static final int margin = 2131362401;

    public static final int member_header = 2131362426;

    public static final int message_header = 2131362430;

    public static final int message_last_time = 2131362431;

    public static final int message_title = 2131362432;

    public static final int message_value = 2131362433;

    public static final int my_webview = 2131362470;

    public static final int myself = 2131362471;

    public static final int nav_item_communication = 2131362473;

    public static final int nav_item_mine = 2131362474;

    public static final int nav_item_task = 2131362475;

    public static final int nav_iv_icon = 2131362476;

    public static final int nav_tv_dot = 2131362477;

    public static final int nav_tv_title = 2131362478;

    public static final int nested_scrollview = 2131362484;

    public static final int none = 2131362490;

    public static final int other = 2131362528;

    public static final int owner_header = 2131362532;

    public static final int privacy_policy = 2131362551;

    public static final int prohibition_flag = 2131362555;

    public static final int prohibition_switch = 2131362556;

    public static final int prompt_text = 2131362557;

    public static final int qun_zhu_tag = 2131362575;

    public static final int recycler_view = 2131362581;

    public static final int recycler_view_screenshot = 2131362582;

    public static final int red_flag = 2131362583;

    public static final int red_image = 2131362584;

    public static final int refresh_data = 2131362585;

    public static final int register_layout = 2131362586;

    public static final int right = 2131362594;

    public static final int rx_title_bar = 2131362606;

    public static final int save_bitmap = 2131362607;

    public static final int search_edittext = 2131362626;

    public static final int search_layout = 2131362628;

    public static final int search_more_member = 2131362630;

    public static final int search_value = 2131362633;

    public static final int select_member_recycler = 2131362639;

    public static final int share_cancel = 2131362642;

    public static final int swipeLayout = 2131362699;

    public static final int tab_layout = 2131362702;

    public static final int tag_chat_read = 2131362709;

    public static final int take_Photo_pop_layout = 2131362719;

    public static final int take_chat_top = 2131362720;

    public static final int take_code = 2131362721;

    public static final int take_pic = 2131362722;

    public static final int task_recycler_view = 2131362723;

    public static final int term_service = 2131362724;

    public static final int text1 = 2131362730;

    public static final int text2 = 2131362731;

    public static final int text3 = 2131362732;

    public static final int text_accumulate_value = 2131362739;

    public static final int text_addtime = 2131362740;

    public static final int text_agree = 2131362741;

    public static final int text_announcement_time = 2131362742;

    public static final int text_app_name = 2131362743;

    public static final int text_app_version = 2131362744;

    public static final int text_btn = 2131362745;

    public static final int text_cancel = 2131362746;

    public static final int text_card_no = 2131362747;

    public static final int text_chat_flag = 2131362748;

    public static final int text_clear_recorde = 2131362749;

    public static final int text_consume_fraction = 2131362750;

    public static final int text_continuous_sign_in = 2131362751;

    public static final int text_date = 2131362752;

    public static final int text_del_friend = 2131362753;

    public static final int text_edit_notice = 2131362754;

    public static final int text_feedback = 2131362755;

    public static final int text_finish = 2131362756;

    public static final int text_fraction_detail = 2131362757;

    public static final int text_fraction_title = 2131362758;

    public static final int text_fraction_value = 2131362759;

    public static final int text_fu_chi_jin = 2131362760;

    public static final int text_fu_chi_jin_value = 2131362761;

    public static final int text_go_to_detailed = 2131362762;

    public static final int text_hello = 2131362763;

    public static final int text_info = 2131362764;

    public static final int text_info_title = 2131362765;

    public static final int text_input = 2131362766;

    public static final int text_invitation_code = 2131362770;

    public static final int text_logout = 2131362771;

    public static final int text_manager = 2131362772;

    public static final int text_member = 2131362773;

    public static final int text_member_id = 2131362774;

    public static final int text_member_name = 2131362775;

    public static final int text_mentor_id = 2131362776;

    public static final int text_mentor_name = 2131362777;

    public static final int text_name = 2131362778;

    public static final int text_name_and_time = 2131362779;

    public static final int text_notice_content = 2131362780;

    public static final int text_notice_status = 2131362781;

    public static final int text_notice_title = 2131362782;

    public static final int text_official_info = 2131362783;

    public static final int text_official_title = 2131362784;

    public static final int text_owner_name = 2131362785;

    public static final int text_play_time = 2131362786;

    public static final int text_point_afternoon = 2131362787;

    public static final int text_point_evening = 2131362788;

    public static final int text_point_morning = 2131362789;

    public static final int text_prem = 2131362790;

    public static final int text_promotion_count = 2131362791;

    public static final int text_promotion_link = 2131362792;

    public static final int text_prompt = 2131362793;

    public static final int text_publish_time = 2131362794;

    public static final int text_publisher = 2131362795;

    public static final int text_question = 2131362796;

    public static final int text_read_counts = 2131362797;

    public static final int text_realname_authentication = 2131362798;

    public static final int text_refuse = 2131362799;

    public static final int text_register = 2131362800;

    public static final int text_remind_content = 2131362801;

    public static final int text_remove = 2131362802;

    public static final int text_residue_value = 2131362803;

    public static final int text_save_ercode = 2131362804;

    public static final int text_scaner = 2131362805;

    public static final int text_screenshot = 2131362806;

    public static final int text_search = 2131362807;

    public static final int text_select_pic = 2131362808;

    public static final int text_send_message = 2131362809;

    public static final int text_sensitive_vocabulary = 2131362810;

    public static final int text_share_chat = 2131362811;

    public static final int text_sign_in = 2131362812;

    public static final int text_sign_in_title = 2131362813;

    public static final int text_statement = 2131362814;

    public static final int text_stop_send = 2131362815;

    public static final int text_sumbit = 2131362816;

    public static final int text_support_point = 2131362817;

    public static final int text_take_fraction = 2131362818;

    public static final int text_task_name = 2131362819;

    public static final int text_timer = 2131362820;

    public static final int text_title = 2131362821;

    public static final int text_total_time = 2131362822;

    public static final int text_transference = 2131362823;

    public static final int text_true = 2131362824;

    public static final int text_tui_guang = 2131362825;

    public static final int text_unread = 2131362826;

    public static final int text_update_header = 2131362827;

    public static final int text_user_id = 2131362828;

    public static final int text_user_name = 2131362829;

    public static final int text_user_password = 2131362830;

    public static final int text_user_phone = 2131362831;

    public static final int text_userid = 2131362832;

    public static final int text_welcome = 2131362836;

    public static final int text_yidu = 2131362837;

    public static final int tip_text = 2131362846;

    public static final int top_layout = 2131362858;

    public static final int top_switch = 2131362861;

    public static final int top_up = 2131362862;

    public static final int tv_left_text = 2131362884;

    public static final int tv_result = 2131362887;

    public static final int tv_right_text = 2131362888;

    public static final int tv_title = 2131362890;

    public static final int unagree_text = 2131362898;

    public static final int user_header = 2131362905;

    public static final int user_name = 2131362906;

    public static final int video_view = 2131362912;

    public static final int view = 2131362913;

    public static final int webView = 2131362926;

    public static final int zxing_barcode_surface = 2131362944;

    public static final int zxing_status_view = 2131362953;

    public static final int zxing_viewfinder_view = 2131362954;

    private id() {}
  }

  public static final class layout {
    public static final int activity_add_friend = 2131558428;

    public static final int activity_add_friend_result = 2131558429;

    public static final int activity_apply_friend = 2131558431;

    public static final int activity_article_detail = 2131558432;

    public static final int activity_authentication = 2131558433;

    public static final int activity_change_phone = 2131558434;

    public static final int activity_chat = 2131558435;

    public static final int activity_chat_message = 2131558436;

    public static final int activity_concern_account = 2131558437;

    public static final int activity_confirm_group = 2131558438;

    public static final int activity_feedback = 2131558439;

    public static final int activity_fraction = 2131558440;

    public static final int activity_group = 2131558441;

    public static final int activity_group_chat_message = 2131558442;

    public static final int activity_group_member = 2131558443;

    public static final int activity_group_notice = 2131558444;

    public static final int activity_group_notice_detial = 2131558445;

    public static final int activity_group_sending = 2131558446;

    public static final int activity_gs_addresslist = 2131558447;

    public static final int activity_gs_group = 2131558448;

    public static final int activity_html = 2131558449;

    public static final int activity_initiate_group_chat = 2131558450;

    public static final int activity_invitation = 2131558451;

    public static final int activity_invitation_code = 2131558452;

    public static final int activity_login = 2131558453;

    public static final int activity_main = 2131558454;

    public static final int activity_member_manage = 2131558455;

    public static final int activity_my_article = 2131558456;

    public static final int activity_my_ercode = 2131558457;

    public static final int activity_my_friend = 2131558458;

    public static final int activity_my_web_view = 2131558459;

    public static final int activity_new_friend = 2131558460;

    public static final int activity_official_announcement = 2131558461;

    public static final int activity_password_join = 2131558462;

    public static final int activity_prohibition = 2131558464;

    public static final int activity_promotion = 2131558465;

    public static final int activity_promotion_member = 2131558466;

    public static final int activity_publish_notice = 2131558467;

    public static final int activity_re_set_name = 2131558468;

    public static final int activity_register = 2131558469;

    public static final int activity_scan_zxing = 2131558470;

    public static final int activity_setting = 2131558471;

    public static final int activity_splash = 2131558472;

    public static final int activity_user_info = 2131558473;

    public static final int chat_myself = 2131558475;

    public static final int chat_other = 2131558476;

    public static final int dialog_customer = 2131558499;

    public static final int dialog_firsttrms = 2131558500;

    public static final int dialog_loading = 2131558501;

    public static final int dialog_promotion_poster = 2131558502;

    public static final int dialog_remind = 2131558503;

    public static final int edit_clear_layout = 2131558504;

    public static final int fragment_address_list = 2131558517;

    public static final int fragment_communication = 2131558518;

    public static final int fragment_message = 2131558521;

    public static final int fragment_mine = 2131558522;

    public static final int fragment_nav = 2131558523;

    public static final int fragment_task = 2131558524;

    public static final int head_member_manage = 2131558526;

    public static final int head_offical_announcement = 2131558527;

    public static final int header_video = 2131558528;

    public static final int item_address_list = 2131558529;

    public static final int item_apply_friend = 2131558530;

    public static final int item_chat = 2131558531;

    public static final int item_chatbottom = 2131558532;

    public static final int item_communication = 2131558533;

    public static final int item_feed_back = 2131558534;

    public static final int item_fraction = 2131558535;

    public static final int item_group_chat = 2131558536;

    public static final int item_group_member = 2131558537;

    public static final int item_group_notice = 2131558538;

    public static final int item_group_sending = 2131558539;

    public static final int item_initiate_group_chat = 2131558540;

    public static final int item_member_manage = 2131558541;

    public static final int item_message_adapter = 2131558542;

    public static final int item_message_top = 2131558543;

    public static final int item_my_article = 2131558544;

    public static final int item_official = 2131558545;

    public static final int item_promotion_member = 2131558546;

    public static final int item_select_pic = 2131558547;

    public static final int item_task = 2131558548;

    public static final int item_task_sign = 2131558549;

    public static final int layout_businesscard = 2131558550;

    public static final int layout_nav_item = 2131558551;

    public static final int layout_title_normal = 2131558552;

    public static final int mola_toast_view = 2131558567;

    public static final int popupwindow_chatbottom = 2131558614;

    public static final int popupwindow_longclick = 2131558615;

    public static final int popupwindow_message = 2131558616;

    public static final int popupwindow_share_article = 2131558617;

    public static final int take_photo_pop = 2131558666;

    public static final int zxing_barcode_scanner = 2131558694;

    private layout() {}
  }

  public static final class mipmap {
    public static final int arrow_right = 2131689472;

    public static final int bg_concern_account = 2131689473;

    public static final int bg_fraction = 2131689474;

    public static final int bg_longlick_pop = 2131689475;

    public static final int bg_mine = 2131689476;

    public static final int bg_mine_fragment = 2131689477;

    public static final int bg_promotion_member = 2131689478;

    public static final int bg_sign_in = 2131689479;

    public static final int bg_task_top = 2131689480;

    public static final int delete = 2131689481;

    public static final int ic_launcher = 2131689482;

    public static final int ic_launcher_round = 2131689483;

    public static final int ic_progresshud_spinner = 2131689484;

    public static final int icon_accumulate_time = 2131689485;

    public static final int icon_add_article = 2131689486;

    public static final int icon_add_friend = 2131689487;

    public static final int icon_add_member = 2131689488;

    public static final int icon_add_pic = 2131689489;

    public static final int icon_address_checked = 2131689490;

    public static final int icon_address_unchecked = 2131689491;

    public static final int icon_app_logo = 2131689492;

    public static final int icon_article = 2131689493;

    public static final int icon_article_preservation = 2131689494;

    public static final int icon_article_yt = 2131689495;

    public static final int icon_authentication = 2131689496;

    public static final int icon_back = 2131689497;

    public static final int icon_busniess = 2131689498;

    public static final int icon_call_customer = 2131689499;

    public static final int icon_cancel = 2131689500;

    public static final int icon_chat_add = 2131689501;

    public static final int icon_chat_checked = 2131689502;

    public static final int icon_chat_emoji = 2131689503;

    public static final int icon_chat_red = 2131689504;

    public static final int icon_chat_unchecked = 2131689505;

    public static final int icon_chat_white_myself = 2131689506;

    public static final int icon_chat_white_other = 2131689507;

    public static final int icon_checkbox_normal = 2131689508;

    public static final int icon_checkbox_press = 2131689509;

    public static final int icon_checkbox_pressed = 2131689510;

    public static final int icon_checked = 2131689511;

    public static final int icon_code = 2131689512;

    public static final int icon_communication_checked = 2131689513;

    public static final int icon_communication_unchecked = 2131689514;

    public static final int icon_concern_video = 2131689515;

    public static final int icon_copy_promotion = 2131689516;

    public static final int icon_create_poster = 2131689517;

    public static final int icon_customer = 2131689518;

    public static final int icon_customer_service = 2131689519;

    public static final int icon_default_group = 2131689520;

    public static final int icon_default_info = 2131689521;

    public static final int icon_del_member = 2131689522;

    public static final int icon_dismiss = 2131689523;

    public static final int icon_download_app = 2131689524;

    public static final int icon_edit_information = 2131689525;

    public static final int icon_edit_user = 2131689526;

    public static final int icon_ewm = 2131689527;

    public static final int icon_gg_default = 2131689528;

    public static final int icon_group_chat = 2131689529;

    public static final int icon_group_sending = 2131689530;

    public static final int icon_head_sculpture = 2131689531;

    public static final int icon_health_preservation = 2131689532;

    public static final int icon_infomation = 2131689533;

    public static final int icon_inspect_notice = 2131689534;

    public static final int icon_join_password = 2131689535;

    public static final int icon_mine_checked = 2131689536;

    public static final int icon_mine_setting = 2131689537;

    public static final int icon_mine_unchecked = 2131689538;

    public static final int icon_more = 2131689539;

    public static final int icon_my_article = 2131689540;

    public static final int icon_my_friend = 2131689541;

    public static final int icon_new_friend = 2131689542;

    public static final int icon_night_listener = 2131689543;

    public static final int icon_official_account = 2131689544;

    public static final int icon_official_announcement = 2131689545;

    public static final int icon_operate = 2131689546;

    public static final int icon_participate_group = 2131689547;

    public static final int icon_phone = 2131689548;

    public static final int icon_play_status = 2131689549;

    public static final int icon_promotion_app = 2131689550;

    public static final int icon_promotion_app_link = 2131689551;

    public static final int icon_promotion_bg = 2131689552;

    public static final int icon_promotion_detail = 2131689553;

    public static final int icon_promotion_member = 2131689554;

    public static final int icon_promotion_title = 2131689555;

    public static final int icon_property_card = 2131689556;

    public static final int icon_property_detailed = 2131689557;

    public static final int icon_qun_default = 2131689558;

    public static final int icon_read_counts = 2131689559;

    public static final int icon_real_authentication = 2131689560;

    public static final int icon_save_poster = 2131689561;

    public static final int icon_scan = 2131689562;

    public static final int icon_search = 2131689563;

    public static final int icon_search_clear = 2131689564;

    public static final int icon_search_friend = 2131689565;

    public static final int icon_setting = 2131689566;

    public static final int icon_share_chat = 2131689567;

    public static final int icon_sign_bg = 2131689568;

    public static final int icon_sign_tag = 2131689569;

    public static final int icon_start_group_chat = 2131689570;

    public static final int icon_stop_status = 2131689571;

    public static final int icon_support_point = 2131689572;

    public static final int icon_take_pic = 2131689573;

    public static final int icon_task_checked = 2131689574;

    public static final int icon_task_unchecked = 2131689575;

    public static final int icon_tuigaung = 2131689576;

    public static final int icon_uncheck = 2131689577;

    public static final int icon_unchecked = 2131689578;

    public static final int icon_unsign_bg = 2131689579;

    public static final int icon_unused_support_point = 2131689580;

    public static final int icon_verify = 2131689581;

    public static final int img = 2131689582;

    public static final int img_1 = 2131689583;

    public static final int whiteback = 2131689599;

    private mipmap() {}
  }

  public static final class string {
    public static final int A0001 = 2131886080;

    public static final int A0002 = 2131886081;

    public static final int A0003 = 2131886082;

    public static final int A0004 = 2131886083;

    public static final int A0005 = 2131886084;

    public static final int A0006 = 2131886085;

    public static final int A0436 = 2131886086;

    public static final int A0437 = 2131886087;

    public static final int A0437_1 = 2131886088;

    public static final int A0439 = 2131886089;

    public static final int A0450 = 2131886090;

    public static final int A0451 = 2131886091;

    public static final int A0456 = 2131886092;

    public static final int A0460 = 2131886093;

    public static final int A0660 = 2131886094;

    public static final int A2031 = 2131886095;

    public static final int A2032 = 2131886096;

    public static final int app_name = 2131886149;

    public static final int home_tab_address_list = 2131886260;

    public static final int home_tab_communication = 2131886261;

    public static final int home_tab_message = 2131886262;

    public static final int home_tab_mine = 2131886263;

    public static final int home_tab_task = 2131886264;

    public static final int press_twice_exit = 2131886407;

    private string() {}
  }

  public static final class style {
    public static final int AppDialog = 2131951625;

    public static final int AppTheme = 2131951626;

    public static final int AppTheme_NoActionBar = 2131951627;

    public static final int CustomCheckboxTheme = 2131951857;

    public static final int DialogWindowStyle = 2131951860;

    public static final int LoadingDialog = 2131951895;

    public static final int MenuTextStyle = 2131951906;

    public static final int OverflowMenuStyle = 2131951907;

    public static final int OverflowStyle = 2131951908;

    public static final int PopMenuStyle = 2131951930;

    public static final int Theme_Yunshan = 2131952179;

    public static final int activityAnimation = 2131952436;

    public static final int activityDialogAnimation = 2131952437;

    public static final int dialog = 2131952438;

    public static final int font_black_bold = 2131952439;

    public static final int list_tablayout = 2131952440;

    public static final int take_photo_anim = 2131952441;

    private style() {}
  }

  public static final class styleable {
    public static final int Attrs_EmptyLayout_emptyTitle = 0;

    public static final int Attrs_EmptyLayout_src = 1;

    public static final int ClearEditText_ClearBackGround = 0;

    public static final int ClearEditText_ClearEditHint = 1;

    public static final int ClearEditText_ClearImageBackGround = 2;

    public static final int ClearEditText_ClearImageHeight = 3;

    public static final int ClearEditText_ClearImageWidth = 4;

    public static final int ClearEditText_ClearImeOptions = 5;

    public static final int ClearEditText_ClearInputType = 6;

    public static final int ClearEditText_ClearMaxEms = 7;

    public static final int ClearEditText_ClearTextColor = 8;

    public static final int RoundProgressBar_backColor = 0;

    public static final int RoundProgressBar_center_textSize = 1;

    public static final int RoundProgressBar_max = 2;

    public static final int RoundProgressBar_roundColor = 3;

    public static final int RoundProgressBar_roundProgressColor = 4;

    public static final int RoundProgressBar_roundWidth = 5;

    public static final int RoundProgressBar_startAngle = 6;

    public static final int RoundProgressBar_style = 7;

    public static final int RoundProgressBar_textColor = 8;

    public static final int RoundProgressBar_textIsDisplayable = 9;

    public static final int RoundProgressBar_textWithSting = 10;

    public static final int ShadowViewCard_paintColor = 0;

    public static final int ShadowViewCard_shadowBottomHeight = 1;

    public static final int ShadowViewCard_shadowCardColor = 2;

    public static final int ShadowViewCard_shadowColor = 3;

    public static final int ShadowViewCard_shadowLeftHeight = 4;

    public static final int ShadowViewCard_shadowOffsetX = 5;

    public static final int ShadowViewCard_shadowOffsetY = 6;

    public static final int ShadowViewCard_shadowRadius = 7;

    public static final int ShadowViewCard_shadowRightHeight = 8;

    public static final int ShadowViewCard_shadowRound = 9;

    public static final int ShadowViewCard_shadowTopHeight = 10;

    public static final int SlidingMenu_behindOffset = 0;

    public static final int SlidingMenu_behindScrollScale = 1;

    public static final int SlidingMenu_behindWidth = 2;

    public static final int SlidingMenu_fadeDegree = 3;

    public static final int SlidingMenu_fadeEnabled = 4;

    public static final int SlidingMenu_mode = 5;

    public static final int SlidingMenu_selectorDrawable = 6;

    public static final int SlidingMenu_selectorEnabled = 7;

    public static final int SlidingMenu_shadowDrawable = 8;

    public static final int SlidingMenu_shadowWidth = 9;

    public static final int SlidingMenu_touchModeAbove = 10;

    public static final int SlidingMenu_touchModeBehind = 11;

    public static final int SlidingMenu_viewAbove = 12;

    public static final int SlidingMenu_viewBehind = 13;

    public static final int YZTitleNormalBar_tb_left_icon = 0;

    public static final int YZTitleNormalBar_tb_right_icon = 1;

    public static final int YZTitleNormalBar_tb_right_more_icon = 2;

    public static final int YZTitleNormalBar_tb_title = 3;

    public static final int YZTitleNormalBar_tb_title_background = 4;

    public static final int YZTitleNormalBar_tb_title_color = 5;

    public static final int YZTitleNormalBar_tb_title_is_back = 6;

    public static final int YZTitleNormalBar_tb_title_is_line = 7;

    public static final int YZTitleNormalBar_tb_title_left = 8;

    public static final int YZTitleNormalBar_tb_title_left_color = 9;

    public static final int YZTitleNormalBar_tb_title_right = 10;

    public static final int YZTitleNormalBar_tb_title_right_color = 11;

    public static final int YZTitleNormalBar_tb_title_size = 12;

    public static final int[] Attrs_EmptyLayout = new int[] {2130968948,2130969510};

    public static final int[] ClearEditText = new int[] {2130968576,2130968577,2130968578,2130968579,2130968580,2130968581,2130968582,2130968583,2130968584};

    public static final int[] RoundProgressBar = new int[] {2130968658,2130968747,2130969253,2130969423,2130969425,2130969426,2130969582,2130969600,2130969696,2130969703,2130969710};

    public static final int[] ShadowViewCard = new int[] {2130969341,2130969452,2130969453,2130969454,2130969456,2130969457,2130969458,2130969459,2130969460,2130969461,2130969462};

    public static final int[] SlidingMenu = new int[] {2130968690,2130968691,2130968692,2130968990,2130968991,2130969279,2130969448,2130969449,2130969455,2130969463,2130969760,2130969761,2130969809,2130969810};

    public static final int[] YZTitleNormalBar = new int[] {2130969652,2130969653,2130969654,2130969655,2130969656,2130969657,2130969658,2130969659,2130969660,2130969661,2130969662,2130969663,2130969664};

    private styleable() {}
  }

  public static final class xml {
    public static final int network_security_config = 2132082688;

    private xml() {}
  }
}
