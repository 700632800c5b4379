package com.galrotro.android.authorized_redirector;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int error_body_text_view=2131429515;

    public static int error_image_view=2131429518;

    public static int error_title_text_view=2131429522;

    public static int progress_bar=2131431534;

    public static int retry_button=2131431682;

    public static int vertical_center_guidline=2131432760;
  }

  public static final class layout {
    private layout() {}

    public static int sg_fragment_authenticated_redirector=2131625176;
  }
}
