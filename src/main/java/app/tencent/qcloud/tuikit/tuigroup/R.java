package app.tencent.qcloud.tuikit.tuigroup;

public final class R {
	private R() {}

	public static final class anim {
		public static final int bottom_select_sheet_enter = 0x7f010014;
		public static final int bottom_select_sheet_exit = 0x7f010015;

		private anim() {}
	}

	public static final class array {
		public static final int group_invite_type = 0x7f030003;
		public static final int group_join_type = 0x7f030004;

		private array() {}
	}

	public static final class attr {
		public static final int group_add_icon = 0x7f0402df;
		public static final int group_chat_extension_title_bar_more_menu = 0x7f0402e0;

		private attr() {}
	}

	public static final class color {
		public static final int black = 0x7f060030;
		public static final int black_font_color = 0x7f060034;
		public static final int btn_negative = 0x7f060044;
		public static final int btn_negative_hover = 0x7f060045;
		public static final int btn_positive = 0x7f060046;
		public static final int btn_positive_hover = 0x7f060047;
		public static final int dark_line = 0x7f06013e;
		public static final int dialog_line_bg = 0x7f06016a;
		public static final int font_blue = 0x7f060181;
		public static final int green = 0x7f060188;
		public static final int group_btn_negative = 0x7f06018a;
		public static final int group_profile_member_name_text_color = 0x7f06018b;
		public static final int item_split_color = 0x7f060192;
		public static final int line = 0x7f060196;
		public static final int text_color_black = 0x7f0603e0;
		public static final int text_color_gray = 0x7f0603e1;
		public static final int text_gray1 = 0x7f0603e3;
		public static final int white = 0x7f06040c;

		private color() {}
	}

	public static final class dimen {
		public static final int group_profile_face_margin_left = 0x7f07012d;
		public static final int group_profile_face_margin_right = 0x7f07012e;
		public static final int group_profile_face_margin_top = 0x7f07012f;
		public static final int group_profile_face_size = 0x7f070130;
		public static final int group_profile_group_id_size = 0x7f070131;
		public static final int group_profile_group_name_size = 0x7f070132;
		public static final int group_profile_height = 0x7f070133;
		public static final int group_profile_item_height = 0x7f070134;
		public static final int group_profile_member_grid_padding_left_right = 0x7f070135;
		public static final int group_profile_member_grid_padding_top = 0x7f070136;
		public static final int group_profile_member_item_name_size = 0x7f070137;
		public static final int group_profile_member_item_width = 0x7f070138;
		public static final int page_margin = 0x7f0702e3;
		public static final int page_title_height = 0x7f0702e4;
		public static final int switch_thumb_height = 0x7f0702fb;
		public static final int switch_thumb_padding = 0x7f0702fc;
		public static final int switch_thumb_radius = 0x7f0702fd;
		public static final int switch_thumb_width = 0x7f0702fe;

		private dimen() {}
	}

	public static final class drawable {
		public static final int add_group_member = 0x7f080060;
		public static final int alert_bg = 0x7f080062;
		public static final int bottom_action_border = 0x7f0800cf;
		public static final int bottom_sheet_border = 0x7f0800d0;
		public static final int check_box_selected = 0x7f080179;
		public static final int check_box_unselected = 0x7f08017a;
		public static final int del_group_member = 0x7f0801dc;
		public static final int gray_btn_bg = 0x7f080237;
		public static final int group_add_icon_light = 0x7f08023b;
		public static final int group_add_icon_lively = 0x7f08023c;
		public static final int group_add_icon_serious = 0x7f08023d;
		public static final int group_bg_negative_btn = 0x7f08023e;
		public static final int group_bg_positive_btn = 0x7f08023f;
		public static final int group_chat_extension_title_bar_more_menu_light = 0x7f080240;
		public static final int group_chat_extension_title_bar_more_menu_lively = 0x7f080241;
		public static final int group_chat_extension_title_bar_more_menu_serious = 0x7f080242;
		public static final int group_checkbox_selector = 0x7f080243;
		public static final int group_confirm_button_bg = 0x7f080244;
		public static final int group_edit_name_icon = 0x7f080245;
		public static final int group_list_divider = 0x7f080247;
		public static final int group_manager_add_icon = 0x7f080248;
		public static final int group_member_role_border = 0x7f080249;
		public static final int group_minimalist_agree_btn_bg = 0x7f08024a;
		public static final int group_minimalist_forward_icon = 0x7f08024b;
		public static final int group_minimalist_message_icon = 0x7f08024c;
		public static final int group_minimalist_reject_btn_bg = 0x7f08024d;
		public static final int group_minimalist_result_bg = 0x7f08024e;
		public static final int group_profile_btn_shape = 0x7f080250;
		public static final int group_select_disable = 0x7f080251;
		public static final int my_cursor = 0x7f08049a;
		public static final int text_border = 0x7f080574;
		public static final int trans_bg = 0x7f080581;

