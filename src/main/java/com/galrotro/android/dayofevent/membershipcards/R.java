package com.galrotro.android.dayofevent.membershipcards;

public final class R {
  private R() {
  }

  public static final class color {
    public static int sg_deprecated_membership_card_divider_color = 2131100854;

    private color() {
    }
  }

  public static final class drawable {
    public static int sg_bg_membership_card_barcode = 2131232648;

    private drawable() {
    }
  }

  public static final class id {
    public static int background_image = 2131427771;

    public static int background_image_container = 2131427772;

    public static int barcode_container = 2131427798;

    public static int barcode_rectangle = 2131427802;

    public static int barcode_square = 2131427806;

    public static int divider = 2131429364;

    public static int label_underlay = 2131430460;

    public static int logo = 2131430687;

    public static int member_id = 2131430838;

    public static int member_name = 2131430839;

    public static int membership_card_fragment_container = 2131430840;

    public static int recycler_view = 2131431621;

    public static int ticket_text = 2131432589;

    public static int title = 2131432623;

    private id() {
    }
  }

  public static final class layout {
    public static int sg_fragment_membership_card = 2131625178;

    public static int sg_fragment_membership_card_bottomsheet = 2131625179;

    public static int sg_view_membership_card_header = 2131625275;

    public static int sg_view_membership_card_loading = 2131625276;

    private layout() {
    }
  }

  public static final class string {
    public static int sg_membership_id_format = 2132085758;

    private string() {
    }
  }

  public static final class transition {
    public static int shared_image = 2132279314;

    private transition() {
    }
  }
}
