package com.galrotro.parties.view;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int chat_bubble = 2131231096;
        public static int parties_avatar_empty_icon = 2131232497;
        public static int parties_avatar_placeholder_icon = 2131232498;
        public static int parties_chevron_right = 2131232499;
        public static int stepper_decrease = 2131232903;
        public static int stepper_increase = 2131232904;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_fragmentPartiesOverview_to_navigation_parties_remove_guests = 2131427551;
        public static int fragmentPartiesCreation = 2131429767;
        public static int fragmentPartiesOverview = 2131429768;
        public static int fragmentPartiesRemoveGuests = 2131429769;
        public static int fragmentPartiesShare = 2131429770;
        public static int navigation_parties_creation = 2131431005;
        public static int navigation_parties_overview = 2131431006;
        public static int navigation_parties_remove_guests = 2131431007;
        public static int navigation_parties_share = 2131431008;

        private id() {
        }
    }

    public static final class navigation {
        public static int navigation_parties_creation = 2131886080;
        public static int navigation_parties_overview = 2131886081;
        public static int navigation_parties_remove_guests = 2131886082;
        public static int navigation_parties_share = 2131886083;

        private navigation() {
        }
    }

    public static final class plurals {
        public static int sg_parties_remove_guests_button = 2131951640;
        public static int sg_parties_remove_guests_confirm_and_remove_guests = 2131951641;
        public static int sg_parties_ticket_quantity = 2131951642;

        private plurals() {
        }
    }

    public static final class string {
        public static int sg_create_party_decrease_button_content_description = 2132085614;
        public static int sg_create_party_enter_a_valid_number = 2132085615;
        public static int sg_create_party_header = 2132085616;
        public static int sg_create_party_increase_button_content_description = 2132085617;
        public static int sg_create_party_invalid_amount_high = 2132085618;
        public static int sg_create_party_invalid_amount_low = 2132085619;
        public static int sg_create_party_invite_guests = 2132085620;
        public static int sg_create_party_reserved_for_you = 2132085621;
        public static int sg_create_party_subheader = 2132085622;
        public static int sg_create_party_tickets_for_your_guests = 2132085623;
        public static int sg_parties_cancel_blurb = 2132085783;
        public static int sg_parties_cancel_flow_success = 2132085784;
        public static int sg_parties_cancel_flow_warning_unable_to_refresh = 2132085785;
        public static int sg_parties_creation_flow_success = 2132085788;
        public static int sg_parties_creation_flow_warning_unable_to_refresh = 2132085789;
        public static int sg_parties_first_name_last_initial = 2132085790;
        public static int sg_parties_generic_error_toast = 2132085791;
        public static int sg_parties_host_label_other = 2132085797;
        public static int sg_parties_host_label_self = 2132085798;
        public static int sg_parties_leave_flow_success = 2132085801;
        public static int sg_parties_overflow_guest_count = 2132085804;
        public static int sg_parties_overview_cancel_party_button_body = 2132085805;
        public static int sg_parties_overview_cancel_party_button_title = 2132085806;
        public static int sg_parties_overview_header_label_email = 2132085807;
        public static int sg_parties_overview_header_label_email_name_truncated = 2132085808;
        public static int sg_parties_overview_header_label_you = 2132085809;
        public static int sg_parties_overview_leave_blurb = 2132085810;
        public static int sg_parties_overview_leave_party_button_body = 2132085811;
        public static int sg_parties_overview_leave_party_button_title = 2132085812;
        public static int sg_parties_overview_remove_guests_button_body = 2132085813;
        public static int sg_parties_overview_remove_guests_title = 2132085814;
        public static int sg_parties_remove_guests_blurb = 2132085815;
        public static int sg_parties_remove_guests_select_guests = 2132085816;
        public static int sg_parties_remove_guests_success = 2132085817;
        public static int sg_parties_users_list = 2132085822;

        private string() {
        }
    }
}
