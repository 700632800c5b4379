package com.galrotro.langtag;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int langtag = 2132084755;
    }
}
