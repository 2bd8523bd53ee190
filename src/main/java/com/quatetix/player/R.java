package com.quatetix.player;

public final class R {

    public static final class id {

        public static final int root_view = 2131297494;
        
        public static final int refresh_view = 2131297465;
        
        public static final int rl_empty_view = 2131297485;
        
        public static final int list_player_recyclerview = 2131297284;
        public static final int iv_play_icon = 2131296690;
        public static final int list_player_root = 2131297285;
        public static final int iv_cover = 2131296678;
        public static final int frame_player_container = 2131296613;
        public static final int list_player_texture_view = 2131297286;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_list_player_recyclerview = 2131493125;
        public static final int layout_list_player_recyclerview_item = 2131493126;
        public static final int layout_list_player_view = 2131493129;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_pause = 2131558422;
        public static final int ic_play = 2131558423;
        public static final int ic_thumb = 2131558425;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static final int sel_btn_play = 2131231232;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755100;

        public static final int alivc_player_net_unconnect = 2131755095;
        public static final int alivc_player_tip_last_video = 2131755096;

        private string() {
        }
    }
}
