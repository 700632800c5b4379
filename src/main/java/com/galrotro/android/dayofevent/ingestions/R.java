package com.galrotro.android.dayofevent.ingestions;

public final class R {
  private R() {
  }

  public static final class string {
    public static int sg_ingestion_share_descriptor = 2132085717;

    public static int sg_ingestion_share_dialog_body = 2132085718;

    public static int sg_ingestion_share_dialog_continue = 2132085719;

    public static int sg_ingestion_share_dialog_not_now = 2132085720;

    public static int sg_ingestion_share_dialog_title = 2132085721;

    public static int sg_notification_text_ingestion_uploading_complete = 2132085772;

    public static int sg_notification_title_ingestion_uploading = 2132085773;

    public static int sg_notification_title_ingestion_uploading_complete = 2132085774;

    public static int sg_notification_title_ingestion_uploading_error = 2132085775;

    public static int sg_notification_title_ingestion_uploading_start = 2132085776;

    public static int sg_title_add_ticket = 2132085926;

    private string() {
    }
  }
}
