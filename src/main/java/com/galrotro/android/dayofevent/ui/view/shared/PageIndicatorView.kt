/*
 * Shows a "current of total" page counter from an inflated binding. setTotalPages records the
 * bound that setCurrentPage checks and reveals the view, so it should run before page updates.
 * setTheme recolors all three texts and the border drawable.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.galrotro.android.dayofevent.ui.databinding.SgePageIndicatorBinding
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setVectorDrawable

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SgePageIndicatorBinding = SgePageIndicatorBinding.inflate(layoutInflater(), this)

    private var totalPages: Int = 0

    fun setCurrentPage(page: Int) {
        // Pages above the total are ignored; before setTotalPages the total is 0, so only a page
        // of 0 or less is shown.
        if (page <= totalPages) {
            binding.currentPage.text = page.toString()
        }
    }

    fun setTotalPages(total: Int) {
        totalPages = total
        binding.lastPage.text = total.toString()
        this.isVisible = true
    }

    fun setTheme(value: ViewTheme, borderLess: Boolean = true) {
        val themeColor = when (value) {
            ViewTheme.LIGHT -> R.attr.sgColorTextPrimary
            ViewTheme.DARK -> R.attr.sgColorTextPrimaryAlt
        }

        // Alpha 0x80 is 128 of 255, so the text and border draw at about half opacity.
        val actualColor = ColorUtils.setAlphaComponent(binding.currentPage.getThemeColorCompat(themeColor), 0x80)

        binding.currentPage.setTextColor(actualColor)
        binding.lastPage.setTextColor(actualColor)
        binding.of.setTextColor(actualColor)
        binding.border.setVectorDrawable(com.galrotro.android.dayofevent.ui.R.drawable.sge_ic_sg_paginator, actualColor)
        // INVISIBLE rather than GONE keeps the border's space in the layout.
        binding.border.visibility = if (borderLess) View.INVISIBLE else View.VISIBLE
    }
}
