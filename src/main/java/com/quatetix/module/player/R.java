package com.quatetix.module.player;

public final class R {
    public static final class color {
        private color() {
        }

        public static final int black = 2131099713;
        public static final int play_charge_divide_line_color = 2131100310;
        public static final int play_charge_tip_text_color = 2131100311;
        public static final int play_charge_watch_reward_video_text_color = 2131100312;
        public static final int play_select_video_current_episode_bg_color = 2131100313;
        public static final int play_select_video_dialog_bg_color = 2131100314;
        public static final int play_select_video_title_text_color = 2131100315;
        public static final int play_select_video_update_text_color = 2131100316;
        public static final int play_text_color = 2131100317;
        public static final int play_video_end_follow_video_normal_bg_color = 2131100318;
        public static final int play_video_end_follow_video_selected_bg_color = 2131100319;
        public static final int play_video_end_follow_video_text_color = 2131100320;
        public static final int play_video_end_follow_video_tip_text_color = 2131100321;
        public static final int play_video_end_recommend_tip_text_color = 2131100322;
        public static final int play_video_end_recommend_title_color = 2131100323;
        public static final int play_video_end_refresh_recommend_text_color = 2131100324;
        public static final int play_video_series_info_bg_color = 2131100325;
        public static final int purple_200 = 2131100335;
        public static final int purple_500 = 2131100336;
        public static final int purple_700 = 2131100337;
        public static final int teal_200 = 2131100360;
        public static final int teal_700 = 2131100361;
        public static final int white = 2131100381;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_launcher_background = 2131230941;
        public static final int ic_launcher_foreground = 2131230942;
        public static final int plasy_bg_charge_member_product = 2131231199;
        public static final int play_bg_btn_full_episode = 2131231200;
        public static final int play_bg_charge_member_product = 2131231201;
        public static final int play_bg_episode_detail_info = 2131231202;
        public static final int play_layer_seekbar_style = 2131231203;
        public static final int play_sel_common_product_selected_bg = 2131231204;
        public static final int play_sel_follow = 2131231205;
        public static final int play_sel_like = 2131231206;
        public static final int play_sel_member_product_selected_bg = 2131231207;
        public static final int play_sel_pay_type_bg = 2131231208;
        public static final int play_sel_video_end_follow_video_bg = 2131231209;
        public static final int play_shape_charge_button_bg = 2131231210;
        public static final int play_shape_charge_common_product_label_bg = 2131231211;
        public static final int play_shape_charge_dialog_bg = 2131231212;
        public static final int play_shape_charge_member_product_label_bg = 2131231213;
        public static final int play_shape_charge_product_gift_info_bg = 2131231214;
        public static final int play_shape_charge_watch_reward_video_btn_bg = 2131231215;
        public static final int play_shape_common_product_normal_bg = 2131231216;
        public static final int play_shape_common_product_select_bg = 2131231217;
        public static final int play_shape_current_episode_bg = 2131231218;
        public static final int play_shape_current_play = 2131231219;
        public static final int play_shape_lock_bg = 2131231220;
        public static final int play_shape_member_product_normal_bg = 2131231221;
        public static final int play_shape_member_product_select_bg = 2131231222;
        public static final int play_shape_pay_type_normal_bg = 2131231223;
        public static final int play_shape_pay_type_selected_bg = 2131231224;
        public static final int play_shape_seekbar_thumb = 2131231225;
        public static final int play_shape_select_video_bg = 2131231226;
        public static final int play_shape_video_end_follow_video_normal_bg = 2131231227;
        public static final int play_shape_video_end_follow_video_selected_bg = 2131231228;
        public static final int play_shape_video_end_recommend_bg = 2131231229;
    }

    public static final class id {
        private id() {
        }

