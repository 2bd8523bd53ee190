package com.quatetix.module.mine;

public final class R {

    public final static class color {
        public final static int mine_account_id_text_color = 2131100251;
        public final static int mine_account_info_bg_color = 2131100252;
        public final static int mine_charge_text_bg_color = 2131100253;
        public final static int mine_charge_text_color = 2131100254;
        public final static int mine_coin_text_color = 2131100255;


        private color() {
        }
    }

    public final static class drawable {
        public final static int mine_bg_member_expire_confirm = 2131231168;
        public final static int mine_bg_vip_expire = 2131231169;
        public final static int mine_bg_vip_status_close = 2131231170;
        public final static int mine_bg_vip_status_open = 2131231171;
        public final static int mine_ng_member_expire_confirm = 2131231172;
        public final static int mine_shape_account_info_bg = 2131231173;
        public final static int mine_shape_charge_btn_bg = 2131231174;


        private drawable() {
        }
    }

    public final static class id {
        public final static int ad_container = 2131296368;
        public final static int cl_account_info_root = 2131296490;
        public final static int iv_bg = 2131296673;
        public final static int iv_btn = 2131296674;
        public final static int iv_close = 2131296675;
        public final static int iv_head_icon = 2131296682;
        public final static int iv_setting = 2131296693;
        public final static int iv_type = 2131296697;
        public final static int iv_vip_desc = 2131296699;
        public final static int ll_user_info_root = 2131297298;
        public final static int mine_custom_item1 = 2131297340;
        public final static int mine_custom_item2 = 2131297341;
        public final static int mine_custom_item3 = 2131297342;
        public final static int mine_custom_item4 = 2131297343;
        public final static int mine_item_root = 2131297344;
        public final static int root = 2131297493;
        public final static int status_view = 2131297594;
        public final static int tv_amount_coin = 2131297689;
        public final static int tv_award_amount_coin = 2131297695;
        public final static int tv_charge_coin = 2131297702;
        public final static int tv_coin = 2131297707;
        public final static int tv_end_time = 2131297710;
        public final static int tv_login_status = 2131297725;
        public final static int tv_reward = 2131297750;
        public final static int tv_type = 2131297759;
        public final static int tv_user_id = 2131297764;
        public final static int tv_user_nick_name = 2131297765;
        public final static int tv_vip_info = 2131297773;


        private id() {
        }
    }

    public final static class layout {
        public final static int mine_dialog_member_expire_layout = 2131493167;
        public final static int mine_fragment_layout = 2131493168;
        public final static int mine_layout_mine_common_item = 2131493169;


        private layout() {
        }
    }

    public final static class string {
        public final static int mine_charge_coin = 2131755295;
        public final static int mine_contack_customer_service = 2131755296;
        public final static int mine_follow = 2131755297;
        public final static int mine_my_coin = 2131755298;
        public final static int mine_my_like = 2131755299;
        public final static int mine_not_login = 2131755300;
        public final static int mine_recent_watch = 2131755301;
        public final static int mine_reward_coin = 2131755302;


        private string() {
        }
    }

    public final static class mipmap {
        public final static int mine_ic_arrow_right = 2131558428;
        public final static int mine_ic_close = 2131558429;
        public final static int mine_ic_contack = 2131558430;
        public final static int mine_ic_follow = 2131558431;
        public final static int mine_ic_like = 2131558432;
        public final static int mine_ic_recent_watch = 2131558433;
        public final static int mine_ic_setting = 2131558434;


        private mipmap() {
        }
    }
}
