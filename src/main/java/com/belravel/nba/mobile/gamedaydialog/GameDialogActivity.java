/*
 * Shows a dialog built from GameDialogData sent in the launching intent: a background image, a top
 * image, an optional coloured prompt and a row of styled buttons. If that data is missing, the
 * activity finishes at once. A button that has a link passes it to YCUrlResolver without launching
 * it and then closes the dialog. When a profile update is reported, true is stored under the
 * dialog's ID in shared preferences before the activity finishes.
 */
package com.belravel.nba.mobile.gamedaydialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.accounts.OnProfileUpdatedListener;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

public class GameDialogActivity extends YinzActivity implements OnProfileUpdatedListener {
    /**
     * Intent extra key; its value must be a Serializable GameDialogData.
     */
    public final static String EXTRA_GAME_DIALOG_DATA = "Game dialog node from home data";

    private GameDialogData gameDialogData;

    private ImageView bgImageView, topImageView;
    private TextView promptTextView;
    private LinearLayout buttonFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, and populate runs right after it so the views exist before
        // the data is applied.
        gameDialogData = (GameDialogData) getIntent().getSerializableExtra(EXTRA_GAME_DIALOG_DATA);
        super.onCreate(savedInstanceState);
        populate();
    }

    private void populate(){
        setContentView(R.layout.game_dialog_layout);
        bgImageView = findViewById(R.id.game_dialog_bg_image);
        topImageView = findViewById(R.id.game_dialog_top_image);
        promptTextView = findViewById(R.id.game_dialog_prompt_text);
        buttonFrame = findViewById(R.id.game_dialog_button_group);

        if(gameDialogData != null) {
            if (!TextUtils.isEmpty(gameDialogData.backgroundImageUrl)) {
                // noPlaceholder leaves each image view empty until Picasso loads the image.
                Picasso.get()
                        .load(gameDialogData.backgroundImageUrl)
                        .noPlaceholder()
                        .into(bgImageView);
            }
            if (!TextUtils.isEmpty(gameDialogData.imageUrl)) {
                Picasso.get()
                        .load(gameDialogData.imageUrl)
                        .noPlaceholder()
                        .into(topImageView);
            }

            if(!TextUtils.isEmpty(gameDialogData.promptText)){
                promptTextView.setText(gameDialogData.promptText);
                // The colour applies only when there is prompt text, and must be a string that
                // Color.parseColor accepts.
                if(!TextUtils.isEmpty(gameDialogData.promptTextColor)){
                    int color = Color.parseColor(gameDialogData.promptTextColor);
                    promptTextView.setTextColor(color);
                }
            }

            if(gameDialogData.dialogButtons != null){
                addButtonToFrame();
            }

        } else {
            this.finish();
        }
    }

    private void addButtonToFrame(){
        for(final GameDialogData.DialogButton button : gameDialogData.dialogButtons){
            // Inflated with attachToRoot false, so the layout params set below are in place before
            // addView.
            View v = LayoutInflater.from(this).inflate(R.layout.game_dialog_button, buttonFrame, false);
            LinearLayout buttonContainer = v.findViewById(R.id.dialog_button_container);

            TextView dialogButton = v.findViewById(R.id.dialog_button);
            dialogButton.setText(button.title);
            if(!TextUtils.isEmpty(button.textColor)) {
                dialogButton.setTextColor(Color.parseColor(button.textColor));
            }

            // mutate gives this button its own drawable state, so changing the stroke or fill does
            // not restyle other buttons that share the same background resource. The background
            // must be a GradientDrawable.
            GradientDrawable buttonShape = (GradientDrawable)buttonContainer.getBackground().mutate();
            if(!TextUtils.isEmpty(button.borderColor)) {
                // Border width is 5 pixels.
                buttonShape.setStroke(5, Color.parseColor(button.borderColor));
            }
            if(!TextUtils.isEmpty(button.backgroundColor)){
                buttonShape.setColor(Color.parseColor(button.backgroundColor));
            }

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A button without a link does nothing when tapped, and the dialog stays open.
                    if(button.ycUrl != null) {
                        YCUrlResolver.get().resolveUrl(button.ycUrl, GameDialogActivity.this, URLResolver.LaunchType.DO_NOT_LAUNCH);
                        finish();
                    }
                }
            });

            // Zero width with weight 1 splits the row equally: three buttons each get a third of
            // the width left after their 50-pixel right margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 50, 0);
            params.weight = 1;

            v.setLayoutParams(params);

            if(v != null){
                buttonFrame.addView(v);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onProfileUpdated(boolean profileUpdated) {
        // The flag is saved before finishing, so the stored value is in place when the dialog
        // closes.
        showDialogAgain();
        finish();
    }

    private void showDialogAgain(){
        // Nothing is stored without data or a dialog ID, because the ID is the preference key.
        if(gameDialogData != null && !TextUtils.isEmpty(gameDialogData.dialogID)) {
            SharedPreferences preferences = getSharedPreferences("NBAHomeActivity Game Day Dialog Preds File",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(gameDialogData.dialogID, true);
            // apply writes in the background, so finish is not delayed by disk I/O.
            editor.apply();
        }
    }
}
