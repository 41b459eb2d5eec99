package app.tencent.qcloud.tuikit.tuiconversation;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int default_image = 2130969112;

        public static final int header_title = 2130969318;

        public static final int image_radius = 2130969397;

        public static final int synthesized_default_image = 2130970198;

        public static final int synthesized_image_bg = 2130970199;

        public static final int synthesized_image_gap = 2130970200;

        public static final int synthesized_image_size = 2130970201;

        public static final int conversation_tab_selected = 2130969007;
        private attr() {
        }
    }

    public static final class color {
        public static final int bg_positive_btn = 2131099694;

        public static final int black = 2131099696;

        public static final int black_font_color = 2131099700;

        public static final int btn_positive = 2131099718;

        public static final int btn_positive_hover = 2131099719;

        public static final int conversation_bottom_bg = 2131099876;

        public static final int conversation_divide_line_color = 2131099877;

        public static final int conversation_item_clicked_color = 2131099878;

        public static final int conversation_item_top_color = 2131099879;

        public static final int conversation_mark_swipe_bg = 2131099880;

        public static final int conversation_mark_swipe_dark_bg = 2131099881;

        public static final int conversation_page_bg = 2131099882;

        public static final int conversation_tab_bg_color = 2131099883;

        public static final int conversation_tab_selected_light = 2131099884;

        public static final int conversation_tab_selected_lively = 2131099885;

        public static final int conversation_tab_selected_serious = 2131099886;

        public static final int custom_transparent = 2131099963;

        public static final int dialog_line_bg = 2131100010;

        public static final int font_blue = 2131100033;

        public static final int green = 2131100040;

        public static final int line = 2131100054;

        public static final int list_bottom_text_bg = 2131100061;

        public static final int navigation_bar_color = 2131100540;

        public static final int read_dot_bg = 2131100611;

        public static final int text_color_gray = 2131100641;

        public static final int text_gray1 = 2131100643;

        public static final int text_tips_color = 2131100646;

        public static final int transparent = 2131100652;

        public static final int white = 2131100684;


        private color() {
        }
    }

    public static final class dimen {
        public static final int btn_height = 2131165275;

        public static final int btn_margin_bottom = 2131165276;

        public static final int btn_margin_left = 2131165277;

        public static final int btn_margin_right = 2131165278;

        public static final int btn_margin_top = 2131165279;

        public static final int btn_padding_left = 2131165280;

        public static final int btn_padding_right = 2131165281;

        public static final int conversation_list_avatar_height = 2131165339;

        public static final int conversation_list_avatar_width = 2131165340;

        public static final int conversation_list_divide_line_height = 2131165341;

        public static final int conversation_list_text_margin_bottom = 2131165342;

        public static final int conversation_list_time_margin_right = 2131165343;

        public static final int forward_margin = 2131165483;

        public static final int page_margin = 2131165923;

        public static final int page_title_height = 2131165924;


        private dimen() {
        }
    }

    public static final class drawable {
        public static final int check_box_selected = 2131231097;

        public static final int check_box_unselected = 2131231098;

        public static final int checkbox_selector = 2131231100;

        public static final int conversation_forward_selected_page_border = 2131231141;

        public static final int conversation_mark_banner = 2131231142;

        public static final int conversation_minimalist_edit_icon = 2131231143;

        public static final int conversation_minimalist_message_status_send_all_read = 2131231144;

        public static final int conversation_minimalist_message_status_send_no_read = 2131231145;

        public static final int conversation_minimalist_more_icon = 2131231146;

        public static final int conversation_minimalist_not_disturb_icon = 2131231147;

        public static final int conversation_minimalist_online_icon = 2131231148;

        public static final int conversation_null_data = 2131231149;

        public static final int create_c2c = 2131231193;

        public static final int group_icon = 2131231302;

        public static final int ic_disturb = 2131231373;

        public static final int ic_fold = 2131231468;

        public static final int ic_send_failed = 2131231550;

        public static final int ic_sending_status = 2131231551;

        public static final int my_cursor = 2131231898;

        public static final int shape_full_tab_indicator = 2131232004;

        public static final int shape_im_unread = 2131232007;

        public static final int shape_tab_bg = 2131232015;

        public static final int title_bar_left_icon = 2131232120;


        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_msg_ok = 2131362062;

        public static final int bottom_layout = 2131362016;

        public static final int bottom_wrapper_2 = 2131362023;

        public static final int cancel_button = 2131362095;

        public static final int clear_chat = 2131362176;

        public static final int conversation_at_all = 2131362249;

        public static final int conversation_at_me = 2131362250;

        public static final int conversation_draft = 2131362251;

        public static final int conversation_group_setting = 2131362252;

        public static final int conversation_icon = 2131362253;

        public static final int conversation_last_msg = 2131362254;

        public static final int conversation_layout = 2131362255;

        public static final int conversation_list = 2131362256;

        public static final int conversation_name_tv = 2131362257;

        public static final int conversation_not_disturb_unread = 2131362258;

        public static final int conversation_null_text = 2131362259;

        public static final int conversation_search_layout = 2131362260;

        public static final int conversation_tab_layout = 2131362261;

        public static final int conversation_tabs = 2131362262;

        public static final int conversation_time = 2131362263;

        public static final int conversation_title = 2131362264;

        public static final int conversation_unread = 2131362265;

        public static final int conversation_user_icon_view = 2131362266;

        public static final int converstion_viewpager = 2131362267;

        public static final int create_new_button = 2131362295;

        public static final int delete_chat = 2131362328;

        public static final int divide_line = 2131362354;

        public static final int edit_button = 2131362380;

        public static final int edit_done = 2131362382;

        public static final int empty_view = 2131362409;

        public static final int folded_conversation_layout = 2131362594;

        public static final int folded_conversation_list = 2131362595;

        public static final int forward_arrow = 2131362603;

        public static final int forward_conversation_layout = 2131362607;

        public static final int forward_label = 2131362609;

        public static final int forward_list_layout = 2131362611;

        public static final int forward_select_layout = 2131362616;

        public static final int forward_select_list = 2131362617;

        public static final int forward_select_list_layout = 2131362618;

        public static final int forward_title = 2131362620;

        public static final int home_rtcube = 2131362755;

        public static final int item_left = 2131362853;

        public static final int layout_actions = 2131363097;

        public static final int mark_banner = 2131363251;

        public static final int mark_read = 2131363252;

        public static final int mark_read_image = 2131363253;

        public static final int mark_read_text = 2131363254;

        public static final int message_status_failed = 2131363299;

        public static final int message_status_layout = 2131363301;

        public static final int message_status_sending = 2131363302;

        public static final int more_image = 2131363328;

        public static final int more_layout = 2131363329;

        public static final int more_text = 2131363330;

        public static final int more_view = 2131363331;

        public static final int noConPic = 2131363414;

        public static final int not_display = 2131363420;

        public static final int not_disturb = 2131363421;

        public static final int pop_menu_list = 2131363518;

        public static final int search_layout = 2131363737;

        public static final int select_checkbox = 2131363754;

        public static final int swipe = 2131363882;

        public static final int tab_item = 2131363896;

        public static final int tab_title = 2131363897;

        public static final int tab_unread = 2131363898;

        public static final int title = 2131363968;

        public static final int title_rtcube = 2131363975;

        public static final int top_set = 2131363990;

        public static final int user_status = 2131364514;

        public static final int view_line = 2131364570;


        private id() {
        }
    }

    public static final class layout {
        public static final int conversation_base_fragment = 2131558595;

        public static final int conversation_custom_adapter = 2131558596;

        public static final int conversation_forward_label_adapter = 2131558597;

        public static final int conversation_forward_select_adapter = 2131558598;

        public static final int conversation_fragment = 2131558599;

        public static final int conversation_group_tab_item = 2131558600;

        public static final int conversation_layout = 2131558601;

        public static final int conversation_list_item_layout = 2131558602;

        public static final int conversation_loading_progress_bar = 2131558603;

        public static final int conversation_minimalist_forward_label_adapter = 2131558604;

        public static final int conversation_null_layout = 2131558605;

        public static final int conversation_pop_menu_layout = 2131558606;

        public static final int folded_activity = 2131558686;

        public static final int folded_fragment = 2131558687;

        public static final int folded_layout = 2131558688;

        public static final int forward_activity = 2131558689;

        public static final int forward_conversation_selector_item = 2131558692;

        public static final int forward_fragment = 2131558693;

        public static final int forward_layout = 2131558694;

        public static final int minimalistui_conversation_forward_list_item_layout = 2131559092;

        public static final int minimalistui_conversation_fragment = 2131559093;

        public static final int minimalistui_conversation_layout = 2131559094;

        public static final int minimalistui_conversation_list_item_layout = 2131559095;

        public static final int minimalist_bottom_bar = 2131559059;

        public static final int minimalist_conversation_list_item_sub_layout = 2131559066;

        public static final int minimalist_folded_fragment = 2131559069;

        public static final int minimalist_folded_layout = 2131559070;

        public static final int minimalist_forward_fragment = 2131559071;

        public static final int minimalist_forward_layout = 2131559072;

        public static final int minimalist_header_view_layout = 2131559076;

        public static final int minimalist_more_dialog = 2131559085;


        private layout() {
        }
    }

    public static final class string {
        public static final int chat_delete = 2131886574;

        public static final int chat_top = 2131886617;

        public static final int clear_message = 2131886632;

        public static final int conversation_delete_tips = 2131886688;

        public static final int conversation_forward = 2131886689;

        public static final int conversation_minimalist_chat = 2131886690;

        public static final int conversation_minimalist_done = 2131886691;

        public static final int conversation_page_all = 2131886694;

        public static final int conversation_title_edit = 2131886695;

        public static final int create_group_chat = 2131886709;

        public static final int drafts = 2131886746;

        public static final int folded_group_chat = 2131886868;

        public static final int forward_alert_title = 2131886874;

        public static final int forward_list_label = 2131886883;

        public static final int forward_select_from_contact = 2131886887;

        public static final int forward_select_new_chat = 2131886888;

        public static final int has_all_read = 2131887006;

        public static final int mark_read = 2131887135;

        public static final int mark_unread = 2131887136;

        public static final int message_num = 2131887160;

        public static final int more_text = 2131887186;

        public static final int not_display = 2131887269;

        public static final int quit_chat_top = 2131887404;

        public static final int start_conversation = 2131887672;

        public static final int titlebar_cancle = 2131887716;

        public static final int titlebar_close = 2131887717;

        public static final int titlebar_mutiselect = 2131887718;

        public static final int ui_at_all = 2131887740;

        public static final int ui_at_all_me = 2131887741;

        public static final int ui_at_me = 2131887742;


        private string() {
        }
    }

    public static final class style {
        public static final int ConversationTransparentPopActivityStyle = 2131951912;

        public static final int TUIConversationLightTheme = 2131952081;

        public static final int TUIConversationLivelyTheme = 2131952082;

        public static final int TUIConversationSeriousTheme = 2131952083;


        private style() {
        }
    }

    public static final class styleable {
        public static final int[] MinimalistHeaderView = { 2130969318 };

        public static final int MinimalistHeaderView_header_title = 0;

        public static final int[] SynthesizedImageView = { 2130970198, 2130970199, 2130970200, 2130970201 };

        public static final int SynthesizedImageView_synthesized_default_image = 0;

        public static final int SynthesizedImageView_synthesized_image_bg = 1;

        public static final int SynthesizedImageView_synthesized_image_gap = 2;

        public static final int SynthesizedImageView_synthesized_image_size = 3;

        public static final int[] UserIconView = { 2130969112, 2130969397 };

        public static final int UserIconView_default_image = 0;

        public static final int UserIconView_image_radius = 1;


        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths_public = 2132082692;


        private xml() {
        }
    }
}
