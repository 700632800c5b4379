/*
 * Builds the hex-encoded HMAC-SHA256 SSO token for a user from their email and account id, keyed
 * with the SDK's SSO signing key.
 */
package com.zenritor.android.utils;

import com.zenritor.android.core.ExperienceSDK;
import com.zenritor.android.model.UserInfo;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ExpSecurityUtils {

  public static String generateSsoToken(UserInfo userInfo) {
    String accountKey = userInfo.getEmail().toLowerCase() + "|" + userInfo.getUserAccountId().toLowerCase();
    return hmacsha256(ExperienceSDK.getSsoSigningKey(), accountKey);
  }

  /**
   * Secret and message are turned into bytes with the platform default charset; the 32-byte MAC
   * becomes a 64-character lowercase hex string.
   */
  private static String hmacsha256(String secret, String message) {
    try {
      Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
      SecretKeySpec secret_key = new SecretKeySpec(secret.getBytes(), "HmacSHA256");
      sha256_HMAC.init(secret_key);

      byte[] sig = sha256_HMAC.doFinal(message.getBytes());
      StringBuffer hash = new StringBuffer();
      for (int i = 0; i < sig.length; i++) {
        // Preserve leading 0s
        hash.append(Integer.toString((sig[i] & 0xFF) + 0x100, 16).substring(1));
      }
      return hash.toString();

    } catch (Exception e) {
      // Any failure (unknown algorithm, bad key, including an empty secret rejected by
      // SecretKeySpec) yields null instead of a token.
      return null;
    }
  }
}
