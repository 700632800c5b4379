package com.galrotro.android.dayofevent.ui;

/**
 * @suppress
 */
public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int perLayerParallax = 2130969867;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int sg_default_custom_tickets_parallax_per_layer = 2131166527;
        public static int sg_event_tickets_custom_ticket_width_height_ratio = 2131166537;
        public static int sg_event_tickets_guideline_ratio = 2131166538;
        public static int sg_event_tickets_header_width_height_ratio = 2131166539;
        public static int sg_large_spacing = 2131166542;
        public static int sg_medium_spacing = 2131166548;
        public static int sg_order_status_content_margin = 2131166552;
        public static int sg_small_spacing = 2131166563;
        public static int sg_team_logo_width = 2131166570;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int avd_rotating_barcode_border = 2131230951;
        public static int ic_downloaded_green = 2131231485;
        public static int ic_downloaded_white = 2131231486;
        public static int sg_ic_add_event = 2131232702;
        public static int sg_ic_directions = 2131232739;
        public static int sg_ic_email = 2131232740;
        public static int sg_ic_manage_party = 2131232762;
        public static int sg_ic_passes_club = 2131232774;
        public static int sg_ic_passes_default = 2131232775;
        public static int sg_ic_passes_parking = 2131232776;
        public static int sg_ic_pdf_blue = 2131232777;
        public static int sg_ic_print_24dp = 2131232780;
        public static int sg_ic_sell = 2131232788;
        public static int sg_ic_sell_blue = 2131232789;
        public static int sg_ic_send = 2131232790;
        public static int sg_ic_send_blue = 2131232791;
        public static int sg_ic_tap_to_show = 2131232796;
        public static int sg_ic_ticket_group = 2131232798;
        public static int sg_ic_tickets_empty_state = 2131232802;
        public static int sg_not_rounded_mask = 2131232846;
        public static int sg_not_rounded_mask_inset = 2131232847;
        public static int sg_order_status_status_dot = 2131232848;
        public static int sg_rounded_mask_bottom_corners = 2131232855;
        public static int sg_rounded_mask_top_corners = 2131232856;
        public static int sg_top_left_bottom_left_eight_mask = 2131232866;
        public static int sg_top_right_bottom_right_eight_mask = 2131232867;
        public static int sge_event_tickets_pointer_featured = 2131232873;
        public static int sge_ic_pdf = 2131232879;
        public static int sge_ic_sg_info_button = 2131232881;
        public static int sge_ic_sg_paginator = 2131232882;
        public static int sge_ic_ticket = 2131232883;
    }

    public static final class id {
        private id() {
        }

        public static int arm_with_phone_layout = 2131427679;
        public static int background = 2131427769;
        public static int barcode = 2131427797;
        public static int border = 2131427836;
        public static int bottom_strip = 2131427847;
        public static int button = 2131427969;
        public static int button_add_tickets = 2131427979;
        public static int button_find_tickets = 2131427988;
        public static int container = 2131429070;
        public static int content = 2131429076;
        public static int current_page = 2131429255;
        public static int custom_tickets_image_view = 2131429266;
        public static int guideline = 2131429918;
        public static int guideline_horizontal = 2131429925;
        public static int guideline_vertical = 2131429926;
        public static int icon = 2131430232;
        public static int image_logo_primary = 2131430263;
        public static int image_logo_secondary = 2131430264;
        public static int label = 2131430453;
        public static int large_card_text_view = 2131430464;
        public static int last_page = 2131430468;
        public static int of = 2131431124;
        public static int rotation_barcode_border = 2131431788;
        public static int state_text = 2131432332;
        public static int state_text_two = 2131432333;
        public static int text = 2131432496;
        public static int text_datetime = 2131432520;
        public static int text_info = 2131432534;
        public static int text_setting = 2131432555;
        public static int text_ticket_info = 2131432561;
        public static int text_title = 2131432563;
        public static int text_title_primary = 2131432564;
        public static int text_title_secondary = 2131432565;
        public static int tickets = 2131432596;
        public static int view_background = 2131432809;
        public static int view_ticket_info = 2131432830;
    }

    public static final class layout {
        private layout() {
        }

        public static int sg_msv_content_state_event_experience_not_logged_in_deeplink = 2131625206;
        public static int sg_msv_content_state_my_tickets_empty_state_image = 2131625207;
        public static int sg_msv_content_state_my_tickets_not_logged_in = 2131625208;
        public static int sg_ticket_sale_ticket_info_view = 2131625232;
        public static int sge_no_upcoming_events_view = 2131625319;
        public static int sge_page_indicator = 2131625321;
        public static int sge_tickets_event_tickets_background_custom_tickets_view = 2131625324;
        public static int sge_tickets_event_tickets_large_card_background_view = 2131625328;
        public static int sge_tickets_event_tickets_large_card_view_text = 2131625329;
        public static int sge_tickets_event_tickets_msv_icon = 2131625334;
        public static int sge_tickets_event_tickets_msv_qrcode = 2131625335;
        public static int sge_tickets_event_tickets_msv_rectangle = 2131625336;
        public static int sge_tickets_event_tickets_msv_rotating = 2131625337;
    }

    public static final class plurals {
        private plurals() {
        }

        public static int sg_ticket_quantity = 2131951650;
        public static int sg_tickets_seat_long = 2131951652;
        public static int sg_tickets_seat_short = 2131951653;
    }

    public static final class string {
        private string() {
        }

        public static int downloaded_to_app = 2132084119;
        public static int primary_secondary_single_line_title = 2132085325;
        public static int sg_add_payment = 2132085573;
        public static int sg_add_payment_info = 2132085574;
        public static int sg_add_tickets = 2132085575;
        public static int sg_barcode = 2132085595;
        public static int sg_card_expiration_format = 2132085599;
        public static int sg_checkout_credit_card_format = 2132085602;
        public static int sg_checkout_name_format = 2132085603;
        public static int sg_content_description_item_overflow = 2132085611;
        public static int sg_dollar_sign = 2132085643;
        public static int sg_error_invalid_price = 2132085658;
        public static int sg_error_loading_pdf = 2132085659;
        public static int sg_error_loading_tickets = 2132085660;
        public static int sg_error_msv_description_network = 2132085662;
        public static int sg_error_msv_title_network = 2132085663;
        public static int sg_error_network_issue = 2132085664;
        public static int sg_error_no_more_tickets = 2132085668;
        public static int sg_error_payout_method_required = 2132085669;
        public static int sg_error_ticket_group_not_found = 2132085675;
        public static int sg_error_unknown = 2132085677;
        public static int sg_event_tickets_heads_up = 2132085679;
        public static int sg_find_tickets = 2132085682;
        public static int sg_help = 2132085695;
        public static int sg_helpful_links = 2132085696;
        public static int sg_login_for_event_experience_msg = 2132085745;
        public static int sg_login_for_event_experience_title = 2132085746;
        public static int sg_login_to_view_tickets = 2132085747;
        public static int sg_parties_invite = 2132085799;
        public static int sg_parties_invite_guests = 2132085800;
        public static int sg_parties_manage_party = 2132085802;
        public static int sg_parties_tap_to_show = 2132085819;
        public static int sg_parties_view_party = 2132085823;
        public static int sg_parties_your_party = 2132085824;
        public static int sg_payment_methods = 2132085826;
        public static int sg_payment_methods_error_delete = 2132085827;
        public static int sg_payment_methods_error_loading = 2132085828;
        public static int sg_payment_methods_error_set_default = 2132085829;
        public static int sg_screenshot_warning = 2132085872;
        public static int sg_sign_up_or_log_in = 2132085889;
        public static int sg_status_unknown = 2132085896;
        public static int sg_ticket_seat_none = 2132085914;
        public static int sg_ticket_sell = 2132085915;
        public static int sg_ticket_send = 2132085916;
        public static int sg_tickets = 2132085918;
        public static int sg_tickets_empty_description = 2132085919;
        public static int sge_row_header = 2132086016;
        public static int sge_seat_header = 2132086017;
        public static int sge_section_header = 2132086018;
        public static int sge_ticket_pdf_text = 2132086031;
        public static int sge_ticket_screenshot_text = 2132086032;
        public static int sge_tickets_label_value_format_with_separator = 2132086033;
        public static int sge_tickets_label_value_format_without_separator = 2132086034;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int EventTicketsImageBackgroundCustomTicketsParallaxView_perLayerParallax = 0;
        public static int[] EventTicketsImageBackgroundCustomTicketsParallaxView = {2130969867};
    }
}
