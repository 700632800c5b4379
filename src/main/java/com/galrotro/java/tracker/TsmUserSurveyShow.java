package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * user:survey:show
 *
 * <p>description=Surveys are shown to the user
 */
public final class TsmUserSurveyShow implements TrackerAction {

  /**
   * The only field. It must be non-null before buildEventProperties is called, or serializedName
   * throws.
   */
  private final TsmEnumUserSurveyPageType page_type;

  /** @param page_type Which type of page the survey was shown on */
  public TsmUserSurveyShow(TsmEnumUserSurveyPageType page_type) {
    this.page_type = page_type;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // The result always holds exactly two keys: page_type and schema_version.
    HashMap<String, String> eventProperties = new HashMap<>();

    eventProperties.put("page_type", page_type.serializedName);
    eventProperties.put("schema_version", "1.0.0");

    return eventProperties;
  }

  @Override
  public String getActionName() {
    return "user:survey:show";
  }

  @Override
  public void validate() throws IllegalStateException {
    // This is the only check. A null page_type here stops the NullPointerException that would come
    // later.
    if (null == page_type) {
      throw new IllegalStateException("Value for page_type must not be null");
    }
  }

  /** @deprecated Use the constructor instead. */
  @Deprecated
  public static TsmUserSurveyShow nullableCreator(TsmEnumUserSurveyPageType page_type) {
    return new TsmUserSurveyShow(page_type);
  }
}
