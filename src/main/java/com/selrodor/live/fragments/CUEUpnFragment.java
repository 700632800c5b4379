/*
 * Shows the content attached to a tone. A UpnController, created with this fragment as its
 * listener and observing the view lifecycle, calls back into the prepare methods. Those fill a
 * ViewStub with an image carousel, a web page or a map, and label up to three action buttons.
 * Incoming CUE data starts the controller for the fragment's tone, and when it starts, an
 * analytics event carrying the tone trigger is sent. Button taps go back to the controller as
 * indexes, and back presses, like cancelUpn, pop the whole fragment back stack.
 */
package com.selrodor.live.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ccue.AnalyticsEvent;
import ccue.AnalyticsTracker;
import ccue.BaseToneFragment;
import ccue.ImageLoader2;
import ccue.MapCameraUtils;

import com.selrodor.live.R;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUETone;
import com.selrodor.live.model.upn.CUEUpnButton;
import com.selrodor.live.repository.UpnController;
import com.selrodor.live.view.IndicatorView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class CUEUpnFragment extends BaseToneFragment implements UpnController.UpnListener {

    private final UpnController mController = new UpnController(this);
    private ViewStub mContent;
    private TextView[] mButtons;
    private UpnImagePagerAdapter mImageAdapter;
    private ViewPager mImagePager;

    /**
     * Maps a tapped view to its index in mButtons by comparing view IDs, so the controller gets 0,
     * 1 or 2 in the same order as the buttons it supplied.
     */
    private final View.OnClickListener mButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            for (int i = 0; i < mButtons.length; i++) {
                if (mButtons[i].getId() == viewId) {
                    mController.handleButton(i);
                    break;
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cue_fragment_upn, container, false);

        mContent = rootView.findViewById(R.id.cue_upn_content);
        mButtons = new TextView[]{
                rootView.findViewById(R.id.cue_upn_button_01),
                rootView.findViewById(R.id.cue_upn_button_02),
                rootView.findViewById(R.id.cue_upn_button_03)};
        // All three start hidden; prepareButtons reveals only those it fills.
        for (TextView button : mButtons) {
            button.setVisibility(View.GONE);
            button.setOnClickListener(mButtonClickListener);
        }
        return rootView;
    }

    /**
     * The controller observes the view's lifecycle rather than the fragment's, so it follows view
     * creation and destruction.
     */
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getViewLifecycleOwner().getLifecycle().addObserver(mController);
    }

    @Override
    public void onCUEDataUpdate(CUEData data) {
        // The event is sent only when startUpnForTone returns true, so data that doesn't start it
        // sends no analytics.
        if (mController.startUpnForTone(data, getTone())) {
            AnalyticsTracker.sendEvent(requireContext(), new AnalyticsEvent.Builder("upn")
                    .param("trigger", getTone().getTrigger())
                    .build());
        }
    }

    @Override
    public void cancelUpn() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressedPopToLightShow() {
        return false;
    }

    /**
     * Always consumes the back press and leaves by popping the back stack.
     */
    @Override
    public boolean onBackPressed() {
        goBack();
        return true;
    }

    /**
     * pops the whole back stack, including its first entry
     */
    private void goBack() {
        FragmentManager manager = requireFragmentManager();
        // Popping inclusively to the first entry's ID removes every entry, and
        // executePendingTransactions makes the pop happen before this method returns.
        manager.popBackStack(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        manager.executePendingTransactions();
    }

    @Override
    public void prepareButtons(List<? extends CUEUpnButton> buttons) {
        for (int i = 0; i < buttons.size(); ++i) {
            mButtons[i].setVisibility(View.VISIBLE);
            mButtons[i].setText(buttons.get(i).getTitle());
        }
    }

    @Override
    public void startIntent(Intent intent) {
        requireContext().startActivity(intent);
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void prepareImages(List<String> images) {
        // mContent is a ViewStub, which can be inflated only once, so only one of prepareImages,
        // prepareWebview and prepareMap can run per view.
        mContent.setLayoutResource(R.layout.cue_view_upn_images);
        View image = mContent.inflate();

        mImageAdapter = new UpnImagePagerAdapter(requireContext(), images);
        mImagePager = image.findViewById(R.id.cue_upn_images);
        mImagePager.setAdapter(mImageAdapter);

        // indicators
        final IndicatorView indicators = image.findViewById(R.id.cue_upn_indicators);
        final int size = images.size();
        // With one image or none the indicators are hidden; two or more get one indicator each.
        if (size < 2) {
            indicators.setVisibility(View.GONE);
        } else {
            indicators.setIndicators(size);
        }

        // pager
        mImagePager.clearOnPageChangeListeners();
        mImagePager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch restarts the controller's auto swipe; returning false lets the pager
                // still handle the swipe.
                mController.restartAutoSwipe();
                return false;
            }
        });
        mImagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                indicators.setActive(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });
    }

    @Override
    public void prepareWebview(String url) {
        mContent.setLayoutResource(R.layout.cue_view_upn_web);
        View web = mContent.inflate();
        final View back = web.findViewById(R.id.cue_upn_webview_back);
        final View forward = web.findViewById(R.id.cue_upn_webview_forward);
        final View refresh = web.findViewById(R.id.cue_upn_webview_refresh);
        final ProgressBar progressBar = web.findViewById(R.id.cue_upn_webview_loading);
        final WebView webView = web.findViewById(R.id.cue_upn_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar shows progress until the page reports 100, then hides.
                if (newProgress < 100) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false makes the WebView load every link itself.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Back and forward buttons follow the WebView history each time a page finishes.
                back.setEnabled(webView.canGoBack());
                forward.setEnabled(webView.canGoForward());
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.goBack();
            }
        });
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.goForward();
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
    }

    @Override
    public void prepareMap(final double latitude, final double longitude, final String title, final String snippet) {
        mContent.setLayoutResource(R.layout.cue_view_upn_map);
        mContent.inflate();

        // The map fragment comes from the just-inflated map layout via the child fragment manager;
        // the marker and camera move wait until the map is ready.
        SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.cue_upn_map);
        fragment.getMapAsync(googleMap -> {
            final LatLng location = new LatLng(latitude, longitude);

            MarkerOptions marker = new MarkerOptions().position(location);
            // An empty or null title leaves the marker untitled.
            if (!TextUtils.isEmpty(title)) {
                marker.title(title);
            }
            googleMap.addMarker(marker);

            googleMap.animateCamera(MapCameraUtils.newBoundsUpdate(requireContext(), location, 2000));
        });
    }


    /**
     * Advances one image and wraps to the first after the last: with three images, index 2 goes to
     * 0. Does nothing until prepareImages has set up the pager.
     */
    @Override
    public void showNextImage() {
        if (mImagePager == null || mImageAdapter == null) {
            return;
        }

        int index = mImagePager.getCurrentItem() == mImageAdapter.getCount() - 1 ? 0 : mImagePager.getCurrentItem() + 1;
        mImagePager.setCurrentItem(index, true);
    }


    /**
     * Pages are plain inflated views. instantiateItem adds the view to the container and returns
     * it as its key, so isViewFromObject compares the view with that key and destroyItem removes
     * it.
     */
    public static class UpnImagePagerAdapter extends PagerAdapter {

        public final LayoutInflater inflater;
        public final List images;

        public UpnImagePagerAdapter(Context context, List images) {
            this.inflater = LayoutInflater.from(context);
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @NonNull
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View item = inflater.inflate(R.layout.cue_view_upn_image, container, false);
            // Each entry is cast to String and handed to ImageLoader2 with the page's ImageView.
            ImageLoader2.load((ImageView) item.findViewById(R.id.cue_upn_image), (String) images.get(position), null);

            container.addView(item);
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * A null tone is rejected; the tone is stored in the arguments under cue:tone.
     */
    public static CUEUpnFragment newInstance(CUETone tone) {
        if (tone == null) {
            throw new IllegalArgumentException("tone shouldn't be null");
        }

        Bundle args = new Bundle(1);
        args.putParcelable("cue:tone", tone);
        CUEUpnFragment fragment = new CUEUpnFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
