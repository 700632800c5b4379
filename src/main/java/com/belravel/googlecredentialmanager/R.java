package com.belravel.googlecredentialmanager;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131099703;
        public static int purple_200 = 2131100798;
        public static int purple_500 = 2131100799;
        public static int purple_700 = 2131100800;
        public static int teal_200 = 2131100975;
        public static int teal_700 = 2131100976;
        public static int white = 2131101052;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131231531;
        public static int ic_launcher_foreground = 2131231532;

        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131820551;
        public static int ic_launcher_round = 2131820552;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2132083501;

        private string() {}
    }

    public static final class style {
        public static int Theme_Nbamobile = 2132149140;

        private style() {}
    }
}
