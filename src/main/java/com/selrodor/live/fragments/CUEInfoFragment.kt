/*
 * Shows the info screen, whose labels are filled from CUEData, with each field paired with an
 * initial string resource. onCreateView binds every view and wires the version, email and FOMO
 * button clicks. onViewCreated creates the ClickRateViewModel and observes its result, handing
 * each emitted string to CueFcmTokenHandler, while version taps go to the view model's
 * recordClick. The link URL lives in a field that onCUEDataUpdate overwrites, and the FOMO button
 * reads it only when tapped, so a tap always opens the latest value.
 */
package com.selrodor.live.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ccue.BaseCueFragment
import ccue.ClickRateViewModel
import ccue.CueFcmTokenHandler
import ccue.IntentFactory
import ccue.ValueUtils
import com.selrodor.live.CUESdkInfo
import com.selrodor.live.R
import com.selrodor.live.model.CUEData
import com.selrodor.live.utils.LiveDataUtils
import kotlin.jvm.JvmStatic

class CUEInfoFragment : BaseCueFragment() {
    companion object {
        @JvmStatic fun newInstance(): CUEInfoFragment {
            return CUEInfoFragment()
        }
    }

    override fun getTitle(): Int {
        return R.string.fragment_title_info
    }

    // UI Labels:
    private lateinit var mTitleLabel: TextView
    private lateinit var mSubtitleLabel: TextView
    private lateinit var mBodyText: TextView
    private lateinit var mEmailLabel: TextView

    private lateinit var mFomoLabel: TextView
    private lateinit var mFomoButton: TextView
    private lateinit var mDisclaimerLabel: TextView

    private lateinit var mFooterTitleLeft: TextView
    private lateinit var mFooterTitleCenter: TextView
    private lateinit var mFooterTitleRight: TextView

    private lateinit var mFooterBodyLeft: TextView
    private lateinit var mFooterBodyCenter: TextView
    private lateinit var mFooterBodyRight: TextView

    // Version Click Tracking:
    private lateinit var viewModel: ClickRateViewModel

    // Button Link URL:
    private var mLinkUrl: String? = null

    /**
     * Inflates without attaching to the container and, inside also, assigns every lateinit label
     * before the root is returned, so the references exist by the time onViewCreated and
     * onCUEDataUpdate use them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.cue_fragment_info, container, false).also { view ->
            mTitleLabel = view.findViewById(R.id.cueinfo_titleTV)
            mSubtitleLabel = view.findViewById(R.id.cueinfo_subtitleTV)
            mBodyText = view.findViewById(R.id.cueinfo_bodyTV)
            mEmailLabel = view.findViewById(R.id.cueinfo_emailButton)

            mFomoLabel = view.findViewById(R.id.cueinfo_fomoTV)
            mFomoButton = view.findViewById(R.id.cueinfo_fomoButton)
            mDisclaimerLabel = view.findViewById(R.id.cueinfo_disclaimerTV)

            mFooterTitleLeft = view.findViewById(R.id.cueinfo_footerTitleLeftTV)
            mFooterTitleCenter = view.findViewById(R.id.cueinfo_footerTitleCenterTV)
            mFooterTitleRight = view.findViewById(R.id.cueinfo_footerTitleRightTV)

            mFooterBodyLeft = view.findViewById(R.id.cueinfo_footerBodyLeftTV)
            mFooterBodyCenter = view.findViewById(R.id.cueinfo_footerBodyCenterTV)
            mFooterBodyRight = view.findViewById(R.id.cueinfo_footerBodyRightTV)

            val versionView = view.findViewById<TextView>(R.id.cueinfo_version)
            versionView.text = getString(R.string.cue_version_template, CUESdkInfo.VERSION_NAME)
            // The listener reads viewModel only at tap time; viewModel is assigned in
            // onViewCreated, which runs before the view can receive taps.
            versionView.setOnClickListener {
                viewModel.recordClick()
            }

            // LinkMovementMethod makes link spans in the disclaimer text respond to taps.
            mDisclaimerLabel.movementMethod = LinkMovementMethod.getInstance()

            // The recipient is whatever the label shows at tap time, so an email set by
            // onCUEDataUpdate takes effect without rewiring the listener.
            mEmailLabel.setOnClickListener { _: View? ->
                startActivity(
                    IntentFactory.createEmailIntent(
                        mEmailLabel.text.toString(),
                        getString(R.string.email_subject),
                        getString(R.string.cue_send_email_title))
                )
            }

            mFomoButton.setOnClickListener { _: View ->
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(mLinkUrl))
                startActivity(i)
            }

            // Fall back to initial Link URL if none was set:
            if (TextUtils.isEmpty(mLinkUrl)) {
                // Runs only when no URL is held yet, so a URL set by an earlier onCUEDataUpdate
                // survives view recreation, because the field lives on the fragment, not the view.
                mLinkUrl = getString(R.string.kLINKURL_INITIAL_VALUE)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        notifyFragmentShown(R.id.nav_info)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click Rate Initialization:
        viewModel = ViewModelProvider(this).get(ClickRateViewModel::class.java)

        // Listen for a Click Rate Scenario:
        val result = viewModel.result
        // Passes viewLifecycleOwner rather than the fragment itself, tying the observation to the
        // view that onCreateView built.
        LiveDataUtils.reObserve(result, viewLifecycleOwner, fcmTokenObserver)
    }

    /**
     * Initialized at construction, so it already exists when onViewCreated passes it on;
     * requireContext throws if a value arrives while the fragment is detached.
     */
    private val fcmTokenObserver = Observer { token: String ->
       CueFcmTokenHandler.handle(token, requireContext())
    }

