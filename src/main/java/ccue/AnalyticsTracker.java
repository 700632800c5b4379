package ccue;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonParseException;

import io.sentry.Sentry;

import java.util.Map;
import java.util.Set;

/**
 * CUE analytics and error tracker.
 */
public class AnalyticsTracker implements ErrorListener {

    public Context context;

    /**
     * Creates a tracker.
     *
     * @param context context for sending the broadcast.
     */
    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    /**
     * Tracks an event after receiving it.
     *
     * @param event occurred.
     */
    public void trackEvent(AnalyticsEvent event) {
        // Every call both logs and broadcasts; the context must still be set, so calls after
        // clearContext throw.
        Logger2.INSTANCE.info("CUEAnalytics", "Event: "+ event.getName(), null);

        Intent intent = new Intent("com.selrodor.live.analytics.TRACK_EVENT");
        intent.putExtra("cue:analytics:name", event.getName());

        Map params = event.getParams();
        Set<String> keys = params.keySet();
        for (String key : keys) {
            // The cast requires every value to be a String; any other type throws
            // ClassCastException. Builder.param only adds Strings.
            intent.putExtra(key, (String) params.get(key));
        }
        // Limits delivery to receivers in this app's own package.
        intent.setPackage(context.getPackageName());

        context.sendBroadcast(intent);
    }

    /**
     * Sends an error.
     *
     * @param message error message.
     * @param throwable exception.
     */
    public void trackError(String message, Throwable throwable) {
        Logger2.INSTANCE.error("CUEAnalytics", message, throwable);

        Intent intent = new Intent("com.selrodor.live.analytics.TRACK_ERROR");
        intent.putExtra("cue:error:message", message);
        // The throwable must be Serializable for the Intent extra; null is allowed by
        // trackErrorMessage.
        intent.putExtra("cue:error:throwable", throwable);
        intent.setPackage(context.getPackageName());

        context.sendBroadcast(intent);
    }

    /**
     * Sends an error message.
     *
     * @param message error message.
     */
    public void trackErrorMessage(String message) {
        trackError(message, null);
    }

    /**
     * Set a context value to be associated to the current error message.
     *
     * @param key Identifies the trace context.
     * @param value Trace value.
     */
    public void trackBreadcrumb(String key, String value) {
        Logger2.INSTANCE.info("CUEAnalytics", "Breadcrumb: "+ key + "=" + value, null);

        Intent intent = new Intent("com.selrodor.live.analytics.SET_BREADCRUMB");
        // The breadcrumb key itself becomes the extra name, so keys must not clash with other
        // extras that receivers read.
        intent.putExtra(key, value);
        intent.setPackage(context.getPackageName());

        context.sendBroadcast(intent);
    }

    /***
     * Handler for exceptional events.
     *
     * @param msg message.
     * @param throwable exception.
     */
    @Override
    public void onError(String msg, Throwable throwable) {
        // Errors reported through the listener go only to Sentry, wrapped with the message, with
        // no broadcast.
        JsonParseException e = new JsonParseException(msg, throwable);
        Sentry.captureException(e);
    }

    /**
     * Convenience method for sending an event.
     *
     * @param context context for sending the broadcast.
     * @param event occurred.
     */
    public static void sendEvent(Context context, AnalyticsEvent event) {
        AnalyticsTracker tracker = new AnalyticsTracker(context);
        tracker.trackEvent(event);
        // Each static helper uses a throwaway tracker and drops its context reference once sending
        // is done.
        tracker.clearContext();
    }

    /**
     * Convenience method for sending an error.
     *
     * @param context context for sending the broadcast.
     * @param message error message.
     * @param throwable exception.
     */
    public static void sendError(Context context, String message, Throwable throwable) {
        AnalyticsTracker tracker = new AnalyticsTracker(context);
        tracker.trackError(message, throwable);
        tracker.clearContext();
    }

    /**
     * Convenience method for sending an error message.
     *
     * @param context context for sending the broadcast.
     * @param message error message.
     */
    public static void sendErrorMessage(Context context, String message) {
        AnalyticsTracker tracker = new AnalyticsTracker(context);
        tracker.trackErrorMessage(message);
        tracker.clearContext();
    }

    /**
     * Convenience method for sending a breadcrumb.
     *
     * @param context context for sending the broadcast.
     * @param key Identifies the trace context.
     * @param value Trace value.
     */
    public static void sendBreadcrumb(Context context, String key, String value) {
        AnalyticsTracker tracker = new AnalyticsTracker(context);
        tracker.trackBreadcrumb(key, value);
        tracker.clearContext();
    }

    public final void clearContext() {
        context = null;
    }
}
