package com.calnorel.fb_effect;

public final class R {
  private R() {}

  public static final class anim {
    public static final int in_bottom = 0x7f010033;

    public static final int loading_animation = 0x7f010038;

    public static final int out_bottom = 0x7f01003d;

    private anim() {}
  }

  public static final class attr {
    public static final int innerCircleColor = 0x7f04034a;

    public static final int m_close_icon = 0x7f04042c;

    public static final int m_close_icon_size = 0x7f04042d;

    public static final int m_image_init_scale = 0x7f04042e;

    public static final int m_image_min_size_scale = 0x7f04042f;

    public static final int m_max_count = 0x7f040430;

    public static final int m_outline_color = 0x7f040431;

    public static final int m_outline_width = 0x7f040432;

    public static final int m_rotate_icon = 0x7f040433;

    public static final int m_rotate_icon_size = 0x7f040434;

    public static final int maxSeconds = 0x7f040469;

    public static final int outCircleColor = 0x7f0404c5;

    public static final int readColor = 0x7f040530;

    public static final int riv_circle = 0x7f040556;

    public static final int riv_radius = 0x7f04055e;

    private attr() {}
  }

  public static final class color {
    public static final int bg_filter_item_cover_80 = 0x7f06002c;

    public static final int bg_sticker_download = 0x7f06002f;

    public static final int black = 0x7f060030;

    public static final int black_line = 0x7f060035;

    public static final int blue_greenscreen = 0x7f060036;

    public static final int blush_fenwei = 0x7f060037;

    public static final int blush_jianling = 0x7f060038;

    public static final int blush_mitao = 0x7f060039;

    public static final int blush_richang = 0x7f06003a;

    public static final int blush_rixi = 0x7f06003b;

    public static final int blush_yuanqi = 0x7f06003c;

    public static final int color_reset_text_black = 0x7f0600da;

    public static final int color_reset_text_white = 0x7f0600db;

    public static final int color_selector_sticker_black = 0x7f0600dc;

    public static final int color_selector_sticker_white = 0x7f0600dd;

    public static final int color_selector_tab_dark = 0x7f0600de;

    public static final int color_selector_tab_dark_unselect = 0x7f0600df;

    public static final int color_selector_tab_light = 0x7f0600e0;

    public static final int dark_background = 0x7f06013c;

    public static final int dark_black = 0x7f06013d;

    public static final int dialog_cancel = 0x7f060168;

    public static final int dialog_cancel_text = 0x7f060169;

    public static final int divide_line = 0x7f06016f;

    public static final int eyebrow_darkbrown = 0x7f06017a;

    public static final int eyebrow_gentleblack = 0x7f06017b;

    public static final int eyebrow_softbrown = 0x7f06017c;

    public static final int eyebrow_softpinkbrown = 0x7f06017d;

    public static final int fb_selected = 0x7f06017e;

    public static final int fb_unselected = 0x7f06017f;

    public static final int filter_maker = 0x7f060180;

    public static final int gray_line = 0x7f060187;

    public static final int green_greenscreen = 0x7f060189;

    public static final int horizonal_line = 0x7f06018f;

    public static final int ht_selected_filter = 0x7f060190;

    public static final int light_background = 0x7f060193;

    public static final int light_blue = 0x7f060194;

    public static final int light_gray_line = 0x7f060195;

    public static final int lip_cameobrown = 0x7f060197;

    public static final int lip_caramel = 0x7f060198;

    public static final int lip_crimson = 0x7f060199;

    public static final int lip_red = 0x7f06019a;

    public static final int lip_softpink = 0x7f06019b;

    public static final int lip_yuanqiorange = 0x7f06019c;

    public static final int makeup_maker = 0x7f0602de;

    public static final int privacy_color = 0x7f060396;

    public static final int red_greenscreen = 0x7f0603c5;

    public static final int seekbar_background = 0x7f0603cd;

    public static final int theme_color = 0x7f0603e8;

    public static final int transparent = 0x7f0603ec;

    public static final int white = 0x7f06040c;

    private color() {}
  }

  public static final class dimen {
    public static final int filter_text_size = 0x7f07012a;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_circle_round = 0x7f080086;

    public static final int bg_dialog_reset = 0x7f080087;

    public static final int bg_dialog_reset_cancel = 0x7f080088;

    public static final int bg_dialog_reset_confirm = 0x7f080089;

    public static final int bg_fb_bar_progress = 0x7f08008a;

    public static final int bg_fb_greenscreen_indicator_tab = 0x7f08008b;

    public static final int bg_fb_indicator_tab = 0x7f08008c;

    public static final int bg_fb_seekbar = 0x7f08008d;

    public static final int bg_fb_seekbar_thumb = 0x7f08008e;

    public static final int bg_filter = 0x7f08008f;

    public static final int bg_filter_item = 0x7f080090;

    public static final int bg_filter_item_selected = 0x7f080091;

    public static final int bg_middle = 0x7f08009f;

    public static final int bg_round_14 = 0x7f0800b8;

    public static final int bg_selector_sticker_item = 0x7f0800be;

    public static final int bg_sticker_download = 0x7f0800bf;

    public static final int btn_blush_fenwei = 0x7f0800d2;

    public static final int btn_blush_jianling = 0x7f0800d3;

    public static final int btn_blush_mitao = 0x7f0800d4;

    public static final int btn_blush_richang = 0x7f0800d5;

    public static final int btn_blush_rixi = 0x7f0800d6;

    public static final int btn_blush_yuanqi = 0x7f0800d7;

    public static final int btn_eyebrow_darkbrown = 0x7f0800dc;

    public static final int btn_eyebrow_gentleblack = 0x7f0800dd;

    public static final int btn_eyebrow_softbrown = 0x7f0800de;

    public static final int btn_eyebrow_softpinkbrown = 0x7f0800df;

    public static final int btn_gs_blue = 0x7f0800e0;

    public static final int btn_gs_green = 0x7f0800e1;

    public static final int btn_gs_red = 0x7f0800e2;

    public static final int btn_gs_selected = 0x7f0800e3;

    public static final int btn_lip_cameobrown = 0x7f0800e6;

    public static final int btn_lip_caramel = 0x7f0800e7;

    public static final int btn_lip_crimson = 0x7f0800e8;

    public static final int btn_lip_red = 0x7f0800e9;

    public static final int btn_lip_softpink = 0x7f0800ea;

    public static final int btn_lip_yuanqiorange = 0x7f0800eb;

    public static final int color_ht_selector = 0x7f08017d;

    public static final int color_reset_text_black = 0x7f08017e;

    public static final int color_reset_text_white = 0x7f08017f;

    public static final int color_ti_selector_tab_dark = 0x7f080180;

    public static final int color_ti_selector_tab_white = 0x7f080181;

    public static final int ic_blurriness_black = 0x7f08025a;

    public static final int ic_blurriness_black_normal = 0x7f08025b;

    public static final int ic_blurriness_black_selected = 0x7f08025c;

    public static final int ic_blurriness_vague_black = 0x7f08025d;

    public static final int ic_blurriness_white = 0x7f08025e;

    public static final int ic_blurriness_white_normal = 0x7f08025f;

    public static final int ic_blurriness_white_selected = 0x7f080260;

    public static final int ic_blurrness_precise_black = 0x7f080261;

    public static final int ic_blurrness_precise_white = 0x7f080262;

    public static final int ic_blurrness_vague_white = 0x7f080263;

    public static final int ic_brightness_black = 0x7f080264;

    public static final int ic_brightness_white = 0x7f080265;

    public static final int ic_cheek_bone_thinning_black = 0x7f080276;

    public static final int ic_cheek_bone_thinning_white = 0x7f080277;

    public static final int ic_cheek_narrowing_black = 0x7f080278;

    public static final int ic_cheek_narrowing_white = 0x7f080279;

    public static final int ic_cheek_shortening_black = 0x7f08027a;

    public static final int ic_cheek_shortening_white = 0x7f08027b;

    public static final int ic_cheek_thinning_black = 0x7f08027c;

    public static final int ic_cheek_thinning_white = 0x7f08027d;

    public static final int ic_chin_trimming_black = 0x7f08027e;

    public static final int ic_chin_trimming_white = 0x7f08027f;

    public static final int ic_circle_eyes_black = 0x7f080280;

