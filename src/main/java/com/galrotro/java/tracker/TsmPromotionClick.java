/*
 * Collects the attributes of one promotion click into a map of strings, reported under the action
 * name promotion:click. The constructor takes the one required id, and each with method sets one
 * optional attribute on the same object. buildEventProperties reads every field into a fresh
 * HashMap, and validate checks only the required id. Neither the constructor nor
 * buildEventProperties calls validate, so a null id is only rejected when validate is called.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPromotionClick implements TrackerAction {
	/**
	 * Required and fixed by the constructor; every other field is optional and stays null until
	 * its with method is called.
	 */
	private final Long promotion_id;
	private Long event_id;
	private Long performer_id;
	private Long rank;
	private String link_url;
	private Long absolute_rank;
	private Long relative_rank;
	private Long parent_rank;
	private Long max_items_in_view;
	private String item_style_type;
	private String list_style_type;
	private String list_id;
	private String list_key;
	private String list_title;
	private TsmEnumPromotionDisplayType display_type;
	private TsmEnumPromotionUiOrigin ui_origin;

	/**
	 * Stores the id without checking it; the null check lives in validate.
	 */
	public TsmPromotionClick(Long promotion_id) {
		this.promotion_id = promotion_id;
	}

	/**
	 * Each with method overwrites any earlier value and returns this same instance, so new
	 * TsmPromotionClick(42L).withRank(3L) changes one object. Passing null clears the attribute,
	 * which then drops out of the map.
	 */
	public TsmPromotionClick withEventId(Long event_id) {
		this.event_id = event_id;
		return this;
	}
	public TsmPromotionClick withPerformerId(Long performer_id) {
		this.performer_id = performer_id;
		return this;
	}
	public TsmPromotionClick withRank(Long rank) {
		this.rank = rank;
		return this;
	}
	public TsmPromotionClick withLinkUrl(String link_url) {
		this.link_url = link_url;
		return this;
	}
	public TsmPromotionClick withAbsoluteRank(Long absolute_rank) {
		this.absolute_rank = absolute_rank;
		return this;
	}
	public TsmPromotionClick withRelativeRank(Long relative_rank) {
		this.relative_rank = relative_rank;
		return this;
	}
	public TsmPromotionClick withParentRank(Long parent_rank) {
		this.parent_rank = parent_rank;
		return this;
	}
	public TsmPromotionClick withMaxItemsInView(Long max_items_in_view) {
		this.max_items_in_view = max_items_in_view;
		return this;
	}
	public TsmPromotionClick withItemStyleType(String item_style_type) {
		this.item_style_type = item_style_type;
		return this;
	}
	public TsmPromotionClick withListStyleType(String list_style_type) {
		this.list_style_type = list_style_type;
		return this;
	}
	public TsmPromotionClick withListId(String list_id) {
		this.list_id = list_id;
		return this;
	}
	public TsmPromotionClick withListKey(String list_key) {
		this.list_key = list_key;
		return this;
	}
	public TsmPromotionClick withListTitle(String list_title) {
		this.list_title = list_title;
		return this;
	}
	/**
	 * Enum attributes are kept as constants here and turned into text only when the map is built.
	 */
	public TsmPromotionClick withDisplayType(TsmEnumPromotionDisplayType display_type) {
		this.display_type = display_type;
		return this;
	}
	public TsmPromotionClick withUiOrigin(TsmEnumPromotionUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}

	/**
	 * Builds a new map on every call, so later with calls do not change maps already returned. For
	 * new TsmPromotionClick(42L).withRank(3L) the result holds promotion_id=42, rank=3 and
	 * schema_version=1.1.0, in no set order.
	 */
	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> _properties = new HashMap<>();

		// Written unconditionally; String.valueOf turns a null id into the text null rather than
		// throwing.
		_properties.put("promotion_id", String.valueOf(promotion_id));

		// Optional attributes are added only when set, so a missing key means the value was never
		// given.
		if (this.event_id != null) {
			_properties.put("event_id", String.valueOf(event_id));
		}
		if (this.performer_id != null) {
			_properties.put("performer_id", String.valueOf(performer_id));
		}
		if (this.rank != null) {
			_properties.put("rank", String.valueOf(rank));
		}
		if (this.link_url != null) {
			_properties.put("link_url", String.valueOf(link_url));
		}
		if (this.absolute_rank != null) {
			_properties.put("absolute_rank", String.valueOf(absolute_rank));
		}
		if (this.relative_rank != null) {
			_properties.put("relative_rank", String.valueOf(relative_rank));
		}
		if (this.parent_rank != null) {
			_properties.put("parent_rank", String.valueOf(parent_rank));
		}
		if (this.max_items_in_view != null) {
			_properties.put("max_items_in_view", String.valueOf(max_items_in_view));
		}
		if (this.item_style_type != null) {
			_properties.put("item_style_type", String.valueOf(item_style_type));
		}
		if (this.list_style_type != null) {
			_properties.put("list_style_type", String.valueOf(list_style_type));
		}
		if (this.list_id != null) {
			_properties.put("list_id", String.valueOf(list_id));
		}
		if (this.list_key != null) {
			_properties.put("list_key", String.valueOf(list_key));
		}
		if (this.list_title != null) {
			_properties.put("list_title", String.valueOf(list_title));
		}
		if (this.display_type != null) {
			// Enums are sent as the constant's serializedName field, not its Java name.
			_properties.put("display_type", display_type.serializedName);
		}
		if (this.ui_origin != null) {
			_properties.put("ui_origin", ui_origin.serializedName);
		}

		// Put last, so it replaces any earlier entry under this key; every map from this class
		// carries this fixed version.
		_properties.put("schema_version", "1.1.0");

		return _properties;
	}

	/**
	 * Checks only promotion_id, the one value always written to the map; optional fields are never
	 * checked.
	 */
	@Override
	public void validate() throws IllegalStateException {
		if (promotion_id == null)
			throw new IllegalStateException("Value for promotion_id must not be null");
	}

	/**
	 * Marked deprecated; it only forwards to the constructor and adds no null check of its own.
	 */
	@Deprecated
	public static TsmPromotionClick nullableCreator(Long promotion_id) {
		return new TsmPromotionClick(promotion_id);
	}

	/**
	 * TsmPromotionShow carries the same attributes and keys but reports them as promotion:show.
	 */
	@Override
	public String getActionName() {
		return "promotion:click";
	}
}
