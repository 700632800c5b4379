package com.galrotro.android.dayofevent.orderstatus;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int sg_order_status_details_fragment = 2131625216;
        public static int sg_order_status_header = 2131625217;
        public static int sg_order_status_multiple_parent = 2131625218;

        private layout() {
        }
    }

    public static final class id {
        public static int image_details = 2131430256;
        public static int image_status = 2131430268;
        public static int recycler_important_items = 2131431614;
        public static int recycler_items = 2131431615;
        public static int recycler_order_statuses = 2131431617;
        public static int text_message_primary = 2131432543;
        public static int text_message_secondary = 2131432544;
        public static int text_status = 2131432556;
        public static int text_title_primary = 2131432564;
        public static int text_title_secondary = 2131432565;
        public static int view_click_target = 2131432812;
        public static int view_divider_open = 2131432815;

        private id() {
        }
    }

    public static final class color {
        public static int sg_deprecated_order_status_green = 2131100856;
        public static int sg_deprecated_order_status_orange = 2131100857;
        public static int sg_deprecated_order_status_red = 2131100858;

        private color() {
        }
    }
}
