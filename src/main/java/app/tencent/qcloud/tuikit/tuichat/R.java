package app.tencent.qcloud.tuikit.tuichat;

public final class R {

    private R() {
    }

    public static final class anim {

        private anim() {
        }

        public static final int chat_bottom_select_sheet_enter = 0x7f010022;

        public static final int chat_bottom_select_sheet_exit = 0x7f010023;

        public static final int chat_pop_menu_in_anim = 0x7f010024;

        public static final int chat_pop_menu_out_anim = 0x7f010025;

        public static final int translate_dialog_in = 0x7f010060;

        public static final int translate_dialog_out = 0x7f010061;
    }

    public static final class attr {

        private attr() {
        }

        public static final int chat_input_area_bg = 0x7f0400fa;

        public static final int chat_jump_recent_down_icon = 0x7f0400fb;

        public static final int chat_jump_recent_up_icon = 0x7f0400fc;

        public static final int chat_other_custom_msg_link_color = 0x7f0400fd;

        public static final int chat_other_custom_msg_text_color = 0x7f0400fe;

        public static final int chat_other_msg_text_color = 0x7f0400ff;

        public static final int chat_other_reply_line_bg_color = 0x7f040100;

        public static final int chat_other_reply_quote_bg_color = 0x7f040101;

        public static final int chat_other_reply_quote_text_color = 0x7f040102;

        public static final int chat_other_reply_text_color = 0x7f040103;

        public static final int chat_pressed_bg_color = 0x7f040104;

        public static final int chat_self_custom_msg_link_color = 0x7f040109;

        public static final int chat_self_custom_msg_text_color = 0x7f04010a;

        public static final int chat_self_msg_text_color = 0x7f04010b;

        public static final int chat_self_reply_line_bg_color = 0x7f04010c;

        public static final int chat_self_reply_quote_bg_color = 0x7f04010d;

        public static final int chat_self_reply_quote_text_color = 0x7f04010e;

        public static final int chat_self_reply_text_color = 0x7f04010f;

        public static final int chat_tip_text_color = 0x7f040110;

        public static final int chat_title_bar_more_menu = 0x7f040111;

        public static final int chat_unread_dot_bg_color = 0x7f040112;

        public static final int chat_unread_dot_text_color = 0x7f040113;

        public static final int duration = 0x7f04025b;

        public static final int duration_max = 0x7f04025c;

        public static final int iconLeft = 0x7f040323;

        public static final int iconMargin = 0x7f040324;

        public static final int iconRight = 0x7f040326;

        public static final int iconSize = 0x7f040327;

        public static final int iconSrc = 0x7f040328;

        public static final int lineColor = 0x7f0403de;

        public static final int lineSpace = 0x7f0403e0;

        public static final int lineType = 0x7f0403e2;

        public static final int lineWidth = 0x7f0403e3;

        public static final int synthesized_default_image = 0x7f040656;

        public static final int synthesized_image_bg = 0x7f040657;

        public static final int synthesized_image_gap = 0x7f040658;

        public static final int synthesized_image_size = 0x7f040659;

        public static final int waveMode = 0x7f040786;
    }

    public static final class color {

        private color() {
        }

        public static final int black = 0x7f060030;

        public static final int black_font_color = 0x7f060034;

        public static final int chat_background_color = 0x7f06004e;

        public static final int chat_input_layout_bg_light = 0x7f060055;

        public static final int chat_input_layout_bg_lively = 0x7f060056;

        public static final int chat_input_layout_bg_serious = 0x7f060057;

        public static final int chat_message_bubble_bg_stoke_color = 0x7f060058;

        public static final int chat_other_custom_msg_link_color_light = 0x7f06005d;

        public static final int chat_other_custom_msg_link_color_lively = 0x7f06005e;

        public static final int chat_other_custom_msg_link_color_serious = 0x7f06005f;

        public static final int chat_other_custom_msg_text_color_light = 0x7f060060;

        public static final int chat_other_custom_msg_text_color_lively = 0x7f060061;

        public static final int chat_other_custom_msg_text_color_serious = 0x7f060062;

        public static final int chat_other_msg_text_color_light = 0x7f060063;

        public static final int chat_other_msg_text_color_lively = 0x7f060064;

        public static final int chat_other_msg_text_color_serious = 0x7f060065;

        public static final int chat_other_reply_line_bg_color_light = 0x7f060066;

        public static final int chat_other_reply_line_bg_color_lively = 0x7f060067;

        public static final int chat_other_reply_line_bg_color_serious = 0x7f060068;

        public static final int chat_other_reply_quote_bg_color_light = 0x7f060069;

        public static final int chat_other_reply_quote_bg_color_lively = 0x7f06006a;

        public static final int chat_other_reply_quote_bg_color_serious = 0x7f06006b;

        public static final int chat_other_reply_quote_text_color_light = 0x7f06006c;

        public static final int chat_other_reply_quote_text_color_lively = 0x7f06006d;

        public static final int chat_other_reply_quote_text_color_serious = 0x7f06006e;

        public static final int chat_other_reply_text_color_light = 0x7f06006f;

        public static final int chat_other_reply_text_color_lively = 0x7f060070;

        public static final int chat_other_reply_text_color_serious = 0x7f060071;

        public static final int chat_pressed_bg_color_light = 0x7f060072;

        public static final int chat_pressed_bg_color_lively = 0x7f060073;

        public static final int chat_pressed_bg_color_serious = 0x7f060074;

        public static final int chat_self_custom_msg_link_color_light = 0x7f06007e;

        public static final int chat_self_custom_msg_link_color_lively = 0x7f06007f;

        public static final int chat_self_custom_msg_link_color_serious = 0x7f060080;

        public static final int chat_self_custom_msg_text_color_light = 0x7f060081;

        public static final int chat_self_custom_msg_text_color_lively = 0x7f060082;

        public static final int chat_self_custom_msg_text_color_serious = 0x7f060083;

        public static final int chat_self_msg_text_color_light = 0x7f060084;

        public static final int chat_self_msg_text_color_lively = 0x7f060085;

        public static final int chat_self_msg_text_color_serious = 0x7f060086;

        public static final int chat_self_reply_line_bg_color_light = 0x7f060087;

        public static final int chat_self_reply_line_bg_color_lively = 0x7f060088;

        public static final int chat_self_reply_line_bg_color_serious = 0x7f060089;

        public static final int chat_self_reply_quote_bg_color_light = 0x7f06008a;

        public static final int chat_self_reply_quote_bg_color_lively = 0x7f06008b;

        public static final int chat_self_reply_quote_bg_color_serious = 0x7f06008c;

        public static final int chat_self_reply_quote_text_color_light = 0x7f06008d;

        public static final int chat_self_reply_quote_text_color_lively = 0x7f06008e;

        public static final int chat_self_reply_quote_text_color_serious = 0x7f06008f;

        public static final int chat_self_reply_text_color_light = 0x7f060090;

        public static final int chat_self_reply_text_color_lively = 0x7f060091;

        public static final int chat_self_reply_text_color_serious = 0x7f060092;

        public static final int chat_text_color = 0x7f060093;

        public static final int chat_tip_text_color_light = 0x7f060094;

