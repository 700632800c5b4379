package com.galrotro.parties.presentation;

public final class R {

  private R() {}

  public static final class string {
    public static int share_party_event_title_label_value_format_without_separator = 0x7f150d28;

    public static int share_party_sheet_message = 0x7f150d29;

    public static int share_party_sheet_message_no_location = 0x7f150d2a;

    public static int share_party_sheet_subject = 0x7f150d2b;

    private string() {}
  }
}
