package com.galrotro.eventtickets.view;

public final class R {

    public static final class dimen {
        public static int carousel_field_vertical_margin = 0x7f07007a;
        public static int carousel_half_margin = 0x7f07007b;
        public static int carousel_item_info_button_size = 0x7f07007c;
        public static int carousel_list_padding_horizontal = 0x7f07007d;
        public static int carousel_list_padding_vertical = 0x7f07007e;
        public static int carousel_margin = 0x7f07007f;
        public static int sg_event_tickets_rectangle_min_height = 0x7f07054c;
        public static int sg_event_tickets_square_min_height = 0x7f07054d;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_close_grey = 0x7f0802fa;
        public static int link_icon_24 = 0x7f0805e7;
        public static int mlb_logo_56 = 0x7f080669;
        public static int sg_google_pay_button = 0x7f0807bc;
        public static int sg_ic_carousel_field_label_placeholder = 0x7f0807cf;
        public static int sg_ic_carousel_scrollbar = 0x7f0807d0;
        public static int sg_ic_ticket_toggle_pdf = 0x7f080820;
        public static int sg_ic_ticket_toggle_qr = 0x7f080821;
        public static int sg_logo_56 = 0x7f08084b;
        public static int transfer_for_credit_free = 0x7f0808e4;
        public static int transfer_for_credit_paid = 0x7f0808e5;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_hoc_info = 0x7f0b0101;
        public static int ad_hoc_info_text = 0x7f0b0102;
        public static int available_offline_group = 0x7f0b018b;
        public static int banner_text = 0x7f0b01cc;
        public static int barcode_cover = 0x7f0b01d7;
        public static int barcode_footer = 0x7f0b01d8;
        public static int barcode_text_content = 0x7f0b01e0;
        public static int barrier_horizontal = 0x7f0b01e4;
        public static int barrier_label = 0x7f0b01e5;
        public static int body = 0x7f0b01f8;
        public static int button = 0x7f0b0281;
        public static int button_cancel = 0x7f0b028d;
        public static int button_edit = 0x7f0b0292;
        public static int button_first = 0x7f0b0295;
        public static int button_list = 0x7f0b02a3;
        public static int button_second = 0x7f0b02b3;
        public static int card_view = 0x7f0b0630;
        public static int close_button = 0x7f0b06a2;
        public static int codes_divider = 0x7f0b06af;
        public static int compose_entrypoint = 0x7f0b06c2;
        public static int compose_view_overlay = 0x7f0b06c4;
        public static int coordinator_layout = 0x7f0b06f0;
        public static int date = 0x7f0b0799;
        public static int description = 0x7f0b07c9;
        public static int downloaded_icon = 0x7f0b0802;
        public static int event_info = 0x7f0b089d;
        public static int event_ticket_msv = 0x7f0b08aa;
        public static int extended_fields = 0x7f0b08f0;
        public static int extended_header = 0x7f0b08f1;
        public static int field_1 = 0x7f0b091e;
        public static int field_2 = 0x7f0b091f;
        public static int field_3 = 0x7f0b0920;
        public static int field_4 = 0x7f0b0921;
        public static int field_label = 0x7f0b0924;
        public static int field_label_placeholder = 0x7f0b0925;
        public static int field_value = 0x7f0b0926;
        public static int first_item_body = 0x7f0b0950;
        public static int first_item_group = 0x7f0b0951;
        public static int first_item_header = 0x7f0b0952;
        public static int guideline = 0x7f0b0a1e;
        public static int guideline_vertical = 0x7f0b0a26;
        public static int header_info_divider = 0x7f0b0a56;
        public static int header_text = 0x7f0b0a5e;
        public static int headline = 0x7f0b0a6a;
        public static int headline_text = 0x7f0b0aa7;
        public static int icon = 0x7f0b0b58;
        public static int image_barcode = 0x7f0b0b6e;
        public static int keyline = 0x7f0b0c32;
        public static int label = 0x7f0b0c35;
        public static int label_primary = 0x7f0b0c37;
        public static int label_secondary = 0x7f0b0c38;
        public static int label_tertiary = 0x7f0b0c3a;
        public static int layout_app_bar = 0x7f0b0c47;
        public static int layout_constraint = 0x7f0b0c4a;
        public static int list_tickets = 0x7f0b0ce2;
        public static int more_info = 0x7f0b0de9;
        public static int more_info_wrapper = 0x7f0b0dea;
        public static int number_text = 0x7f0b0ed3;
        public static int other_partners = 0x7f0b0eff;
        public static int ownership_text = 0x7f0b0f0d;
        public static int page_indicator = 0x7f0b0f14;
        public static int parties_claimed_footer = 0x7f0b0f22;
        public static int partner_bottom_sheet = 0x7f0b0f23;
        public static int partner_codes_list = 0x7f0b0f24;
        public static int price = 0x7f0b1055;
        public static int progress_cancel = 0x7f0b1072;
        public static int progress_listing = 0x7f0b1076;
        public static int recycler_event_tickets = 0x7f0b10bd;
        public static int recycler_tickets = 0x7f0b10c2;
        public static int recycler_tickets_scrollview = 0x7f0b10c3;
        public static int recycler_view = 0x7f0b10c5;
        public static int row_group = 0x7f0b1178;
        public static int row_header_text = 0x7f0b117b;
        public static int row_number_text = 0x7f0b117f;
        public static int row_seat_divider = 0x7f0b1181;
        public static int scroll_inner = 0x7f0b11e2;
        public static int seat_group = 0x7f0b11fd;
        public static int seat_header_text = 0x7f0b11fe;
        public static int seat_number_text = 0x7f0b1203;
        public static int galrotro_bottomsheet = 0x7f0b1205;
        public static int second_item_body = 0x7f0b1215;
        public static int second_item_group = 0x7f0b1216;
        public static int second_item_header = 0x7f0b1217;
        public static int section_group = 0x7f0b1222;
        public static int section_header_text = 0x7f0b1223;
        public static int section_number_text = 0x7f0b1225;
        public static int section_row_divider = 0x7f0b122a;
        public static int secure_entry_group = 0x7f0b122c;
        public static int send_dialog_container = 0x7f0b1259;
        public static int sort_divider = 0x7f0b12d8;
        public static int subtitle = 0x7f0b13c0;
        public static int swipe_refresh = 0x7f0b13da;
        public static int text = 0x7f0b1430;
        public static int text_additional_info = 0x7f0b1440;
        public static int text_barcode = 0x7f0b1442;
        public static int text_data = 0x7f0b1446;
        public static int text_info_divider = 0x7f0b1457;
        public static int ticket_banner = 0x7f0b1486;
        public static int ticket_banner_wrapper = 0x7f0b1487;
        public static int ticket_card = 0x7f0b1488;
        public static int ticket_labels_recycler = 0x7f0b148c;
        public static int tickets_recycler = 0x7f0b149e;
        public static int title = 0x7f0b14af;
        public static int toggle = 0x7f0b14c7;
        public static int top_content = 0x7f0b14dd;
        public static int transfer_recycler = 0x7f0b14f5;
        public static int value = 0x7f0b152f;
        public static int view_sell_send_bar = 0x7f0b157c;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_transfer_for_credit = 0x7f0e029e;
        public static int sg_ad_hoc_information_card = 0x7f0e04c3;
        public static int sg_event_tickets_fragment = 0x7f0e04d5;
        public static int sg_interop_event_tickets_send_dialog = 0x7f0e04f1;
        public static int sg_ticket_sale_edit_listing_bottom_sheet = 0x7f0e050e;
        public static int sg_ticket_sale_partner_codes_bottom_sheet = 0x7f0e050f;
        public static int sg_tickets_carousel_extended_item_field_view = 0x7f0e0511;
        public static int sg_tickets_carousel_extended_item_fields_view = 0x7f0e0512;
        public static int sg_tickets_carousel_extended_item_header_view = 0x7f0e0513;
        public static int sg_tickets_carousel_extended_item_headers_view = 0x7f0e0514;
        public static int sg_tickets_carousel_extended_item_view = 0x7f0e0515;
        public static int sg_tickets_carousel_fragment = 0x7f0e0516;
        public static int sg_tickets_carousel_item_view = 0x7f0e0517;
        public static int sg_tickets_carousel_ticket_card = 0x7f0e0518;
        public static int sge_tickets_event_tickets_card_recycler_view = 0x7f0e056d;
        public static int sge_tickets_event_tickets_google_pay_passes_bottom_sheet_cell = 0x7f0e056e;
        public static int sge_tickets_event_tickets_google_pay_passes_bottom_sheet_view = 0x7f0e056f;
        public static int sge_tickets_event_tickets_listing_transfer_button_dialog_view = 0x7f0e0572;
        public static int sge_tickets_event_tickets_listing_transfer_carousel_view = 0x7f0e0573;
        public static int sge_tickets_event_tickets_listing_transfer_view = 0x7f0e0574;
        public static int sge_tickets_event_tickets_loading_bottom_sheet_view = 0x7f0e0575;
        public static int sge_tickets_event_tickets_rectangle_gate_ticket_view = 0x7f0e057d;
        public static int sge_tickets_event_tickets_rectangle_ticket_view = 0x7f0e057e;
        public static int sge_tickets_event_tickets_square_ticket_row_seat_view = 0x7f0e057f;
        public static int sge_tickets_event_tickets_square_ticket_section_view = 0x7f0e0580;
        public static int sge_tickets_event_tickets_square_ticket_single_line_view = 0x7f0e0581;
        public static int sge_tickets_event_tickets_square_ticket_view = 0x7f0e0582;
        public static int sge_tickets_event_tickets_ticket_group_banner_view = 0x7f0e0583;
        public static int sge_tickets_event_tickets_ticket_group_view = 0x7f0e0584;
        public static int sge_tickets_event_tickets_view_pdf_bottom_sheet_cell = 0x7f0e0585;
        public static int sge_tickets_event_tickets_view_pdf_bottom_sheet_view = 0x7f0e0586;

