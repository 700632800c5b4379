/*
 * Lists demo items built from CUE data and runs the chosen demo in a child flow fragment placed in
 * cue_demo_flow under a single back stack tag. A row tap or triggerTone shows a flow fragment.
 * While any child fragment exists, the toolbar is hidden and further taps are ignored, and once
 * the back stack empties, tone listening restarts. Permission, mode and tone-listening calls are
 * forwarded to the controllers found at attach time, so this fragment can stand in for those
 * controllers for its children.
 */
package com.selrodor.live.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ccue.BaseToneFragment;
import ccue.DemoItemFactory;

import com.selrodor.live.CUEControllerHolder;
import com.selrodor.live.CUEFragmentManager;
import com.selrodor.live.CUEPermissionController;
import com.selrodor.live.R;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUETone;
import com.selrodor.live.utils.SupportFragmentUtils;

import java.util.List;

public class CUEDemoListFragment extends BaseCameraFragment implements CUEDemoTriggerFragment.DemoLoadingListener, CUEPermissionController, CUEControllerHolder {
    private static final String TAG = "CUEDemoListFragment";

    /**
     * Serves as both the fragment tag and the back stack name, which lets triggerTone pop the
     * whole flow and lets isRunning find the flow fragment.
     */
    private static final String DEMO_FLOW_TAG = "cue-demo";

    private CUEPermissionController mPermissionController;
    private CUEControllerHolder mCueControllerHolder;
    private CUEFragmentManager mCUEFragmentManager;
    private RecyclerView mList;
    private View mToolbar;
    private DemoAdapter mAdapter;

