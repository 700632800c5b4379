/*
 * Base for fragments that display CUE data. While attached, it forces the host activity into
 * portrait, and on detach it puts back the earlier orientation unless the activity is finishing.
 * Once the view exists, it installs the layout's toolbar as the support action bar. It then
 * observes the activity-scoped CUEDataViewModel, so each non-null value reaches onCUEDataUpdate
 * and a null value shows a generic error snackbar. Subclasses can override getTitle,
 * onCUEDataUpdate, prepareActionBar and onBackPressed to change this behavior.
 */
package ccue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.selrodor.live.R;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.utils.SupportFragmentUtils;
import com.selrodor.live.viewmodel.CUEDataViewModel;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseCueFragment extends Fragment implements BackPressHandler {

    private static final String TAG = "CUEDataFragment";
    /**
     * Argument key. When its boolean is true, the toolbar acts as a navigation menu; when it is
     * false or absent, the toolbar is hidden.
     */
    public static final String ARG_CUE_ENABLE_NAVIGATION_MENU = "arg:enable_navigation_menu";

    private CUEDataViewModel mCueDataViewModel;
    private Activity mActivity;
    /**
     * The orientation the activity had requested before attach, saved so onDetach can restore it.
     */
    private int mRequestedOrientation;
    /**
     * Becomes true after the first non-null data value has been handled; nothing in this class
     * sets it back to false.
     */
    private boolean mIsReady = false;

    @Override
    public boolean onBackPressed() {
        // By default the press is not consumed, so the host handles it.
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the context to be an Activity; any other context type throws
        // ClassCastException here.
        mActivity = (Activity) context;
        // Read before the override below, otherwise the value saved for restore would already be
        // portrait.
        mRequestedOrientation = mActivity.getRequestedOrientation();
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(view);
    }

    public void initToolbar(@NonNull View view) {
        final Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);

        if (mActivity instanceof AppCompatActivity) {
            ((AppCompatActivity) mActivity).setSupportActionBar(toolbar);
        }

        // In navigation mode, the home button shows the menu icon. Otherwise the toolbar is only
        // hidden, while staying installed as the support action bar.
        if (hasNavigationMenu()) {
            final ActionBar actionBar = SupportFragmentUtils.getActionBar(this);
            if (actionBar != null) {
                prepareActionBar(actionBar);
            }
        } else if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Enables the home button, swaps its arrow for the cue_menu icon and hides the title;
     * subclasses may override this to style the bar differently.
     */
    public void prepareActionBar(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeAsUpIndicator(R.drawable.cue_menu);
    }

    public boolean hasNavigationMenu() {
        final Bundle bundle = getArguments();
        // Missing arguments and a missing key both mean false.
        return bundle != null && bundle.getBoolean(ARG_CUE_ENABLE_NAVIGATION_MENU, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is set again on every resume, so the shared action bar shows the title of
        // whichever fragment resumed last.
        final ActionBar actionBar = SupportFragmentUtils.getActionBar(this);
        if (actionBar != null) {
            actionBar.setTitle(getTitle());
        }
    }

    public void notifyFragmentShown(int dataType) {
        // Only hosts that implement NavigationListener are told. requireActivity throws
        // IllegalStateException if the fragment is not attached.
        if (requireActivity() instanceof NavigationListener) {
            ((NavigationListener) requireActivity()).onNavigationFragmentShown(dataType);
        }
    }

    public int getTitle() {
        return R.string.cue_app_name;
    }

    public void setActionBarMode(boolean lightMode) {
        final ActionBar actionBar = SupportFragmentUtils.getActionBar(this);
        if (actionBar != null) {
            // When lightMode is true the icon is cue_menu, otherwise cue_menu_dark.
            actionBar.setHomeAsUpIndicator(lightMode ? R.drawable.cue_menu : R.drawable.cue_menu_dark);
        }
    }

    /**
     * Hook called for each non-null data value, before mIsReady is set; it does nothing by
     * default.
     */
    public void onCUEDataUpdate(@NonNull CUEData data) {

    }

    /**
     * Null until onActivityCreated has run.
     */
    public CUEDataViewModel getCueDataViewModel() {
        return mCueDataViewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to the activity, so every fragment of the same activity shares
        // one instance and its data.
        mCueDataViewModel = ViewModelProviders.of(requireActivity()).get(CUEDataViewModel.class);
        // The observer is tied to the view's lifecycle owner rather than the fragment's, so
        // delivery follows the view, which is created again each time the view is rebuilt.
        LiveDataUtils.reObserve(
                mCueDataViewModel.getCueData(),
                getViewLifecycleOwner(),
                mCueDataObserver
        );
    }

    @Override
    public void onDetach() {
        // The saved orientation is restored only while the activity keeps running; a finishing
        // activity is left as it is.
        if (!mActivity.isFinishing()) {
            mActivity.setRequestedOrientation(mRequestedOrientation);
        }
        // Clears the reference so the detached fragment no longer holds the activity.
        mActivity = null;
        super.onDetach();
    }

    public boolean isDataReady() {
        return mIsReady;
    }

    public void displayErrorMessage(String message) {
        final View rootView = getView();
        // Before the view exists or after it is destroyed there is no anchor for the snackbar, so
        // the message is silently dropped.
        if (rootView == null) {
            return;
        }
        Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * A field initialised at construction, so the same observer instance is passed each time
     * onActivityCreated runs.
     */
    private final Observer<CUEData> mCueDataObserver = new Observer<CUEData>() {
        @Override
        public void onChanged(@Nullable CUEData data) {
            Logger2.INSTANCE.info(TAG, "New JSON data " + this, null);
            // A null value is treated as a load failure: the user sees the generic error and
            // mIsReady keeps its current value.
            if (data != null) {
                onCUEDataUpdate(data);
                mIsReady = true;
            } else {
                displayGenericErrorMessage();
            }
        }
    };

    public void displayGenericErrorMessage() {
        displayErrorMessage(getString(R.string.cue_generic_error_message));
    }

}