    /**
     * Writes the lateinit labels, so it must only run after onCreateView; calling it earlier
     * throws UninitializedPropertyAccessException. Each CUEData field goes to ValueUtils.orDefault
     * together with its initial resource; for example, title is paired with kTITLE_INITIAL_VALUE.
     */
    override fun onCUEDataUpdate(cueData: CUEData) {
        val initialTitle = getString(R.string.kTITLE_INITIAL_VALUE)
        val initialSubtitle = getString(R.string.kSUBTITLE_INITIAL_VALUE)
        val initialBody = getString(R.string.kBODY_INITIAL_VALUE)
        val initialEmail = getString(R.string.cue_support_email)
        val initialFomo = getString(R.string.kFOMO_INITIAL_VALUE)
        val initialFomoButton = getString(R.string.kFOMOBUTTON_INITIAL_VALUE)
        @Suppress("UNUSED_VARIABLE") val initialDisclaimer = getString(R.string.kDISCLAIMER_INITIAL_VALUE)

        val initialFooterLeftTitle = getString(R.string.kFOOTERTITLELEFT_INITIAL_VALUE)
        val initialFooterCenterTitle = getString(R.string.kFOOTERTITLECENTER_INITIAL_VALUE)
        val initialFooterRightTitle = getString(R.string.kFOOTERTITLERIGHT_INITIAL_VALUE)

        val initialFooterLeftBody = getString(R.string.kFOOTERBODYLEFT_INITIAL_VALUE)
        val initialFooterCenterBody = getString(R.string.kFOOTERBODYCENTER_INITIAL_VALUE)
        val initialFooterRightBody = getString(R.string.kFOOTERBODYRIGHT_INITIAL_VALUE)

        val initialLinkUrl = getString(R.string.kLINKURL_INITIAL_VALUE)

        mTitleLabel.text = ValueUtils.orDefault(cueData.title, initialTitle)
        mSubtitleLabel.text = ValueUtils.orDefault(cueData.subtitle, initialSubtitle)
        mBodyText.text = ValueUtils.orDefault(cueData.body, initialBody)
        mEmailLabel.text = ValueUtils.orDefault(cueData.email, initialEmail)

        // FOMO
        mFomoLabel.text = ValueUtils.orDefault(cueData.fomo, initialFomo)
        mFomoButton.text = ValueUtils.orDefault(cueData.fomoButton, initialFomoButton)

        // Footer
        mFooterTitleLeft.text = ValueUtils.orDefault(cueData.footerLeftTitle, initialFooterLeftTitle)
        mFooterTitleCenter.text = ValueUtils.orDefault(cueData.footerCenterTitle, initialFooterCenterTitle)
        mFooterTitleRight.text = ValueUtils.orDefault(cueData.footerRightTitle, initialFooterRightTitle)

        mFooterBodyLeft.text = ValueUtils.orDefault(cueData.footerLeftBody, initialFooterLeftBody)
        mFooterBodyCenter.text = ValueUtils.orDefault(cueData.footerCenterBody, initialFooterCenterBody)
        mFooterBodyRight.text = ValueUtils.orDefault(cueData.footerRightBody, initialFooterRightBody)

        // Button Link URL
        mLinkUrl = ValueUtils.orDefault(cueData.linkUrl, initialLinkUrl)
    }

    /**
     * Returns true for this screen, the same answer the light-show instructions fragment gives.
     */
    override fun onBackPressedPopToLightShow(): Boolean {
        return true
    }
}
