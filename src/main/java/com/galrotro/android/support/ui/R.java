package com.galrotro.android.support.ui;

public final class R {
    private R() {}

    public static final class id {
        public static int button_action = 0x7f0b028a;

        public static int layout_bottom_sheet = 0x7f0b0c48;

        public static int layout_contact_support_fragment_container = 0x7f0b0c4b;

        public static int layout_contact_support_select_option_fragment_container = 0x7f0b0c4c;

        public static int recycler_actions = 0x7f0b10bc;

        public static int recycler_options = 0x7f0b10c0;

        public static int support_title = 0x7f0b13ce;

        public static int text_primary = 0x7f0b1468;

        public static int text_secondary = 0x7f0b146a;

        public static int title_view = 0x7f0b14bc;

        public static int view_dummy = 0x7f0b1571;

        private id() {}
    }

    public static final class string {
        public static int self_service = 0x7f150aec;

        public static int support_info_default_email_action_email = 0x7f150d7c;

        public static int support_info_default_title = 0x7f150d7d;

        private string() {}
    }

    public static final class dimen {
        public static int sg_contact_support_options_margin = 0x7f070539;

        public static int sg_contact_support_recyclerview_height = 0x7f07053a;

        private dimen() {}
    }

    public static final class layout {
        public static int sg_contact_support_fragment = 0x7f0e04cb;

        public static int sg_contact_support_option_item_view = 0x7f0e04cc;

        public static int sg_contact_support_select_method_fragment = 0x7f0e04cd;

        public static int sg_contact_support_select_option_fragment = 0x7f0e04ce;

        public static int sg_support_contact_method_item_view = 0x7f0e050d;

        public static int view_bottom_sheet_title = 0x7f0e05fd;

        public static int view_support_loading = 0x7f0e060a;

        private layout() {}
    }

    public static final class drawable {
        public static int sg_rounded_brand_border = 0x7f080854;

        private drawable() {}
    }
}
