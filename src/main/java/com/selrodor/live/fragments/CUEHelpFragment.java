/*
 * Shows a help screen listing FAQ entries and offering a button that opens an email intent.
 * onCreateView creates the list and button, and each onCUEDataUpdate then fills them. That update
 * localizes the FAQs from the CUE data and uses a default support address when the data's email is
 * absent. The nested adapter binds each FAQ's title and body, and a tap toggles the body between
 * one line and its full length. Back presses report true from onBackPressedPopToLightShow.
 */
package com.selrodor.live.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ccue.BaseCueFragment;
import ccue.CueDefaults;
import ccue.IntentFactory;
import ccue.ValueUtils;

import com.selrodor.live.R;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUEFaq;

/**
 * A fragment that shows help information
 */
public class CUEHelpFragment extends BaseCueFragment {
    private View mHelpMoreButton;
    private RecyclerView mRecyclerView;

    /**
     * Construct a new instance of {@link CUEHelpFragment}.
     */
    public static CUEHelpFragment newInstance() {
        return new CUEHelpFragment();
    }

    @Override
    public int getTitle() {
        return R.string.fragment_title_help;
    }

    @Override
    public void onCUEDataUpdate(CUEData cueData) {
        // Uses mRecyclerView and mHelpMoreButton, so this depends on onCreateView having run
        // first.
        final Context context = requireContext();

        // Fall back from active data to default data
        final String defaultEmail = getString(R.string.cue_support_email);
        final CUEFaq[] faqs = CueDefaults.localizeFaqs(context, cueData.getFaqs());
        final String email = ValueUtils.orDefault(cueData.getEmail(), defaultEmail);

        // Each update builds a fresh adapter instead of changing the existing one.
        mRecyclerView.setAdapter(new HelpAdapter(mRecyclerView.getContext(), faqs));
        // The lambda captures the email resolved for this update, and the next update replaces the
        // listener.
        mHelpMoreButton.setOnClickListener((view) -> {
            startActivity(IntentFactory.createEmailIntent(email, null, getString(R.string.cue_send_email_title)));
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cue_fragment_help, container, false);
        mHelpMoreButton = view.findViewById(R.id.cue_help_more_button);
        mRecyclerView = view.findViewById(R.id.cue_help_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the help navigation id each time the fragment starts, so it is reported again on
        // every return to this screen.
        notifyFragmentShown(R.id.nav_help);
    }

    @Override
    public void prepareActionBar(ActionBar parentActionBar) {
        super.prepareActionBar(parentActionBar);
        // Replaces the home indicator set by the base class with the menu drawable.
        parentActionBar.setHomeAsUpIndicator(R.drawable.cue_menu_dark);
    }

    /**
     * Always go home when back is pressed.
     */
    @Override
    public boolean onBackPressedPopToLightShow() {
        return true;
    }

    /**
     * Holds a fixed FAQ array, so the item count and positions match its length and indexes.
     */
    public static class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.FaqViewHolder> {
        public final CUEFaq[] faqs;
        public final LayoutInflater inflater;

        public HelpAdapter(Context context, CUEFaq[] faqs) {
            this.inflater = LayoutInflater.from(context);
            this.faqs = faqs;
        }

        @NonNull
        @Override
        public HelpAdapter.FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.cue_li_faq, parent, false);
            final FaqViewHolder holder = new FaqViewHolder(view);
            // The click listener is attached once, when the holder is created, and not on each
            // bind. A recycled holder keeps it, and it acts on whatever FAQ is bound at the time.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.toggleSingleLine();
                }
            });
            return holder;
        }

        @Override
        public int getItemCount() {
            return faqs.length;
        }

        @Override
        public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
            bindFaq(holder, position);
        }

        public void bindFaq(FaqViewHolder holder, int position) {
            // Position comes from RecyclerView and lies within 0 to faqs.length minus 1.
            CUEFaq faq = faqs[position];
            holder.titleView.setText(faq.getTitle());
            holder.bodyView.setText(faq.getBody());
        }

        public static class FaqViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView bodyView;

            public FaqViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.cue_li_help_title);
                bodyView = itemView.findViewById(R.id.cue_li_help_body);
            }

            public void toggleSingleLine() {
                // A body that spans more than one line collapses to one line. For example, a
                // three-line body gives setSingleLine(true), and tapping the collapsed one-line
                // body gives setSingleLine(false), which expands it.
                bodyView.setSingleLine(bodyView.getLineCount() > 1);
            }
        }
    }
}
