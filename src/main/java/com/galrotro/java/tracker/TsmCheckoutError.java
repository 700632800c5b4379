/*
 * Describes a "checkout:error" tracker event that records the failing checkout's API version, the
 * error details, and the event, performer, venue, pricing, promo code and payment eligibility
 * around it. Nine values are fixed through the constructor and checked by validate(), and the rest
 * are set through chained with* calls. buildEventProperties writes every required value, plus each
 * optional value that is non-null, as a string, and appends a fixed schema version. Only the
 * nullness of the required values is enforced; formats and ranges are not checked.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmCheckoutError implements TrackerAction {
	/**
	 * The final fields are the nine required ones. Each mutable field is optional and starts as
	 * null, which means "leave out of the map".
	 */
	private final String checkout_api_version;
	private Long click_id;
	private String delivery_method;
	private TsmEnumCheckoutErrorCategory error_category;
	private final Long error_code;
	private final String error_message;
	private Long event_id;
	private String event_title;
	private String event_type;
	private TsmEnumCheckoutFeeChoice fee_choice;
	private Boolean has_deal_score;
	private final Boolean has_map;
	private Boolean has_seat_info;
	private Boolean has_price_types;
	private final Boolean is_eticket;
	private final Boolean is_ga;
	private Boolean is_pci_compliant;
	private final Boolean market_apple_pay_eligible;
	private Boolean market_google_pay_eligible;
	private final String market_name;
	private String payment_method_token;
	private TsmEnumCheckoutPaymentType payment_type;
	private Long performer_id;
	private String performer_name;
	private String performer_type;
	private BigDecimal price_per_ticket;
	private String promocode_id;
	private TsmEnumCheckoutPromocodeType promocode_type;
	private Long quantity;
	private BigDecimal total_price;
	private final Boolean user_apple_pay_eligible;
	private Boolean user_google_pay_eligible;
	private Long venue_id;
	private String venue_name;

	/**
	 * Arguments are stored unchecked, so a null here is caught only by validate(); otherwise it
	 * shows up as the text "null" in the map.
	 */
	public TsmCheckoutError (String checkout_api_version, Long error_code, String error_message, Boolean has_map, Boolean is_eticket, Boolean is_ga, Boolean market_apple_pay_eligible, String market_name, Boolean user_apple_pay_eligible) {
		this.checkout_api_version = checkout_api_version;
		this.error_code = error_code;
		this.error_message = error_message;
		this.has_map = has_map;
		this.is_eticket = is_eticket;
		this.is_ga = is_ga;
		this.market_apple_pay_eligible = market_apple_pay_eligible;
		this.market_name = market_name;
		this.user_apple_pay_eligible = user_apple_pay_eligible;
	}

	/**
	 * Each with* setter changes this instance and returns it. An instance reused for a second
	 * error keeps its earlier optional values unless they are reset, and setting null removes the
	 * key again.
	 */
	public TsmCheckoutError withClickId (Long click_id) {
		this.click_id = click_id;
		return this;
	}

	public TsmCheckoutError withDeliveryMethod (String delivery_method) {
		this.delivery_method = delivery_method;
		return this;
	}

	public TsmCheckoutError withErrorCategory (TsmEnumCheckoutErrorCategory error_category) {
		this.error_category = error_category;
		return this;
	}

	public TsmCheckoutError withEventId (Long event_id) {
		this.event_id = event_id;
		return this;
	}

	public TsmCheckoutError withEventTitle (String event_title) {
		this.event_title = event_title;
		return this;
	}

	public TsmCheckoutError withEventType (String event_type) {
		this.event_type = event_type;
		return this;
	}

	public TsmCheckoutError withFeeChoice (TsmEnumCheckoutFeeChoice fee_choice) {
		this.fee_choice = fee_choice;
		return this;
	}

	public TsmCheckoutError withHasDealScore (Boolean has_deal_score) {
		this.has_deal_score = has_deal_score;
		return this;
	}

	public TsmCheckoutError withHasSeatInfo (Boolean has_seat_info) {
		this.has_seat_info = has_seat_info;
		return this;
	}

	public TsmCheckoutError withHasPriceTypes (Boolean has_price_types) {
		this.has_price_types = has_price_types;
		return this;
	}

	public TsmCheckoutError withIsPciCompliant (Boolean is_pci_compliant) {
		this.is_pci_compliant = is_pci_compliant;
		return this;
	}

	public TsmCheckoutError withMarketGooglePayEligible (Boolean market_google_pay_eligible) {
		this.market_google_pay_eligible = market_google_pay_eligible;
		return this;
	}

	public TsmCheckoutError withPaymentMethodToken (String payment_method_token) {
		this.payment_method_token = payment_method_token;
		return this;
	}

	public TsmCheckoutError withPaymentType (TsmEnumCheckoutPaymentType payment_type) {
		this.payment_type = payment_type;
		return this;
	}

	public TsmCheckoutError withPerformerId (Long performer_id) {
		this.performer_id = performer_id;
		return this;
	}

	public TsmCheckoutError withPerformerName (String performer_name) {
		this.performer_name = performer_name;
		return this;
	}

	public TsmCheckoutError withPerformerType (String performer_type) {
		this.performer_type = performer_type;
		return this;
	}

	public TsmCheckoutError withPricePerTicket (BigDecimal price_per_ticket) {
		this.price_per_ticket = price_per_ticket;
		return this;
	}

	public TsmCheckoutError withPromocodeId (String promocode_id) {
		this.promocode_id = promocode_id;
		return this;
	}

	public TsmCheckoutError withPromocodeType (TsmEnumCheckoutPromocodeType promocode_type) {
		this.promocode_type = promocode_type;
		return this;
	}

	public TsmCheckoutError withQuantity (Long quantity) {
		this.quantity = quantity;
		return this;
	}

	public TsmCheckoutError withTotalPrice (BigDecimal total_price) {
		this.total_price = total_price;
		return this;
	}

	public TsmCheckoutError withUserGooglePayEligible (Boolean user_google_pay_eligible) {
		this.user_google_pay_eligible = user_google_pay_eligible;
		return this;
	}

	public TsmCheckoutError withVenueId (Long venue_id) {
		this.venue_id = venue_id;
		return this;
	}

	public TsmCheckoutError withVenueName (String venue_name) {
		this.venue_name = venue_name;
		return this;
	}

	@Override
	public HashMap<String, String> buildEventProperties() {
		// A new HashMap is built on each call, so callers may change the result without affecting
		// this object; HashMap gives no key order.
		HashMap<String, String> properties = new HashMap();
		// Required values go through String.valueOf without a null check, so an unvalidated null
		// is sent as the string "null" instead of being left out; for example, a null error_code
		// yields error_code=null.
		properties.put("checkout_api_version", String.valueOf(this.checkout_api_version));
		if (this.click_id != null) {
			properties.put("click_id", String.valueOf(this.click_id));
		}
		if (this.delivery_method != null) {
			properties.put("delivery_method", String.valueOf(this.delivery_method));
		}
		if (this.error_category != null) {
			// Enum values are written from their serializedName field, not from name() or
			// toString(); the surrounding null check guards that dereference.
			properties.put("error_category", this.error_category.serializedName);
		}
		properties.put("error_code", String.valueOf(this.error_code));
		properties.put("error_message", String.valueOf(this.error_message));
		if (this.event_id != null) {
			properties.put("event_id", String.valueOf(this.event_id));
		}
		if (this.event_title != null) {
			properties.put("event_title", String.valueOf(this.event_title));
		}
		if (this.event_type != null) {
			properties.put("event_type", String.valueOf(this.event_type));
		}
		if (this.fee_choice != null) {
			properties.put("fee_choice", this.fee_choice.serializedName);
		}
		if (this.has_deal_score != null) {
			properties.put("has_deal_score", String.valueOf(this.has_deal_score));
		}
		// Booleans render as "true" or "false". has_map, is_eticket, is_ga and both Apple Pay
		// flags are always present, while the Google Pay flags appear only when set.
		properties.put("has_map", String.valueOf(this.has_map));
		// Optional flags such as has_seat_info are left out entirely when unset, so a consumer
		// must treat a missing key differently from "false".
		if (this.has_seat_info != null) {
			properties.put("has_seat_info", String.valueOf(this.has_seat_info));
		}
		if (this.has_price_types != null) {
			properties.put("has_price_types", String.valueOf(this.has_price_types));
		}
		properties.put("is_eticket", String.valueOf(this.is_eticket));
		properties.put("is_ga", String.valueOf(this.is_ga));
		if (this.is_pci_compliant != null) {
			properties.put("is_pci_compliant", String.valueOf(this.is_pci_compliant));
		}
		properties.put("market_apple_pay_eligible", String.valueOf(this.market_apple_pay_eligible));
		if (this.market_google_pay_eligible != null) {
			properties.put("market_google_pay_eligible", String.valueOf(this.market_google_pay_eligible));
		}
		properties.put("market_name", String.valueOf(this.market_name));
		if (this.payment_method_token != null) {
			properties.put("payment_method_token", String.valueOf(this.payment_method_token));
		}
		if (this.payment_type != null) {
			properties.put("payment_type", this.payment_type.serializedName);
		}
		if (this.performer_id != null) {
			properties.put("performer_id", String.valueOf(this.performer_id));
		}
		if (this.performer_name != null) {
			properties.put("performer_name", String.valueOf(this.performer_name));
		}
		if (this.performer_type != null) {
			properties.put("performer_type", String.valueOf(this.performer_type));
		}
		if (this.price_per_ticket != null) {
			// BigDecimal text comes from toString, which keeps the scale: new BigDecimal("25.50")
			// is sent as "25.50", not "25.5", and a value like 1E+3 stays in scientific form.
			properties.put("price_per_ticket", String.valueOf(this.price_per_ticket));
		}
		if (this.promocode_id != null) {
			properties.put("promocode_id", String.valueOf(this.promocode_id));
		}
		if (this.promocode_type != null) {
			properties.put("promocode_type", this.promocode_type.serializedName);
		}
		if (this.quantity != null) {
			// quantity and the id fields are Longs, so 2 becomes "2"; nothing here relates
			// quantity to the two prices, and each value is sent exactly as set.
			properties.put("quantity", String.valueOf(this.quantity));
		}
		if (this.total_price != null) {
			properties.put("total_price", String.valueOf(this.total_price));
		}
		properties.put("user_apple_pay_eligible", String.valueOf(this.user_apple_pay_eligible));
		if (this.user_google_pay_eligible != null) {
			properties.put("user_google_pay_eligible", String.valueOf(this.user_google_pay_eligible));
		}
		if (this.venue_id != null) {
			properties.put("venue_id", String.valueOf(this.venue_id));
		}
		if (this.venue_name != null) {
			properties.put("venue_name", String.valueOf(this.venue_name));
		}
		// The schema version is a constant added last, so it appears in every map no matter which
		// optional fields were set.
		properties.put("schema_version", "5.1.1");
		return properties;
	}

	@Override
	public void validate() throws IllegalStateException {
		// Checks run in constructor-parameter order and stop at the first null, so only one
		// missing value is reported per call; with both error_code and market_name null, the
		// message names error_code.
		if (this.checkout_api_version == null) {
			throw new IllegalStateException("Value for checkout_api_version must not be null");
		}
		if (this.error_code == null) {
			throw new IllegalStateException("Value for error_code must not be null");
		}
		if (this.error_message == null) {
			throw new IllegalStateException("Value for error_message must not be null");
		}
		if (this.has_map == null) {
			throw new IllegalStateException("Value for has_map must not be null");
		}
		if (this.is_eticket == null) {
			throw new IllegalStateException("Value for is_eticket must not be null");
		}
		if (this.is_ga == null) {
			throw new IllegalStateException("Value for is_ga must not be null");
		}
		if (this.market_apple_pay_eligible == null) {
			throw new IllegalStateException("Value for market_apple_pay_eligible must not be null");
		}
		if (this.market_name == null) {
			throw new IllegalStateException("Value for market_name must not be null");
		}
		if (this.user_apple_pay_eligible == null) {
			throw new IllegalStateException("Value for user_apple_pay_eligible must not be null");
		}
	}

	/**
	 * Creates an instance without validation.
	 * To validate, call {@link TsmCheckoutError#validate()}
	 */
	@Deprecated
	public static TsmCheckoutError nullableCreator (String checkout_api_version, Long error_code, String error_message, Boolean has_map, Boolean is_eticket, Boolean is_ga, Boolean market_apple_pay_eligible, String market_name, Boolean user_apple_pay_eligible) {
		// Forwards the nine arguments in the same order to the constructor, so it behaves exactly
		// like calling the constructor.
		return new TsmCheckoutError(checkout_api_version, error_code, error_message, has_map, is_eticket, is_ga, market_apple_pay_eligible, market_name, user_apple_pay_eligible);
	}

	public String getActionName() {
		// The action name is the same for every instance and does not vary with error category or
		// payment type.
		return "checkout:error";
	}
}
