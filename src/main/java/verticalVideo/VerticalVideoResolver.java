/*
 * Registers the VERTICAL_VIDEO feature with the link resolver framework. Each such link becomes an
 * intent for the activity class given at construction, with the link's url and title query
 * parameters copied into extras.
 */
package verticalVideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.integrations.IntegrationYCUrlResolver;
import com.belravel.common.android.util.YCUrl;

/** VERTICAL_VIDEO links (yc://feature/VERTICAL_VIDEO?url=...&title=...) open the vertical player. */
public class VerticalVideoResolver extends IntegrationYCUrlResolver {
    public static final String FEATURE = "VERTICAL_VIDEO";

    private final Class<? extends Activity> activityClass;

    /**
     * The intent targets whatever class is given, while the extras use
     * VerticalVideoActivity_Impl's keys.
     */
    public VerticalVideoResolver(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    public String[] getFeatures() {
        return new String[]{FEATURE};
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        Intent intent = new Intent(context, activityClass);
        // The keys are the player's own constants, so the resolver and the player cannot drift
        // apart on extra names.
        intent.putExtra(VerticalVideoActivity_Impl.EXTRA_VIDEO_URL, url.getQueryParameter("url"));
        intent.putExtra(VerticalVideoActivity_Impl.EXTRA_TITLE, url.getQueryParameter("title"));
        return intent;
    }
}