    public static final int ic_circle_eyes_white = 0x7f080281;

    public static final int ic_clearness_black = 0x7f080283;

    public static final int ic_clearness_white = 0x7f080284;

    public static final int ic_dark_circle_black = 0x7f08028b;

    public static final int ic_dark_circle_white = 0x7f08028c;

    public static final int ic_eye_corner_enlarging_black = 0x7f080291;

    public static final int ic_eye_corner_enlarging_white = 0x7f080292;

    public static final int ic_eye_corner_trimming_black = 0x7f080293;

    public static final int ic_eye_corner_trimming_white = 0x7f080294;

    public static final int ic_eye_enlarging_black = 0x7f080295;

    public static final int ic_eye_enlarging_white = 0x7f080296;

    public static final int ic_eye_sapcing_black = 0x7f080297;

    public static final int ic_eye_spacing_white = 0x7f080298;

    public static final int ic_eyelight_black = 0x7f080299;

    public static final int ic_eyelight_white = 0x7f08029a;

    public static final int ic_face_lessening_black = 0x7f08029b;

    public static final int ic_face_lessoning_white = 0x7f08029c;

    public static final int ic_fb_trigger = 0x7f08029d;

    public static final int ic_filter_ = 0x7f08029e;

    public static final int ic_filter_bailan = 0x7f08029f;

    public static final int ic_filter_biaozhun = 0x7f0802a0;

    public static final int ic_filter_bingcha = 0x7f0802a1;

    public static final int ic_filter_chaotuo = 0x7f0802a2;

    public static final int ic_filter_chuchun = 0x7f0802a3;

    public static final int ic_filter_chulian = 0x7f0802a4;

    public static final int ic_filter_chunhui = 0x7f0802a5;

    public static final int ic_filter_chunzhen = 0x7f0802a6;

    public static final int ic_filter_chuxue = 0x7f0802a7;

    public static final int ic_filter_fanchase = 0x7f0802a8;

    public static final int ic_filter_feiying = 0x7f0802a9;

    public static final int ic_filter_fenci = 0x7f0802aa;

    public static final int ic_filter_fugu = 0x7f0802ab;

    public static final int ic_filter_guangyun = 0x7f0802ac;

    public static final int ic_filter_huaijiu = 0x7f0802ad;

    public static final int ic_filter_huanse = 0x7f0802ae;

    public static final int ic_filter_huanzi = 0x7f0802af;

    public static final int ic_filter_huiyi = 0x7f0802b0;

    public static final int ic_filter_jingmi = 0x7f0802b1;

    public static final int ic_filter_jiuzhao = 0x7f0802b2;

    public static final int ic_filter_langman = 0x7f0802b3;

    public static final int ic_filter_lengdan = 0x7f0802b4;

    public static final int ic_filter_lengdong = 0x7f0802b5;

    public static final int ic_filter_luoxia = 0x7f0802b6;

    public static final int ic_filter_mengjing = 0x7f0802b7;

    public static final int ic_filter_miaohui = 0x7f0802b8;

    public static final int ic_filter_micha = 0x7f0802b9;

    public static final int ic_filter_mihuan = 0x7f0802ba;

    public static final int ic_filter_mitaowulong = 0x7f0802bb;

    public static final int ic_filter_miwu = 0x7f0802bc;

    public static final int ic_filter_naixing = 0x7f0802bd;

    public static final int ic_filter_nuanyang = 0x7f0802be;

    public static final int ic_filter_qingbao = 0x7f0802bf;

    public static final int ic_filter_qingkong = 0x7f0802c0;

    public static final int ic_filter_qingmu = 0x7f0802c1;

    public static final int ic_filter_qingsha = 0x7f0802c2;

    public static final int ic_filter_qingtou = 0x7f0802c3;

    public static final int ic_filter_qingwu = 0x7f0802c4;

    public static final int ic_filter_qingxin = 0x7f0802c5;

    public static final int ic_filter_qingxu = 0x7f0802c6;

    public static final int ic_filter_riguang = 0x7f0802c7;

    public static final int ic_filter_rixi = 0x7f0802c8;

    public static final int ic_filter_rouguang = 0x7f0802c9;

    public static final int ic_filter_rouwu = 0x7f0802ca;

    public static final int ic_filter_senwu = 0x7f0802cb;

    public static final int ic_filter_senxi = 0x7f0802cc;

    public static final int ic_filter_shadow1 = 0x7f0802cd;

    public static final int ic_filter_shadow2 = 0x7f0802ce;

    public static final int ic_filter_shadow3 = 0x7f0802cf;

    public static final int ic_filter_shadow4 = 0x7f0802d0;

    public static final int ic_filter_shaman = 0x7f0802d1;

    public static final int ic_filter_shanjian = 0x7f0802d2;

    public static final int ic_filter_shaonv = 0x7f0802d3;

    public static final int ic_filter_shuiguang = 0x7f0802d4;

    public static final int ic_filter_shuiwu = 0x7f0802d5;

    public static final int ic_filter_wenrou = 0x7f0802d6;

    public static final int ic_filter_xiangsong = 0x7f0802d7;

    public static final int ic_filter_xiari = 0x7f0802d8;

    public static final int ic_filter_xinye = 0x7f0802d9;

    public static final int ic_filter_yanse = 0x7f0802da;

    public static final int ic_filter_yicai = 0x7f0802db;

    public static final int ic_filter_yuanqi = 0x7f0802dc;

    public static final int ic_filter_yuehui = 0x7f0802dd;

    public static final int ic_filter_yuese = 0x7f0802de;

    public static final int ic_filter_yueye = 0x7f0802df;

    public static final int ic_filter_zhigan1 = 0x7f0802e0;

    public static final int ic_filter_zhigan2 = 0x7f0802e1;

    public static final int ic_filter_zhigan3 = 0x7f0802e2;

    public static final int ic_filter_zhigan4 = 0x7f0802e3;

    public static final int ic_filter_zhigan5 = 0x7f0802e4;

    public static final int ic_filter_zhishedeng = 0x7f0802e5;

    public static final int ic_filter_ziran1 = 0x7f0802e6;

    public static final int ic_filter_ziran2 = 0x7f0802e7;

    public static final int ic_filter_ziran3 = 0x7f0802e8;

    public static final int ic_filter_ziran4 = 0x7f0802e9;

    public static final int ic_filter_ziran5 = 0x7f0802ea;

    public static final int ic_filter_ziran6 = 0x7f0802eb;

    public static final int ic_forehead_trim_white = 0x7f0802ed;

    public static final int ic_forehead_trimming_black = 0x7f0802ee;

    public static final int ic_head_lessenin_black = 0x7f0802ef;

    public static final int ic_head_lessening_white = 0x7f0802f0;

    public static final int ic_jaw_bone_thinning_black = 0x7f0802f6;

    public static final int ic_jaw_bone_thinning_white = 0x7f0802f7;

    public static final int ic_makeup_chayi = 0x7f080302;

    public static final int ic_makeup_haomen = 0x7f080303;

    public static final int ic_makeup_none = 0x7f080304;

    public static final int ic_makeup_riza = 0x7f080305;

    public static final int ic_makeup_weixun = 0x7f080306;

    public static final int ic_makeup_wu = 0x7f080307;

    public static final int ic_makeup_xiaohua = 0x7f080308;

    public static final int ic_makeup_yuanqi = 0x7f080309;

    public static final int ic_mouth_smiling_black = 0x7f080311;

    public static final int ic_mouth_trim_white = 0x7f080312;

    public static final int ic_mouth_trimming_black = 0x7f080313;

    public static final int ic_nasolabial_black = 0x7f080319;

    public static final int ic_nasolabial_white = 0x7f08031a;

    public static final int ic_nose_apex_lessening_black = 0x7f08031b;

    public static final int ic_nose_apex_lessening_white = 0x7f08031c;

    public static final int ic_nose_enlarging_black = 0x7f08031d;

    public static final int ic_nose_root_enlarging_black = 0x7f08031e;

    public static final int ic_nose_root_enlarging_white = 0x7f08031f;

    public static final int ic_nose_thin_white = 0x7f080320;

    public static final int ic_nose_thinning_black = 0x7f080321;

    public static final int ic_philtrum_trimming_black = 0x7f080326;

