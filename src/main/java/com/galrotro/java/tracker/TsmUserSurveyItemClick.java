package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * user:survey:item:click
 *
 * <p>description=User clicks on a survey item
 */
public final class TsmUserSurveyItemClick implements TrackerAction {

  /**
   * Both fields are required. The enum types here differ from TsmEnumUserSurveyPageType used by
   * the survey show action.
   */
  private final TsmEnumUserSurveyItemPageType page_type;

  private final TsmEnumUserSurveyItemItemType item_type;

  /**
   * @param page_type Which type of page the item was found on
   * @param item_type Item type that was clicked
   */
  public TsmUserSurveyItemClick(
      TsmEnumUserSurveyItemPageType page_type, TsmEnumUserSurveyItemItemType item_type) {
    this.page_type = page_type;
    this.item_type = item_type;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // Both keys are always written. A null enum throws NullPointerException here, so call
    // validate() first.
    HashMap<String, String> eventProperties = new HashMap<>();

    eventProperties.put("page_type", page_type.serializedName);

    eventProperties.put("item_type", item_type.serializedName);
    // Schema version is fixed for this action. Keep it in step with the two keys above.
    eventProperties.put("schema_version", "1.0.0");

    return eventProperties;
  }

  @Override
  public String getActionName() {
    return "user:survey:item:click";
  }

  @Override
  public void validate() throws IllegalStateException {
    // page_type is checked before item_type, so if both are null only page_type is reported.
    if (null == page_type) {
      throw new IllegalStateException("Value for page_type must not be null");
    }
    if (null == item_type) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
  }

  /** @deprecated Use the constructor instead. */
  @Deprecated
  public static TsmUserSurveyItemClick nullableCreator(
      TsmEnumUserSurveyItemPageType page_type, TsmEnumUserSurveyItemItemType item_type) {
    return new TsmUserSurveyItemClick(page_type, item_type);
  }
}
