package com.draledor.payframework;

public final class R {

    public static final class color {
        public static final int black = 2131099713;
        public static final int purple_200 = 2131100335;
        public static final int purple_500 = 2131100336;
        public static final int purple_700 = 2131100337;
        public static final int teal_200 = 2131100360;
        public static final int teal_700 = 2131100361;
        public static final int white = 2131100381;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131230941;
        public static final int ic_launcher_foreground = 2131230942;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492907;
        public static final int activity_pay_result = 2131492908;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558419;
        public static final int ic_launcher_round = 2131558420;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755100;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_PlayletApp = 2131821211;

        private style() {
        }
    }
}
