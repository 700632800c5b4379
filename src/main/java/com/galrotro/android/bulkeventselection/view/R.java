package com.galrotro.android.bulkeventselection.view;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_search_events_24dp=2131231699;

    public static int ic_ticket_placeholder=2131231712;
  }

  public static final class plurals {
    private plurals() {}

    public static int bulk_event_count=2131951616;

    public static int set_price_for_n_events=2131951636;
  }

  public static final class string {
    private string() {}

    public static int bulk_seat_set_selection_grouping_disclaimer=2132083626;

    public static int bulk_ticket_group_selection_empty_state_body=2132083639;

    public static int bulk_ticket_group_selection_empty_state_header=2132083640;

    public static int bulk_ticket_group_selection_subtitle=2132083641;

    public static int bulk_ticket_group_selection_title=2132083642;

    public static int bulk_ticket_group_selection_unavailable_domains=2132083643;

    public static int clear_filter=2132083814;

    public static int no_events_found=2132085100;

    public static int not_eligible_for_resale=2132085111;

    public static int search_events=2132085463;

    public static int seat_name_for_range=2132085469;

    public static int seat_name_for_row=2132085470;

    public static int seat_name_for_single_seat=2132085471;

    public static int set_price=2132085525;
  }
}
