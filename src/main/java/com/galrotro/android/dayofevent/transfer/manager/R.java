package com.galrotro.android.dayofevent.transfer.manager;

public final class R {
  private R() {
  }

  public static final class id {
    public static int divider_view = 2131429369;

    public static int title_text_view = 2131432634;

    public static int transfers_recycler_view = 2131432695;

    public static int view_all_button = 2131432808;

    private id() {
    }
  }

  public static final class layout {
    public static int sg_transfer_manager_view = 2131625246;

    private layout() {
    }
  }

  public static final class string {
    public static int sg_view_all = 2132085963;

    private string() {
    }
  }
}
