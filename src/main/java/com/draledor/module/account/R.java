package com.draledor.module.account;

public final class R {
    public static final class color {
        private color() {
        }

        public static final int account_blue_color = 2131099675;
        public static final int account_charge_button_text_color = 2131099676;
        public static final int account_charge_member_product_title_text_color = 2131099677;
        public static final int account_charge_pay_type_text_color = 2131099678;
        public static final int account_charge_product_content_text_color = 2131099679;
        public static final int account_charge_product_extra_desc = 2131099680;
        public static final int account_charge_product_gift_info_text_color = 2131099681;
        public static final int account_charge_product_label_text_color = 2131099682;
        public static final int account_charge_success_text_color = 2131099683;
        public static final int account_divide_line_color = 2131099684;
        public static final int account_item_title_color = 2131099685;
        public static final int account_login_account_input_bg_color = 2131099686;
        public static final int account_login_bg_color = 2131099687;
        public static final int account_login_button_text_color = 2131099688;
        public static final int account_login_divide_line = 2131099689;
        public static final int account_login_get_auth_code_text_color = 2131099690;
        public static final int account_login_hint_text_color = 2131099691;
        public static final int account_login_input_text_color = 2131099692;
        public static final int account_login_tip_text_color = 2131099693;
        public static final int account_login_title_text_color = 2131099694;
        public static final int account_member_desc_text_color = 2131099695;
        public static final int account_member_member_product_label_bg = 2131099696;
        public static final int account_member_price_text_color = 2131099697;
        public static final int account_member_product_label_bg = 2131099698;
        public static final int account_member_product_label_text_color = 2131099699;
        public static final int account_member_title_text_color = 2131099700;
        public static final int account_member_user_info_text_color = 2131099701;
        public static final int account_text_color_999999 = 2131099703;
        public static final int color_text_white = 2131099734;

        public static final int colorPrimary = 2131099731;
        public static final int text_primary = 2131100366;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int account_bg_charge_member_product = 2131230806;
        public static final int account_bg_member_info = 2131230807;
        public static final int account_bg_open_member_success = 2131230808;
        public static final int account_comm_titlebar_back_normal = 2131230809;
        public static final int account_exclusive_video = 2131230810;
        public static final int account_free_watch = 2131230811;
        public static final int account_ic_one_key_login_dialog_close = 2131230812;
        public static final int account_login_btn_bg = 2131230813;
        public static final int account_login_page_background = 2131230814;
        public static final int account_no_ad = 2131230815;
        public static final int account_privacy_selected = 2131230816;
        public static final int account_privacy_unselected = 2131230817;
        public static final int account_prviacy_unselected = 2131230818;
        public static final int account_sel_member_product_selected_bg = 2131230819;
        public static final int account_sel_pay_type_bg = 2131230820;
        public static final int account_sel_privacy_checked = 2131230821;
        public static final int account_sel_product_selected_bg = 2131230822;
        public static final int account_shape_account_input_bg = 2131230823;
        public static final int account_shape_charge_button_bg = 2131230824;
        public static final int account_shape_charge_common_product_label_bg = 2131230825;
        public static final int account_shape_charge_member_product_label_bg = 2131230826;
        public static final int account_shape_charge_product_gift_info_bg = 2131230827;
        public static final int account_shape_charge_success_ng = 2131230828;
        public static final int account_shape_common_product_normal_bg = 2131230829;
        public static final int account_shape_common_product_select_bg = 2131230830;
        public static final int account_shape_login_dialog_bg = 2131230831;
        public static final int account_shape_login_input_cursor_bg = 2131230832;
        public static final int account_shape_member_product_bg = 2131230833;
        public static final int account_shape_member_product_label_bg = 2131230834;
        public static final int account_shape_member_product_normal_bg = 2131230835;
        public static final int account_shape_member_product_select_bg = 2131230836;
        public static final int account_shape_pay_type_normal_bg = 2131230837;
        public static final int account_shape_pay_type_selected_bg = 2131230838;
        public static final int account_shape_product_label_bg = 2131230839;
        public static final int account_shape_rect_soild_blue_radius21 = 2131230840;
        public static final int account_shape_rect_soild_f8f8f8_radius8 = 2131230841;
        public static final int account_shape_rect_soild_white_top_radius16 = 2131230842;
        public static final int account_vip_icon = 2131230843;

    }

    public static final class id {

        private id() {
        }

