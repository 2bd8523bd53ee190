package com.draledor.playletdemo;

public final class R {

    public static final class color {
        public static final int black = 2131099713;
        public static final int black_primary = 2131099715;
        public static final int colorPrimary = 2131099731;
        public static final int purple_200 = 2131100335;
        public static final int purple_500 = 2131100336;
        public static final int purple_700 = 2131100337;
        public static final int teal_200 = 2131100360;
        public static final int teal_700 = 2131100361;
        public static final int text_secondary = 2131100367;
        public static final int transparent = 2131100370;
        public static final int viewLineColor = 2131100380;
        public static final int white = 2131100381;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131230941;
        public static final int ic_launcher_foreground = 2131230942;
        public static final int layer_splash = 2131231146;
        public static final int shape_white_radius_5 = 2131231240;
        public static final int splash_bg = 2131231241;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_agree = 2131296451;
        public static final int btn_disagree = 2131296455;
        public static final int fl_conetnt = 2131296607;
        public static final int layout = 2131297267;
        public static final int scrollView = 2131297513;
        public static final int title = 2131297646;
        public static final int tv = 2131297685;
        public static final int tv_count_down = 2131297708;
        public static final int tv_privacy = 2131297740;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492907;
        public static final int activity_splash = 2131492909;
        public static final int dialog_privacy_confirm_layout = 2131492940;
        public static final int dialog_privacy_layout = 2131492941;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int splash_bg = 2131558449;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int agree = 2131755094;
        public static final int app_name = 2131755100;
        public static final int disagree = 2131755131;
        public static final int i_know = 2131755190;
        public static final int main_person_info_protect_guide = 2131755257;
        public static final int main_tips = 2131755258;
        public static final int main_user_agreement_and_privacy_content = 2131755261;
        public static final int main_user_agreement_and_privacy_content_again = 2131755262;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_PlayletApp = 2131821211;
        public static final int ViewLineStyle = 2131821315;
        public static final int ViewVerticalLineStyle = 2131821316;
        public static final int launcher = 2131821680;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951619;
        public static final int network_security_config = 2131951625;

        private xml() {
        }
    }
}
