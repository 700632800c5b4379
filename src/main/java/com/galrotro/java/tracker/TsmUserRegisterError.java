/*
 * Records a failed account registration. Account type, email, error code and error message are all
 * required and final, and UI origin is the only optional field, set by a chained with-call.
 * validate checks the four required fields in constructor order and throws on the first null it
 * finds. buildEventProperties writes all four, plus the optional origin and a fixed schema
 * version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserRegisterError implements TrackerAction {
  private TsmEnumUserRegisterUiOrigin ui_origin;
  private final TsmEnumUserRegisterAccountType account_type;
  private final String email;
  private final Long error_code;
  private final String error_message;

  /**
   * An account registration has failed.
   *
   */
  public TsmUserRegisterError( TsmEnumUserRegisterAccountType account_type,
      String email,
      Long error_code,
      String error_message) {
    this.account_type = account_type;
    this.email = email;
    this.error_code = error_code;
    this.error_message = error_message;
  }

  public TsmUserRegisterError withUiOrigin(TsmEnumUserRegisterUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String,String> buildEventProperties() {
    HashMap<String,String> properties = new HashMap<>();
    // Only account_type is dereferenced, so a null there throws NullPointerException; a null
    // email, code or message is instead written as the text "null".
    properties.put("account_type", account_type.serializedName);
    properties.put("email", String.valueOf(email));
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    // An error code such as 17 becomes "17".
    properties.put("error_code", String.valueOf(error_code));
    properties.put("error_message", String.valueOf(error_message));
    properties.put("schema_version", "1.1.5");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // The check order decides the message: if both account_type and email are null, the
    // account_type message is thrown.
    if (account_type == null) {
      throw new IllegalStateException("Value for account_type must not be null");
    }
    if (email == null) {
      throw new IllegalStateException("Value for email must not be null");
    }
    if (error_code == null) {
      throw new IllegalStateException("Value for error_code must not be null");
    }
    if (error_message == null) {
      throw new IllegalStateException("Value for error_message must not be null");
    }
  }

  @Deprecated
  public static TsmUserRegisterError nullableCreator(TsmEnumUserRegisterAccountType account_type,
      String email, Long error_code, String error_message) {
    return new TsmUserRegisterError(account_type, email, error_code, error_message);
  }

  @Override
  public String getActionName() {
    return "user:register:error";
  }
}
