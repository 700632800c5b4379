package com.galrotro.formatting.date;

public final class R {
    private R() {}

    public static final class string {
        public static int event_date_format = 2132084185;

        public static int event_date_set_time_tbd = 2132084186;

        public static int event_date_time_tbd = 2132084187;

        public static int event_datetime_format = 2132084188;

        private string() {}
    }
}