        public static final int chat_tip_text_color_lively = 0x7f060095;

        public static final int chat_tip_text_color_serious = 0x7f060096;

        public static final int chat_title_line_color = 0x7f060097;

        public static final int chat_unread_dot_bg_color_light = 0x7f060098;

        public static final int chat_unread_dot_bg_color_lively = 0x7f060099;

        public static final int chat_unread_dot_bg_color_serious = 0x7f06009a;

        public static final int chat_unread_dot_text_color_light = 0x7f06009b;

        public static final int dialog_line_bg = 0x7f06016a;

        public static final int font_blue = 0x7f060181;

        public static final int green = 0x7f060188;

        public static final int input_title_line_color = 0x7f060191;

        public static final int line = 0x7f060196;

        public static final int list_bottom_text_bg = 0x7f06019d;

        public static final int minimalist_voice_normal = 0x7f060347;

        public static final int minimalist_voice_pressed = 0x7f060348;

        public static final int navigation_bar_color = 0x7f06037c;

        public static final int order_message_color = 0x7f060380;

        public static final int reply_msg_abstract_text_color = 0x7f0603c6;

        public static final int split_lint_color = 0x7f0603d0;

        public static final int text_color_gray = 0x7f0603e1;

        public static final int text_gray1 = 0x7f0603e3;

        public static final int transparent = 0x7f0603ec;

        public static final int voice_pressed = 0x7f06040b;

        public static final int white = 0x7f06040c;

        public static final int window_background_color = 0x7f06040d;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int btn_margin_bottom = 0x7f07005c;

        public static final int btn_margin_left = 0x7f07005d;

        public static final int btn_margin_right = 0x7f07005e;

        public static final int btn_margin_top = 0x7f07005f;

        public static final int btn_padding_left = 0x7f070060;

        public static final int btn_padding_right = 0x7f070061;

        public static final int chat_input_editor_height = 0x7f070065;

        public static final int chat_input_icon_size = 0x7f070066;

        public static final int chat_input_text_size = 0x7f070067;

        public static final int chat_item_padding_bottom = 0x7f070068;

        public static final int chat_message_bg_stoke_width = 0x7f07006b;

        public static final int chat_message_text_size = 0x7f07006d;

        public static final int chat_pop_menu_font_size = 0x7f070072;

        public static final int chat_pop_menu_icon_size = 0x7f070073;

        public static final int chat_pop_menu_indicator_height = 0x7f070074;

        public static final int chat_pop_menu_item_space_height = 0x7f070075;

        public static final int chat_pop_menu_item_space_width = 0x7f070076;

        public static final int chat_pop_menu_text_margin_top = 0x7f070077;

        public static final int forward_text_max_length = 0x7f07012c;

        public static final int page_margin = 0x7f0702e3;

        public static final int page_title_height = 0x7f0702e4;

        public static final int reply_abstract_margin_bottom = 0x7f0702eb;

        public static final int reply_abstract_margin_left = 0x7f0702ec;

        public static final int reply_abstract_padding_bottom = 0x7f0702ed;

        public static final int reply_icon_size = 0x7f0702ee;

        public static final int reply_line_margin_right = 0x7f0702ef;

        public static final int reply_merge_text_size = 0x7f0702f0;

        public static final int reply_message_content_max_width = 0x7f0702f1;

        public static final int reply_message_content_min_width = 0x7f0702f2;

        public static final int reply_message_image_size = 0x7f0702f3;

        public static final int reply_msg_padding = 0x7f0702f4;

        public static final int reply_origin_text_size = 0x7f0702f5;

        public static final int reply_sender_margin_top = 0x7f0702f6;

        public static final int reply_text_size = 0x7f0702f7;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int action_audio_selector = 0x7f08005b;

        public static final int action_face_selector = 0x7f08005c;

        public static final int action_gift_selector = 0x7f08005d;

        public static final int action_more_selector = 0x7f08005e;

        public static final int action_pic_selector = 0x7f08005f;

        public static final int alert_bg = 0x7f080062;

        public static final int bg_jinruifangjain = 0x7f080098;

        public static final int bg_mingpian_bg = 0x7f0800a3;

        public static final int bg_mingpian_bg1 = 0x7f0800a4;

        public static final int bg_nianling = 0x7f0800a5;

        public static final int bg_pipeichenggong = 0x7f0800a6;

        public static final int bg_rect_fbdde2_15dp = 0x7f0800b1;

        public static final int bg_touming = 0x7f0800c6;

        public static final int chat_audio_play_btn_ic = 0x7f0800f3;

        public static final int chat_audio_stop_btn_ic = 0x7f0800f4;

        public static final int chat_back = 0x7f0800f5;

        public static final int chat_bottom_sheet_border = 0x7f0800f6;

        public static final int chat_bottom_sheet_dialog_border = 0x7f0800f7;

        public static final int chat_bottom_sheet_hide = 0x7f0800f8;

        public static final int chat_bubble_other_cavity_bg = 0x7f0800fc;

        public static final int chat_bubble_self_cavity_bg = 0x7f080100;

        public static final int chat_camera_switchcamera = 0x7f080101;

        public static final int chat_contact_profile_item_extension_message_icon = 0x7f080103;

        public static final int chat_divide_line = 0x7f080104;

        public static final int chat_face_group_list_item_select_border = 0x7f080105;

        public static final int chat_file_type_icon_none = 0x7f080106;

        public static final int chat_ic_arrow_down_light = 0x7f080108;

        public static final int chat_ic_arrow_down_lively = 0x7f080109;

        public static final int chat_ic_arrow_down_serious = 0x7f08010a;

        public static final int chat_ic_arrow_up_light = 0x7f08010b;

        public static final int chat_ic_arrow_up_lively = 0x7f08010c;

        public static final int chat_ic_arrow_up_serious = 0x7f08010d;

        public static final int chat_input_face = 0x7f08010e;

        public static final int chat_input_keyboard = 0x7f08010f;

        public static final int chat_input_more = 0x7f080110;

        public static final int chat_input_voice = 0x7f080111;

        public static final int chat_menu_face_hide_more = 0x7f080112;

        public static final int chat_menu_face_show_more = 0x7f080113;

        public static final int chat_minimalist_arrow_left = 0x7f080145;

        public static final int chat_minimalist_delete_icon = 0x7f080146;

        public static final int chat_minimalist_forward_icon = 0x7f080148;

        public static final int chat_minimalist_input_add_icon = 0x7f080149;

        public static final int chat_minimalist_input_camera_icon = 0x7f08014a;

        public static final int chat_minimalist_input_edittext_border = 0x7f08014b;

        public static final int chat_minimalist_input_face_icon = 0x7f08014c;

        public static final int chat_minimalist_input_voice_icon = 0x7f08014d;

        public static final int chat_minimalist_jump_at_icon = 0x7f08014e;

        public static final int chat_minimalist_jump_down_icon = 0x7f08014f;

        public static final int chat_minimalist_menu_emoji_list_border = 0x7f080150;

        public static final int chat_minimalist_menu_popup_border = 0x7f080151;

        public static final int chat_minimalist_merge_message_border = 0x7f080152;

        public static final int chat_minimalist_message_deatail_read_border = 0x7f080153;

