package com.galrotro.android.dayofevent.history;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int sg_rhythm = 2131166560;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int sg_credit_card_edit_text_background = 2131232685;

    public static int sg_edit_text_default = 2131232691;

    public static int sg_edit_text_disabled = 2131232692;

    public static int sg_edit_text_focused = 2131232693;

    public static int sg_ic_android_pay_horizontal = 2131232705;

    public static int sg_ic_call_white_24dp = 2131232714;

    public static int sg_ic_google_wallet_logo = 2131232750;

    public static int sg_ic_in_app_ticket = 2131232754;

    public static int sg_ic_mail_white_24dp = 2131232761;

    public static int sg_ic_out_app_ticket = 2131232772;

    public static int sg_ic_print_white_24dp = 2131232781;

    public static int sg_ic_ticket_history_empty = 2131232799;

    public static int sg_selector_light_gray_two_background = 2131232858;

    public static int sg_ticket_history_background = 2131232865;

    public static int sg_user_background_history = 2131232869;

    private drawable() {
    }
  }

  public static final class id {
    public static int button_email = 2131427987;

    public static int button_phone = 2131428013;

    public static int content = 2131429076;

    public static int image_print = 2131430267;

    public static int image_ticket_indicator = 2131430269;

    public static int layout_details = 2131430481;

    public static int layout_inner = 2131430484;

    public static int layout_payment = 2131430486;

    public static int layout_root = 2131430488;

    public static int layout_ticket_group = 2131430491;

    public static int multi_state_view = 2131430968;

    public static int recycler_transactions = 2131431620;

    public static int galrotro_sign_in = 2131431943;

    public static int state_text = 2131432332;

    public static int state_text_two = 2131432333;

    public static int text_contact = 2131432516;

    public static int text_history = 2131432533;

    public static int text_market = 2131432542;

    public static int text_order_number = 2131432547;

    public static int text_payment = 2131432548;

    public static int text_payment_info = 2131432549;

    public static int text_setting = 2131432555;

    public static int text_summary = 2131432559;

    public static int text_ticket_info = 2131432561;

    public static int text_ticket_quantity = 2131432562;

    public static int text_title = 2131432563;

    public static int transactions_swipe_refresh_layout = 2131432692;

    public static int user = 2131432740;

    public static int view_divider = 2131432813;

    public static int view_divider_bottom = 2131432814;

    public static int view_divider_top = 2131432816;

    public static int view_ticket_info = 2131432830;

    private id() {
    }
  }

  public static final class layout {
    public static int sg_fragment_transactions = 2131625183;

    public static int sg_history_user_avatar = 2131625200;

    public static int sg_msv_content_state_transactions_empty_state_image = 2131625209;

    public static int sg_msv_content_state_transactions_no_transactions = 2131625210;

    public static int sg_msv_content_state_transactions_not_logged_in = 2131625211;

    public static int sg_view_divider_horizontal_secondary_history = 2131625268;

    public static int sg_view_ticket_group_transaction_inner = 2131625285;

    public static int sg_view_ticket_history_default = 2131625286;

    public static int sg_view_ticket_history_listing = 2131625287;

    public static int sg_view_ticket_history_purchase = 2131625288;

    public static int sg_view_ticket_history_sale = 2131625289;

    public static int sg_view_ticket_history_status = 2131625290;

    public static int sg_view_ticket_history_third_party = 2131625291;

    public static int sg_view_ticket_history_transfer = 2131625292;

    public static int sg_view_ticket_history_user_ingestion = 2131625293;

    public static int sg_view_ticket_info = 2131625294;

    public static int sg_view_transaction_default = 2131625295;

    public static int sg_view_transaction_listing = 2131625296;

    public static int sg_view_transaction_purchase = 2131625297;

    public static int sg_view_transaction_sale = 2131625298;

    public static int sg_view_transaction_third_party = 2131625299;

    public static int sg_view_transaction_transfer = 2131625300;

    public static int sg_view_transaction_user_ingestion = 2131625301;

    private layout() {
    }
  }

  public static final class plurals {
    public static int sg_ticket_history_summary_listing = 2131951644;

    public static int sg_ticket_history_summary_purchase = 2131951645;

    public static int sg_ticket_history_summary_purchase_missing_price = 2131951646;

    public static int sg_ticket_history_summary_sale = 2131951647;

    public static int sg_ticket_history_summary_third_party = 2131951648;

    public static int sg_ticket_history_summary_user_ingestion_success = 2131951649;

    public static int sg_transfer_summary_incoming = 2131951654;

    public static int sg_transfer_summary_outgoing = 2131951655;

    private plurals() {
    }
  }

  public static final class string {
    public static int sg_android_pay = 2132085579;

    public static int sg_apple_pay = 2132085581;

    public static int sg_content_description_transactions_history = 2132085612;

    public static int sg_empty_transactions_header = 2132085651;

    public static int sg_error_loading_transactions = 2132085661;

    public static int sg_google_wallet = 2132085693;

    public static int sg_logged_out_button_prompt = 2132085744;

    public static int sg_ticket_history_contact_info = 2132085903;

    public static int sg_ticket_history_label_market = 2132085904;

    public static int sg_ticket_history_label_order_number = 2132085905;

    public static int sg_ticket_history_label_payment = 2132085906;

    public static int sg_ticket_history_status_info = 2132085907;

    public static int sg_ticket_history_summary_third_party_empty = 2132085908;

    public static int sg_ticket_history_summary_user_ingestion_condemned = 2132085909;

    public static int sg_ticket_history_summary_user_ingestion_failed = 2132085910;

    public static int sg_ticket_history_summary_user_ingestion_processing = 2132085911;

    public static int sg_ticket_history_summary_user_ingestion_purgatory = 2132085912;

    public static int sg_ticket_history_summary_user_ingestion_success = 2132085913;

    public static int sg_ticket_setting = 2132085917;

    public static int sg_title_transaction_history = 2132085928;

    public static int sg_view_all_transactions_with_a_galrotro_account = 2132085964;

    private string() {
    }
  }

  public static final class style {
    public static int SgTicketHistoryCard = 2132148788;

    private style() {
    }
  }
}