    public static final int ic_philtrum_trimming_white = 0x7f080327;

    public static final int ic_reset_black = 0x7f080337;

    public static final int ic_reset_white = 0x7f080338;

    public static final int ic_rosiness_black = 0x7f08033b;

    public static final int ic_rosiness_white = 0x7f08033c;

    public static final int ic_sharpfeatured_black = 0x7f080340;

    public static final int ic_sharpfeatured_white = 0x7f080341;

    public static final int ic_sharpness_black = 0x7f080342;

    public static final int ic_sharpness_white = 0x7f080343;

    public static final int ic_shutter_dark = 0x7f080344;

    public static final int ic_teethwhite_black = 0x7f080348;

    public static final int ic_teethwhite_white = 0x7f080349;

    public static final int ic_temple_enlarging_black = 0x7f08034a;

    public static final int ic_temple_enlarging_white = 0x7f08034b;

    public static final int ic_v_face_black = 0x7f08034f;

    public static final int ic_v_face_white = 0x7f080350;

    public static final int ic_whitebalance_black = 0x7f08035c;

    public static final int ic_whitebalance_white = 0x7f08035d;

    public static final int ic_whiteness_black = 0x7f08035e;

    public static final int ic_whiteness_white = 0x7f08035f;

    public static final int icon_cancel = 0x7f080364;

    public static final int icon_cheek_bone_thinning_black_normal = 0x7f080365;

    public static final int icon_cheek_bone_thinning_black_selected = 0x7f080366;

    public static final int icon_cheek_bone_thinning_white_normal = 0x7f080367;

    public static final int icon_cheek_bone_thinning_white_selected = 0x7f080368;

    public static final int icon_cheek_narrowing_black_normal = 0x7f080369;

    public static final int icon_cheek_narrowing_black_selected = 0x7f08036a;

    public static final int icon_cheek_narrowing_white_normal = 0x7f08036b;

    public static final int icon_cheek_narrowing_white_selected = 0x7f08036c;

    public static final int icon_cheek_shortening_black_normal = 0x7f08036d;

    public static final int icon_cheek_shortening_black_selected = 0x7f08036e;

    public static final int icon_cheek_shortening_white_normal = 0x7f08036f;

    public static final int icon_cheek_shortening_white_selected = 0x7f080370;

    public static final int icon_cheek_thinning_black_normal = 0x7f080371;

    public static final int icon_cheek_thinning_black_selected = 0x7f080372;

    public static final int icon_cheek_thinning_white_normal = 0x7f080373;

    public static final int icon_cheek_thinning_white_selected = 0x7f080374;

    public static final int icon_cheek_v_shaping_black_normal = 0x7f080375;

    public static final int icon_cheek_v_shaping_black_selected = 0x7f080376;

    public static final int icon_cheek_v_shaping_white_normal = 0x7f080377;

    public static final int icon_cheek_v_shaping_white_selected = 0x7f080378;

    public static final int icon_chin_trimming_black_normal = 0x7f080379;

    public static final int icon_chin_trimming_black_selected = 0x7f08037a;

    public static final int icon_chin_trimming_white_normal = 0x7f08037b;

    public static final int icon_chin_trimming_white_selected = 0x7f08037c;

    public static final int icon_dark_circle_lessening_black_normal = 0x7f08037d;

    public static final int icon_dark_circle_lessening_black_selected = 0x7f08037e;

    public static final int icon_dark_circle_lessening_white_normal = 0x7f08037f;

    public static final int icon_dark_circle_lessening_white_selected = 0x7f080380;

    public static final int icon_eye_corner_enlarging_black_normal = 0x7f080382;

    public static final int icon_eye_corner_enlarging_black_selected = 0x7f080383;

    public static final int icon_eye_corner_enlarging_white_normal = 0x7f080384;

    public static final int icon_eye_corner_enlarging_white_selected = 0x7f080385;

    public static final int icon_eye_corner_trimming_black_normal = 0x7f080386;

    public static final int icon_eye_corner_trimming_black_selected = 0x7f080387;

    public static final int icon_eye_corner_trimming_white_normal = 0x7f080388;

    public static final int icon_eye_corner_trimming_white_selected = 0x7f080389;

    public static final int icon_eye_enlarging_black_normal = 0x7f08038a;

    public static final int icon_eye_enlarging_black_selected = 0x7f08038b;

    public static final int icon_eye_enlarging_white_normal = 0x7f08038c;

    public static final int icon_eye_enlarging_white_selected = 0x7f08038d;

    public static final int icon_eye_round_black_normal = 0x7f08038e;

    public static final int icon_eye_round_black_selected = 0x7f08038f;

    public static final int icon_eye_round_white_normal = 0x7f080390;

    public static final int icon_eye_round_white_selected = 0x7f080391;

    public static final int icon_eye_space_trimming_black_normal = 0x7f080392;

    public static final int icon_eye_space_trimming_black_selected = 0x7f080393;

    public static final int icon_eye_space_trimming_white_normal = 0x7f080394;

    public static final int icon_eye_space_trimming_white_selected = 0x7f080395;

    public static final int icon_eyelight_black_normal = 0x7f080396;

    public static final int icon_eyelight_black_selected = 0x7f080397;

    public static final int icon_eyelight_white_normal = 0x7f080398;

    public static final int icon_eyelight_white_selected = 0x7f080399;

    public static final int icon_face_lessening_black_normal = 0x7f08039a;

    public static final int icon_face_lessening_black_selected = 0x7f08039b;

    public static final int icon_face_lessening_white_normal = 0x7f08039c;

    public static final int icon_face_lessening_white_selected = 0x7f08039d;

    public static final int icon_fb_sticker_effect_lu = 0x7f08039e;

    public static final int icon_fb_sticker_effect_mao = 0x7f08039f;

    public static final int icon_fb_sticker_effect_none = 0x7f0803a0;

    public static final int icon_fb_sticker_effect_shengdan = 0x7f0803a1;

    public static final int icon_fb_sticker_effect_tuzi = 0x7f0803a2;

    public static final int icon_fb_sticker_effect_xiaozhu = 0x7f0803a3;

    public static final int icon_fb_sticker_effect_xinchun = 0x7f0803a4;

    public static final int icon_fb_sticker_effect_zhu = 0x7f0803a5;

    public static final int icon_filter_item_selected = 0x7f0803a6;

    public static final int icon_forehead_trimming_black_normal = 0x7f0803a7;

    public static final int icon_forehead_trimming_black_selected = 0x7f0803a8;

    public static final int icon_forehead_trimming_white_normal = 0x7f0803a9;

    public static final int icon_forehead_trimming_white_selected = 0x7f0803aa;

    public static final int icon_func_aiportrait = 0x7f0803ab;

    public static final int icon_func_arprops = 0x7f0803ac;

    public static final int icon_func_beauty = 0x7f0803ad;

    public static final int icon_func_beautymakeup = 0x7f0803ae;

    public static final int icon_func_body = 0x7f0803af;

    public static final int icon_func_filter = 0x7f0803b0;

    public static final int icon_func_gesture = 0x7f0803b1;

    public static final int icon_func_hair = 0x7f0803b2;

    public static final int icon_head_lessening_black_normal = 0x7f0803b3;

    public static final int icon_head_lessening_black_selected = 0x7f0803b4;

    public static final int icon_head_lessening_white_normal = 0x7f0803b5;

    public static final int icon_head_lessening_white_selected = 0x7f0803b6;

    public static final int icon_home_shutter_dark = 0x7f0803b7;

    public static final int icon_home_shutter_light = 0x7f0803b8;

    public static final int icon_ht_none_sticker = 0x7f0803b9;

    public static final int icon_image_brightness_black_normal = 0x7f0803ba;

    public static final int icon_image_brightness_black_selected = 0x7f0803bb;

    public static final int icon_image_brightness_white_normal = 0x7f0803bc;

    public static final int icon_image_brightness_white_selected = 0x7f0803bd;

    public static final int icon_image_clearness_black_normal = 0x7f0803be;

    public static final int icon_image_clearness_black_selected = 0x7f0803bf;

    public static final int icon_image_clearness_white_normal = 0x7f0803c0;

    public static final int icon_image_clearness_white_selected = 0x7f0803c1;

    public static final int icon_image_sharpness_black_normal = 0x7f0803c2;