        public static final int chat_minimalist_more_action_camera_icon = 0x7f080157;

        public static final int chat_minimalist_more_action_custom_icon = 0x7f080158;

        public static final int chat_minimalist_more_action_file_icon = 0x7f080159;

        public static final int chat_minimalist_more_action_picture_icon = 0x7f08015a;

        public static final int chat_minimalist_more_action_record_icon = 0x7f08015b;

        public static final int chat_minimalist_play_icon = 0x7f08015c;

        public static final int chat_minimalist_pop_menu_copy = 0x7f08015d;

        public static final int chat_minimalist_pop_menu_delete = 0x7f08015e;

        public static final int chat_minimalist_pop_menu_forward = 0x7f08015f;

        public static final int chat_minimalist_pop_menu_info = 0x7f080160;

        public static final int chat_minimalist_pop_menu_more = 0x7f080161;

        public static final int chat_minimalist_pop_menu_multi_select = 0x7f080162;

        public static final int chat_minimalist_pop_menu_quote = 0x7f080163;

        public static final int chat_minimalist_pop_menu_reply = 0x7f080164;

        public static final int chat_minimalist_pop_menu_revoke = 0x7f080165;

        public static final int chat_permission_icon_camera = 0x7f080167;

        public static final int chat_permission_icon_file = 0x7f080168;

        public static final int chat_permission_icon_mic = 0x7f080169;

        public static final int chat_pop_item_bg = 0x7f08016a;

        public static final int chat_pop_menu_add_icon = 0x7f08016b;

        public static final int chat_progress_download_icon = 0x7f08016c;

        public static final int chat_title_bar_more_menu_light = 0x7f080174;

        public static final int chat_title_bar_more_menu_lively = 0x7f080175;

        public static final int chat_title_bar_more_menu_serious = 0x7f080176;

        public static final int chat_voice_sound_waves = 0x7f080178;

        public static final int custom = 0x7f0801da;

        public static final int emoji_default = 0x7f0801e4;

        public static final int face_delete = 0x7f080235;

        public static final int file_icon = 0x7f080236;

        public static final int gray_round_rect_border = 0x7f080239;

        public static final int group_msg_receipt_line_bg = 0x7f08024f;

        public static final int ic_audio_call = 0x7f080255;

        public static final int ic_back = 0x7f080256;

        public static final int ic_black_back = 0x7f080259;

        public static final int ic_caifu_1 = 0x7f080266;

        public static final int ic_caifu_10 = 0x7f080267;

        public static final int ic_caifu_2 = 0x7f080268;

        public static final int ic_caifu_3 = 0x7f080269;

        public static final int ic_caifu_4 = 0x7f08026a;

        public static final int ic_caifu_5 = 0x7f08026b;

        public static final int ic_caifu_6 = 0x7f08026c;

        public static final int ic_caifu_7 = 0x7f08026d;

        public static final int ic_caifu_8 = 0x7f08026e;

        public static final int ic_caifu_9 = 0x7f08026f;

        public static final int ic_chat_play_icon = 0x7f080273;

        public static final int ic_close_button = 0x7f080286;

        public static final int ic_cp_bg = 0x7f080288;

        public static final int ic_cp_icon = 0x7f080289;

        public static final int ic_download_button = 0x7f08028e;

        public static final int ic_image_error = 0x7f0802f3;

        public static final int ic_left_bg = 0x7f0802f9;

        public static final int ic_login_bg = 0x7f0802fd;

        public static final int ic_more_black = 0x7f08030c;

        public static final int ic_more_camera = 0x7f08030d;

        public static final int ic_more_file = 0x7f08030e;

        public static final int ic_more_picture = 0x7f08030f;

        public static final int ic_more_video = 0x7f080310;

        public static final int ic_nan = 0x7f080318;

        public static final int ic_nv = 0x7f080322;

        public static final int ic_other_video_call = 0x7f080323;

        public static final int ic_pause_center = 0x7f080324;

        public static final int ic_pause_icon = 0x7f080325;

        public static final int ic_photo = 0x7f080328;

        public static final int ic_play_icon = 0x7f08032c;

        public static final int ic_renqi_1 = 0x7f08032d;

        public static final int ic_renqi_10 = 0x7f08032e;

        public static final int ic_renqi_2 = 0x7f08032f;

        public static final int ic_renqi_3 = 0x7f080330;

        public static final int ic_renqi_4 = 0x7f080331;

        public static final int ic_renqi_5 = 0x7f080332;

        public static final int ic_renqi_6 = 0x7f080333;

        public static final int ic_renqi_7 = 0x7f080334;

        public static final int ic_renqi_8 = 0x7f080335;

        public static final int ic_renqi_9 = 0x7f080336;

        public static final int ic_right_bg = 0x7f080339;

        public static final int ic_self_video_call = 0x7f08033d;

        public static final int ic_volume_1 = 0x7f080351;

        public static final int ic_volume_2 = 0x7f080352;

        public static final int ic_volume_3 = 0x7f080353;

        public static final int ic_volume_4 = 0x7f080354;

        public static final int ic_volume_5 = 0x7f080355;

        public static final int ic_volume_6 = 0x7f080356;

        public static final int ic_volume_7 = 0x7f080357;

        public static final int ic_volume_8 = 0x7f080358;

        public static final int ic_volume_dialog_bg = 0x7f080359;

        public static final int ic_volume_dialog_cancel = 0x7f08035a;

        public static final int ic_volume_dialog_length_short = 0x7f08035b;

        public static final int ic_xindian = 0x7f080360;

        public static final int ic_youxi = 0x7f080361;

        public static final int ic_zaifangjain_bg = 0x7f080362;

        public static final int ic_zaifangjain_icon = 0x7f080363;

        public static final int indicator_point_nomal = 0x7f08041e;

        public static final int indicator_point_select = 0x7f08041f;

        public static final int layer_live_rating_bar = 0x7f080463;

        public static final int layer_progress = 0x7f080464;

        public static final int message_send_border = 0x7f08047a;

        public static final int minimalist_corner_bg_blue = 0x7f08047c;

        public static final int minimalist_corner_bg_red = 0x7f08047d;

        public static final int minimalist_delete_icon = 0x7f08047e;

        public static final int minimalist_delete_start_icon = 0x7f08047f;

        public static final int msg_editor_border = 0x7f08048c;

        public static final int multi_select_delete = 0x7f080497;

        public static final int multi_select_forward_merge = 0x7f080498;

        public static final int multi_select_forward_one = 0x7f080499;

        public static final int my_cursor = 0x7f08049a;

        public static final int play_voice_message = 0x7f0804a9;

        public static final int pop_menu_copy = 0x7f0804aa;

        public static final int pop_menu_delete = 0x7f0804ab;

        public static final int pop_menu_forward = 0x7f0804ac;

        public static final int pop_menu_multi_select = 0x7f0804ad;

        public static final int pop_menu_quote = 0x7f0804ae;

        public static final int pop_menu_reply = 0x7f0804af;

        public static final int pop_menu_revoke = 0x7f0804b0;

        public static final int ratingbar_opreview = 0x7f0804f5;

        public static final int ratingbar_opreview_grey = 0x7f0804f6;

        public static final int recording_volume = 0x7f0804f7;