        public static final int btn_back = 2131296452;
        public static final int cb_favourite = 2131296468;
        public static final int cl_ali_pay_root = 2131296492;
        public static final int cl_wx_pay_root = 2131296497;
        public static final int divide_line = 2131296551;
        public static final int divide_line2 = 2131296552;
        public static final int fl_current_play = 2131296608;
        public static final int iv_ali_pay = 2131296669;
        public static final int iv_ali_pay_checked = 2131296670;
        public static final int iv_back = 2131296672;
        public static final int iv_cover = 2131296678;
        public static final int iv_follow = 2131296681;
        public static final int iv_wx_pay = 2131296700;
        public static final int iv_wx_pay_checked = 2131296701;
        public static final int list_player_view = 2131297288;
        public static final int ll_pay_type_select_root = 2131297294;
        public static final int ll_select_video = 2131297295;
        public static final int rl_lock = 2131297486;
        public static final int root = 2131297493;
        public static final int ry = 2131297498;
        public static final int seekbar = 2131297526;
        public static final int space_view = 2131297572;
        public static final int status_view = 2131297594;
        public static final int surfaceView = 2131297600;
        public static final int tV_video_name = 2131297602;
        public static final int tab_layout = 2131297606;
        public static final int tv_ali_pay = 2131297688;
        public static final int tv_change = 2131297700;
        public static final int tv_charge = 2131297701;
        public static final int tv_charge_desc = 2131297703;
        public static final int tv_charge_title = 2131297705;
        public static final int tv_extra_desc = 2131297711;
        public static final int tv_favourite_count = 2131297712;
        public static final int tv_follow = 2131297713;
        public static final int tv_label = 2131297720;
        public static final int tv_name = 2131297732;
        public static final int tv_price = 2131297739;
        public static final int tv_product_content = 2131297741;
        public static final int tv_product_gift_info = 2131297743;
        public static final int tv_product_name = 2131297744;
        public static final int tv_recommend_title = 2131297748;
        public static final int tv_select_pay_type_title = 2131297752;
        public static final int tv_tip = 2131297757;
        public static final int tv_update = 2131297760;
        public static final int tv_update_tip = 2131297762;
        public static final int tv_video_count = 2131297770;
        public static final int tv_video_desc = 2131297771;
        public static final int tv_video_title = 2131297772;
        public static final int tv_watch_reward_video = 2131297775;
        public static final int tv_wx_pay = 2131297776;
        public static final int vp = 2131297797;
    }

    public static final class layout {
        private layout() {
        }

        public static final int list_player_info_view = 2131493141;
        public static final int play_activity_video_play = 2131493216;
        public static final int play_activity_video_play_2 = 2131493217;
        public static final int play_dialog_charge_layout = 2131493218;
        public static final int play_dialog_video_end_recommend_layout = 2131493219;
        public static final int play_dialog_video_selected_layout = 2131493220;
        public static final int play_fragment_play_list_layout = 2131493221;
        public static final int play_fragment_play_list_layout_v2 = 2131493222;
        public static final int play_fragment_video_list_layout = 2131493223;
        public static final int play_item_common_product_layout = 2131493224;
        public static final int play_item_member_product_layout = 2131493225;
        public static final int play_item_video_end_recommend_layout = 2131493226;
        public static final int play_item_video_list_layout = 2131493227;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131558419;
        public static final int ic_launcher_round = 2131558420;
        public static final int play_ic_ali_pay = 2131558435;
        public static final int play_ic_back = 2131558436;
        public static final int play_ic_follow = 2131558437;
        public static final int play_ic_like = 2131558438;
        public static final int play_ic_lock = 2131558439;
        public static final int play_ic_no_follow = 2131558441;
        public static final int play_ic_no_like = 2131558442;
        public static final int play_ic_pay_type_selected = 2131558444;
        public static final int play_ic_refresh = 2131558445;
        public static final int play_ic_series = 2131558446;
        public static final int play_ic_wx_pay = 2131558447;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131755100;
        public static final int play_charge_reward_video_tip = 2131755366;
        public static final int play_charge_tip_text = 2131755367;
        public static final int play_charge_title = 2131755368;
        public static final int play_select_pay_type_title = 2131755369;
        public static final int play_video_end_follow_video = 2131755371;
        public static final int play_video_end_recommend_title = 2131755372;
        public static final int play_video_end_refresh_recommend = 2131755373;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_PlayletApp = 2131821211;
    }
}
