package com.galrotro.android.bulkticketsale.listing.view;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int bulk_listing_failure=2131230975;

    public static int bulk_listing_success=2131230976;

    public static int bulk_retry=2131230977;

    public static int bulk_status_failure=2131230978;

    public static int bulk_status_success=2131230979;

    public static int bulk_status_taking_too_long=2131230980;

    public static int ic_canada=2131231476;

    public static int ic_checkmark_circle=2131231477;

    public static int ic_edit_price=2131231487;

    public static int ic_info_filled=2131231528;

    public static int ic_price_above=2131231692;

    public static int ic_price_below=2131231693;

    public static int ic_price_optimized=2131231694;

    public static int ic_sparkle=2131231703;

    public static int ic_tooltip=2131231713;

    public static int ic_usa=2131231714;
  }

  public static final class id {
    private id() {}

    public static int fragmentBulkTicketSale=2131429766;

    public static int navigation_sg_bulk_ticket_sale_listing=2131431011;
  }

  public static final class navigation {
    private navigation() {}

    public static int navigation_sg_bulk_ticket_sale_listing=2131886086;
  }

  public static final class plurals {
    private plurals() {}

    public static int bulk_list_tickets_on_marketplace=2131951617;

    public static int bulk_listing_features=2131951618;

    public static int bulk_listing_partial_success=2131951619;

    public static int bulk_listing_partial_success_explanation=2131951620;

    public static int bulk_submit_progress=2131951621;

    public static int bulk_submitting_listings=2131951622;

    public static int bulk_ticket_quantity=2131951623;

    public static int bulk_ticket_quantity_all=2131951624;
  }

  public static final class string {
    private string() {}

    public static int bulk_add_events=2132083574;

    public static int bulk_add_original_price_paid=2132083575;

    public static int bulk_cad_disclaimer=2132083576;

    public static int bulk_confirm_exit_body=2132083577;

    public static int bulk_confirm_exit_title=2132083578;

    public static int bulk_deal_score_disclaimer=2132083579;

    public static int bulk_edit_event=2132083580;

    public static int bulk_edit_price=2132083581;

    public static int bulk_enter_payout_info=2132083582;

    public static int bulk_error_bad_request_explanation=2132083583;

    public static int bulk_error_logged_out_explanation=2132083584;

    public static int bulk_error_network_explanation=2132083585;

    public static int bulk_error_server_explanation=2132083586;

    public static int bulk_event_date_placeholder=2132083587;

    public static int bulk_event_number=2132083588;

    public static int bulk_event_title_placeholder=2132083589;

    public static int bulk_exit=2132083590;

    public static int bulk_failed_listings=2132083591;

    public static int bulk_fees=2132083592;

    public static int bulk_finish_listing=2132083593;

    public static int bulk_get_paid_in_cad=2132083594;

    public static int bulk_get_paid_in_usd=2132083595;

    public static int bulk_get_paid_to=2132083596;

    public static int bulk_listing_disclaimer=2132083597;

    public static int bulk_listing_failure=2132083598;

    public static int bulk_listing_failure_explanation=2132083599;

    public static int bulk_listing_success=2132083600;

    public static int bulk_listing_success_explanation=2132083601;

    public static int bulk_listing_success_explanation_nfl=2132083602;

    public static int bulk_max_price_error=2132083603;

    public static int bulk_min_price_error=2132083604;

    public static int bulk_more_info=2132083605;

    public static int bulk_next_event=2132083606;

    public static int bulk_nfl_marketplace_disclosure=2132083607;

    public static int bulk_original_price=2132083608;

    public static int bulk_original_price_more_info=2132083609;

    public static int bulk_payout=2132083610;

    public static int bulk_payout_if_sold=2132083611;

    public static int bulk_payout_method=2132083612;

    public static int bulk_payout_placeholder=2132083613;

    public static int bulk_pending_listings=2132083614;

    public static int bulk_per_ticket=2132083615;

    public static int bulk_per_ticket_format=2132083616;

    public static int bulk_preferences=2132083617;

    public static int bulk_preview_listing=2132083618;

    public static int bulk_previous_event=2132083619;

    public static int bulk_price_after_fees=2132083620;

    public static int bulk_price_per_ticket=2132083621;

    public static int bulk_price_recommendation_range=2132083622;

    public static int bulk_retry_listings=2132083623;

    public static int bulk_review_before_listing=2132083624;

    public static int bulk_seat_feature_info=2132083625;

    public static int bulk_sell_tickets=2132083627;

    public static int bulk_set_price=2132083628;

    public static int bulk_set_your_preferences=2132083629;

    public static int bulk_set_your_preferences_explanation=2132083630;

    public static int bulk_similar_tickets=2132083631;

    public static int bulk_something_went_wrong=2132083632;

    public static int bulk_splits_placeholder=2132083633;

    public static int bulk_ssn_disclaimer=2132083634;

    public static int bulk_submit_progress_disclaimer=2132083635;

    public static int bulk_successful_listings=2132083636;

    public static int bulk_summary=2132083637;

    public static int bulk_taking_too_long=2132083638;

    public static int bulk_total_payout=2132083644;

    public static int bulk_verify_identity=2132083645;

    public static int bulk_view_faq=2132083646;

    public static int bulk_view_similar_tickets=2132083647;
  }
}