        public static final int reply_close_btn = 0x7f0804f9;

        public static final int selector_face_text = 0x7f0804fe;

        public static final int shape_circle = 0x7f080502;

        public static final int shape_dynamic = 0x7f080503;

        public static final int trans_bg = 0x7f080581;

        public static final int view_original_image_border = 0x7f0805cb;

        public static final int voice_btn_selector = 0x7f0805cc;

        public static final int voice_msg_playing_1 = 0x7f0805cd;

        public static final int voice_msg_playing_2 = 0x7f0805ce;

        public static final int voice_msg_playing_3 = 0x7f0805cf;

        public static final int white_round_rect_border = 0x7f0805d2;
    }

    public static final class id {

        private id() {
        }

        public static final int action_area = 0x7f0a0054;

        public static final int action_icon = 0x7f0a005f;

        public static final int action_name = 0x7f0a0066;

        public static final int arrow_icon = 0x7f0a0099;

        public static final int audio_content_ll = 0x7f0a00a1;

        public static final int audio_play_iv = 0x7f0a00a2;

        public static final int audio_time_tv = 0x7f0a00a3;

        public static final int avatar_img = 0x7f0a00af;

        public static final int back_btn = 0x7f0a00b3;

        public static final int back_btn_area = 0x7f0a00b4;

        public static final int back_icon = 0x7f0a00b5;

        public static final int bar_chart = 0x7f0a00c0;

        public static final int bqLayout = 0x7f0a00ec;

        public static final int bqRecylerView = 0x7f0a00ed;

        public static final int calling_layout = 0x7f0a012a;

        public static final int camera_view = 0x7f0a012c;

        public static final int cancel_btn = 0x7f0a012e;

        public static final int cancel_button = 0x7f0a012f;

        public static final int capture_layout = 0x7f0a0130;

        public static final int category_name = 0x7f0a0133;

        public static final int chart_face_gv = 0x7f0a0141;

        public static final int chat_description = 0x7f0a0146;

        public static final int chat_group_apply_layout = 0x7f0a0147;

        public static final int chat_header = 0x7f0a0148;

        public static final int chat_input_layout = 0x7f0a0149;

        public static final int chat_layout = 0x7f0a014a;

        public static final int chat_message_input = 0x7f0a014b;

        public static final int chat_message_layout = 0x7f0a014c;

        public static final int chat_name = 0x7f0a014d;

        public static final int chat_notice_layout = 0x7f0a014e;

        public static final int chat_pop_menu_action_view = 0x7f0a014f;

        public static final int chat_pop_menu_content_view = 0x7f0a0150;

        public static final int chat_record_tv = 0x7f0a0151;

        public static final int chat_tips_tv = 0x7f0a0152;

        public static final int chat_title_bar = 0x7f0a0153;

        public static final int chat_voice_input = 0x7f0a0156;

        public static final int chat_voice_input_layout = 0x7f0a0157;

        public static final int close_button = 0x7f0a018b;

        public static final int content_image_iv = 0x7f0a01c1;

        public static final int custom_layout = 0x7f0a01fe;

        public static final int delete_button = 0x7f0a0217;

        public static final int delete_image = 0x7f0a0219;

        public static final int dialog_content_layout = 0x7f0a0227;

        public static final int divide_line = 0x7f0a0232;

        public static final int download_button = 0x7f0a0234;

        public static final int dynamicIcon = 0x7f0a0246;

        public static final int emoji_grid_list = 0x7f0a0264;

        public static final int emoji_icon = 0x7f0a0265;

        public static final int emoji_img = 0x7f0a0266;

        public static final int empty_view = 0x7f0a0269;

        public static final int extension_area = 0x7f0a02bc;

        public static final int extension_item = 0x7f0a02bd;

        public static final int extension_scroll_area = 0x7f0a02bf;

        public static final int face_btn = 0x7f0a02c1;

        public static final int face_grid = 0x7f0a02c2;

        public static final int face_grid_ll = 0x7f0a02c3;

        public static final int face_group_tab_icon = 0x7f0a02c4;

        public static final int face_group_view_pager2 = 0x7f0a02c5;

        public static final int face_image = 0x7f0a02c6;

        public static final int face_indicator = 0x7f0a02c7;

        public static final int face_iv = 0x7f0a02c8;

        public static final int face_message_content_layout = 0x7f0a02c9;

        public static final int face_viewPager = 0x7f0a02ca;

        public static final int face_view_group = 0x7f0a02cb;

        public static final int file_content = 0x7f0a02df;

        public static final int file_icon_iv = 0x7f0a02e0;

        public static final int file_msg_area = 0x7f0a02e1;

        public static final int file_msg_icon_iv = 0x7f0a02e2;

        public static final int file_msg_layout = 0x7f0a02e3;

        public static final int file_msg_name_tv = 0x7f0a02e4;

        public static final int file_msg_time_in_line_text = 0x7f0a02e5;

        public static final int file_name_tv = 0x7f0a02e6;

        public static final int file_progress_bar = 0x7f0a02e7;

        public static final int file_progress_icon = 0x7f0a02e8;

        public static final int file_progress_text = 0x7f0a02e9;

        public static final int file_size_tv = 0x7f0a02ea;

        public static final int file_status_tv = 0x7f0a02ec;

        public static final int focus_view = 0x7f0a031e;

        public static final int forward_area = 0x7f0a032a;

        public static final int forward_cancel_btn = 0x7f0a032c;

        public static final int forward_image = 0x7f0a0330;

        public static final int forward_layout = 0x7f0a0332;

        public static final int forward_merge_button = 0x7f0a0334;

        public static final int forward_msg_content = 0x7f0a0335;

        public static final int forward_msg_layout = 0x7f0a0336;

        public static final int forward_one_by_one_button = 0x7f0a0337;

        public static final int forward_select_text = 0x7f0a033b;

        public static final int forward_title = 0x7f0a033c;

        public static final int game_btn = 0x7f0a0357;

        public static final int gift_btn = 0x7f0a0363;

        public static final int giftIcon = 0x7f0a035f;

        public static final int groupEmo = 0x7f0a036a;

        public static final int group_pic_btn = 0x7f0a03a0;

        public static final int group_read_details = 0x7f0a03a1;

        public static final int imAge = 0x7f0a03d4;

        public static final int imCiafu = 0x7f0a03d5;

        public static final int imFinish = 0x7f0a03d6;

        public static final int imGuizu = 0x7f0a03d7;

        public static final int imIcon = 0x7f0a03d8;

        public static final int imMore = 0x7f0a03d9;

        public static final int imSex = 0x7f0a03db;

        public static final int image_msg_iv = 0x7f0a03df;

        public static final int image_msg_layout = 0x7f0a03e0;

        public static final int image_msg_time_in_line_text = 0x7f0a03e1;

        public static final int image_photo = 0x7f0a03e3;

        public static final int image_round_container = 0x7f0a03e4;

        public static final int image_switch = 0x7f0a03e8;

        public static final int image_video_msg_area = 0x7f0a03e9;

        public static final int imageView = 0x7f0a03dd;

        public static final int input_edit_text = 0x7f0a0405;

        public static final int input_extra_area = 0x7f0a0406;

