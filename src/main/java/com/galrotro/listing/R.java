package com.galrotro.listing;

public final class R {
    private R() {
    }

    public static final class plurals {
        private plurals() {
        }

        public static int listings_etickets_int_fmt = 2131951627;
        public static int listings_tickets_int_fmt = 2131951628;
        public static int sg_event_listings_list_item_ticket_no_split = 2131951637;
    }

    public static final class string {
        private string() {
        }

        public static int cost_each = 2132083894;
        public static int cost_each_fees_incl = 2132083895;
        public static int excludes_fees_per_ticket = 2132084192;
        public static int includes_fees_per_ticket = 2132084566;
        public static int listing_section_and_row_fmt = 2132084827;
        public static int listings_no_deal_score_deal = 2132084828;
        public static int no_additional_fees = 2132085097;
        public static int prime_ticket = 2132085326;
        public static int sg_event_listings_list_item_ticket_split = 2132085678;
        public static int text_divider = 2132086170;
        public static int ticket_general_admission = 2132086186;
        public static int ticket_row_fmt = 2132086190;
        public static int ticket_section_fmt = 2132086191;
    }
}
