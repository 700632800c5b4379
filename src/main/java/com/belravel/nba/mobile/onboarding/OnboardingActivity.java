/*
 * Gets its OnboardingConfig from the Application, which must implement ProvideOnboardingConfig,
 * and walks the config's pages by index, starting at 0 or at the index saved across recreation.
 * The action button hands the current page to the config's action factory. next advances, and on
 * the last page it calls onboardingShown and closes. With no pages, the config is marked shown at
 * once.
 */
package com.belravel.nba.mobile.onboarding;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.onboarding.OnboardingPage;
import com.belravel.common.android.onboarding.interfaces.OnboardingConfig;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;
import com.belravel.nba.mobileapp.R;

import java.util.List;

/**
 * Shows the onboarding pages one after another. Each page's action button does what the page
 * asks for; "next" moves on, and after the last page the version counts as shown.
 */
public class OnboardingActivity extends YinzActivity {
    private static final String STATE_INDEX = "onboarding page index";

    private OnboardingConfig config;
    private List<OnboardingPage> pages;
    private int index;

    private TextView titleView;
    private TextView textView;
    private Button actionButton;
    private Button nextButton;

    public static Intent createIntent(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // An application without a config closes the screen without marking anything shown.
        if (!(app instanceof ProvideOnboardingConfig)) {
            finish();
            return;
        }
        config = ((ProvideOnboardingConfig) app).provideInstance();
        pages = config.getPagesToShow();
        if (pages.isEmpty()) {
            config.onboardingShown();
            finish();
            return;
        }
        // Restores the page that was reached before the activity was recreated.
        index = savedInstanceState == null ? 0 : savedInstanceState.getInt(STATE_INDEX, 0);
        setContentView(R.layout.onboarding_activity);
        titleView = findViewById(R.id.onboarding_title);
        textView = findViewById(R.id.onboarding_text);
        actionButton = findViewById(R.id.onboarding_action_button);
        nextButton = findViewById(R.id.onboarding_next_button);
        // index is read at click time, so the action always targets the page on screen.
        actionButton.setOnClickListener(v -> config.getPageActionFactory().performAction(this, pages.get(index)));
        nextButton.setOnClickListener(v -> next());
        showPage();
    }

    private void showPage() {
        OnboardingPage page = pages.get(index);
        titleView.setText(page.title);
        textView.setText(page.text);
        actionButton.setText(page.buttonText);
        // A page without button text hides the action button.
        actionButton.setVisibility(TextUtils.isEmpty(page.buttonText) ? View.GONE : View.VISIBLE);
        // For example, with three pages index 2 is the last, and its button reads done.
        nextButton.setText(index == pages.size() - 1 ? R.string.onboarding_done : R.string.onboarding_next);
    }

    private void next() {
        // With three pages, next at index 1 shows page 2, and next at index 2 completes
        // onboarding.
        if (index < pages.size() - 1) {
            index++;
            showPage();
        } else {
            config.onboardingShown();
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_INDEX, index);
    }

    @Override
    public String getAnalyticsMajorString() {
        return "Onboarding";
    }
}
