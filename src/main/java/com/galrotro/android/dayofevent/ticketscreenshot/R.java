package com.galrotro.android.dayofevent.ticketscreenshot;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int sg_background_ticket_screenshot_page_indicator = 2131232646;

    private drawable() {
    }
  }

  public static final class id {
    public static int arrow = 2131427680;

    public static int back_button = 2131427768;

    public static int layout_coordinator = 2131430479;

    public static int multi_state_view = 2131430968;

    public static int pager = 2131431193;

    public static int pager_indicator = 2131431194;

    public static int screenshot = 2131431901;

    public static int toolbar = 2131432648;

    public static int view_icon_background_navigation = 2131432818;

    private id() {
    }
  }

  public static final class layout {
    public static int sg_event_tickets_screenshot_fragment = 2131625174;

    public static int sg_event_tickets_ticket_screenshot_view = 2131625175;

    private layout() {
    }
  }
}
