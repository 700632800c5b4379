package com.galrotro.android.dayofevent.tracking;

public final class R {
  private R() {
  }

  public static final class string {
    public static int sg_track_error_with_name = 2132085930;

    public static int sg_track_event_error = 2132085931;

    public static int sg_track_performer_error = 2132085932;

    public static int sg_track_venue_error = 2132085933;

    public static int sg_untrack_error_with_name = 2132085954;

    public static int sg_untrack_event_error = 2132085955;

    public static int sg_untrack_performer_error = 2132085956;

    public static int sg_untrack_venue_error = 2132085957;

    private string() {
    }
  }
}
