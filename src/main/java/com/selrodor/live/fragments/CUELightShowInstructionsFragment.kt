/*
 * Shows the light-show instructions from a view binding and sets the action bar's up indicator to
 * the dark menu icon.
 */
package com.selrodor.live.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import ccue.BaseCueFragment
import ccue.LightShowInstructionsBinding
import com.selrodor.live.R
import kotlin.jvm.JvmStatic

class CUELightShowInstructionsFragment : BaseCueFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = CUELightShowInstructionsFragment()
    }

    /**
     * lazy inflates once per fragment instance, without a parent, from requireContext();
     * onCreateView returns this same root each time and ignores its own inflater.
     */
    val binding: LightShowInstructionsBinding by lazy<LightShowInstructionsBinding> {
        LightShowInstructionsBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun prepareActionBar(actionbar: ActionBar) {
        // super runs first, so this icon is applied last.
        super.prepareActionBar(actionbar)
        actionbar.setHomeAsUpIndicator(R.drawable.cue_menu_dark)
    }

    override fun onBackPressedPopToLightShow(): Boolean {
        return true
    }
}