    public static final int icon_image_sharpness_black_selected = 0x7f0803c3;

    public static final int icon_image_sharpness_white_normal = 0x7f0803c4;

    public static final int icon_image_sharpness_white_selected = 0x7f0803c5;

    public static final int icon_jaw_bone_thinning_black_normal = 0x7f0803c6;

    public static final int icon_jaw_bone_thinning_black_selected = 0x7f0803c7;

    public static final int icon_jaw_bone_thinning_white_normal = 0x7f0803c8;

    public static final int icon_jaw_bone_thinning_white_selected = 0x7f0803c9;

    public static final int icon_makeup_back = 0x7f0803ca;

    public static final int icon_mask_blue = 0x7f0803cb;

    public static final int icon_mask_bluebird = 0x7f0803cc;

    public static final int icon_mask_green = 0x7f0803cd;

    public static final int icon_mask_tiger_bai = 0x7f0803ce;

    public static final int icon_mask_tiger_huang = 0x7f0803cf;

    public static final int icon_mouth_smiling_black_normal = 0x7f0803d0;

    public static final int icon_mouth_smiling_black_selected = 0x7f0803d1;

    public static final int icon_mouth_smiling_white = 0x7f0803d2;

    public static final int icon_mouth_smiling_white_normal = 0x7f0803d3;

    public static final int icon_mouth_smiling_white_selected = 0x7f0803d4;

    public static final int icon_mouth_trimming_black_normal = 0x7f0803d5;

    public static final int icon_mouth_trimming_black_selected = 0x7f0803d6;

    public static final int icon_mouth_trimming_white_normal = 0x7f0803d7;

    public static final int icon_mouth_trimming_white_selected = 0x7f0803d8;

    public static final int icon_nasolabial_lessening_black_normal = 0x7f0803d9;

    public static final int icon_nasolabial_lessening_black_selected = 0x7f0803da;

    public static final int icon_nasolabial_lessening_white_normal = 0x7f0803db;

    public static final int icon_nasolabial_lessening_white_selected = 0x7f0803dc;

    public static final int icon_nose_apex_lessening_black_normal = 0x7f0803dd;

    public static final int icon_nose_apex_lessening_black_selected = 0x7f0803de;

    public static final int icon_nose_apex_lessening_white_normal = 0x7f0803df;

    public static final int icon_nose_apex_lessening_white_selected = 0x7f0803e0;

    public static final int icon_nose_enlarging_black_normal = 0x7f0803e1;

    public static final int icon_nose_enlarging_black_selected = 0x7f0803e2;

    public static final int icon_nose_enlarging_white = 0x7f0803e3;

    public static final int icon_nose_enlarging_white_normal = 0x7f0803e4;

    public static final int icon_nose_enlarging_white_selected = 0x7f0803e5;

    public static final int icon_nose_root_enlarging_black_normal = 0x7f0803e6;

    public static final int icon_nose_root_enlarging_black_selected = 0x7f0803e7;

    public static final int icon_nose_root_enlarging_white_normal = 0x7f0803e8;

    public static final int icon_nose_root_enlarging_white_selected = 0x7f0803e9;

    public static final int icon_nose_thinning_black_normal = 0x7f0803ea;

    public static final int icon_nose_thinning_black_selected = 0x7f0803eb;

    public static final int icon_nose_thinning_white_normal = 0x7f0803ec;

    public static final int icon_nose_thinning_white_selected = 0x7f0803ed;

    public static final int icon_philtrum_trimming_black_normal = 0x7f0803ee;

    public static final int icon_philtrum_trimming_black_selected = 0x7f0803ef;

    public static final int icon_philtrum_trimming_white_normal = 0x7f0803f0;

    public static final int icon_philtrum_trimming_white_selected = 0x7f0803f1;

    public static final int icon_placeholder = 0x7f0803f2;

    public static final int icon_restore_all_black = 0x7f0803f3;

    public static final int icon_restore_all_white = 0x7f0803f4;

    public static final int icon_sharpfeatured_black_normal = 0x7f0803f5;

    public static final int icon_sharpfeatured_black_selected = 0x7f0803f6;

    public static final int icon_sharpfeatured_white_normal = 0x7f0803f7;

    public static final int icon_sharpfeatured_white_selected = 0x7f0803f8;

    public static final int icon_shutter = 0x7f0803f9;

    public static final int icon_shutter_light = 0x7f0803fa;

    public static final int icon_skin_rosiness_black_normal = 0x7f0803fb;

    public static final int icon_skin_rosiness_black_selected = 0x7f0803fc;

    public static final int icon_skin_rosiness_white_normal = 0x7f0803fd;

    public static final int icon_skin_rosiness_white_selected = 0x7f0803fe;

    public static final int icon_skin_whitening_black_normal = 0x7f0803ff;

    public static final int icon_skin_whitening_black_selected = 0x7f080400;

    public static final int icon_skin_whitening_white_normal = 0x7f080401;

    public static final int icon_skin_whitening_white_selected = 0x7f080402;

    public static final int icon_sticker_kaola = 0x7f080403;

    public static final int icon_sticker_laoshu = 0x7f080404;

    public static final int icon_sticker_lu = 0x7f080405;

    public static final int icon_sticker_mao = 0x7f080406;

    public static final int icon_sticker_shengdan = 0x7f080407;

    public static final int icon_sticker_tuzi = 0x7f080408;

    public static final int icon_sticker_xiaogou = 0x7f080409;

    public static final int icon_sticker_xiaolu = 0x7f08040a;

    public static final int icon_sticker_xiaomao = 0x7f08040b;

    public static final int icon_sticker_xiaozhu = 0x7f08040c;

    public static final int icon_sticker_xinchun = 0x7f08040d;

    public static final int icon_teethwhite_black_normal = 0x7f08040e;

    public static final int icon_teethwhite_black_selected = 0x7f08040f;

    public static final int icon_teethwhite_white_normal = 0x7f080410;

    public static final int icon_teethwhite_white_selected = 0x7f080411;

    public static final int icon_temple_enlarging_black_normal = 0x7f080412;

    public static final int icon_temple_enlarging_black_selected = 0x7f080413;

    public static final int icon_temple_enlarging_white_normal = 0x7f080414;

    public static final int icon_temple_enlarging_white_selected = 0x7f080415;

    public static final int icon_watermark_delete = 0x7f080416;

    public static final int icon_watermark_rotate = 0x7f080417;

    public static final int icon_watermark_upload = 0x7f080418;

    public static final int icon_watermark_upload_delete = 0x7f080419;

    public static final int icon_white_balance_black_normal = 0x7f08041a;

    public static final int icon_white_balance_black_selected = 0x7f08041b;

    public static final int resource_shangchuan = 0x7f0804fa;

    private drawable() {}
  }

  public static final class id {
    public static final int alternate_indicator_view = 0x7f0a008e;

    public static final int bg_maker = 0x7f0a00cf;

    public static final int btn_arprops = 0x7f0a00f7;

    public static final int btn_beauty = 0x7f0a00f8;

    public static final int btn_beautymakeup = 0x7f0a00f9;

    public static final int btn_blur = 0x7f0a00fa;

    public static final int btn_body = 0x7f0a00fb;

    public static final int btn_brightness = 0x7f0a00fd;

    public static final int btn_cancel = 0x7f0a00fe;

    public static final int btn_clearness = 0x7f0a0100;

    public static final int btn_confirm = 0x7f0a0102;

    public static final int btn_eyeslight = 0x7f0a0105;

    public static final int btn_filter = 0x7f0a0106;

    public static final int btn_gesture = 0x7f0a010a;

    public static final int btn_hair = 0x7f0a010b;

    public static final int btn_nasolabial = 0x7f0a010f;

    public static final int btn_portrait = 0x7f0a0115;

    public static final int btn_precise_blurriness = 0x7f0a0117;

    public static final int btn_reset = 0x7f0a0118;

    public static final int btn_rosiness = 0x7f0a0119;

    public static final int btn_sharpening = 0x7f0a011a;

    public static final int btn_sharpfeatured = 0x7f0a011b;

    public static final int btn_shutter = 0x7f0a011d;

    public static final int btn_shutter1 = 0x7f0a011e;

    public static final int btn_teethwhite = 0x7f0a0120;

