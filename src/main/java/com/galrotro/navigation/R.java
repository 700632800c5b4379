package com.galrotro.navigation;

public final class R {

  private R() {}

  public static final class id {
    public static int nav_host_fragment = 0x7f0b0e44;

    public static int navigation_root = 0x7f0b0e62;

    private id() {}
  }

  public static final class layout {
    public static int galrotro_androidx_feature_host_activity = 0x7f0e04b1;

    private layout() {}
  }

  public static final class navigation {
    public static int navigation_root = 0x7f120005;

    private navigation() {}
  }
}