        public static final int input_face_btn = 0x7f0a0407;

        public static final int input_image_btn = 0x7f0a0408;

        public static final int input_more_btn = 0x7f0a0409;

        public static final int input_voice_btn = 0x7f0a040a;

        public static final int item_icon = 0x7f0a0422;

        public static final int item_layout = 0x7f0a0424;

        public static final int item_left = 0x7f0a0425;

        public static final int item_list = 0x7f0a0426;

        public static final int item_text = 0x7f0a0427;

        public static final int jump_message_content = 0x7f0a0510;

        public static final int jump_message_layout = 0x7f0a0511;

        public static final int layout_actions = 0x7f0a0519;

        public static final int left_icon = 0x7f0a0523;

        public static final int left_right = 0x7f0a0525;

        public static final int line_graph = 0x7f0a0536;

        public static final int link_tv = 0x7f0a0538;

        public static final int llAll = 0x7f0a0541;

        public static final int llDongtai = 0x7f0a054f;

        public static final int llInputLayout = 0x7f0a055a;

        public static final int llRemark = 0x7f0a0570;

        public static final int llRoomState = 0x7f0a0576;

        public static final int menu_content_layout = 0x7f0a05d3;

        public static final int menu_icon = 0x7f0a05d5;

        public static final int menu_title = 0x7f0a05d8;

        public static final int merge_msg_content = 0x7f0a05d9;

        public static final int merge_msg_layout = 0x7f0a05da;

        public static final int merge_msg_time_in_line_text = 0x7f0a05db;

        public static final int merge_msg_title = 0x7f0a05dc;

        public static final int message_area = 0x7f0a05de;

        public static final int message_content = 0x7f0a05df;

        public static final int message_frame = 0x7f0a05e1;

        public static final int message_top_time_tv = 0x7f0a05e7;

        public static final int message_view = 0x7f0a05e8;

        public static final int middle_title = 0x7f0a05ea;

        public static final int more_btn = 0x7f0a05fd;

        public static final int more_groups = 0x7f0a05fe;

        public static final int more_layout = 0x7f0a0601;

        public static final int msg_abstract = 0x7f0a0607;

        public static final int msg_abstract_area = 0x7f0a0608;

        public static final int msg_abstract_iv = 0x7f0a0609;

        public static final int msg_abstract_tv = 0x7f0a060a;

        public static final int msg_body_tv = 0x7f0a060d;

        public static final int msg_content = 0x7f0a060e;

        public static final int msg_content_fl = 0x7f0a060f;

        public static final int msg_forward_content = 0x7f0a0612;

        public static final int msg_forward_title = 0x7f0a0613;

        public static final int msg_image_iv = 0x7f0a0614;

        public static final int msg_play_iv = 0x7f0a0615;

        public static final int msg_time = 0x7f0a061a;

        public static final int name_tv = 0x7f0a063a;

        public static final int notice_content = 0x7f0a0660;

        public static final int notice_content_extra = 0x7f0a0661;

        public static final int notice_layout = 0x7f0a0662;

        public static final int opreview_ratingbar = 0x7f0a066e;

        public static final int order_description = 0x7f0a0673;

        public static final int order_price = 0x7f0a0674;

        public static final int order_title = 0x7f0a0675;

        public static final int origin_msg_abs_layout = 0x7f0a0676;

        public static final int pause_button_center = 0x7f0a0697;

        public static final int photo_view = 0x7f0a06a2;

        public static final int photo_view_layout = 0x7f0a06a3;

        public static final int pic_btn = 0x7f0a06a8;

        public static final int play_button = 0x7f0a06b1;

        public static final int play_control_layout = 0x7f0a06b2;

        public static final int play_seek = 0x7f0a06b3;

        public static final int progress_container = 0x7f0a06d3;

        public static final int quote_close_btn = 0x7f0a06f0;

        public static final int quote_frame_layout = 0x7f0a06f2;

        public static final int quote_preview_bar = 0x7f0a06f3;

        public static final int quote_text = 0x7f0a06f4;

        public static final int re_edit = 0x7f0a06fa;

        public static final int react_category_list = 0x7f0a06fb;

        public static final int react_img = 0x7f0a06fc;

        public static final int react_num = 0x7f0a06fd;

        public static final int react_user_list = 0x7f0a06fe;

        public static final int react_view_pager = 0x7f0a06ff;

        public static final int read_list = 0x7f0a0703;

        public static final int read_status_area = 0x7f0a0704;

        public static final int read_title = 0x7f0a0705;

        public static final int read_title_line = 0x7f0a0706;

        public static final int read_title_tv = 0x7f0a0707;

        public static final int receipt_title = 0x7f0a0708;

        public static final int recent_faces = 0x7f0a0709;

        public static final int recording_icon = 0x7f0a070e;

        public static final int recording_tips = 0x7f0a070f;

        public static final int recycler = 0x7f0a0712;

        public static final int replies_detail = 0x7f0a0722;

        public static final int replies_list = 0x7f0a0723;

        public static final int reply_close_btn = 0x7f0a0725;

        public static final int reply_container = 0x7f0a0726;

        public static final int reply_content_tv = 0x7f0a0727;

        public static final int reply_input_layout = 0x7f0a0728;

        public static final int reply_line = 0x7f0a0729;

        public static final int reply_preview_bar = 0x7f0a072b;

        public static final int reply_preview_bar_close_btn = 0x7f0a072c;

        public static final int reply_preview_bar_line = 0x7f0a072d;

        public static final int reply_preview_bar_name = 0x7f0a072e;

        public static final int reply_preview_bar_text = 0x7f0a072f;

        public static final int reply_text = 0x7f0a0730;

        public static final int reply_title = 0x7f0a0731;

        public static final int riGuizu = 0x7f0a073d;

        public static final int riLeft = 0x7f0a073e;

        public static final int riRight = 0x7f0a073f;

        public static final int right_icon = 0x7f0a0745;

        public static final int rlCaifu = 0x7f0a074b;

        public static final int ryTag = 0x7f0a077e;

        public static final int scroll_container = 0x7f0a078c;

        public static final int select_border = 0x7f0a07a9;

        public static final int selectable_contact_item = 0x7f0a07ae;

        public static final int send_btn = 0x7f0a07bb;

        public static final int sender_name_tv = 0x7f0a07bd;

        public static final int sender_tv = 0x7f0a07be;

        public static final int sheet_item = 0x7f0a07d3;

        public static final int sound_msg_area = 0x7f0a07ee;

        public static final int sound_msg_icon_iv = 0x7f0a07ef;

        public static final int sound_msg_layout = 0x7f0a07f0;

        public static final int sound_msg_time_tv = 0x7f0a07f1;

        public static final int test_custom_message_tv = 0x7f0a084d;

        public static final int textView = 0x7f0a0859;

        public static final int text_frame = 0x7f0a085c;

        public static final int text_input_layout = 0x7f0a085f;

        public static final int text_message_layout = 0x7f0a0861;

        public static final int text_msg_area = 0x7f0a0862;

        public static final int text_quote_tv = 0x7f0a0863;

        public static final int time_begin = 0x7f0a0879;

        public static final int time_end = 0x7f0a087a;

