/*
 * Pairs each of 26 item types with its constant name in lower case and converts in both
 * directions. Null stands for a null constant or an unmatched string. Constants are declared in
 * alphabetical order, and ordinal() follows that order, so inserting one shifts the ordinals after
 * it but never the strings.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPerformerItemItemType {
  ACCOLADES("accolades"),
  BUYER_GUARANTEE_CALLOUT("buyer_guarantee_callout"),
  CLUB_PASSES("club_passes"),
  DEAL_SCORE_PROMO("deal_score_promo"),
  ENTITLEMENTS("entitlements"),
  EVENT_LIST_ALL("event_list_all"),
  EVENT_LIST_LOCAL("event_list_local"),
  EXTERNAL_REVIEW("external_review"),
  LEARN_MORE("learn_more"),
  LOAD_MORE("load_more"),
  MLB_PARTNERSHIP("mlb_partnership"),
  MOBILE_APP_PROMO("mobile_app_promo"),
  NFL_AUTHENTICATED_CALLOUT("nfl_authenticated_callout"),
  OFFICIAL_TICKETING_PARTNER("official_ticketing_partner"),
  PAC_PARTNERSHIP("pac_partnership"),
  PARKING("parking"),
  PARKING_CTA("parking_cta"),
  PREMIUM_SEATS("premium_seats"),
  SELF_SERVICE_TRUST_SIGNAL("self_service_trust_signal"),
  SEO_LINK("seo_link"),
  SEO_SHOW_MORE("seo_show_more"),
  SHOW_DESCRIPTION("show_description"),
  SHOW_DETAILS("show_details"),
  TBA_NEWS("tba_news"),
  TESTIMONIALS("testimonials"),
  VIEW_PHOTOS("view_photos");

  public final String serializedName;

  private TsmEnumPerformerItemItemType(String s) {
    this.serializedName = s;
  }

  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumPerformerItemItemType value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * Scans values() in declaration order with exact equals, so "parking" returns PARKING and is
   * never confused with "parking_cta". A miss costs all 26 comparisons.
   */
  public static TsmEnumPerformerItemItemType fromSerializedName(String s) {
    for (TsmEnumPerformerItemItemType item : TsmEnumPerformerItemItemType.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
