package com.galrotro.android.dayofevent.rally.orderstatus;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int sg_bg_card_outline = 2131232647;

    public static int sg_bg_status_icon = 2131232651;

    public static int sg_bg_status_icon_none = 2131232652;

    public static int sg_bg_tracker_index = 2131232653;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_recycler_view = 2131427560;

    public static int button_divider = 2131427984;

    public static int container_layout = 2131429074;

    public static int description_text_view = 2131429323;

    public static int heading_text_view = 2131429993;

    public static int recycler_view = 2131431621;

    public static int status_0_image_view = 2131432347;

    public static int status_0_text_view = 2131432348;

    public static int status_1_image_view = 2131432349;

    public static int status_1_text_view = 2131432350;

    public static int status_2_image_view = 2131432351;

    public static int status_2_text_view = 2131432352;

    public static int status_3_image_view = 2131432353;

    public static int status_3_text_view = 2131432354;

    public static int status_current_view = 2131432356;

    public static int status_image_view = 2131432357;

    public static int status_progress_bar = 2131432358;

    public static int status_text_view = 2131432360;

    public static int tracker_view = 2131432688;

    private id() {
    }
  }

  public static final class layout {
    public static int sg_rally_order_status_carousel_view = 2131625221;

    public static int sg_rally_order_status_tracker_view = 2131625222;

    public static int sg_rally_order_status_view = 2131625223;

    private layout() {
    }
  }

  public static final class string {
    public static int sg_progress_state_cancel = 2132085852;

    public static int sg_progress_state_complete = 2132085853;

    public static int sg_progress_state_complete_delivery = 2132085854;

    public static int sg_progress_state_complete_pickup = 2132085855;

    public static int sg_progress_state_confirmed = 2132085856;

    public static int sg_progress_state_error = 2132085857;

    public static int sg_progress_state_preparing = 2132085858;

    public static int sg_progress_state_refunded = 2132085859;

    private string() {
    }
  }
}
