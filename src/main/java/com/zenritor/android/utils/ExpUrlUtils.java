/*
 * Assembles experience-page and event-API URLs from a subdomain, a Door, app query parameters and
 * an optional event id, and tells whether a URL points at the experience host. A full page URL is
 * base + door endpoint + query string + "#" route, so each door maps to both a path segment and a
 * fragment route. The subdomain "local" switches every builder to LOCAL_BASE_URL over plain http.
 */
package com.zenritor.android.utils;

import android.net.Uri;

import com.zenritor.android.model.ApiEndpoint;
import com.zenritor.android.model.Door;
import com.zenritor.android.model.ExpappConfig;
import com.zenritor.android.model.Navigation;

import java.util.Arrays;

public class ExpUrlUtils {
  /**
   * The "local" subdomain is this machine: the experience pages and event API served on port 8802.
   */
  static final String LOCAL_BASE_URL = "http://127.0.0.1:8802/";

  /**
   * Doors whose fragment route never gets the event id appended; for SPONSORSHIP the id goes into
   * the path instead, via getEndpointForDoor.
   */
  private static Door[] doorsNotSupportingIds = {Door.PASSES, Door.PASSES_SELECT, Door.SPONSORSHIP, Door.MEMORIES, Door.FAN_HQ, Door.MEMBER, Door.MEMBER_VIP};

  // -------------------------------------------------------
  // Builds base URL ending in a trailing slash
  // -------------------------------------------------------
  public static String buildBaseExpUrl(String subdomain) {
    if (subdomain == null || subdomain.isEmpty()) subdomain = "m";
    if (subdomain.equalsIgnoreCase("local")) return LOCAL_BASE_URL;
    return getSchema(subdomain) + subdomain + ".sdkhost.example/";
  }

  // -------------------------------------------------------
  // Builds query string beginning in a ?
  // -------------------------------------------------------
  public static String buildAppQueryParams(String appId, String appSource) {
    return buildAppQueryParams(appId, appSource, Navigation.TOTAL);
  }

  /**
   * The query always starts with app=true&utm_medium=app and a source (default
   * "undefinedAndroidApp"); appId is added only if non-empty, navigation only for HEADLESS. Values
   * are appended as given, without URL-encoding.
   */
  public static String buildAppQueryParams(String appId, String appSource, Navigation navigation) {
    String url;
    if (appSource != null && !appSource.isEmpty()) {
      url = "?app=true&utm_medium=app&utm_source="+appSource;
    } else {
      url = "?app=true&utm_medium=app&utm_source=undefinedAndroidApp";
    }

    if (appId != null && !appId.isEmpty()) {
      url += "&appId=" + appId;
    }

    if (navigation == Navigation.HEADLESS) {
      url += "&navigation=headless";
    }

    return url;
  }

  // -------------------------------------------------------
  // Builds full URL from schema, subdomain, door endpoint,
  // query params and route
  // -------------------------------------------------------
  public static String buildFullExpUrl(String subdomain, Door door, String appId, String appSource, String eventId, Navigation navigation) {
    return buildBaseExpUrl(subdomain) +
      getEndpointForDoor(door, eventId) +
      buildAppQueryParams(appId, appSource, navigation) +
      getRoute(door, eventId);
  }

  public static String buildFullExpUrl(String subdomain, Door door, String appId, String appSource, Navigation navigation) {
    return buildFullExpUrl(subdomain, door, appId, appSource, null, navigation);
  }

  /**
   * eventConfig must be non-null; its subdomain, app id and app source fill the matching
   * arguments.
   */
  public static String buildFullExpUrl(ExpappConfig eventConfig, Door door, String eid, Navigation navigation) {
    return buildFullExpUrl(eventConfig.getSubdomain(), door, eventConfig.getAppId(), eventConfig.getAppSource(), eid, navigation);
  }

  /**
   * Throws on a null subdomain, unlike buildBaseExpUrl, which substitutes "m" first.
   */
  public static String getSchema(String subdomain) {
    if (subdomain.equalsIgnoreCase("local")) {
      return "http://";
    } else {
      return "https://";
    }
  }

  // -------------------------------------------------------
  // Exp URL detection
  // -------------------------------------------------------
  public static boolean isExpUrl(String urlString) {
    return isExpUri(Uri.parse(urlString));
  }

  public static boolean isExpUri(Uri uri) {
    String host = uri.getHost();
    return host != null && host.endsWith(".sdkhost.example");
  }

  // -------------------------------------------------------
  // Methods for building URLs
  // -------------------------------------------------------
  public static String getRoute(Door door, String eid) {
    String route = "";
    if (door == null) return route;
    switch (door) {
      case UPGRADES:
        route = "category";
        break;
      case NOT_GOING:
        route = "notGoing";
        break;
      case SIT_WITH_FRIENDS:
        route = "swf";
        break;
      case PASSES_OFFER_FIRST:
        route = "pass/event";
        break;
      case SIGNUP:
        route = "signup";
        break;
      case SIGNUP_VIP:
        route = "signup/vip";
        break;
      default:
        route = "";
        break;
    }

    // E.g. SIT_WITH_FRIENDS with "e1" gives "#swf/e1", with null gives "#swf"; MEMBER with "e1"
    // gives "#" because it is in the excluded list.
    if (Arrays.asList(doorsNotSupportingIds).contains(door) || eid == null || eid.isEmpty()) {
      return "#" + route;
    } else {
      return "#" + route + "/" + eid;
    }
  }

  /**
   * A null door gives an empty endpoint, so buildFullExpUrl puts the query string directly after
   * the base URL.
   */
  public static String getEndpointForDoor(Door door, String eid) {
    String endpoint;
    if (door == null) return "";
    switch (door) {
      case MEMORIES:
        endpoint = "memories";
        break;
      case SPONSORSHIP:
        // E.g. "e1" gives "sponsorship/e1"; a null or empty eid leaves just "sponsorship".
        endpoint = eid != null && !eid.isEmpty() ? "sponsorship/"+eid : "sponsorship";
        break;
      case FAN_HQ:
      // FAN_HQ and MEMBER_VIP open the same page.
      case MEMBER_VIP:
          endpoint = "member/vip";
          break;
      case PASSES:
        endpoint = "passes";
        break;
      case PASSES_SELECT:
        endpoint = "passes/select";
        break;
      case MEMBER:
        endpoint = "member";
        break;
      // UPGRADES, NOT_GOING, SIT_WITH_FRIENDS, PASSES_OFFER_FIRST, SIGNUP and SIGNUP_VIP all share
      // the "upgrade" page and differ only by route.
      default:
          endpoint = "upgrade";
          break;
    }

    return endpoint;
  }

  // -------------------------------------------------------
  // Methods for API URLs
  // -------------------------------------------------------

  public static String getApiUrlForEndpoint(ApiEndpoint endpoint, String apiVersion, boolean nonProd, String appSubdomain) {
    if ("local".equalsIgnoreCase(appSubdomain)) return LOCAL_BASE_URL + apiVersion + "/event/" + endpoint.getValue();
    String subdomain = nonProd ? "non-prod-toad" : "toad";
    return "https://" + subdomain + ".sdkhost.example/" + apiVersion + "/event/" + endpoint.getValue();
  }
}