		private drawable() {}
	}

	public static final class id {
		public static final int add_group_members = 0x7f0a0076;
		public static final int agree = 0x7f0a0079;
		public static final int avatar = 0x7f0a00ae;
		public static final int cancel_button = 0x7f0a012f;
		public static final int chat_background = 0x7f0a0145;
		public static final int chat_to_top_switch = 0x7f0a0155;
		public static final int confirm_button = 0x7f0a01ab;
		public static final int description = 0x7f0a021e;
		public static final int edit_group_name = 0x7f0a024f;
		public static final int fold_bottom_line = 0x7f0a031f;
		public static final int fold_group_chat = 0x7f0a0320;
		public static final int fold_top_line = 0x7f0a0321;
		public static final int friend_profile_item = 0x7f0a034c;
		public static final int group_account = 0x7f0a036b;
		public static final int group_account_tag = 0x7f0a036c;
		public static final int group_all_members = 0x7f0a036d;
		public static final int group_apply_accept = 0x7f0a036e;
		public static final int group_apply_manager_layout = 0x7f0a036f;
		public static final int group_apply_member_icon = 0x7f0a0370;
		public static final int group_apply_member_name = 0x7f0a0371;
		public static final int group_apply_members = 0x7f0a0372;
		public static final int group_apply_reason = 0x7f0a0373;
		public static final int group_apply_refuse = 0x7f0a0374;
		public static final int group_apply_title_bar = 0x7f0a0375;
		public static final int group_change_owner_button = 0x7f0a0379;
		public static final int group_clear_msg_button = 0x7f0a037a;
		public static final int group_detail_area = 0x7f0a037e;
		public static final int group_detail_arrow = 0x7f0a037f;
		public static final int group_dissolve_button = 0x7f0a0380;
		public static final int group_icon = 0x7f0a0382;
		public static final int group_info_layout = 0x7f0a0386;
		public static final int group_info_title_bar = 0x7f0a0387;
		public static final int group_manage = 0x7f0a038a;
		public static final int group_manage_add_mute_member = 0x7f0a038b;
		public static final int group_manage_mute_all = 0x7f0a038c;
		public static final int group_manage_muted_member_list = 0x7f0a038d;
		public static final int group_manage_name = 0x7f0a038e;
		public static final int group_manage_set_manager = 0x7f0a038f;
		public static final int group_manage_title_bar = 0x7f0a0390;
		public static final int group_manager_base = 0x7f0a0391;
		public static final int group_manager_face = 0x7f0a0392;
		public static final int group_member_bar = 0x7f0a0393;
		public static final int group_member_check_box = 0x7f0a0394;
		public static final int group_member_grid_layout = 0x7f0a0395;
		public static final int group_member_icon = 0x7f0a0396;
		public static final int group_member_name = 0x7f0a0397;
		public static final int group_member_title_bar = 0x7f0a0398;
		public static final int group_members = 0x7f0a0399;
		public static final int group_name = 0x7f0a039a;
		public static final int group_notice = 0x7f0a039d;
		public static final int group_notice_text = 0x7f0a039e;
		public static final int group_notice_title_bar = 0x7f0a039f;
		public static final int group_type_bar = 0x7f0a03a3;
		public static final int invite_type_bar = 0x7f0a040d;
		public static final int item_image = 0x7f0a0423;
		public static final int item_list = 0x7f0a0426;
		public static final int item_text = 0x7f0a0427;
		public static final int ivAvatar = 0x7f0a042e;
		public static final int join_type_bar = 0x7f0a050a;
		public static final int layout_fold = 0x7f0a051c;
		public static final int left_line = 0x7f0a0524;
		public static final int limit_tips = 0x7f0a052f;
		public static final int member_role_tv = 0x7f0a05d2;
		public static final int msg_rev_option = 0x7f0a0619;
		public static final int name = 0x7f0a0637;
		public static final int new_apply_detail_title_bar = 0x7f0a064f;
		public static final int pop_text = 0x7f0a06bf;
		public static final int profile_item_container = 0x7f0a06cf;
		public static final int reject = 0x7f0a071a;
		public static final int result_tv = 0x7f0a0736;
		public static final int rightArrow = 0x7f0a0741;
		public static final int role_text = 0x7f0a075f;
		public static final int select_area = 0x7f0a07a8;
		public static final int selected_list = 0x7f0a07b3;
		public static final int self_nickname_bar = 0x7f0a07b5;
		public static final int set_group_manager_add_manager = 0x7f0a07bf;
		public static final int set_group_manager_group_owner = 0x7f0a07c0;
		public static final int set_group_manager_manager_label = 0x7f0a07c1;
		public static final int set_group_manager_manager_list = 0x7f0a07c2;
		public static final int set_group_manager_owner_face = 0x7f0a07c3;
		public static final int set_group_manager_owner_label = 0x7f0a07c4;
		public static final int set_group_manager_owner_name = 0x7f0a07c5;
		public static final int set_group_manager_title_bar = 0x7f0a07c6;
		public static final int sheet_item = 0x7f0a07d3;
		public static final int user_id = 0x7f0a0a9b;
		public static final int user_id_label = 0x7f0a0a9c;
		public static final int user_name = 0x7f0a0a9d;
		public static final int validation_message = 0x7f0a0ab5;
		public static final int view_line = 0x7f0a0ada;
		public static final int view_more_group_members = 0x7f0a0adb;

