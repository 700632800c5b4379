package com.galrotro.android.swaps;

public final class R {
    private R() {}

    public static final class id {
        public static int body = 0x7f0b01f8;

        public static int button_learn_more = 0x7f0b02a2;

        public static int image_view = 0x7f0b0b7f;

        public static int title = 0x7f0b14af;

        private id() {}
    }

    public static final class string {
        public static int swaps_header_image_content_description = 0x7f150d7e;

        private string() {}
    }

    public static final class layout {
        public static int fragment_swaps_explainer = 0x7f0e029d;

        private layout() {}
    }

    public static final class drawable {
        public static int ic_swaps = 0x7f0803db;

        public static int swaps_header_image = 0x7f08088b;

        private drawable() {}
    }
}