        private layout() {
        }
    }

    public static final class string {
        public static int grouped_ticket_banner_quantity = 0x7f1506de;
        public static int no_thanks = 0x7f150974;
        public static int send_tickets = 0x7f150b12;
        public static int send_tickets_now = 0x7f150b13;
        public static int sg_available_offline_blurb_body = 0x7f150b50;
        public static int sg_available_offline_blurb_title = 0x7f150b51;
        public static int sg_back_to_tickets = 0x7f150b53;
        public static int sg_collapsed_passes_quantity = 0x7f150b66;
        public static int sg_delist_success = 0x7f150b86;
        public static int sg_edit_button_text = 0x7f150b90;
        public static int sg_edit_listing_success = 0x7f150b91;
        public static int sg_google_pay_add_all = 0x7f150bbb;
        public static int sg_google_pay_add_tickets = 0x7f150bbc;
        public static int sg_listing_copied = 0x7f150be0;
        public static int sg_listing_list_tickets_button = 0x7f150be1;
        public static int sg_listing_more_partners_button = 0x7f150be2;
        public static int sg_listing_partner_sheet_subtitle = 0x7f150be3;
        public static int sg_listing_partner_sheet_title = 0x7f150be4;
        public static int sg_listing_partner_sheet_title_no_nfl = 0x7f150be5;
        public static int sg_listing_galrotro_sheet_subtitle = 0x7f150be6;
        public static int sg_listing_galrotro_sheet_title = 0x7f150be7;
        public static int sg_new_feature = 0x7f150c09;
        public static int sg_open_snapchat_general_error = 0x7f150c15;
        public static int sg_parties_blurb = 0x7f150c16;
        public static int sg_parties_claimed_by_guest = 0x7f150c1a;
        public static int sg_parties_claimed_by_you = 0x7f150c1b;
        public static int sg_parties_ghost_ticket_overlay_body_available = 0x7f150c20;
        public static int sg_parties_ghost_ticket_overlay_body_unavailable = 0x7f150c21;
        public static int sg_parties_ghost_ticket_overlay_button_available = 0x7f150c22;
        public static int sg_parties_ghost_ticket_overlay_button_unavailable = 0x7f150c23;
        public static int sg_parties_ghost_ticket_overlay_title = 0x7f150c24;
        public static int sg_parties_invite_guests = 0x7f150c28;
        public static int sg_parties_no_claims = 0x7f150c2b;
        public static int sg_parties_reserved_for_you = 0x7f150c3a;
        public static int sg_parties_tickets_are_owned_by = 0x7f150c3c;
        public static int sg_parties_unclaimed = 0x7f150c3d;
        public static int sg_pdf417 = 0x7f150c50;
        public static int sg_pdf_loading_text = 0x7f150c51;
        public static int sg_pickup_details_headline = 0x7f150c59;
        public static int sg_qr = 0x7f150c64;
        public static int sg_transfer_blurb = 0x7f150cb7;
        public static int sg_transfer_canceled_success = 0x7f150cb8;
        public static int sg_transfer_tickets = 0x7f150cc0;
        public static int sg_wallet_required_notice_add_to_google_wallet = 0x7f150cd3;
        public static int sg_wallet_required_notice_badge = 0x7f150cd4;
        public static int sg_wallet_required_notice_content_body = 0x7f150cd5;
        public static int sg_wallet_required_notice_content_title = 0x7f150cd6;
        public static int sg_weatherkit_url = 0x7f150ce9;
        public static int sg_widget_deeplink_error_message = 0x7f150cea;
        public static int special_offer = 0x7f150d47;
        public static int transfer_for_credit = 0x7f150ddf;
        public static int transfer_for_credit_free_body = 0x7f150de0;
        public static int transfer_for_credit_paid_body = 0x7f150de1;
        public static int transfer_for_promo_free_header = 0x7f150de2;
        public static int transfer_for_promo_paid_header = 0x7f150de3;

        private string() {
        }
    }

    public static final class style {
        public static int SgCarouselDate = 0x7f1601f7;
        public static int SgCarouselItem_FaceField_Label = 0x7f1601f8;
        public static int SgCarouselItem_FaceField_Value = 0x7f1601f9;
        public static int SgCarouselItem_Header_Label = 0x7f1601fa;
        public static int SgCarouselItem_Header_Value = 0x7f1601fb;
        public static int SgCarouselScrollable = 0x7f1601fc;
        public static int SgCarouselTitle = 0x7f1601fd;

        private style() {
        }
    }

    private R() {
    }
}