        public static final int time_in_line_text = 0x7f0a087b;

        public static final int time_tv = 0x7f0a087c;

        public static final int tips = 0x7f0a087e;

        public static final int title = 0x7f0a0880;

        public static final int translate_content_fl = 0x7f0a08a8;

        public static final int tvCaifu = 0x7f0a08c1;

        public static final int tvFangjian = 0x7f0a08f7;

        public static final int tvGroupName = 0x7f0a0917;

        public static final int tvGuizu = 0x7f0a0918;

        public static final int tvId = 0x7f0a092b;

        public static final int tvMiaoshu = 0x7f0a0959;

        public static final int tvName = 0x7f0a0966;

        public static final int tvNum = 0x7f0a0977;

        public static final int tvRemark = 0x7f0a09a0;

        public static final int tvState = 0x7f0a09de;

        public static final int tvTime = 0x7f0a09e8;

        public static final int tvTitle = 0x7f0a09f1;

        public static final int tv_prompt = 0x7f0a0a4a;

        public static final int unread_list = 0x7f0a0a88;

        public static final int unread_title = 0x7f0a0a89;

        public static final int unread_title_line = 0x7f0a0a8a;

        public static final int unread_title_tv = 0x7f0a0a8b;

        public static final int up_down = 0x7f0a0a8d;

        public static final int user_face = 0x7f0a0a99;

        public static final int user_icon = 0x7f0a0a9a;

        public static final int user_name = 0x7f0a0a9d;

        public static final int user_name_area = 0x7f0a0a9e;

        public static final int user_name_tv = 0x7f0a0a9f;

        public static final int user_read_detail = 0x7f0a0aa0;

        public static final int user_read_status = 0x7f0a0aa1;

        public static final int viTool = 0x7f0a0ac0;

        public static final int video_duration_tv = 0x7f0a0ac8;

        public static final int video_play_btn = 0x7f0a0acb;

        public static final int video_play_iv = 0x7f0a0acc;

        public static final int video_play_view = 0x7f0a0acd;

        public static final int video_preview = 0x7f0a0ace;

        public static final int video_view_layout = 0x7f0a0ad0;

        public static final int viewPager = 0x7f0a0ad6;

        public static final int view_line = 0x7f0a0ada;

        public static final int view_original_btn = 0x7f0a0add;

        public static final int voice_delete = 0x7f0a0ae9;

        public static final int voice_input_switch = 0x7f0a0aea;

        public static final int voice_recording_view = 0x7f0a0aeb;

        public static final int voice_wave_view = 0x7f0a0aec;
    }

    public static final class layout {

        private layout() {
        }

        public static final int activity_camera = 0x7f0d002d;

        public static final int activity_message_reply_detail = 0x7f0d0043;

        public static final int chat_activity = 0x7f0d006c;

        public static final int chat_dynamic_layout = 0x7f0d006d;

        public static final int chat_fift_layout = 0x7f0d006e;

        public static final int chat_fragment = 0x7f0d0070;

        public static final int chat_input_camera_view = 0x7f0d0071;

        public static final int chat_input_layout = 0x7f0d0072;

        public static final int chat_input_layout_actoin = 0x7f0d0073;

        public static final int chat_inputmore_fragment = 0x7f0d0074;

        public static final int chat_inputmore_layout = 0x7f0d0075;

        public static final int chat_layout = 0x7f0d0076;

        public static final int chat_lixin_pic_layout = 0x7f0d0077;

        public static final int chat_loading_progress_bar = 0x7f0d0078;

        public static final int chat_menu_face_item_layout = 0x7f0d0079;

        public static final int chat_menu_recent_face_item_layout = 0x7f0d007a;

        public static final int chat_mingpian_layout = 0x7f0d007b;

        public static final int chat_minimalist_bottom_select_sheet = 0x7f0d007c;

        public static final int chat_minimalist_bottom_sheet_item = 0x7f0d007d;

        public static final int chat_minimalist_face_view_pager_item = 0x7f0d007e;

        public static final int chat_minimalist_forward_layout = 0x7f0d007f;

        public static final int chat_minimalist_fragment = 0x7f0d0080;

        public static final int chat_minimalist_group_receipt_member_item = 0x7f0d0081;

        public static final int chat_minimalist_header_layout = 0x7f0d0082;

        public static final int chat_minimalist_input_layout = 0x7f0d0083;

        public static final int chat_minimalist_layout = 0x7f0d0084;

        public static final int chat_minimalist_message_adapter_content_text = 0x7f0d0085;

        public static final int chat_minimalist_message_detail_layout = 0x7f0d0086;

        public static final int chat_minimalist_pop_menu_action_item_layou = 0x7f0d0087;

        public static final int chat_minimalist_pop_menu_layout = 0x7f0d0088;

        public static final int chat_minimalist_reply_details_item_layout = 0x7f0d008b;

        public static final int chat_minimalist_title_extension_item_layout = 0x7f0d008e;

        public static final int chat_pipei_layout = 0x7f0d008f;

        public static final int chat_pop_menu_emoji_item_layout = 0x7f0d0090;

        public static final int chat_pop_menu_item_layout = 0x7f0d0091;

        public static final int chat_pop_menu_layout = 0x7f0d0092;

        public static final int chat_popmenu_emoji_dialog_layout = 0x7f0d0093;

        public static final int chat_prompt = 0x7f0d0094;

        public static final int chat_react_dialog_layout = 0x7f0d0095;

        public static final int chat_reply_details_item_layout = 0x7f0d0096;

        public static final int chat_reply_dialog_layout = 0x7f0d0097;

        public static final int chat_reply_quote_face_layout = 0x7f0d0098;

        public static final int chat_reply_quote_file_layout = 0x7f0d0099;

        public static final int chat_reply_quote_image_layout = 0x7f0d009a;

        public static final int chat_reply_quote_merge_layout = 0x7f0d009b;

        public static final int chat_reply_quote_sound_layout = 0x7f0d009c;

        public static final int chat_reply_quote_text_layout = 0x7f0d009d;

        public static final int chat_room_layout = 0x7f0d009e;

        public static final int custom_evaluation_message_layout = 0x7f0d00df;

        public static final int custom_order_message_layout = 0x7f0d00e0;

        public static final int face_group_icon = 0x7f0d011d;

        public static final int forward_chat_layout = 0x7f0d0122;

        public static final int forward_msg_holder = 0x7f0d0127;

        public static final int fragment_face = 0x7f0d0161;

        public static final int group_receipt_member_item = 0x7f0d0192;

        public static final int image_video_scan_item = 0x7f0d019b;

        public static final int image_video_scan_layout = 0x7f0d019c;

        public static final int item_face = 0x7f0d01b4;

        public static final int item_mingpiantag = 0x7f0d01fc;

        public static final int layout_face_grid = 0x7f0d023e;

        public static final int message_adapter_content_audio = 0x7f0d028a;

        public static final int message_adapter_content_calling = 0x7f0d028b;

        public static final int message_adapter_content_file = 0x7f0d028c;

        public static final int message_adapter_content_image = 0x7f0d028d;

        public static final int message_adapter_content_reply = 0x7f0d028e;

        public static final int message_adapter_content_text = 0x7f0d028f;

