package com.lyft.networking;

public final class R {
  public static final class string {
    public static int app_name = 2132083501;
    private string() {}
  }
  private R() {}
}
