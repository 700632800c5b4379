/*
 * Runs the onboarding pager: an invitation page followed by one page per section that
 * SectionPreferences returns for the missing permissions. onViewCreated builds the pages, or tells
 * the CUEPermissionController at once that permissions are accepted when there is nothing to show.
 * Page fragments report submit and skip clicks with their section index. A submit either advances
 * or requests the permissions with that index as the request code, so onRequestPermissionsResult
 * can advance from the same index through showNext.
 */
package com.selrodor.live.fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ccue.SectionPreferences;
import ccue.SectionPreferences.Section;

import com.selrodor.live.CUEPermissionController;
import com.selrodor.live.R;
import com.selrodor.live.utils.SupportFragmentUtils;

public class CUEOnboardingFragment extends Fragment implements
        OnboardingPageFragment.OnboardingPageListener,
        CUEInvitationFragment.InvitationListener {

    private CUEPermissionController mListener;
    private SectionPreferences mSettings;

    private ViewPager mViewPager;
    private PagerAdapter mPageAdapter;

    public static CUEOnboardingFragment newInstance() {
        return new CUEOnboardingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cue_fragment_onboarding, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mListener = SupportFragmentUtils.getListener(this, CUEPermissionController.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager = view.findViewById(R.id.cue_onboarding_pager);

        mSettings = SectionPreferences.getInstance(requireContext());
        String[] permissions = mSettings.getPermissions(requireContext());
        String[] missing = SupportFragmentUtils.checkPermissions(requireContext(), permissions);

        // A null result from checkPermissions counts as nothing missing. When the settings are not
        // required, pages are shown whenever getPages yields any; when required, only if something
        // is missing.
        boolean hasPages = missing != null;
        boolean isRequired = mSettings.isRequired() ? hasPages : true;
        Section[] pages = mSettings.getPages(missing);

        if (isRequired && pages.length > 0) {
            mPageAdapter = new OnboardingPagerAdapter(getChildFragmentManager(), pages);
            mViewPager.setAdapter(mPageAdapter);
        } else {
            // nothing to show, so everything counts as accepted
            mListener.onPermissionsAccepted();
        }
    }

    @Override
    public void onInvitationSubmitClick() {
        // move to the first permission page
        mViewPager.setCurrentItem(1, true);
    }

    /**
     * One permission of the section already in grantedPermissions is enough to advance; otherwise
     * the section index becomes the request code.
     */
    @Override
    public void onPageSubmitClick(String[] permissions, int position) {
        // check if granted and move to the next if yes
        for (String permission : permissions) {
            if (SectionPreferences.grantedPermissions.contains(permission)) {
                showNext(position);
                return;
            }
        }

        // if not granted then request permissions
        requestPermissions(permissions, position);
    }

    @Override
    public void onPageSkipClick(String[] permissions, int position) {
        mSettings.markSkipped(permissions);
        showNext(position);
    }

    /**
     * An empty result leaves the pager where it is, and only the first grant result decides
     * whether to advance.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length == 0) {
            return;
        }

        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showNext(requestCode);
        } else {
            // stops at the first permission without a rationale
            for (String permission : permissions) {
                if (!shouldShowRequestPermissionRationale(permission)) {
                    break;
                }
            }
        }
    }

    /**
     * Position is a section index, one less than its pager page. With two sections (count 3):
     * index 0 sits on page 1 and moves to page 2; for index 1, 1 + 1 == 3 - 1, so the listener is
     * notified instead.
     */
    private void showNext(int position) {
        // on the last page the listener is notified
        if (position + 1 == mPageAdapter.getCount() - 1) {
            mListener.onPermissionsAccepted();
        } else {
            mViewPager.setCurrentItem(position + 2, true);
        }
    }


    public class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

        public final Section[] sections;

        public OnboardingPagerAdapter(@NonNull FragmentManager manager, Section[] sections) {
            super(manager);
            this.sections = sections;
        }

        @Override
        public int getCount() {
            // One page more than sections for the leading invitation page; with no sections only
            // the invitation remains.
            return sections != null ? sections.length + 1 : 1;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // the first page is always the same
                return CUEInvitationFragment.newInstance();
            } else {
                // the rest of the pages will be based on missing permissions
                int index = position - 1;
                // Each page is given its section index rather than its pager position, plus the
                // total page count.
                return OnboardingPageFragment.newInstance(sections[index], index, sections.length + 1);
            }
        }
    }

}