        public static final int message_adapter_content_tips = 0x7f0d0290;

        public static final int message_adapter_item_empty = 0x7f0d0292;

        public static final int minimalist_face_group_icon = 0x7f0d029b;

        public static final int minimalist_face_message_content_layout = 0x7f0d029c;

        public static final int minimalist_forward_msg_holder = 0x7f0d02a1;

        public static final int minimalist_fragment_face = 0x7f0d02a2;

        public static final int minimalist_input_more = 0x7f0d02a5;

        public static final int minimalist_input_more_item = 0x7f0d02a6;

        public static final int minimalist_message_adapter_content_audio = 0x7f0d02a8;

        public static final int minimalist_message_adapter_content_file = 0x7f0d02a9;

        public static final int minimalist_message_adapter_content_image = 0x7f0d02aa;

        public static final int minimalist_message_adapter_content_reply = 0x7f0d02ab;

        public static final int minimalist_quote_message_content_layout = 0x7f0d02b0;

        public static final int minimalist_react_category_layout = 0x7f0d02b1;

        public static final int minimalist_react_details_layout = 0x7f0d02b2;

        public static final int minimalist_react_view_pager_layout = 0x7f0d02b3;

        public static final int msg_receipt_detail_layout = 0x7f0d02bd;

        public static final int notice_layout = 0x7f0d02dd;

        public static final int quote_message_content_layout = 0x7f0d0310;

        public static final int reply_preview_layout = 0x7f0d0312;

        public static final int test_custom_message_layout1 = 0x7f0d032b;
    }

    public static final class string {

        private string() {
        }

        public static final int accept_call = 0x7f12013b;

        public static final int and_text = 0x7f12017f;

        public static final int at_all = 0x7f120192;

        public static final int audio_extra = 0x7f120193;

        public static final int audio_permission_error = 0x7f120194;

        public static final int back_to_atmessage_all = 0x7f120196;

        public static final int back_to_atmessage_me = 0x7f120197;

        public static final int back_to_lastmessage = 0x7f120198;

        public static final int back_to_newmessage = 0x7f120199;

        public static final int banned = 0x7f12019e;

        public static final int be_group_manager = 0x7f1201ae;

        public static final int cancle_banned = 0x7f1201d6;

        public static final int cancle_call = 0x7f1201d7;

        public static final int cancle_group_call = 0x7f1201d8;

        public static final int cancle_group_manager = 0x7f1201d9;

        public static final int chat_buying_guidelines = 0x7f1201e1;

        public static final int chat_call_cancel_callee = 0x7f1201e2;

        public static final int chat_call_cancel_caller = 0x7f1201e3;

        public static final int chat_call_line_busy_callee = 0x7f1201e4;

        public static final int chat_call_line_busy_caller = 0x7f1201e5;

        public static final int chat_call_reject_callee = 0x7f1201e6;

        public static final int chat_call_reject_caller = 0x7f1201e7;

        public static final int chat_call_timeout_callee = 0x7f1201e8;

        public static final int chat_call_timeout_caller = 0x7f1201e9;

        public static final int chat_calling_switch_to_audio = 0x7f1201ea;

        public static final int chat_calling_switch_to_audio_accept = 0x7f1201eb;

        public static final int chat_contact_profile_message = 0x7f1201ed;

        public static final int chat_delete_msg_tip = 0x7f1201ef;

        public static final int chat_forward_checked_num = 0x7f1201f0;

        public static final int chat_group_call_accept_format = 0x7f1201f1;

        public static final int chat_group_call_confirm_switch_to_audio_format = 0x7f1201f2;

        public static final int chat_group_call_end = 0x7f1201f3;

        public static final int chat_group_call_no_answer = 0x7f1201f4;

        public static final int chat_group_call_reject_format = 0x7f1201f5;

        public static final int chat_group_call_send = 0x7f1201f6;

        public static final int chat_group_call_switch_to_audio_format = 0x7f1201f7;

        public static final int chat_header_not_desc = 0x7f1201f8;

        public static final int chat_i_know = 0x7f1201f9;

        public static final int chat_im_flagship_edition_update_tip = 0x7f1201fb;

        public static final int chat_input_edit_hint_text = 0x7f1201fc;

        public static final int chat_message_detail = 0x7f1201fd;

        public static final int chat_message_read_receipt = 0x7f1201fe;

        public static final int chat_minimalist_pop_more = 0x7f1201ff;

        public static final int chat_no_more_reminders = 0x7f120200;

        public static final int chat_not_read = 0x7f120201;

        public static final int chat_permission_camera_dialog_alert = 0x7f120202;

        public static final int chat_permission_camera_reason = 0x7f120203;

        public static final int chat_permission_camera_reason_title = 0x7f120204;

        public static final int chat_permission_mic_dialog_alert = 0x7f120205;

        public static final int chat_permission_mic_reason = 0x7f120206;

        public static final int chat_permission_mic_reason_title = 0x7f120207;

        public static final int chat_permission_storage_dialog_alert = 0x7f120208;

        public static final int chat_permission_storage_reason = 0x7f120209;

        public static final int chat_permission_storage_reason_title = 0x7f12020a;

        public static final int chat_reply_detail = 0x7f12020f;

        public static final int chat_start_audio_call = 0x7f120213;

        public static final int chat_start_video_call = 0x7f120214;

        public static final int chat_tap_to_remove = 0x7f120215;

        public static final int chat_tips_not_login = 0x7f120217;

        public static final int chat_user_status_offline = 0x7f12021a;

        public static final int chat_user_status_online = 0x7f12021b;

        public static final int chat_user_status_unknown = 0x7f12021c;

        public static final int completed = 0x7f12022e;

        public static final int copy_action = 0x7f120268;

        public static final int copy_success_tip = 0x7f120269;

        public static final int create_community = 0x7f120273;

        public static final int create_group = 0x7f120274;

        public static final int custom_emoji = 0x7f120277;

        public static final int custom_evaluation_message = 0x7f120278;

        public static final int custom_msg = 0x7f120279;

        public static final int delete_action = 0x7f12028a;

        public static final int delete_button = 0x7f12028b;

        public static final int delivered = 0x7f12028d;

        public static final int dismiss_tip_after = 0x7f120293;

        public static final int dismiss_tip_before = 0x7f120294;

        public static final int down_cancle_send = 0x7f120296;

        public static final int download_file_error = 0x7f120297;

        public static final int downloaded = 0x7f120298;

        public static final int downloading = 0x7f120299;

        public static final int drafts = 0x7f12029a;

        public static final int etc = 0x7f12029f;

        public static final int file = 0x7f1202f3;

        public static final int file_extra = 0x7f1202f4;

        public static final int forward_button = 0x7f12031b;

        public static final int forward_chat_record = 0x7f12031c;

        public static final int forward_chats = 0x7f12031d;

        public static final int forward_chats_c2c = 0x7f12031e;

        public static final int forward_compatible_text = 0x7f12031f;

        public static final int forward_extra = 0x7f120320;

        public static final int forward_failed_tip = 0x7f120321;

        public static final int forward_group_note_or_poll_failed_tip = 0x7f120322;

        public static final int forward_mode_merge = 0x7f120324;

        public static final int forward_mode_onebyone = 0x7f120325;

