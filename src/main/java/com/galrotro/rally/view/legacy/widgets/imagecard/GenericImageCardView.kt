/*
 * Renders a card with a background header image, an optional logo, headline and description text,
 * and up to two action buttons. Dependencies come from the view injector in init, which is skipped
 * in the layout editor, and the binding is inflated into this view when the instance is built.
 * Callers set the public fields and then call onChanged. It loads both images through the injected
 * loader, resizes the card from the header bitmap, and binds each button through bindTo with the
 * current listener.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.loadBlankSafe
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemImage
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.GenericImageCard.Data
import com.galrotro.java.util.toColorIntOrNull
import com.galrotro.rally.view.databinding.SgeWidgetsGenericImageCardViewBinding
import com.galrotro.rally.view.legacy.widgets.getViewInjector
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetView
import javax.inject.Inject
import kotlin.Pair

class GenericImageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WidgetView(context, attrs, defStyleAttr) {

    override val shouldSetPadding: Boolean = false
    override var rank: Long = -1L

    override lateinit var widgetData: WidgetData

    @Inject
    lateinit var imageLoader: SgImageLoader

    private val binding: SgeWidgetsGenericImageCardViewBinding = SgeWidgetsGenericImageCardViewBinding.inflate(layoutInflater(), this)

    var listener: Listener? = null

    var headerText: String? = null
    var descriptionText: String? = null

    lateinit var buttons: Pair<ItemAction?, ItemAction?>
    var logo: ItemImage? = null
    /**
     * Renames the Java getter so it does not clash with View.getBackground().
     */
    @get:JvmName("getCardBackground")
    lateinit var background: Data.Background

    init {
        if (!isInEditMode) {
            context.getViewInjector().inject(this)
        }
    }

    /**
     * imageLoader, background and buttons must be initialized first; in edit mode imageLoader is
     * never injected, so this would throw there.
     */
    fun onChanged() {
        binding.header.loadBlankSafe(
            imageLoader = imageLoader,
            image = background.image,
            onSuccess = {
                // Card height follows a third of the loaded header bitmap's height
                binding.layoutConstraint.updateLayoutParams {
                    // Example: a bitmap 900 pixels tall gives 300, which dpToPx then converts as
                    // dp; a drawable that is not a BitmapDrawable falls back to WRAP_CONTENT.
                    height = (binding.header.drawable as? BitmapDrawable)
                        ?.bitmap
                        ?.height
                        ?.div(3)
                        ?.dpToPx(context) ?: ViewGroup.LayoutParams.WRAP_CONTENT
                }
            },
            onError = {
                binding.layoutConstraint.updateLayoutParams {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            },
        )

        // A color that toColorIntOrNull cannot parse leaves the view's current background color
        // untouched.
        toColorIntOrNull(background.color)?.let {
            setBackgroundColor(it)
        }

        binding.icon.loadBlankSafe(
            imageLoader = imageLoader,
            image = logo?.value?.url,
        )

        binding.headline.text = headerText
        binding.description.text = descriptionText

        // The first action in the pair binds to button1 and the second to button2; a null entry
        // hides that button.
        val (button1, button2) = buttons
        binding.button1.bindTo(button1, listener)
        binding.button2.bindTo(button2, listener)
    }

    interface Listener {
        fun onClick(action: ItemAction.Action?)
    }
}
