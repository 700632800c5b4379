/*
 * Mutable description of a user, with contact details, an order tied to an event and account on a
 * ticket system, and payment-processor details.
 */
package com.zenritor.android.model;

/**
 * ExpSecurityUtils.generateSsoToken reads getEmail and getUserAccountId and lowercases both, so
 * both must be non-null before a token is made.
 */
public class UserInfo {
  private String name;
  private String email;
  private String phone;
  private String orderId;
  private String eventId;
  private String userAccountId;
  private TicketSystem ticketSystem;
  private PaymentProcessor paymentProcessor;
  private String paymentProcessorUserId;

  public UserInfo() {
  }

  /**
   * Contact-only form: order, event, account id and ticket system stay null, so this object cannot
   * produce an SSO token until setUserAccountId is called.
   */
  public UserInfo(String name, String email, String phone, PaymentProcessor paymentProcessor, String paymentProcessorUserId) {
    this.name = name;
    this.email = email;
    this.phone = phone;
    this.setPaymentInformation(paymentProcessor, paymentProcessorUserId);
  }

  /**
   * Order-only form: name, email and phone stay null, so setEmail is needed before
   * generateSsoToken can use this object.
   */
  public UserInfo(String orderId, String eventId, String userAccountId, TicketSystem ticketSystem, PaymentProcessor paymentProcessor, String paymentProcessorUserId) {
    this.orderId = orderId;
    this.eventId = eventId;
    this.userAccountId = userAccountId;
    this.ticketSystem = ticketSystem;
    this.setPaymentInformation(paymentProcessor, paymentProcessorUserId);
  }

  /**
   * The only constructor that fills every field, including both values generateSsoToken reads.
   */
  public UserInfo(String name, String email, String phone, String orderId, String eventId, String userAccountId, TicketSystem ticketSystem, PaymentProcessor paymentProcessor, String paymentProcessorUserId) {
    this.name = name;
    this.email = email;
    this.phone = phone;
    this.orderId = orderId;
    this.eventId = eventId;
    this.userAccountId = userAccountId;
    this.ticketSystem = ticketSystem;
    this.setPaymentInformation(paymentProcessor, paymentProcessorUserId);
  }

  /**
   * Every constructor except the empty one routes the processor and its user id through here, so
   * the pair is always set together at construction; the public setters can still change each one
   * alone.
   */
  private void setPaymentInformation(PaymentProcessor paymentProcessor, String paymentProcessorUserId) {
    this.paymentProcessor = paymentProcessor;
    this.paymentProcessorUserId = paymentProcessorUserId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public String getEventId() {
    return eventId;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  public String getUserAccountId() {
    return userAccountId;
  }

  public void setUserAccountId(String userAccountId) {
    this.userAccountId = userAccountId;
  }

  public TicketSystem getTicketSystem() {
    return ticketSystem;
  }

  public void setTicketSystem(TicketSystem ticketSystem) {
    this.ticketSystem = ticketSystem;
  }

  public PaymentProcessor getPaymentProcessor() {
    return paymentProcessor;
  }

  public void setPaymentProcessor(PaymentProcessor paymentProcessor) {
    this.paymentProcessor = paymentProcessor;
  }

  public String getPaymentProcessorUserId() {
    return paymentProcessorUserId;
  }

  public void setPaymentProcessorUserId(String paymentProcessorUserId) {
    this.paymentProcessorUserId = paymentProcessorUserId;
  }
}
