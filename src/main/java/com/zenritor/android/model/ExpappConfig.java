/*
 * Mutable settings bean for the experience SDK. Callers set the subdomain, app id, name, source
 * and dev mode. apiVersion starts as v1 and apiKey starts empty until a setter replaces them. No
 * setter checks its input, so nulls pass through to whatever reads them.
 */
package com.zenritor.android.model;

/**
 * Settings of one host app for the experience pages and the event API: the pages' subdomain ("local"
 * is this machine), the app's id, name and source, and the API's version, key and environment.
 */
public class ExpappConfig {
  private String subdomain;
  private String appId;
  private String appName;
  private String appSource;
  private boolean devMode;
  private String apiVersion = "v1";
  /**
   * Starts as an empty string rather than null, so reading it before setApiKey never yields null.
   */
  private String apiKey = "";

  public String getSubdomain() {
    return subdomain;
  }

  public void setSubdomain(String subdomain) {
    this.subdomain = subdomain;
  }

  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public String getAppName() {
    return appName;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public String getAppSource() {
    return appSource;
  }

  public void setAppSource(String appSource) {
    this.appSource = appSource;
  }

  public boolean isDevMode() {
    return devMode;
  }

  public void setDevMode(boolean devMode) {
    this.devMode = devMode;
  }

  public String getApiVersion() {
    return apiVersion;
  }

  public void setApiVersion(String apiVersion) {
    this.apiVersion = apiVersion;
  }

  public String getApiKey() {
    return apiKey;
  }

  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }
}