    public static final int btn_undereye_circles = 0x7f0a0122;

    public static final int btn_vague_blurriness = 0x7f0a0124;

    public static final int btn_white = 0x7f0a0125;

    public static final int btn_whitebalance = 0x7f0a0126;

    public static final int container = 0x7f0a01b5;

    public static final int container_all = 0x7f0a01b6;

    public static final int container_fragment = 0x7f0a01b7;

    public static final int controller_view = 0x7f0a01c6;

    public static final int coverIV = 0x7f0a01e1;

    public static final int custom_toast_container = 0x7f0a01ff;

    public static final int deleteIv = 0x7f0a0214;

    public static final int divide = 0x7f0a0231;

    public static final int downloadIV = 0x7f0a0233;

    public static final int end = 0x7f0a026c;

    public static final int fbBubbleTV = 0x7f0a02d0;

    public static final int fbImageIV = 0x7f0a02d1;

    public static final int fbMiddleV = 0x7f0a02d2;

    public static final int fbNumberTV = 0x7f0a02d3;

    public static final int fbProgressV = 0x7f0a02d4;

    public static final int fbRecyclerView = 0x7f0a02d5;

    public static final int fbRenderEnableIV = 0x7f0a02d6;

    public static final int fbSeekBar = 0x7f0a02d7;

    public static final int fbTextTV = 0x7f0a02d8;

    public static final int fb_bar = 0x7f0a02d9;

    public static final int fb_pager = 0x7f0a02da;

    public static final int indicatorView = 0x7f0a0400;

    public static final int interaction_hint = 0x7f0a040b;

    public static final int iv_blue = 0x7f0a04c3;

    public static final int iv_blush_fenwei = 0x7f0a04c4;

    public static final int iv_blush_jianling = 0x7f0a04c5;

    public static final int iv_blush_mitao = 0x7f0a04c6;

    public static final int iv_blush_richang = 0x7f0a04c7;

    public static final int iv_blush_rixi = 0x7f0a04c8;

    public static final int iv_blush_yuanqi = 0x7f0a04c9;

    public static final int iv_clean = 0x7f0a04ca;

    public static final int iv_eyebrow_darkbrown = 0x7f0a04cb;

    public static final int iv_eyebrow_gentleblack = 0x7f0a04cc;

    public static final int iv_eyebrow_softbrown = 0x7f0a04cd;

    public static final int iv_eyebrow_softpinkbrown = 0x7f0a04ce;

    public static final int iv_fb_restore = 0x7f0a04cf;

    public static final int iv_fb_trigger = 0x7f0a04d0;

    public static final int iv_green = 0x7f0a04d1;

    public static final int iv_icon = 0x7f0a04d3;

    public static final int iv_lip_cameobrown = 0x7f0a04d5;

    public static final int iv_lip_caramel = 0x7f0a04d6;

    public static final int iv_lip_crimson = 0x7f0a04d7;

    public static final int iv_lip_red = 0x7f0a04d8;

    public static final int iv_lip_softpink = 0x7f0a04d9;

    public static final int iv_lip_yuanqiorange = 0x7f0a04da;

    public static final int iv_precise_blurriness = 0x7f0a04e5;

    public static final int iv_preview = 0x7f0a04e6;

    public static final int iv_red = 0x7f0a04e7;

    public static final int iv_reset = 0x7f0a04e8;

    public static final int iv_return = 0x7f0a04e9;

    public static final int iv_sel_camebrown = 0x7f0a04ea;

    public static final int iv_sel_caramel = 0x7f0a04eb;

    public static final int iv_sel_crimson = 0x7f0a04ec;

    public static final int iv_sel_darkbrown = 0x7f0a04ed;

    public static final int iv_sel_fenwei = 0x7f0a04ee;

    public static final int iv_sel_gentleblack = 0x7f0a04ef;

    public static final int iv_sel_jianling = 0x7f0a04f0;

    public static final int iv_sel_mitao = 0x7f0a04f1;

    public static final int iv_sel_red = 0x7f0a04f2;

    public static final int iv_sel_richang = 0x7f0a04f3;

    public static final int iv_sel_rixi = 0x7f0a04f4;

    public static final int iv_sel_softbrown = 0x7f0a04f5;

    public static final int iv_sel_softpink = 0x7f0a04f6;

    public static final int iv_sel_softpinkbrown = 0x7f0a04f7;

    public static final int iv_sel_yuanqi = 0x7f0a04f8;

    public static final int iv_sel_yuanqiorange = 0x7f0a04f9;

    public static final int iv_selected1 = 0x7f0a04fa;

    public static final int iv_selected2 = 0x7f0a04fb;

    public static final int iv_selected3 = 0x7f0a04fc;

    public static final int iv_shutter = 0x7f0a04fd;

    public static final int iv_vague_blurriness = 0x7f0a0502;

    public static final int line = 0x7f0a0530;

    public static final int loadingBG = 0x7f0a059b;

    public static final int loadingIV = 0x7f0a059c;

    public static final int motionContainer = 0x7f0a0604;

    public static final int point = 0x7f0a06b6;

    public static final int point_precise_blurriness = 0x7f0a06b7;

    public static final int point_vague_blurriness = 0x7f0a06b8;

    public static final int recyclerView = 0x7f0a0713;

    public static final int return_iv = 0x7f0a0739;

    public static final int rl_bottom = 0x7f0a0750;

    public static final int rl_title = 0x7f0a0759;

    public static final int root_layout = 0x7f0a0767;

    public static final int rv_filter = 0x7f0a077a;

    public static final int rv_makeup = 0x7f0a077b;

    public static final int rv_skin = 0x7f0a077c;

    public static final int shutter_iv = 0x7f0a07df;

    public static final int sl_sticker_layout = 0x7f0a07e4;

    public static final int start = 0x7f0a080e;

    public static final int strut = 0x7f0a0821;

    public static final int textTV = 0x7f0a0857;

    public static final int thumbIV = 0x7f0a0874;

    public static final int top_indicator_view = 0x7f0a0894;

    public static final int top_view = 0x7f0a0898;

    public static final int toast_text = 0x7f0a088d;

    public static final int tv_filter_tip = 0x7f0a0a33;

    public static final int tv_label = 0x7f0a0a3b;

    public static final int tv_name = 0x7f0a0a42;

    public static final int tv_precise_blurriness = 0x7f0a0a48;

    public static final int tv_reset = 0x7f0a0a4c;

    public static final int tv_title = 0x7f0a0a5a;

    public static final int tv_vague_blurriness = 0x7f0a0a5e;

    public static final int widget = 0x7f0a0af5;

    private id() {}
  }

  public static final class layout {
    public static final int custom_toast = 0x7f0d00e1;

    public static final int dialog_reset = 0x7f0d0106;

    public static final int dialog_reset_all = 0x7f0d0107;

    public static final int fragment_beauty_face_trim = 0x7f0d015d;

    public static final int fragment_beauty_filter = 0x7f0d015e;

    public static final int fragment_beauty_skin = 0x7f0d015f;

    public static final int fragment_fb_sticker = 0x7f0d0162;

    public static final int fragment_filter = 0x7f0d0163;

    public static final int fragment_hair = 0x7f0d0164;

    public static final int fragment_lipstick = 0x7f0d0168;

    public static final int fragment_makeup = 0x7f0d016b;

    public static final int fragment_recyclerview = 0x7f0d0170;

    public static final int item_blurriness = 0x7f0d01a4;

    public static final int item_drawable_top_button = 0x7f0d01b1;

    public static final int item_fb_filter1 = 0x7f0d01b5;

    public static final int item_fb_sticker = 0x7f0d01b6;

    public static final int item_fb_sticker_one = 0x7f0d01b7;

    public static final int item_fb_sticker_tab = 0x7f0d01b8;

    public static final int item_fb_sticker_tab_white = 0x7f0d01b9;

    public static final int item_fb_tab_dark = 0x7f0d01ba;

    public static final int item_fb_tab_dark_unselect = 0x7f0d01bb;

    public static final int item_fb_tab_dynamic = 0x7f0d01bc;

    public static final int item_fb_tab_white = 0x7f0d01bd;

    public static final int item_filter = 0x7f0d01be;

    public static final int item_square_image = 0x7f0d021d;

    public static final int layout_bar = 0x7f0d0236;

