/*
 * Plays one video from a link. onCreate reads the URL and title extras, puts the title in the
 * layout's text view and starts the URL in its VideoView. The screen finishes when playback
 * completes, so it never stays on an ended video.
 */
package verticalVideo;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.VideoView;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.nba.mobileapp.R;

/** Plays one portrait video full screen, its title over it; a link without a video closes it. */
public class VerticalVideoActivity_Impl extends YinzActivity {
    public static final String EXTRA_VIDEO_URL = "vertical video url";
    public static final String EXTRA_TITLE = "vertical video title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        // An empty or missing URL finishes the activity before any layout is set, so nothing is
        // drawn.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        setContentView(R.layout.vertical_video_activity);
        TextView title = findViewById(R.id.vertical_video_title);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        VideoView video = findViewById(R.id.vertical_video_view);
        video.setVideoURI(Uri.parse(url));
        video.setOnCompletionListener(player -> finish());
        video.start();
    }

    @Override
    public String getAnalyticsMajorString() {
        return "Vertical Video";
    }
}
