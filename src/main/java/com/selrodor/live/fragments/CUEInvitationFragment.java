/*
 * Shows the onboarding invitation page and passes its submit click to the host through
 * InvitationListener. The host listener is looked up when the fragment attaches and cleared when
 * it detaches. The description text gets tappable links, which are shown without underlines.
 */
package com.selrodor.live.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ccue.TextLinkUtils;

import com.selrodor.live.R;
import com.selrodor.live.utils.SupportFragmentUtils;

public class CUEInvitationFragment extends Fragment {
    private InvitationListener mListener;

    public static CUEInvitationFragment newInstance() {
        return new CUEInvitationFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is resolved here and cleared in onDetach, so the click handler relies on
        // the fragment being attached.
        mListener = SupportFragmentUtils.getListener(this, InvitationListener.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cue_fragment_onboarding_invitation, container, false);
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TextView descriptionView = view.findViewById(R.id.cue_onboarding_invitation_description);
        // Without LinkMovementMethod, links in the description text would not respond to taps.
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        TextLinkUtils.removeUnderlines(descriptionView);

        view.findViewById(R.id.cue_onboarding_invitation_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment only forwards the click, and what happens next is up to the host.
                mListener.onInvitationSubmitClick();
            }
        });
    }

    public interface InvitationListener {
        void onInvitationSubmitClick();
    }
}