		private id() {}
	}

	public static final class layout {
		public static final int activity_group_manager = 0x7f0d0034;
		public static final int activity_group_notice = 0x7f0d0035;
		public static final int activity_set_group_manager = 0x7f0d0050;
		public static final int bottom_select_sheet = 0x7f0d0069;
		public static final int bottom_sheet_item = 0x7f0d006a;
		public static final int group_apply_manager_activity = 0x7f0d0175;
		public static final int group_apply_manager_layout = 0x7f0d0176;
		public static final int group_info_activity = 0x7f0d0177;
		public static final int group_info_fragment = 0x7f0d0178;
		public static final int group_info_layout = 0x7f0d0179;
		public static final int group_info_member_item_layout = 0x7f0d017a;
		public static final int group_manager_item = 0x7f0d017c;
		public static final int group_manager_pop_menu = 0x7f0d017d;
		public static final int group_member_apply_adpater = 0x7f0d017e;
		public static final int group_member_item_layout = 0x7f0d017f;
		public static final int group_member_layout = 0x7f0d0180;
		public static final int group_member_list_item = 0x7f0d0181;
		public static final int group_member_selected_item = 0x7f0d0182;
		public static final int group_members_list = 0x7f0d0183;
		public static final int group_minimalist_apply_manager_activity = 0x7f0d0184;
		public static final int group_minimalist_apply_manager_layout = 0x7f0d0185;
		public static final int group_minimalist_group_profile_item_layout = 0x7f0d0186;
		public static final int group_minimalist_info_fragment = 0x7f0d0187;
		public static final int group_minimalist_info_layout = 0x7f0d0188;
		public static final int group_minimalist_manager = 0x7f0d0189;
		public static final int group_minimalist_manager_item = 0x7f0d018a;
		public static final int group_minimalist_member_layout = 0x7f0d018b;
		public static final int group_minimalist_member_list_item = 0x7f0d018c;
		public static final int group_minimalist_members_list = 0x7f0d018d;
		public static final int group_minimalist_new_group_application_item = 0x7f0d018e;
		public static final int group_minimalist_new_group_apply_detail_activity = 0x7f0d018f;
		public static final int group_minimalist_notice = 0x7f0d0190;
		public static final int group_new_group_apply_detail_activity = 0x7f0d0191;

		private layout() {}
	}

