package com.belravel.dalbenex;

public final class R {
    private R() {}

    public static final class string {
        public static int app_name = 2132083501;

        private string() {}
    }
}
