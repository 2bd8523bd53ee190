package com.draledor.auth_sdk;

public final class R {
    public static final class color {
        private color() {
        }

        public static final int colorPrimary = 2131099731;
        public static final int account_text_color_616161 = 2131099702;
        public static final int color_text_333333 = 2131099733;
    }

    public static final class string {

        private string() {
        }

        public static final int account_switch_msg = 2131755066;
    }
}