	public static final class string {
		public static final int accept = 0x7f12013a;
		public static final int accepted = 0x7f12013c;
		public static final int add_group_member = 0x7f120141;
		public static final int auto_judge = 0x7f120195;
		public static final int chat_background_title = 0x7f1201e0;
		public static final int chat_room = 0x7f120211;
		public static final int chat_room_tip = 0x7f120212;
		public static final int chat_to_top = 0x7f120218;
		public static final int clear_group_msg_tip = 0x7f120227;
		public static final int clear_message = 0x7f120228;
		public static final int community_group = 0x7f12022d;
		public static final int dismiss_group_tip = 0x7f120292;
		public static final int dismiss_tip_after = 0x7f120293;
		public static final int dismiss_tip_before = 0x7f120294;
		public static final int dissolve = 0x7f120295;
		public static final int exit_group = 0x7f1202a0;
		public static final int fold_this_group_chat = 0x7f120313;
		public static final int forbid_invite = 0x7f120316;
		public static final int forbid_join = 0x7f120317;
		public static final int group_account_tag = 0x7f12033e;
		public static final int group_add_manager_count_label = 0x7f12033f;
		public static final int group_add_manager_label = 0x7f120340;
		public static final int group_add_mute_member_tip = 0x7f120341;
		public static final int group_apply_members = 0x7f120347;
		public static final int group_cancel_mute_label = 0x7f12034a;
		public static final int group_choose_avatar = 0x7f12034b;
		public static final int group_clear_message = 0x7f12034c;
		public static final int group_delete = 0x7f120350;
		public static final int group_detail = 0x7f120351;
		public static final int group_edit = 0x7f120352;
		public static final int group_group_application_detail_title = 0x7f120353;
		public static final int group_invite_type = 0x7f120359;
		public static final int group_join_type = 0x7f12035a;
		public static final int group_manager = 0x7f12035b;
		public static final int group_manager_label = 0x7f12035c;
		public static final int group_member_info = 0x7f12035f;
		public static final int group_member_label = 0x7f120360;
		public static final int group_members = 0x7f120361;
		public static final int group_mute_all = 0x7f120363;
		public static final int group_mute_tip = 0x7f120364;
		public static final int group_not_support_mute_member = 0x7f120369;
		public static final int group_not_support_set_manager = 0x7f12036a;
		public static final int group_notice = 0x7f12036b;
		public static final int group_notice_empty_tip = 0x7f12036c;
		public static final int group_over_limit_tip = 0x7f12036d;
		public static final int group_owner_label = 0x7f12036e;
		public static final int group_plus_add_group_member = 0x7f12036f;
		public static final int group_profile_message = 0x7f120371;
		public static final int group_remove_manager_label = 0x7f120375;
		public static final int group_remove_member = 0x7f120377;
		public static final int group_set_admin = 0x7f120378;
		public static final int group_set_manager = 0x7f120379;
		public static final int group_transfer_group_owner = 0x7f12037a;
		public static final int group_type = 0x7f12037b;
		public static final int group_validation_message = 0x7f120381;
		public static final int group_view_more_group_members = 0x7f120382;
		public static final int group_you = 0x7f120385;
		public static final int in_group_nick_name = 0x7f1203b3;
		public static final int invite = 0x7f1203b9;
		public static final int invite_fail = 0x7f1203ba;
		public static final int invite_group_type = 0x7f1203bb;
		public static final int invite_suc = 0x7f1203bd;
		public static final int join_group_tip = 0x7f1203cc;
		public static final int join_group_type = 0x7f1203cd;
		public static final int joined_tip = 0x7f1203ce;
		public static final int kick_group = 0x7f1203d4;
		public static final int manager = 0x7f12041c;
		public static final int manager_judge = 0x7f12041d;
		public static final int modify_group_name = 0x7f120446;
		public static final int modify_group_name_success = 0x7f120448;
		public static final int modify_group_notice = 0x7f120449;
		public static final int modify_group_notice_success = 0x7f12044a;
		public static final int modify_icon_fail = 0x7f12044b;
		public static final int modify_nick_name_in_goup = 0x7f12044e;
		public static final int modify_nickname_success = 0x7f12044f;
		public static final int private_group = 0x7f1204ca;
		public static final int profile_chat_background = 0x7f1204ce;
		public static final int profile_msgrev_opt = 0x7f1204d3;
		public static final int public_group = 0x7f120524;
		public static final int quit_group_tip = 0x7f12052e;
		public static final int refuse = 0x7f12053a;
		public static final int refused = 0x7f12053b;
		public static final int remove_fail_tip = 0x7f120542;
		public static final int remove_group_member = 0x7f120543;
		public static final int remove_tip_suc = 0x7f120546;
		public static final int request_wait = 0x7f12054b;

		private string() {}
	}

	public static final class style {
		public static final int BottomSelectSheet = 0x7f13011a;
		public static final int BottomSelectSheet_Anim = 0x7f13011b;
		public static final int TUIGroupLightTheme = 0x7f1301d4;
		public static final int TUIGroupLivelyTheme = 0x7f1301d5;
		public static final int TUIGroupSeriousTheme = 0x7f1301d6;

		private style() {}
	}

	public static final class xml {
		public static final int file_paths_public = 0x7f150004;

		private xml() {}
	}
}
