package com.galrotro.android.common;

public final class R {
  private R() {
  }

  public static final class bool {
    public static int sg_is_tablet = 2131034124;

    private bool() {
    }
  }

  public static final class string {
    public static int sg_card_expiration_format = 2132085599;

    public static int sg_card_last_four_format = 2132085600;

    public static int sg_card_name_and_expiration_format = 2132085601;

    public static int sg_date_set_time_tbd = 2132085624;

    public static int sg_date_tbd = 2132085625;

    public static int sg_date_tbd_time_set = 2132085629;

    public static int sg_date_time_tbd = 2132085630;

    public static int sg_day_set_time_tbd = 2132085631;

    public static int sg_day_tbd = 2132085632;

    public static int sg_day_tbd_time_set = 2132085633;

    public static int sg_day_today = 2132085634;

    public static int sg_day_tomorrow = 2132085635;

    public static int sg_day_tonight = 2132085636;

    public static int sg_day_yesterday = 2132085637;

    public static int sg_device_type_classification = 2132085640;

    public static int sg_settings_name_first_and_last_fmt = 2132085883;

    public static int sg_settings_name_first_fmt = 2132085884;

    public static int sg_tbd = 2132085901;

    public static int sg_time_format_day_in_next_week = 2132085920;

    public static int sg_time_format_today = 2132085921;

    public static int sg_time_format_tomorrow = 2132085922;

    public static int sg_time_format_tonight = 2132085923;

    public static int sg_time_format_yesterday = 2132085924;

    public static int sg_time_tbd = 2132085925;

    public static int sg_transfer_recipient_unknown = 2132085951;

    public static int sg_year_set_time_set = 2132085995;

    public static int sg_year_set_time_tbd = 2132085996;

    public static int sg_year_tbd_time_set = 2132085997;

    private string() {
    }
  }
}
