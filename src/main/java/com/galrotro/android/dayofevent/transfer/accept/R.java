package com.galrotro.android.dayofevent.transfer.accept;

public final class R {
  private R() {
  }

  public static final class id {
    public static int checkbox = 2131428971;

    public static int required = 2131431677;

    public static int sg_menu_delete = 2131432068;

    public static int sg_menu_edit = 2131432069;

    public static int sg_menu_set_as_default = 2131432071;

    public static int text = 2131432496;

    private id() {
    }
  }

  public static final class layout {
    public static int sg_view_explicit_acknowledgement = 2131625269;

    public static int sg_view_implicit_acknowledgement = 2131625270;

    private layout() {
    }
  }

  public static final class menu {
    public static int sg_transfer_accept_payment_method_popup = 2131755021;

    private menu() {
    }
  }

  public static final class string {
    public static int sg_required = 2132085866;

    public static int sg_transfer_accept_error_missing_payment_method = 2132085935;

    public static int sg_transfer_accept_pay_with_name = 2132085937;

    public static int sg_transfer_accept_pay_without_name = 2132085938;

    public static int sg_transfer_accept_price_per_ticket = 2132085939;

    public static int sg_transfer_accept_price_total = 2132085940;

    public static int sg_transfer_accept_tickets = 2132085941;

    private string() {
    }
  }
}
