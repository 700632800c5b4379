package com.zenritor.android.webviewintegrator;

/**
 * Wrapper for package's resources, generated during build
 */
public final class R {

    private R() {
    }

    /**
     * Color related resources
     */
    public static final class color {

        private color() {
        }

        // colors used by the ZXing plugin
        public static int zxinglib_possible_result_points = 2131101068;
        public static int zxinglib_result_image_border = 2131101069;
        public static int zxinglib_result_points = 2131101070;
        public static int zxinglib_result_view = 2131101071;
        public static int zxinglib_status_text = 2131101072;
        public static int zxinglib_transparent = 2131101073;
        public static int zxinglib_viewfinder_frame = 2131101074;
        public static int zxinglib_viewfinder_laser = 2131101075;
        public static int zxinglib_viewfinder_mask = 2131101076;
    }

    /**
     * Drawables related resources
     */
    public static final class drawable {

        private drawable() {
        }

        public static int ic_menu_refresh = 2131231546;
        public static int notification_icon = 2131232460;
    }

    /**
     * Id related resources
     */
    public static final class id {

        private id() {
        }

        // views/resource IDs used by the ZXing plugin
        public static int zxinglib_auto_focus = 2131433029;
        public static int zxinglib_barcodes_list = 2131433030;
        public static int zxinglib_decode = 2131433031;
        public static int zxinglib_decode_failed = 2131433032;
        public static int zxinglib_decode_succeeded = 2131433033;
        public static int zxinglib_header_view = 2131433034;
        public static int zxinglib_preview_view = 2131433035;
        public static int zxinglib_quit = 2131433036;
        public static int zxinglib_return_scan_result = 2131433037;
        public static int zxinglib_status_view = 2131433038;
        public static int zxinglib_viewfinder_view = 2131433039;
    }

    /**
     * Layout-related resources
     */
    public static final class layout {

        private layout() {
        }

        public static int zxinglib_capture = 2131625528;
        public static int barcode_row = 2131624030;
    }

    /**
     * Raw-resources
     */
    public static final class raw {

        private raw() {
        }

        // raw resources used by the ZXing plugin
        public static int zxinglib_beep = 2132017223;
    }

    /**
     * String-resources
     */
    public static final class string {

        private string() {
        }

        // string resources used by the ZXing plugin
        public static int zxinglib_msg_default_status = 2132086416;

    }
}
