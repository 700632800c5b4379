/*
 * Adds chained setters and value equality to the space model. height(int) reports the change
 * through onMutation before storing it. The id, span, show and hide overrides only call the base
 * and return this, so calls chain. equals, hashCode and toString fold height into the base's
 * result, so two spaces differ whenever their heights do.
 */
package com.galrotro.android.ui.recyclerview.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated file. Do not modify!
 */
public class SpaceEpoxyModel_ extends SpaceEpoxyModel implements GeneratedModel<View> {

  public SpaceEpoxyModel_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, int position) {
  }

  @Override
  public void handlePostBind(final View object, int position) {
  }

  public SpaceEpoxyModel_ height(int height) {
    // Runs before the write so the base can check that the model may still be changed.
    onMutation();
    super.height = height;
    return this;
  }

  public int height() {
    return height;
  }

  @Override
  public SpaceEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceEpoxyModel_ reset() {
    // Height goes back to its default of 0 before the base clears its own state.
    super.height = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpaceEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpaceEpoxyModel_ that = (SpaceEpoxyModel_) o;
    // Beyond the base fields, height is the only value compared.
    if ((height != that.height)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mixes height in with the usual 31 multiplier: a base hash of 7 and a height of 16 give 31 *
    // 7 + 16 = 233.
    result = 31 * result + height;
    return result;
  }

  @Override
  public String toString() {
    return "SpaceEpoxyModel_{" +
        "height=" + height +
        "}" + super.toString();
  }
}