    public static CUEDemoListFragment newInstance() {
        return new CUEDemoListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cue_fragment_demo_list, container, false);
        mList = view.findViewById(R.id.cue_demo_list);
        mToolbar = view.findViewById(R.id.app_bar_container);
        return view;
    }

    @Override
    public void onCUEDataUpdate(@NonNull CUEData cueData) {
        List<DemoItemFactory.CUEDemoItem> items = DemoItemFactory.buildDemoItems(cueData);
        // The adapter is rebuilt on every data update. A click is ignored while a flow is shown;
        // otherwise the row's adapter position picks the demo type to open.
        mAdapter = new DemoAdapter(requireContext(), items, v -> {
            if (isFlowStarted()) {
                return;
            }
            final int position = mList.getChildAdapterPosition(v);
            final Fragment fragment = CUEDemoTriggerFragment.newInstance(mAdapter.getItem(position).getType());
            showFlowFragment(fragment);
        });
        LinearLayoutManager lm = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        mList.setLayoutManager(lm);
        mList.setAdapter(mAdapter);
    }

    /**
     * commitAllowingStateLoss lets the transaction go through even after state has been saved, at
     * the cost of it not being restored.
     */
    private void showFlowFragment(@NonNull Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.cue_demo_flow, fragment, DEMO_FLOW_TAG)
                .addToBackStack(DEMO_FLOW_TAG)
                .commitAllowingStateLoss();
    }

    @Override
    public boolean isRunning() {
        // Only a BaseToneFragment flow can report running; any other fragment, or no flow at all,
        // gives false.
        final Fragment fragment = getChildFragmentManager().findFragmentByTag(DEMO_FLOW_TAG);
        if (fragment instanceof BaseToneFragment) {
            return ((BaseToneFragment) fragment).isRunning();
        }
        return false;
    }

    @Override
    public int getCameraType() {
        return Integer.MIN_VALUE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, so triggerTone relies on onActivityCreated having run.
        mCUEFragmentManager = new CUEFragmentManager(getChildFragmentManager(), DEMO_FLOW_TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mPermissionController = SupportFragmentUtils.getListener(this, CUEPermissionController.class);
        mCueControllerHolder = SupportFragmentUtils.getListener(this, CUEControllerHolder.class);
        // Hides the toolbar while a flow is shown, and restarts tone listening once the child back
        // stack leaves no flow fragment.
        getChildFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                final boolean flowStarted = isFlowStarted();
                mToolbar.setVisibility(flowStarted ? View.GONE : View.VISIBLE);
                if (!flowStarted) {
                    startToneListening();
                }
            }
        });
    }

    @Override
    public boolean onBackPressedPopToLightShow() {
        return true;
    }

    private boolean isFlowStarted() {
        // Any child fragment counts as a started flow, whatever its tag.
        return !getChildFragmentManager().getFragments().isEmpty();
    }

    @Override
    public boolean onBackPressed() {
        // With no flow, false lets the caller handle back; otherwise the press goes to
        // SupportFragmentUtils with this fragment's own manager.
        if (!isFlowStarted()) {
            return false;
        }
        return SupportFragmentUtils.handleBackPress(requireFragmentManager());
    }

    @Override
    public void onDemoLoadingFinished(String label) {
    }

    @Override
    public void onStart() {
        super.onStart();
        setMode(1);
        notifyFragmentShown(R.id.nav_demo);
    }

    @Override
    public void startToneListening() {
        // Tone listening, mode and permission calls all forward to the holders looked up in
        // onAttach.
        mCueControllerHolder.startToneListening();
    }

    @Override
    public void stopToneListening() {
        mCueControllerHolder.stopToneListening();
    }

    @Override
    public void requestPermissions(@NonNull String[] permissions) {
        mPermissionController.requestPermissions(permissions);
    }

    @Override
    public void onPermissionsAccepted() {
        mPermissionController.onPermissionsAccepted();
    }

    public void triggerTone(CUETone tone) {
        // Pops every flow entry, including the tagged one, so a new tone replaces any demo in
        // progress instead of stacking on top of it.
        getChildFragmentManager().popBackStack(DEMO_FLOW_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        final Fragment fragment = mCUEFragmentManager.triggerDemoTone(tone);
        showFlowFragment(fragment);
    }

    @Override
    public void setMode(int mode) {
        mCueControllerHolder.setMode(mode);
    }

    public static class DemoAdapter extends RecyclerView.Adapter<DemoAdapter.DemoViewHolder> {

        public final List<DemoItemFactory.CUEDemoItem> items;
        public final LayoutInflater inflater;
        public final View.OnClickListener clickListener;

        public DemoAdapter(Context context, List<DemoItemFactory.CUEDemoItem> items, View.OnClickListener clickListener) {
            this.inflater = LayoutInflater.from(context);
            this.clickListener = clickListener;
            this.items = items;
        }

        /**
         * The list is kept as given and not copied, so it must not change without the adapter
         * being notified.
         */
        public DemoItemFactory.CUEDemoItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull DemoViewHolder holder, int position) {
            bind(holder, position);
        }

        public void bind(DemoViewHolder holder, int position) {
            holder.titleView.setText(items.get(position).getTitle());
            holder.descriptionView.setText(items.get(position).getDescription());
            holder.iconView.setImageResource(items.get(position).getIcon());
            holder.personsView.setImageResource(items.get(position).getPersonIcon());
        }

        @NonNull
        @Override
        public DemoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            final View view = inflater.inflate(R.layout.cue_li_demo_item, viewGroup, false);
            // A single listener is shared by every row; the fragment works out which row was
            // tapped from the clicked view.
            view.setOnClickListener(clickListener);
            return new DemoViewHolder(view);
        }

        public static class DemoViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;
            public final TextView descriptionView;
            public final ImageView iconView;
            public final ImageView personsView;

            public DemoViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.cue_demo_item_title);
                descriptionView = itemView.findViewById(R.id.cue_demo_item_description);
                iconView = itemView.findViewById(R.id.cue_demo_item_icon);
                personsView = itemView.findViewById(R.id.cue_demo_item_persons);
            }
        }
    }
}