    public static final int layout_beauty = 0x7f0d0238;

    public static final int layout_beauty_skin = 0x7f0d0239;

    public static final int layout_beautymakeup = 0x7f0d023a;

    public static final int layout_fb_panel = 0x7f0d023f;

    public static final int layout_greenscreen = 0x7f0d0241;

    public static final int layout_greenscreen_indicator_tab = 0x7f0d0242;

    public static final int layout_indicator_tab = 0x7f0d0244;

    public static final int layout_mode = 0x7f0d0246;

    public static final int layout_sticker = 0x7f0d024e;

    private layout() {}
  }

  public static final class mipmap {
    public static final int bg_button_confirm = 0x7f0f0001;

    public static final int bg_button_sure = 0x7f0f0002;

    public static final int ic_arrow_down_white = 0x7f0f0025;

    public static final int ic_blurriness_black_normal = 0x7f0f0045;

    public static final int ic_blurriness_black_selected = 0x7f0f0046;

    public static final int ic_blurriness_white_normal = 0x7f0f0047;

    public static final int ic_maker_selected = 0x7f0f0112;

    public static final int ic_nasolabial_white_normal = 0x7f0f014d;

    public static final int ic_render_black_enable = 0x7f0f0196;

    public static final int ic_render_white_enable = 0x7f0f0197;

    public static final int ic_reset_black_disable = 0x7f0f0198;

    public static final int ic_reset_black_enable = 0x7f0f0199;

    public static final int ic_shutter_dark = 0x7f0f01bd;

    public static final int ic_trigger_black = 0x7f0f01d1;

    public static final int ic_trigger_white = 0x7f0f01d2;

    public static final int icon_blurriness_precise_black_normal = 0x7f0f0210;

    public static final int icon_blurriness_white_selected = 0x7f0f0211;

    public static final int icon_blurrness_black_selected = 0x7f0f0212;

    public static final int icon_blurrness_precise_white_normal = 0x7f0f0213;

    public static final int icon_blurrness_vague_white_normal = 0x7f0f0214;

    public static final int icon_blurry_smoothing_black_normal = 0x7f0f0215;

    public static final int icon_blurry_smoothing_black_selected = 0x7f0f0216;

    public static final int icon_blurry_smoothing_white_selected = 0x7f0f0217;

    public static final int icon_cheek_bone_thinning_black_normal = 0x7f0f0218;

    public static final int icon_cheek_bone_thinning_black_selected = 0x7f0f0219;

    public static final int icon_cheek_bone_thinning_white_normal = 0x7f0f021a;

    public static final int icon_cheek_bone_thinning_white_selected = 0x7f0f021b;

    public static final int icon_cheek_narrowing_black_normal = 0x7f0f021c;

    public static final int icon_cheek_narrowing_black_selected = 0x7f0f021d;

    public static final int icon_cheek_narrowing_white_normal = 0x7f0f021e;

    public static final int icon_cheek_narrowing_white_selected = 0x7f0f021f;

    public static final int icon_cheek_shortening_black_normal = 0x7f0f0220;

    public static final int icon_cheek_shortening_black_selected = 0x7f0f0221;

    public static final int icon_cheek_shortening_white_normal = 0x7f0f0222;

    public static final int icon_cheek_shortening_white_selected = 0x7f0f0223;

    public static final int icon_cheek_thinning_black_normal = 0x7f0f0224;

    public static final int icon_cheek_thinning_black_selected = 0x7f0f0225;

    public static final int icon_cheek_thinning_white_normal = 0x7f0f0226;

    public static final int icon_cheek_thinning_white_selected = 0x7f0f0227;

    public static final int icon_cheek_v_shaping_black_normal = 0x7f0f0228;

    public static final int icon_cheek_v_shaping_black_selected = 0x7f0f0229;

    public static final int icon_cheek_v_shaping_white_normal = 0x7f0f022a;

    public static final int icon_cheek_v_shaping_white_selected = 0x7f0f022b;

    public static final int icon_chin_trimming_black_normal = 0x7f0f022c;

    public static final int icon_chin_trimming_black_selected = 0x7f0f022d;

    public static final int icon_chin_trimming_white_normal = 0x7f0f022e;

    public static final int icon_chin_trimming_white_selected = 0x7f0f022f;

    public static final int icon_clear_smoothing_black_selected = 0x7f0f0230;

    public static final int icon_clear_smoothing_white_selected = 0x7f0f0231;

    public static final int icon_dark_circle_lessening_black_normal = 0x7f0f0232;

    public static final int icon_dark_circle_lessening_black_selected = 0x7f0f0233;

    public static final int icon_dark_circle_lessening_white_normal = 0x7f0f0234;

    public static final int icon_dark_circle_lessening_white_selected = 0x7f0f0235;

    public static final int icon_delete = 0x7f0f0236;

    public static final int icon_download = 0x7f0f0237;

    public static final int icon_downloading = 0x7f0f0238;

    public static final int icon_eye_corner_enlarging_black_normal = 0x7f0f0239;

    public static final int icon_eye_corner_enlarging_black_selected = 0x7f0f023a;

    public static final int icon_eye_corner_enlarging_white_normal = 0x7f0f023b;

    public static final int icon_eye_corner_enlarging_white_selected = 0x7f0f023c;

    public static final int icon_eye_corner_trimming_black_normal = 0x7f0f023d;

    public static final int icon_eye_corner_trimming_black_selected = 0x7f0f023e;

    public static final int icon_eye_corner_trimming_white_normal = 0x7f0f023f;

    public static final int icon_eye_corner_trimming_white_selected = 0x7f0f0240;

    public static final int icon_eye_enlarging_black_normal = 0x7f0f0241;

    public static final int icon_eye_enlarging_black_selected = 0x7f0f0242;

    public static final int icon_eye_enlarging_white_normal = 0x7f0f0243;

    public static final int icon_eye_enlarging_white_selected = 0x7f0f0244;

    public static final int icon_eye_round_black_normal = 0x7f0f0245;

    public static final int icon_eye_round_black_selected = 0x7f0f0246;

    public static final int icon_eye_round_white_normal = 0x7f0f0247;

    public static final int icon_eye_round_white_selected = 0x7f0f0248;

    public static final int icon_eye_space_trimming_black_normal = 0x7f0f0249;

    public static final int icon_eye_space_trimming_black_selected = 0x7f0f024a;

    public static final int icon_eye_space_trimming_white_normal = 0x7f0f024b;

    public static final int icon_eye_space_trimming_white_selected = 0x7f0f024c;

    public static final int icon_face_lessening_black_normal = 0x7f0f024d;

    public static final int icon_face_lessening_black_selected = 0x7f0f024e;

    public static final int icon_face_lessening_white_normal = 0x7f0f024f;

    public static final int icon_face_lessening_white_selected = 0x7f0f0250;

    public static final int icon_forehead_trimming_black_normal = 0x7f0f0251;

    public static final int icon_forehead_trimming_black_selected = 0x7f0f0252;

    public static final int icon_forehead_trimming_white_normal = 0x7f0f0253;

    public static final int icon_forehead_trimming_white_selected = 0x7f0f0254;

    public static final int icon_forehead_white_normal = 0x7f0f0255;

    public static final int icon_head_lessening_black_normal = 0x7f0f0256;

    public static final int icon_head_lessening_black_selected = 0x7f0f0257;

    public static final int icon_head_lessening_white_normal = 0x7f0f0258;

    public static final int icon_head_lessening_white_selected = 0x7f0f0259;

    public static final int icon_home_black = 0x7f0f025a;

    public static final int icon_home_white = 0x7f0f025b;

    public static final int icon_ht_none_sticker = 0x7f0f025c;

    public static final int icon_image_brightness_black_normal = 0x7f0f025d;

    public static final int icon_image_brightness_black_selected = 0x7f0f025e;

    public static final int icon_image_brightness_white_normal = 0x7f0f025f;

    public static final int icon_image_brightness_white_selected = 0x7f0f0260;

    public static final int icon_image_sharpness_black_normal = 0x7f0f0261;

    public static final int icon_image_sharpness_black_selected = 0x7f0f0262;

    public static final int icon_image_sharpness_white_normal = 0x7f0f0263;

    public static final int icon_image_sharpness_white_selected = 0x7f0f0264;

