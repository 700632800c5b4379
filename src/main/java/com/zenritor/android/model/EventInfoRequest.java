/*
 * Mutable holder that bundles what an event lookup needs: the event ids, the ticket system, the
 * user, the app config and which API endpoint to call.
 */
package com.zenritor.android.model;

import java.util.List;

public class EventInfoRequest {

  /**
   * Stored as the caller's list reference, so later changes to that list show through getEventIds.
   */
  private List<String> eventIds;
  private TicketSystem ticketSystem;
  private UserInfo userInfo;
  private ExpappConfig config;
  /**
   * ExpUrlUtils.getApiUrlForEndpoint appends an ApiEndpoint's getValue after "/event/" when it
   * builds an API URL.
   */
  private ApiEndpoint endpoint;

  /**
   * No argument is checked; any field may be null and the setters below can replace each one
   * later.
   */
  public EventInfoRequest(List<String> eventIds, TicketSystem ticketSystem, UserInfo userInfo, ExpappConfig config, ApiEndpoint endpoint) {
    this.eventIds = eventIds;
    this.ticketSystem = ticketSystem;
    this.userInfo = userInfo;
    this.config = config;
    this.endpoint = endpoint;
  }

  public List<String> getEventIds() {
    return eventIds;
  }

  public void setEventIds(List<String> eventIds) {
    this.eventIds = eventIds;
  }

  public TicketSystem getTicketSystem() {
    return ticketSystem;
  }

  public void setTicketSystem(TicketSystem ticketSystem) {
    this.ticketSystem = ticketSystem;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }

  public ExpappConfig getConfig() {
    return config;
  }

  public void setConfig(ExpappConfig config) {
    this.config = config;
  }

  public ApiEndpoint getEndpoint() {
    return endpoint;
  }

  public void setEndpoint(ApiEndpoint endpoint) {
    this.endpoint = endpoint;
  }
}