        public static final int forward_oneByOne_limit_number_tip = 0x7f120326;

        public static final int forward_tip = 0x7f120329;

        public static final int group_add_opt_admin_approve = 0x7f120342;

        public static final int group_add_opt_auto_approval = 0x7f120343;

        public static final int group_add_opt_invite_disable = 0x7f120344;

        public static final int group_add_opt_join_disable = 0x7f120345;

        public static final int group_apply_click_handle = 0x7f120346;

        public static final int group_apply_tips = 0x7f120348;

        public static final int hold_say = 0x7f1203a9;

        public static final int info_button = 0x7f1203b6;

        public static final int invalid_command = 0x7f1203b8;

        public static final int invite_joined_group = 0x7f1203bc;

        public static final int join_group = 0x7f1203cb;

        public static final int join_group_tip = 0x7f1203cc;

        public static final int joined_tip = 0x7f1203ce;

        public static final int kick_group = 0x7f1203d4;

        public static final int kick_group_tip = 0x7f1203d5;

        public static final int left_cancle_send = 0x7f1203e0;

        public static final int line_busy = 0x7f1203eb;

        public static final int locate_origin_msg_failed_tip = 0x7f1203fc;

        public static final int location_extra = 0x7f1203fd;

        public static final int modify_cancel_shut_up_all = 0x7f120441;

        public static final int modify_group_add_opt = 0x7f120442;

        public static final int modify_group_avatar = 0x7f120443;

        public static final int modify_group_invite_opt = 0x7f120445;

        public static final int modify_group_name_is = 0x7f120447;

        public static final int modify_introduction = 0x7f12044d;

        public static final int modify_notice = 0x7f120450;

        public static final int modify_shut_up_all = 0x7f120451;

        public static final int move_owner = 0x7f120455;

        public static final int no_response_call = 0x7f12049d;

        public static final int no_support_msg = 0x7f12049e;

        public static final int open_file_tips = 0x7f1204a9;

        public static final int other_line_busy = 0x7f1204ab;

        public static final int photo = 0x7f1204b4;

        public static final int pic = 0x7f1204b6;

        public static final int picture_extra = 0x7f1204bf;

        public static final int play_error_tip = 0x7f1204c4;

        public static final int quit_group = 0x7f12052d;

        public static final int quote_button = 0x7f12052f;

        public static final int record_fail = 0x7f120532;

        public static final int record_limit_tips = 0x7f120533;

        public static final int record_null = 0x7f120534;

        public static final int record_occupied = 0x7f120535;

        public static final int record_rejected_for_in_call = 0x7f120536;

        public static final int record_rejected_for_in_recording = 0x7f120537;

        public static final int record_time_tip = 0x7f120538;

        public static final int reedit_msg = 0x7f120539;

        public static final int reject_calls = 0x7f12053d;

        public static final int reject_group_calls = 0x7f12053e;

        public static final int release_end = 0x7f120540;

        public static final int reply_button = 0x7f120548;

        public static final int resend_tips = 0x7f12054e;

        public static final int revoke_action = 0x7f120551;

        public static final int revoke_fail = 0x7f120552;

        public static final int revoke_tips = 0x7f120553;

        public static final int revoke_tips_other = 0x7f120554;

        public static final int revoke_tips_you = 0x7f120555;

        public static final int save_failed = 0x7f12055b;

        public static final int save_success = 0x7f12055c;

        public static final int say_time_short = 0x7f12055e;

        public static final int send = 0x7f120564;

        public static final int send_failed = 0x7f120565;

        public static final int send_failed_file_not_exists = 0x7f120566;

        public static final int send_two_mins = 0x7f120568;

        public static final int sended = 0x7f120569;

        public static final int sending = 0x7f12056a;

        public static final int setting = 0x7f12056c;

        public static final int someone_have_read = 0x7f12057e;

        public static final int someone_unread = 0x7f12057f;

        public static final int start_call = 0x7f120637;

        public static final int start_group_call = 0x7f120639;

        public static final int stop_call_tip = 0x7f12063c;

        public static final int stop_group_call = 0x7f12063d;

        public static final int tap_capture = 0x7f12064e;

        public static final int tap_tips = 0x7f12064f;

        public static final int tap_video = 0x7f120650;

        public static final int test_custom_action = 0x7f120653;

        public static final int test_custom_message = 0x7f120654;

        public static final int titlebar_back = 0x7f120663;

        public static final int titlebar_mutiselect = 0x7f120666;

        public static final int typing = 0x7f120671;

        public static final int ui_at_all = 0x7f12067c;

        public static final int ui_at_all_me = 0x7f12067d;

        public static final int ui_at_me = 0x7f12067e;

        public static final int un_download = 0x7f12067f;

        public static final int up_cancle_send = 0x7f120682;

        public static final int video = 0x7f120692;

        public static final int video_extra = 0x7f120693;

        public static final int view_original_image = 0x7f120695;

        public static final int voice_play_tip = 0x7f120696;

        public static final int welcome_tip = 0x7f12069e;
    }

    public static final class style {

        private style() {
        }

        public static final int BeginnerGuidePopupAnimation = 0x7f130117;

        public static final int ChatBottomSelectSheet = 0x7f13011f;

        public static final int ChatBottomSelectSheet_Anim = 0x7f130120;

        public static final int ChatPopActivityStyle = 0x7f130122;

        public static final int ChatPopMenuAnimation = 0x7f130123;

        public static final int ChatTransparentPopActivityStyle = 0x7f130124;

        public static final int RatingBaropreview = 0x7f13017f;

        public static final int TUIChatLightTheme = 0x7f1301cb;

        public static final int TUIChatLivelyTheme = 0x7f1301cc;

        public static final int TUIChatSeriousTheme = 0x7f1301cd;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] CameraView = {0x7f04025c, 0x7f040323, 0x7f040324, 0x7f040326, 0x7f040327, 0x7f040328};

        public static final int CameraView_duration_max = 0;

        public static final int CameraView_iconLeft = 1;

        public static final int CameraView_iconMargin = 2;

        public static final int CameraView_iconRight = 3;

        public static final int CameraView_iconSize = 4;

        public static final int CameraView_iconSrc = 5;

        public static final int[] SynthesizedImageView = {0x7f040656, 0x7f040657, 0x7f040658, 0x7f040659};

        public static final int SynthesizedImageView_synthesized_default_image = 0;

        public static final int SynthesizedImageView_synthesized_image_bg = 1;

        public static final int SynthesizedImageView_synthesized_image_gap = 2;

        public static final int SynthesizedImageView_synthesized_image_size = 3;

        public static final int[] VoiceWaveView = {0x010100af, 0x7f04025b, 0x7f0403de, 0x7f0403e0, 0x7f0403e2, 0x7f0403e3, 0x7f040786};

        public static final int VoiceWaveView_android_gravity = 0;

        public static final int VoiceWaveView_duration = 1;

        public static final int VoiceWaveView_lineColor = 2;

        public static final int VoiceWaveView_lineSpace = 3;

        public static final int VoiceWaveView_lineType = 4;

        public static final int VoiceWaveView_lineWidth = 5;

        public static final int VoiceWaveView_waveMode = 6;
    }
}
