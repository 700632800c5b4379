package com.galrotro.android.compose.theme;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int sg_checkmark_icon = 2131232679;

    public static int sg_close_icon = 2131232683;

    public static int sg_critical_icon = 2131232686;

    public static int sg_info_icon = 2131232839;

    public static int sg_positive_icon = 2131232849;

    private drawable() {
    }
  }
}
