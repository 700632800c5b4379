/*
 * A card view that inflates its own layout, gets an image loader and crash reporter injected, and
 * binds ticket content through setData. Each setData call first hands the content to the
 * background view, then shows or hides the primary and secondary logos according to the display
 * info layout. Only the TWO_LOGO layout starts logo loads; a missing display info, a missing
 * layout, PERFORMER_IMAGE and any other layout clear and hide both logos. LAYERED_IMAGE is
 * reported to the crash reporter instead of being drawn.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImageType
import com.galrotro.android.dayofevent.ui.databinding.SgeTicketsEventTicketsLargeCardBackgroundViewBinding
import com.galrotro.android.dayofevent.ui.getViewInjector
import com.galrotro.android.dayofevent.ui.view.loadHeaderImage
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import javax.inject.Inject

class EventTicketsLargeCardBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var imageLoader: SgImageLoader

    private val binding = SgeTicketsEventTicketsLargeCardBackgroundViewBinding.inflate(layoutInflater(), this)

    init {
        if (!isInEditMode) {
            // Injection runs here so the lateinit crashReporter and imageLoader are set before any
            // setData call; in the layout editor they stay unset.
            context.getViewInjector().inject(this)
        }
    }

    fun setData(
        data: EventTicketContent,
        onImageLoadFinished: () -> Unit = {},
    ) {
        val eventTicketDisplayInfoProvider = data.displayInfo
        // The background receives the content and the same callback for every layout, including
        // the fallback and LAYERED_IMAGE cases.
        binding.viewBackground.setData(
            data = data,
            onImageLoadFinished = onImageLoadFinished,
        )

        // A missing display info or layout falls back to the default
        when (eventTicketDisplayInfoProvider?.layout ?: return loadDefault(onImageLoadFinished)) {
            EventTicketDisplayInfoLayout.LAYERED_IMAGE -> {
                // This branch leaves the logo images and visibility as they were and does not
                // invoke onImageLoadFinished itself.
                crashReporter.failsafe(IllegalStateException("this view must not be used for custom tickets"))
            }

            EventTicketDisplayInfoLayout.TWO_LOGO -> {
                binding.imageLogoPrimary.loadHeaderImage(
                    imageLoader = imageLoader,
                    images = eventTicketDisplayInfoProvider.images,
                    type = HeaderImageType.Primary,
                    onImageLoadFinished = onImageLoadFinished,
                )
                // Visibility is set explicitly because a reused view may have hidden this logo in
                // an earlier loadDefault call.
                binding.imageLogoPrimary.isVisible = true

                binding.imageLogoSecondary.loadHeaderImage(
                    imageLoader = imageLoader,
                    images = eventTicketDisplayInfoProvider.images,
                    type = HeaderImageType.Secondary,
                    onImageLoadFinished = onImageLoadFinished,
                )
                binding.imageLogoSecondary.isVisible = true
            }

            EventTicketDisplayInfoLayout.PERFORMER_IMAGE -> {
                loadDefault(onImageLoadFinished)
            }

            else -> {
                loadDefault(onImageLoadFinished)
            }
        }
    }

    /**
     * Clearing the drawables keeps a reused view from showing a previous ticket's logos, and GONE
     * removes them from the layout. The callback runs once here, right away, since no logo load is
     * started.
     */
    private fun loadDefault(onImageLoadFinished: () -> Unit) {
        binding.imageLogoSecondary.setImageDrawable(null)
        binding.imageLogoSecondary.isGone = true

        binding.imageLogoPrimary.setImageDrawable(null)
        binding.imageLogoPrimary.isGone = true

        onImageLoadFinished()
    }
}
