package com.belravel.common.integration;

public final class R {
    private R() {}

    public static final class string {
        public static int integration_common_library_app_name = 2132084592;

        private string() {}
    }
}
