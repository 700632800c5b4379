package com.galrotro.android.dayofevent.transfer;

public final class R {
  private R() {
  }

  public static final class id {
    public static int card_root = 2131428525;

    public static int image_event = 2131430260;

    public static int image_print = 2131430267;

    public static int layout_ticket_group = 2131430491;

    public static int text_detail = 2131432522;

    public static int text_name = 2131432545;

    public static int text_setting = 2131432555;

    public static int text_ticket_info = 2131432561;

    public static int text_title = 2131432563;

    public static int view_divider = 2131432813;

    public static int view_ticket_info = 2131432830;

    public static int view_user = 2131432836;

    private id() {
    }
  }

  public static final class layout {
    public static int sg_transfer_suggestion_view = 2131625249;

    public static int sg_transfer_ticket_info_view = 2131625251;

    public static int sg_transfer_ticket_view = 2131625252;

    private layout() {
    }
  }

  public static final class string {
    public static int sg_transfer_multiple_contacts = 2132085949;

    private string() {
    }
  }
}