    public static final int icon_jaw_bone_thinning_black_normal = 0x7f0f0265;

    public static final int icon_jaw_bone_thinning_black_selected = 0x7f0f0266;

    public static final int icon_jaw_bone_thinning_white_normal = 0x7f0f0267;

    public static final int icon_jaw_bone_thinning_white_selected = 0x7f0f0268;

    public static final int icon_mouth_smiling_black_normal = 0x7f0f0269;

    public static final int icon_mouth_smiling_black_selected = 0x7f0f026a;

    public static final int icon_mouth_smiling_white_normal = 0x7f0f026b;

    public static final int icon_mouth_smiling_white_selected = 0x7f0f026c;

    public static final int icon_mouth_trimming_black_normal = 0x7f0f026d;

    public static final int icon_mouth_trimming_black_selected = 0x7f0f026e;

    public static final int icon_mouth_trimming_white_normal = 0x7f0f026f;

    public static final int icon_mouth_trimming_white_selected = 0x7f0f0270;

    public static final int icon_nasolabial_black_normal = 0x7f0f0271;

    public static final int icon_nasolabial_lessening_black_normal = 0x7f0f0272;

    public static final int icon_nasolabial_lessening_black_selected = 0x7f0f0273;

    public static final int icon_nasolabial_lessening_white_normal = 0x7f0f0274;

    public static final int icon_nasolabial_lessening_white_selected = 0x7f0f0275;

    public static final int icon_nose_apex_lessening_black_normal = 0x7f0f0276;

    public static final int icon_nose_apex_lessening_black_selected = 0x7f0f0277;

    public static final int icon_nose_apex_lessening_white_normal = 0x7f0f0278;

    public static final int icon_nose_apex_lessening_white_selected = 0x7f0f0279;

    public static final int icon_nose_enlarging_black_normal = 0x7f0f027a;

    public static final int icon_nose_enlarging_black_selected = 0x7f0f027b;

    public static final int icon_nose_enlarging_white_normal = 0x7f0f027c;

    public static final int icon_nose_enlarging_white_selected = 0x7f0f027d;

    public static final int icon_nose_root_enlarging_black_normal = 0x7f0f027e;

    public static final int icon_nose_root_enlarging_black_selected = 0x7f0f027f;

    public static final int icon_nose_root_enlarging_white_normal = 0x7f0f0280;

    public static final int icon_nose_root_enlarging_white_selected = 0x7f0f0281;

    public static final int icon_nose_thinning_black_normal = 0x7f0f0282;

    public static final int icon_nose_thinning_black_selected = 0x7f0f0283;

    public static final int icon_nose_thinning_white_normal = 0x7f0f0284;

    public static final int icon_nose_thinning_white_selected = 0x7f0f0285;

    public static final int icon_philtrum_trimming_black_normal = 0x7f0f0286;

    public static final int icon_philtrum_trimming_black_selected = 0x7f0f0287;

    public static final int icon_philtrum_trimming_white_normal = 0x7f0f0288;

    public static final int icon_philtrum_trimming_white_selected = 0x7f0f0289;

    public static final int icon_reset_disabed_white = 0x7f0f028a;

    public static final int icon_reset_enable_white = 0x7f0f028b;

    public static final int icon_reset_white_disabed = 0x7f0f028c;

    public static final int icon_short_face_black_normal = 0x7f0f028d;

    public static final int icon_short_face_white_normal = 0x7f0f028e;

    public static final int icon_shutter_light = 0x7f0f028f;

    public static final int icon_skin_rosiness_black_normal = 0x7f0f0290;

    public static final int icon_skin_rosiness_black_selected = 0x7f0f0291;

    public static final int icon_skin_rosiness_white_normal = 0x7f0f0292;

    public static final int icon_skin_rosiness_white_selected = 0x7f0f0293;

    public static final int icon_skin_whitening_black_normal = 0x7f0f0294;

    public static final int icon_skin_whitening_black_selected = 0x7f0f0295;

    public static final int icon_skin_whitening_white_normal = 0x7f0f0296;

    public static final int icon_skin_whitening_white_selected = 0x7f0f0297;

    public static final int icon_temple_enlarging_black_normal = 0x7f0f0298;

    public static final int icon_temple_enlarging_black_selected = 0x7f0f0299;

    public static final int icon_temple_enlarging_white_normal = 0x7f0f029a;

    public static final int icon_temple_enlarging_white_selected = 0x7f0f029b;

    public static final int icon_v_face_black_selected = 0x7f0f029c;

    public static final int icon_v_face_white_selected = 0x7f0f029d;

    private mipmap() {}
  }

  public static final class string {
    public static final int alpha = 0x7f12017d;

    public static final int arprops = 0x7f120191;

    public static final int background = 0x7f12019a;

    public static final int beauty = 0x7f1201af;

    public static final int beauty_body = 0x7f1201b0;

    public static final int beauty_filter = 0x7f1201b1;

    public static final int beauty_hair = 0x7f1201b2;

    public static final int beauty_makeup = 0x7f1201b3;

    public static final int beauty_makeup_style = 0x7f1201b4;

    public static final int beauty_shape = 0x7f1201b5;

    public static final int beauty_skin = 0x7f1201b6;

    public static final int beauty_style = 0x7f1201b7;

    public static final int beautypupils = 0x7f1201b8;

    public static final int blurriness = 0x7f1201be;

    public static final int blurriness_precise = 0x7f1201bf;

    public static final int blurriness_vague = 0x7f1201c0;

    public static final int blush = 0x7f1201c1;

    public static final int blush_fenwei = 0x7f1201c2;

    public static final int blush_jianling = 0x7f1201c3;

    public static final int blush_mitao = 0x7f1201c4;

    public static final int blush_richang = 0x7f1201c5;

    public static final int blush_rixi = 0x7f1201c6;

    public static final int blush_yuanqi = 0x7f1201c7;

    public static final int bodythin = 0x7f1201c8;

    public static final int brightness = 0x7f1201cb;

    public static final int cancel = 0x7f1201d5;

    public static final int cheek_bone_thinning = 0x7f12021d;

    public static final int cheek_narrowing = 0x7f12021e;

    public static final int cheek_thinning = 0x7f12021f;

    public static final int chestenlarge = 0x7f120220;

    public static final int chin_trimming = 0x7f120222;

    public static final int circle_eye = 0x7f120225;

    public static final int clearness = 0x7f12022b;

    public static final int confirm = 0x7f12022f;

    public static final int decolor = 0x7f120286;

    public static final int delete = 0x7f120289;

    public static final int edit = 0x7f12029c;

    public static final int effect_none = 0x7f12029d;

    public static final int eye_corner_enlarging = 0x7f1202d7;

    public static final int eye_corner_trimming = 0x7f1202d8;

    public static final int eye_enlarging = 0x7f1202d9;

    public static final int eye_sapcing = 0x7f1202da;

    public static final int eyebrow = 0x7f1202db;

    public static final int eyebrow_darkbrown = 0x7f1202dc;

    public static final int eyebrow_gentleblack = 0x7f1202dd;

    public static final int eyebrow_softbrown = 0x7f1202de;

    public static final int eyebrow_softpinkbrown = 0x7f1202df;

    public static final int eyelash = 0x7f1202e0;

    public static final int eyeline = 0x7f1202e1;

    public static final int eyes_light = 0x7f1202e2;

    public static final int eyeshadow = 0x7f1202e3;

    public static final int face = 0x7f1202e6;

    public static final int face_beauty = 0x7f1202e7;

    public static final int face_beauty_and_shape = 0x7f1202e8;

    public static final int face_lessening = 0x7f1202e9;

    public static final int face_shape = 0x7f1202ea;

    public static final int filter = 0x7f1202f5;

    public static final int filter_beauty = 0x7f1202f6;

    public static final int filter_effect = 0x7f1202f8;

    public static final int filter_funny = 0x7f1202fc;

    public static final int filter_none = 0x7f120300;

    public static final int forehead = 0x7f120318;

    public static final int forehead_trimming = 0x7f120319;

    public static final int funny_big_head = 0x7f12032b;

    public static final int funny_big_mouth = 0x7f12032c;

    public static final int funny_big_nose = 0x7f12032d;

    public static final int funny_doudou = 0x7f12032e;

