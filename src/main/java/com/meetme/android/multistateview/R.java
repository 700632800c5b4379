package com.meetme.android.multistateview;

public final class R {
  public static final class attr {
    public static int msvErrorNetworkLayout = 2130969789;
    public static int msvErrorTapToRetryStringId = 2130969790;
    public static int msvErrorTitleNetworkStringId = 2130969791;
    public static int msvErrorTitleUnknownStringId = 2130969792;
    public static int msvErrorUnknownLayout = 2130969793;
    public static int msvLoadingLayout = 2130969794;
    public static int msvState = 2130969795;
    private attr() {}
  }

  public static final class drawable {
    public static int btn_retry = 2131230973;
    public static int color_retry_button = 2131231116;
    public static int ic_error_network = 2131231489;
    public static int ic_error_unkown = 2131231490;
    private drawable() {}
  }

  public static final class id {
    public static int content = 2131429076;
    public static int error_network = 2131429520;
    public static int error_title = 2131429521;
    public static int error_unknown = 2131429523;
    public static int loading = 2131430639;
    public static int tap_to_retry = 2131432453;
    private id() {}
  }

  public static final class layout {
    public static int msv__error_network = 2131624927;
    public static int msv__error_unknown = 2131624928;
    public static int msv__loading = 2131624929;
    private layout() {}
  }

  public static final class string {
    public static int error_title_network = 2132084181;
    public static int error_title_unknown = 2132084182;
    public static int tap_to_retry = 2132086150;
    private string() {}
  }

  public static final class style {
    public static int Button_Retry = 2132148514;
    private style() {}
  }

  public static final class styleable {
    public static int MultiStateView_msvErrorNetworkLayout = 0;
    public static int MultiStateView_msvErrorTapToRetryStringId = 1;
    public static int MultiStateView_msvErrorTitleNetworkStringId = 2;
    public static int MultiStateView_msvErrorTitleUnknownStringId = 3;
    public static int MultiStateView_msvErrorUnknownLayout = 4;
    public static int MultiStateView_msvLoadingLayout = 5;
    public static int MultiStateView_msvState = 6;

    public static int[] MultiStateView = { 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795 };
    private styleable() {}
  }
}