        public static final int bt_apply_cancel_account = 2131296450;
        public static final int btn_close = 2131296454;
        public static final int cancel_account_tip = 2131296461;
        public static final int cancel_account_title = 2131296462;
        public static final int cb_checked = 2131296467;
        public static final int cl_ali_pay_root = 2131296492;
        public static final int cl_wx_pay_root = 2131296497;
        public static final int divide_line = 2131296551;
        public static final int divide_line2 = 2131296552;
        public static final int et_auth_code = 2131296590;
        public static final int et_phone = 2131296591;
        public static final int iv_ali_pay = 2131296669;
        public static final int iv_ali_pay_checked = 2131296670;
        public static final int iv_bg = 2131296673;
        public static final int iv_close = 2131296675;
        public static final int iv_cover = 2131296678;
        public static final int iv_head_icon = 2131296682;
        public static final int iv_member_info_bg = 2131296688;
        public static final int iv_quit = 2131296692;
        public static final int iv_wx_pay = 2131296700;
        public static final int iv_wx_pay_checked = 2131296701;
        public static final int ll_account_input_root = 2131297289;
        public static final int ll_auth_code_input_root = 2131297290;
        public static final int ll_member_desc = 2131297293;
        public static final int ll_pay_type_select_root = 2131297294;
        public static final int rl_cancel_account = 2131297483;
        public static final int root = 2131297493;
        public static final int root_view = 2131297494;
        public static final int ry = 2131297498;
        public static final int ry_free_watch = 2131297501;
        public static final int ry_product = 2131297502;
        public static final int test_user_info = 2131297626;
        public static final int test_visit_login = 2131297627;
        public static final int tv_ali_pay = 2131297688;
        public static final int tv_balance_detail = 2131297696;
        public static final int tv_book_name = 2131297698;
        public static final int tv_charge = 2131297701;
        public static final int tv_charge_detail = 2131297704;
        public static final int tv_extra_desc = 2131297711;
        public static final int tv_label = 2131297720;
        public static final int tv_login = 2131297724;
        public static final int tv_login_tip = 2131297726;
        public static final int tv_member_desc = 2131297728;
        public static final int tv_member_privilege_title = 2131297729;
        public static final int tv_member_watch_title = 2131297730;
        public static final int tv_msg = 2131297731;
        public static final int tv_name = 2131297732;
        public static final int tv_price = 2131297739;
        public static final int tv_product_content = 2131297741;
        public static final int tv_product_desc = 2131297742;
        public static final int tv_product_gift_info = 2131297743;
        public static final int tv_product_name = 2131297744;
        public static final int tv_select_product_title = 2131297753;
        public static final int tv_send_auth_code = 2131297754;
        public static final int tv_tip = 2131297757;
        public static final int tv_title = 2131297758;
        public static final int tv_user_balance = 2131297763;
        public static final int tv_user_id = 2131297764;
        public static final int tv_wx_pay = 2131297776;
    }

    public static final class layout {

        private layout() {
        }

        public static final int account_activity_account_manage_layout = 2131492892;
        public static final int account_activity_charge_layout = 2131492893;
        public static final int account_activity_member = 2131492894;
        public static final int account_dialog_cancel_account = 2131492895;
        public static final int account_dialog_normal_login_layout = 2131492896;
        public static final int account_dialog_open_member_success = 2131492897;
        public static final int account_item_charge_product_layout = 2131492898;
        public static final int account_item_free_watch_layout = 2131492899;
        public static final int account_item_member_product_layout = 2131492900;
        public static final int account_itme_charge_member_product_layout = 2131492901;
        public static final int account_layout_one_key_login_custom_port_dialog_close = 2131492902;
        public static final int account_test_http = 2131492903;
        public static final int account_toast_charge_success_layout = 2131492904;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int account_ic_ali_pay = 2131558400;
        public static final int account_ic_charge_success = 2131558401;
        public static final int account_ic_close = 2131558402;
        public static final int account_ic_pay_type_selected = 2131558403;
        public static final int account_ic_quit_login = 2131558404;
        public static final int account_ic_wx_pay = 2131558405;
    }

    public static final class string {

        private string() {
        }

        public static final int account_ali_pay = 2131755035;
        public static final int account_auth_code_send_success = 2131755036;
        public static final int account_cancel_account_instructions1 = 2131755037;
        public static final int account_cancel_account_instructions2 = 2131755038;
        public static final int account_cancel_account_instructions3 = 2131755039;
        public static final int account_cancel_account_instructions4 = 2131755040;
        public static final int account_cancel_account_requirement1 = 2131755041;
        public static final int account_cancel_account_requirement2 = 2131755042;
        public static final int account_cancel_account_requirement3 = 2131755043;
        public static final int account_cancel_account_success = 2131755044;
        public static final int account_charge_success = 2131755045;
        public static final int account_china_area_code = 2131755046;
        public static final int account_detail_text = 2131755047;
        public static final int account_exclusive_icon = 2131755048;
        public static final int account_exclusively_video = 2131755049;
        public static final int account_free_watch_video = 2131755050;
        public static final int account_how_to_cancel_account = 2131755051;
        public static final int account_immediately_charge = 2131755052;
        public static final int account_login = 2131755053;
        public static final int account_login_account_input_hint_text = 2131755054;
        public static final int account_login_auth_code = 2131755055;
        public static final int account_login_auth_code_input_hint_text = 2131755056;
        public static final int account_login_get_auth_code = 2131755057;
        public static final int account_login_in_now = 2131755058;
        public static final int account_login_tip = 2131755059;
        public static final int account_member_free_watch = 2131755060;
        public static final int account_privacy_policy_ = 2131755061;
        public static final int account_privilege_title = 2131755062;
        public static final int account_product_select = 2131755063;
        public static final int account_remove_ad = 2131755064;
        public static final int account_select_product_tip = 2131755065;
        public static final int account_user_agreement_ = 2131755067;
        public static final int account_user_balance = 2131755068;
        public static final int account_user_id_prefix = 2131755069;
        public static final int account_wx_pay = 2131755070;
    }
}
