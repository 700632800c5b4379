package com.galrotro.msv2;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int msv2_deprecated_error_red = 2131100693;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int msv2_ic_error_black_48dp = 2131232387;
    }

    public static final class id {
        private id() {
        }

        public static int msv2_state_error = 2131430942;
        public static int msv2_state_loading = 2131430943;
        public static int msv2_tag_animation = 2131430944;
    }

    public static final class layout {
        private layout() {
        }

        public static int msv2_state_error = 2131624925;
        public static int msv2_state_loading = 2131624926;
    }

    public static final class string {
        private string() {
        }

        public static int msv2_error_network = 2132085007;
    }
}