    public static final int funny_dudu = 0x7f12032f;

    public static final int funny_et = 0x7f120330;

    public static final int funny_fangxinglian = 0x7f120331;

    public static final int funny_snake = 0x7f120332;

    public static final int gesture = 0x7f120335;

    public static final int gift = 0x7f120337;

    public static final int hair_fengmichunzong = 0x7f120388;

    public static final int hair_fenmeitianzong = 0x7f120389;

    public static final int hair_fugumeigui = 0x7f12038a;

    public static final int hair_jiaotangzong = 0x7f12038b;

    public static final int hair_kongquelan = 0x7f12038c;

    public static final int hair_luoriju = 0x7f12038d;

    public static final int hair_meiguijin = 0x7f12038e;

    public static final int hair_none = 0x7f12038f;

    public static final int hair_qianjinzong = 0x7f120390;

    public static final int hair_qiaokeli = 0x7f120391;

    public static final int hair_qingmuzong = 0x7f120392;

    public static final int hair_shenmeigui = 0x7f120393;

    public static final int hair_shenmizi = 0x7f120394;

    public static final int hair_wumailanhui = 0x7f120395;

    public static final int hair_wumaixiangyu = 0x7f120396;

    public static final int hair_yamabaijin = 0x7f120397;

    public static final int hair_yamahuizong = 0x7f120398;

    public static final int hair_yamaqianhui = 0x7f120399;

    public static final int hair_yamaqianju = 0x7f12039a;

    public static final int hair_yanhuiwuzi = 0x7f12039b;

    public static final int head_lessening = 0x7f1203a1;

    public static final int hiptrim = 0x7f1203a8;

    public static final int is_reset_to_default = 0x7f1203be;

    public static final int is_reset_to_default_all = 0x7f1203bf;

    public static final int jaw_bone_thinning = 0x7f1203c1;

    public static final int lip_cameobrown = 0x7f1203ec;

    public static final int lip_caramel = 0x7f1203ed;

    public static final int lip_crimson = 0x7f1203ee;

    public static final int lip_red = 0x7f1203ef;

    public static final int lip_softpink = 0x7f1203f0;

    public static final int lip_yuanqiorange = 0x7f1203f1;

    public static final int lipstick = 0x7f1203f3;

    public static final int longleg = 0x7f1203fe;

    public static final int makeup = 0x7f120410;

    public static final int makeup_bl = 0x7f120411;

    public static final int makeup_cyz = 0x7f120412;

    public static final int makeup_hxmr = 0x7f120413;

    public static final int makeup_ld = 0x7f120414;

    public static final int makeup_none = 0x7f120415;

    public static final int makeup_nt = 0x7f120416;

    public static final int makeup_qcbh = 0x7f120417;

    public static final int makeup_qtz = 0x7f120418;

    public static final int makeup_yqsn = 0x7f12041a;

    public static final int mask = 0x7f120421;

    public static final int mouth_smiling = 0x7f120453;

    public static final int mouth_trimming = 0x7f120454;

    public static final int name_bailan = 0x7f120480;

    public static final int name_chaotuo = 0x7f120481;

    public static final int name_chunzhen = 0x7f120482;

    public static final int name_fennen = 0x7f120483;

    public static final int name_huaijiu = 0x7f120484;

    public static final int name_landiao = 0x7f120485;

    public static final int name_none = 0x7f120486;

    public static final int name_qingliang = 0x7f120487;

    public static final int name_qingxin = 0x7f120488;

    public static final int name_rixi = 0x7f120489;

    public static final int name_romantic = 0x7f12048a;

    public static final int name_standard_filter = 0x7f12048b;

    public static final int name_weimei = 0x7f12048c;

    public static final int name_white = 0x7f12048d;

    public static final int name_xiangfen = 0x7f12048e;

    public static final int name_yinghong = 0x7f12048f;

    public static final int name_yuanqi = 0x7f120490;

    public static final int name_yunshang = 0x7f120491;

    public static final int nasolabial_fold = 0x7f120494;

    public static final int neckslim = 0x7f120495;

    public static final int none = 0x7f1204a0;

    public static final int nose_apex_lessening = 0x7f1204a1;

    public static final int nose_enlarging = 0x7f1204a2;

    public static final int nose_root_enlarging = 0x7f1204a3;

    public static final int nose_thinning = 0x7f1204a4;

    public static final int only_png_images = 0x7f1204a8;

    public static final int philtrum_trimming = 0x7f1204b3;

    public static final int portrait = 0x7f1204c5;

    public static final int portrait_ai = 0x7f1204c6;

    public static final int portrait_green = 0x7f1204c7;

    public static final int portrait_people = 0x7f1204c8;

    public static final int precise_skin = 0x7f1204c9;

    public static final int reset = 0x7f12054f;

    public static final int restore = 0x7f120550;

    public static final int rosiness = 0x7f120558;

    public static final int sharpening = 0x7f120574;

    public static final int sharpfeatured = 0x7f120575;

    public static final int short_face = 0x7f120578;

    public static final int shoulderslim = 0x7f120579;

    public static final int similarity = 0x7f12057b;

    public static final int smoothness = 0x7f12057c;

    public static final int sticker = 0x7f12063b;

    public static final int style_chulian = 0x7f12063e;

    public static final int style_fugu = 0x7f12063f;

    public static final int style_jingdian = 0x7f120640;

    public static final int style_nvsheng = 0x7f120641;

    public static final int style_qing_leng = 0x7f120642;

    public static final int style_riza = 0x7f120643;

    public static final int style_tianxin = 0x7f120644;

    public static final int style_wanghong = 0x7f120645;

    public static final int style_weisuyan = 0x7f120646;

    public static final int style_zhigan = 0x7f120647;

    public static final int take_photo = 0x7f12064d;

    public static final int teeth_white = 0x7f120651;

    public static final int temple_enlarging = 0x7f120652;

    public static final int thighthin = 0x7f120655;

    public static final int threeD = 0x7f120656;

    public static final int tracker1 = 0x7f12066a;

    public static final int tracker2 = 0x7f12066b;

    public static final int tracker3 = 0x7f12066c;

    public static final int undereye_circles = 0x7f120680;

    public static final int v_face = 0x7f120684;

    public static final int waistslim = 0x7f120697;

    public static final int watermark = 0x7f12069a;

    public static final int whiteness = 0x7f1206a0;

    public static final int withe_balance = 0x7f1206a1;

    private string() {}
  }

  public static final class style {
    public static final int BottomInAndOutStyle = 0x7f130119;

    public static final int MyTextView = 0x7f130168;

    public static final int TiDialog = 0x7f13032c;

    private style() {}
  }

  public static final class styleable {
    public static final int HtCircleImageView_riv_circle = 0x00000000;

    public static final int HtRoundImageView_riv_radius = 0x00000000;

    public static final int HtTakephotoButton_innerCircleColor = 0x00000000;

    public static final int HtTakephotoButton_maxSeconds = 0x00000001;

    public static final int HtTakephotoButton_outCircleColor = 0x00000002;

    public static final int HtTakephotoButton_readColor = 0x00000003;

    public static final int StickerView_m_close_icon = 0x00000000;

    public static final int StickerView_m_close_icon_size = 0x00000001;

    public static final int StickerView_m_image_init_scale = 0x00000002;

    public static final int StickerView_m_image_min_size_scale = 0x00000003;

    public static final int StickerView_m_max_count = 0x00000004;

    public static final int StickerView_m_outline_color = 0x00000005;

    public static final int StickerView_m_outline_width = 0x00000006;

    public static final int StickerView_m_rotate_icon = 0x00000007;

    public static final int StickerView_m_rotate_icon_size = 0x00000008;

    public static final int[] HtCircleImageView = {
      0x7f040556
    };

    public static final int[] HtRoundImageView = {
      0x7f04055e
    };

    public static final int[] HtTakephotoButton = {
      0x7f04034a, 0x7f040469, 0x7f0404c5, 0x7f040530
    };

    public static final int[] StickerView = {
      0x7f04042c, 0x7f04042d, 0x7f04042e, 0x7f04042f, 0x7f040430, 0x7f040431, 0x7f040432, 0x7f040433, 0x7f040434
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int item_blurriness_scene = 0x7f150005;

    private xml() {}
  }
}
