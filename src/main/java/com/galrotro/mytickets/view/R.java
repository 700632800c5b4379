package com.galrotro.mytickets.view;

public final class R {
  private R() {
  }

  public static final class color {
    public static int sg_deprecated_sg_my_tickets_icon_color = 2131100862;

    private color() {
    }
  }

  public static final class drawable {
    public static int sg_my_tickets_add = 2131232844;

    public static int sg_my_tickets_sell = 2131232845;

    public static int sg_transfer_event_empty_background = 2131232868;

    private drawable() {
    }
  }

  public static final class id {
    public static int acknowledgements = 2131427531;

    public static int acknowledgements_bottom_space = 2131427532;

    public static int acknowledgements_keyline = 2131427533;

    public static int alert_body = 2131427631;

    public static int alert_header = 2131427636;

    public static int alert_title = 2131427638;

    public static int background_container = 2131427770;

    public static int background_image = 2131427771;

    public static int barrier = 2131427809;

    public static int barrier_divider = 2131427811;

    public static int button_accept = 2131427977;

    public static int button_decline = 2131427983;

    public static int constraint_layout = 2131429068;

    public static int custom_tickets_image_view = 2131429266;

    public static int guideline_vertical = 2131429926;

    public static int hero_title = 2131430069;

    public static int icon = 2131430232;

    public static int image = 2131430244;

    public static int image_close = 2131430255;

    public static int image_dismiss = 2131430257;

    public static int image_event = 2131430260;

    public static int image_logo_secondary = 2131430264;

    public static int image_status = 2131430268;

    public static int image_user = 2131430270;

    public static int label_spacer = 2131430457;

    public static int label_underlay = 2131430460;

    public static int large_card_background_view = 2131430463;

    public static int large_card_text_view = 2131430464;

    public static int layout_app_bar = 2131430471;

    public static int layout_constraint = 2131430474;

    public static int layout_coordinator = 2131430479;

    public static int layout_coordinator_inner = 2131430480;

    public static int logo_image = 2131430692;

    public static int multi_state_view = 2131430968;

    public static int progress_accept = 2131431533;

    public static int progress_decline = 2131431540;

    public static int recycler = 2131431611;

    public static int space_text_secondary = 2131432165;

    public static int subtitle = 2131432384;

    public static int subtitle_label = 2131432385;

    public static int subtitle_value = 2131432386;

    public static int success_error_toast = 2131432388;

    public static int swipe_refresh = 2131432410;

    public static int text_datetime = 2131432520;

    public static int text_description = 2131432521;

    public static int text_event_datetime = 2131432525;

    public static int text_event_info = 2131432526;

    public static int text_event_title_primary = 2131432527;

    public static int text_event_title_secondary = 2131432528;

    public static int text_file_name = 2131432530;

    public static int text_header = 2131432532;

    public static int text_primary = 2131432552;

    public static int text_secondary = 2131432554;

    public static int text_title = 2131432563;

    public static int text_title_primary = 2131432564;

    public static int text_title_secondary = 2131432565;

    public static int tickets_header_view = 2131432603;

    public static int title_label = 2131432630;

    public static int title_value = 2131432635;

    public static int view_background = 2131432809;

    public static int view_divider = 2131432813;

    private id() {
    }
  }

  public static final class layout {
    public static int sg_my_tickets_fragment = 2131625215;

    public static int sge_my_tickets_buzzfeed_banner_view = 2131625318;

    public static int sge_tickets_card = 2131625323;

    public static int sge_tickets_event_tickets_pointer_compact_view = 2131625338;

    public static int sge_tickets_event_tickets_pointer_featured_custom_tickets_view = 2131625339;

    public static int sge_tickets_event_tickets_pointer_featured_view = 2131625340;

    public static int sge_tickets_ingestion_view = 2131625351;

    public static int sge_tickets_list_vertical_header_view = 2131625352;

    public static int sge_tickets_prompt_normal_view = 2131625353;

    public static int sge_tickets_transfer_incoming_normal_view = 2131625354;

    private layout() {
    }
  }

  public static final class string {
    public static int sg_transfer_accept_failure = 2132085936;

    public static int sg_transfer_accepted = 2132085942;

    public static int sg_transfer_decline_failure = 2132085945;

    public static int sg_transfer_declined = 2132085946;

    private string() {
    }
  }
}
