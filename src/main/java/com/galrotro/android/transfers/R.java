package com.galrotro.android.transfers;

public final class R {
    private R() {}

    public static final class id {
        public static int button_group = 0x7f0b0299;

        public static int button_layout = 0x7f0b02a0;

        public static int button_layout_divider = 0x7f0b02a1;

        public static int cancel_button = 0x7f0b031b;

        public static int cancel_layout = 0x7f0b031d;

        public static int cancel_progress_bar = 0x7f0b031e;

        public static int content_layout = 0x7f0b06dc;

        public static int date_text_view = 0x7f0b07a0;

        public static int divider = 0x7f0b07f4;

        public static int done_button = 0x7f0b07ff;

        public static int empty_layout = 0x7f0b0877;

        public static int empty_suggestions_divider = 0x7f0b0878;

        public static int empty_suggestions_image_view = 0x7f0b0879;

        public static int error_headline_text_view = 0x7f0b088d;

        public static int error_image_view = 0x7f0b088e;

        public static int error_title_text_view = 0x7f0b0892;

        public static int failure_group = 0x7f0b0900;

        public static int header_layout = 0x7f0b0a57;

        public static int horizontal_center_guideline = 0x7f0b0b49;

        public static int label_background_view = 0x7f0b0c36;

        public static int label_text_view = 0x7f0b0c3b;

        public static int loading_group = 0x7f0b0cf1;

        public static int more_button = 0x7f0b0de7;

        public static int permission_request_button = 0x7f0b0f68;

        public static int price_text_view = 0x7f0b1056;

        public static int primary_text_view = 0x7f0b105a;

        public static int progress_bar = 0x7f0b106e;

        public static int quantity_label = 0x7f0b1090;

        public static int quantity_spinner = 0x7f0b1091;

        public static int query_edit_text = 0x7f0b1093;

        public static int recipient_label = 0x7f0b10b8;

        public static int recipient_text_view = 0x7f0b10b9;

        public static int recycler_view = 0x7f0b10c5;

        public static int retry_button = 0x7f0b1102;

        public static int secondary_text_view = 0x7f0b121d;

        public static int send_button = 0x7f0b1258;

        public static int sg_payout_fragment_container = 0x7f0b1289;

        public static int share_image_view = 0x7f0b12a4;

        public static int skip_button = 0x7f0b12bf;

        public static int snackbar_layout = 0x7f0b12c7;

        public static int status_text_view = 0x7f0b13a8;

        public static int success_group = 0x7f0b13c5;

        public static int summary_layout = 0x7f0b13c6;

        public static int ticket_id_text_view = 0x7f0b148a;

        public static int title_text_view = 0x7f0b14ba;

        public static int transfer_summary_view = 0x7f0b14f6;

        public static int transfers_recycler_view = 0x7f0b14f7;

        public static int value_text_view = 0x7f0b1530;

        private id() {}
    }

    public static final class string {
        public static int sg_access_contacts = 0x7f150b42;

        public static int sg_contacts = 0x7f150b6a;

        public static int sg_details = 0x7f150b87;

        public static int sg_empty_suggestions_text = 0x7f150b92;

        public static int sg_error_button = 0x7f150b95;

        public static int sg_error_headline = 0x7f150b97;

        public static int sg_error_title = 0x7f150bac;

        public static int sg_friends = 0x7f150bb3;

        public static int sg_go_back = 0x7f150bb8;

        public static int sg_listing_add_payout_method = 0x7f150bdf;

        public static int sg_oops = 0x7f150c14;

        public static int sg_price = 0x7f150c5b;

        public static int sg_recents = 0x7f150c66;

        public static int sg_recipient_email = 0x7f150c67;

        public static int sg_recipient_phone = 0x7f150c68;

        public static int sg_search = 0x7f150c71;

        public static int sg_send_tickets = 0x7f150c78;

        public static int sg_sent_tickets = 0x7f150c79;

        public static int sg_share_content_description = 0x7f150c7f;

        public static int sg_skip_to_tickets = 0x7f150c82;

        public static int sg_strangers = 0x7f150c8a;

        public static int sg_to = 0x7f150ca9;

        public static int sg_transfer_details_venue_template = 0x7f150cbb;

        public static int sg_transfer_initiation_date_format = 0x7f150cbc;

        public static int sg_transfer_recipient_hint = 0x7f150cbe;

        private string() {}
    }

    public static final class plurals {
        public static int sg_send_tickets = 0x7f13001b;

        public static int sg_ticket_quantity_template = 0x7f130023;

        private plurals() {}
    }

    public static final class layout {
        public static int sg_transfer_details_fragment = 0x7f0e0519;

        public static int sg_transfer_initiation_event_view = 0x7f0e051a;

        public static int sg_transfer_initiation_fragment = 0x7f0e051b;

        public static int sg_transfer_initiation_header_view = 0x7f0e051c;

        public static int sg_transfer_manager_fragment = 0x7f0e051d;

        public static int sg_transfer_recipient_fragment = 0x7f0e051f;

        public static int sg_transfer_send_flow_fragment = 0x7f0e0520;

        public static int sg_transfer_summary_fragment = 0x7f0e0522;

        public static int sg_transferable_ticket_group_header_view = 0x7f0e0525;

        public static int sg_transferable_ticket_view = 0x7f0e0526;

        private layout() {}
    }

    public static final class drawable {
        public static int sg_bg_search = 0x7f08078a;

        public static int sg_bg_transfer = 0x7f08078e;

        public static int sg_bg_transfer_recipient_user_suggestion_header_item = 0x7f08078f;

        public static int sg_bg_transfer_title = 0x7f080790;

        public static int sg_ic_contact_access = 0x7f0807dc;

        public static int sg_ic_contact_search = 0x7f0807dd;

        public static int sg_ic_empty_state_error = 0x7f0807e6;

        public static int sg_ic_recipient_email = 0x7f08080f;

        public static int sg_ic_recipient_phone = 0x7f080810;

        public static int sg_ic_transfer = 0x7f080826;

        public static int sg_ic_user_placeholder = 0x7f080829;

        private drawable() {}
    }
}
