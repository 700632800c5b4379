/*
 * Describes one full-width directions map row for an Epoxy RecyclerView list. Chainable setters
 * store directions data, Lyft data, a location, a rank, an event id, a widget id and two view
 * listeners, each calling onMutation() before storing. On bind, every stored value is pushed onto
 * a MapWidgetView built in code; when the previous model of this type is given, only values that
 * differ are pushed. handlePostBind then runs the optional bound listener and calls the view's
 * onChanged(). unbind clears both view listeners, reset restores all defaults, and equals/hashCode
 * feed Epoxy's diffing while comparing every listener only by whether it is set.
 */
package com.galrotro.rally.view.legacy.widgets.directions;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.LatLonLocation;
import com.galrotro.domain.common.model.widgets.WidgetsResponse;
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData;

import java.util.BitSet;

public class MapWidgetViewModel_ extends EpoxyModel<MapWidgetView> implements GeneratedModel<MapWidgetView>, MapWidgetViewModelBuilder {

    private OnModelBoundListener<MapWidgetViewModel_, MapWidgetView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MapWidgetViewModel_, MapWidgetView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MapWidgetViewModel_, MapWidgetView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MapWidgetViewModel_, MapWidgetView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * One bit per attribute, in declaration order: directionsData 0, lyftWidgetData 1, location 2,
     * lyftEstimateData 3, rank 4, eventId 5, directionsWidgetId 6, locationRequestListener 7,
     * lyftEstimateFetchListener 8. Only the setters for indexes 0, 3 and 6 set their bit, and
     * reset clears them all.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);
    /**
     * Unlike the fields declared with "= null" or "= 0", this has no initializer, though Java
     * still starts it as null; reset sets it back to null.
     */
    private WidgetsResponse.Widget.Directions.Data directionsData_Data;

    private WidgetsResponse.Widget.Directions.Data.Lyft lyftWidgetData_Lyft = null;
    private LatLonLocation location_LatLonLocation = null;
    private LyftEstimateData lyftEstimateData_LyftEstimateData;

    private long rank_Long = 0;
    private String eventId_String = null;
    private String directionsWidgetId_String;

    private MapWidgetView.LocationListener locationRequestListener_LocationListener = null;
    private MapWidgetView.LyftListener lyftEstimateFetchListener_LyftListener = null;

    @Override
    @NonNull
    public MapWidgetViewModel_ directionsData(WidgetsResponse.Widget.Directions.Data directionsData) {
        // Records in bit 0 that directionsData was assigned, then calls onMutation() so the base
        // EpoxyModel can check the change before the field is written.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();

        this.directionsData_Data = directionsData;
        return this;
    }

    public WidgetsResponse.Widget.Directions.Data directionsData() {
        return directionsData_Data;
    }

    @Override
    @NonNull
    public MapWidgetViewModel_ lyftWidgetData(WidgetsResponse.Widget.Directions.Data.Lyft lyftWidgetData) {
        // No bit is recorded for this attribute, unlike directionsData; only onMutation() runs
        // before the value is stored.
        onMutation();

        this.lyftWidgetData_Lyft = lyftWidgetData;
        return this;
    }

    public WidgetsResponse.Widget.Directions.Data.Lyft lyftWidgetData() {
        return lyftWidgetData_Lyft;
    }

    @Override
    @NonNull
    public MapWidgetViewModel_ location(LatLonLocation location) {
        onMutation();

        this.location_LatLonLocation = location;
        return this;
    }

    public LatLonLocation location() {
        return location_LatLonLocation;
    }

    @Override
    @NonNull
    public MapWidgetViewModel_ lyftEstimateData(LyftEstimateData lyftEstimateData) {
        // Records bit 3 for lyftEstimateData, following the declaration-order indexing of the bit
        // set.
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();

        this.lyftEstimateData_LyftEstimateData = lyftEstimateData;
        return this;
    }

    public LyftEstimateData lyftEstimateData() {
        return lyftEstimateData_LyftEstimateData;
    }

    @Override
    @NonNull
    public MapWidgetViewModel_ rank(long rank) {
        // Zero is both the field's default and the value reset restores, so a model that never
        // calls this binds rank 0.
        onMutation();

        this.rank_Long = rank;
        return this;
    }

    public long rank() {
        return rank_Long;
    }

    @Override
    @NonNull
    public MapWidgetViewModel_ eventId(String eventId) {
        onMutation();

        this.eventId_String = eventId;
        return this;
    }

    public String eventId() {
        return eventId_String;
    }

    @Override
    @NonNull
    public MapWidgetViewModel_ directionsWidgetId(String directionsWidgetId) {
        // Records bit 6 for directionsWidgetId.
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();

        this.directionsWidgetId_String = directionsWidgetId;
        return this;
    }

    public String directionsWidgetId() {
        return directionsWidgetId_String;
    }

    @Override
    @NonNull
    public MapWidgetViewModel_ locationRequestListener(MapWidgetView.LocationListener locationRequestListener) {
        // Listeners are stored as given; equals, hashCode and the diffing bind look only at
        // whether one is set, never at which instance it is.
        onMutation();

        this.locationRequestListener_LocationListener = locationRequestListener;
        return this;
    }

    public MapWidgetView.LocationListener locationRequestListener() {
        return locationRequestListener_LocationListener;
    }

    @Override
    @NonNull
    public MapWidgetViewModel_ lyftEstimateFetchListener(MapWidgetView.LyftListener lyftEstimateFetchListener) {
        onMutation();

        this.lyftEstimateFetchListener_LyftListener = lyftEstimateFetchListener;
        return this;
    }

    public MapWidgetView.LyftListener lyftEstimateFetchListener() {
        return lyftEstimateFetchListener_LyftListener;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MapWidgetView object,
            final int position) {
        // no-op
    }

    /**
     * Runs after bind, so the bound listener and onChanged() both see a view that already holds
     * this model's values; the listener runs first.
     */
    @Override
    public void handlePostBind(final MapWidgetView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        object.onChanged();
    }

    @Override
    public MapWidgetViewModel_ onBind(
            OnModelBoundListener<MapWidgetViewModel_, MapWidgetView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final MapWidgetView object) {
        // The base unbind runs first, then the optional unbound listener. Both view listeners are
        // then nulled so the view, when reused for another row, holds no callback from this model
        // until the next bind sets them.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setLocationRequestListener(null);
        object.setLyftEstimateFetchListener(null);
    }

    @Override
    public MapWidgetViewModel_ onUnbind(
            OnModelUnboundListener<MapWidgetViewModel_, MapWidgetView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState, final MapWidgetView object) {
        // The registered listener is told first, and only then does the base class handle the new
        // visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MapWidgetViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MapWidgetViewModel_, MapWidgetView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight,
            final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
            final MapWidgetView object) {
        // Forwards the visible fractions and pixel sizes unchanged to the listener, then to the
        // base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MapWidgetViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MapWidgetViewModel_, MapWidgetView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MapWidgetView buildView(ViewGroup parent) {
        // The view is created in code, with no layout resource; width fills the parent and height
        // wraps the content.
        MapWidgetView v = new MapWidgetView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(MapWidgetView object) {
        super.bind(object);
        object.setRank(rank_Long);
        object.setEventId(eventId_String);
        object.setLyftEstimateFetchListener(lyftEstimateFetchListener_LyftListener);
        object.setLocation(location_LatLonLocation);
        object.setDirectionsWidgetId(directionsWidgetId_String);
        object.setDirectionsData(directionsData_Data);
        object.setLyftEstimateData(lyftEstimateData_LyftEstimateData);
        object.setLyftWidgetData(lyftWidgetData_Lyft);
        object.setLocationRequestListener(locationRequestListener_LocationListener);
    }

    @Override
    public void bind(MapWidgetView object, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to compare against, so this falls
        // back to the full bind.
        if (!(previousModel instanceof MapWidgetViewModel_)) {
            bind(object);
            return;
        }
        MapWidgetViewModel_ that = (MapWidgetViewModel_) previousModel;
        // Calls super.bind rather than this class's bind(object), so only the attributes checked
        // below are pushed, and only when they changed.
        super.bind(object);
        if (rank_Long != that.rank_Long) {
            object.setRank(rank_Long);
        }
        // Null-safe inequality: "a" against a previous null differs and is set, null against "a"
        // differs and sets null, and null against null is skipped.
        if (eventId_String != null ? !eventId_String.equals(that.eventId_String) : that.eventId_String != null) {
            object.setEventId(eventId_String);
        }
        // Listeners are compared only by presence: going from none to one, or from one to none,
        // updates the view. A new listener replacing an existing one is not pushed here.
        if ((lyftEstimateFetchListener_LyftListener == null) != (that.lyftEstimateFetchListener_LyftListener == null)) {
            object.setLyftEstimateFetchListener(lyftEstimateFetchListener_LyftListener);
        }
        if (location_LatLonLocation != null ? !location_LatLonLocation.equals(that.location_LatLonLocation) : that.location_LatLonLocation != null) {
            object.setLocation(location_LatLonLocation);
        }
        if (directionsWidgetId_String != null ? !directionsWidgetId_String.equals(that.directionsWidgetId_String) : that.directionsWidgetId_String != null) {
            object.setDirectionsWidgetId(directionsWidgetId_String);
        }
        if (directionsData_Data != null ? !directionsData_Data.equals(that.directionsData_Data) : that.directionsData_Data != null) {
            object.setDirectionsData(directionsData_Data);
        }
        if (lyftEstimateData_LyftEstimateData != null ? !lyftEstimateData_LyftEstimateData.equals(that.lyftEstimateData_LyftEstimateData) : that.lyftEstimateData_LyftEstimateData != null) {
            object.setLyftEstimateData(lyftEstimateData_LyftEstimateData);
        }
        if (lyftWidgetData_Lyft != null ? !lyftWidgetData_Lyft.equals(that.lyftWidgetData_Lyft) : that.lyftWidgetData_Lyft != null) {
            object.setLyftWidgetData(lyftWidgetData_Lyft);
        }
        if ((locationRequestListener_LocationListener == null) != (that.locationRequestListener_LocationListener == null)) {
            object.setLocationRequestListener(locationRequestListener_LocationListener);
        }
    }

    /**
     * Each id overload delegates to the base model and returns this type, so calls can keep
     * chaining through the typed setters.
     */
    @Override
    public MapWidgetViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MapWidgetViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MapWidgetViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MapWidgetViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MapWidgetViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public MapWidgetViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MapWidgetViewModel_ layout(int layoutRes) {
        // The view is built in code, so any layout resource id is refused with an exception
        // instead of being stored.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MapWidgetViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public MapWidgetViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MapWidgetViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MapWidgetViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Same rule as layout(int): buildView supplies the view, so no default layout id exists.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MapWidgetViewModel_ reset() {
        // Returns every field to its declared default, clears the assignment bits, and then lets
        // the base model reset its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        directionsData_Data = null;
        lyftWidgetData_Lyft = null;
        location_LatLonLocation = null;
        lyftEstimateData_LyftEstimateData = null;
        rank_Long = 0;
        eventId_String = null;
        directionsWidgetId_String = null;
        locationRequestListener_LocationListener = null;
        lyftEstimateFetchListener_LyftListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Same instance, other type, then base model fields are checked first, and only afterwards
        // is every attribute compared.
        if (o == this) {
            return true;
        }
        if (!(o instanceof MapWidgetViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MapWidgetViewModel_ that = (MapWidgetViewModel_) o;
        // As in the diffing bind, the four model listeners and the two view listeners count as
        // equal when both are set or both are null, whatever instances they are.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Data attributes use their own equals, with two nulls counting as equal.
        if (directionsData_Data != null ? !directionsData_Data.equals(that.directionsData_Data) : that.directionsData_Data != null) {
            return false;
        }
        if (lyftWidgetData_Lyft != null ? !lyftWidgetData_Lyft.equals(that.lyftWidgetData_Lyft) : that.lyftWidgetData_Lyft != null) {
            return false;
        }
        if (location_LatLonLocation != null ? !location_LatLonLocation.equals(that.location_LatLonLocation) : that.location_LatLonLocation != null) {
            return false;
        }
        if (lyftEstimateData_LyftEstimateData != null ? !lyftEstimateData_LyftEstimateData.equals(that.lyftEstimateData_LyftEstimateData) : that.lyftEstimateData_LyftEstimateData != null) {
            return false;
        }
        // Rank is a primitive, so it is compared directly.
        if (rank_Long != that.rank_Long) {
            return false;
        }
        if (eventId_String != null ? !eventId_String.equals(that.eventId_String) : that.eventId_String != null) {
            return false;
        }
        if (directionsWidgetId_String != null ? !directionsWidgetId_String.equals(that.directionsWidgetId_String) : that.directionsWidgetId_String != null) {
            return false;
        }
        if ((locationRequestListener_LocationListener == null) != (that.locationRequestListener_LocationListener == null)) {
            return false;
        }
        if ((lyftEstimateFetchListener_LyftListener == null) != (that.lyftEstimateFetchListener_LyftListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same attributes equals compares, each folded in with the usual 31 multiplier;
        // listeners add 1 when set and 0 when null, keeping hashCode consistent with presence-only
        // equality.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (directionsData_Data != null ? directionsData_Data.hashCode() : 0);
        result = 31 * result + (lyftWidgetData_Lyft != null ? lyftWidgetData_Lyft.hashCode() : 0);
        result = 31 * result + (location_LatLonLocation != null ? location_LatLonLocation.hashCode() : 0);
        result = 31 * result + (lyftEstimateData_LyftEstimateData != null ? lyftEstimateData_LyftEstimateData.hashCode() : 0);
        // Folds the 64-bit rank into an int by XOR-ing its high and low halves: rank 5 gives 5,
        // and rank 4294967296 (1L << 32) gives 0 ^ 1 = 1.
        result = 31 * result + (int) (rank_Long ^ (rank_Long >>> 32));
        result = 31 * result + (eventId_String != null ? eventId_String.hashCode() : 0);
        result = 31 * result + (directionsWidgetId_String != null ? directionsWidgetId_String.hashCode() : 0);
        result = 31 * result + (locationRequestListener_LocationListener != null ? 1 : 0);
        result = 31 * result + (lyftEstimateFetchListener_LyftListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the nine attributes, leaving out the four model listeners, and appends the base
        // model's own toString.
        return "MapWidgetViewModel_{" +
                "directionsData_Data=" + directionsData_Data +
                ", lyftWidgetData_Lyft=" + lyftWidgetData_Lyft +
                ", location_LatLonLocation=" + location_LatLonLocation +
                ", lyftEstimateData_LyftEstimateData=" + lyftEstimateData_LyftEstimateData +
                ", rank_Long=" + rank_Long +
                ", eventId_String=" + eventId_String +
                ", directionsWidgetId_String=" + directionsWidgetId_String +
                ", locationRequestListener_LocationListener=" + locationRequestListener_LocationListener +
                ", lyftEstimateFetchListener_LyftListener=" + lyftEstimateFetchListener_LyftListener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so in a grid of 3 spans this row takes all 3.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Every instance reports the same view type, 0.
        return 0;
    }
}
