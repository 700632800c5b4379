/*
 * Shows an interactive dialog built from a DynamicNotification and a NotificationMetaDataInfo
 * passed in the fragment arguments. In onViewCreated, initData reads both objects first, then
 * setupViews fills llContainer with a title, one TextView per TEXT arg and one row of buttons for
 * the BUTTON args, styled from NotificationInAppManager's style. A button click looks up the
 * BUTTON args whose name equals the button's tag and runs their dependencies; only ANALYTICS
 * dependencies send a functional Track event. The buttonClicked flag is set before dismiss(), so
 * onDismiss can tell dismissListener whether a button closed the dialog.
 */
package com.melrarex.lavasdk.internal.notification

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.R
import com.melrarex.lavasdk.Track
import com.melrarex.lavasdk.internal.TrackEventManager
import com.melrarex.lavasdk.internal.Wrapper
import com.melrarex.lavasdk.internal.core.ExecutionContext

/**
 * Interactive PollNotification Dialog.
 * On a button click the dependencies attached to that button are performed; only analytics is handled.
 */
internal class PollNotificationFragment : DialogFragment(R.layout.dialog_fragment_dynamic), View.OnClickListener {

    companion object {
        const val DYNAMIC_NOTIFICATION: String = "DYNAMIC_NOTIFICATION"
        const val NOTIFICATION_INFO: String = "NOTIFICATION_INFO"
    }

    private var llContainer: LinearLayout? = null
    var notificationInfo: NotificationMetaDataInfo? = null
    var dynamicNotification: DynamicNotification? = null
    /**
     * Reset to false in initData, set to true in onClick before dismiss(), and passed to
     * dismissListener in onDismiss.
     */
    private var buttonClicked: Boolean = false // In case the dialogue is dismissed by outside event
    var dismissListener:  DialogDismissListener? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before setupViews, because every setup step reads the fields it fills.
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, { logCtx: ExecutionContext ->
            initData(logCtx)
            setupViews(view, logCtx)
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Receives false when the dialog closes without a button click, for example through the
        // dismiss() calls in initData.
        dismissListener?.onDismiss(buttonClicked)
    }

    override fun onClick(view: View) {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, { ctx: ExecutionContext ->
            buttonClicked = true
            // setupButtons stores argName as the tag, so this is the clicked arg's name; a
            // non-String tag gives null.
            val name: String? = view.tag as? String
            performButtonClick(name, ctx)
            // buttonClicked is already true here, so the onDismiss triggered by this call reports
            // a button click.
            dismiss()
        })
    }

    /**
     * Every matching arg runs, not just the first. For example, two BUTTON args both named "yes"
     * both run their dependencies, and a name that matches no arg does nothing.
     */
    fun performButtonClick(buttonName: String?, ctx: ExecutionContext) {
        dynamicNotification?.metaData?.appArgs?.filter {
            it.argType == AppArgType.BUTTON && it.argName == buttonName
        }?.forEach {
            it.argDependencies.forEach {dep -> performDependency(dep, ctx) }
        }
    }

    private fun initData(context: ExecutionContext) {
        arguments?.let { args ->
            if (args.containsKey(DYNAMIC_NOTIFICATION)) {
                // Bundle needs a class loader that can find the Parcelable class before
                // getParcelable can rebuild it.
                args.classLoader = DynamicNotification::class.java.classLoader
                dynamicNotification = args.getParcelable(DYNAMIC_NOTIFICATION)
            } else {
                context.e("PollNotificationFragment will dismiss because there is no dynamicNotification")
            }
            if (args.containsKey(NOTIFICATION_INFO)) {
                args.classLoader = NotificationMetaDataInfo::class.java.classLoader
                notificationInfo = args.getParcelable(NOTIFICATION_INFO)
            } else {
                context.e("PollNotificationFragment will dismiss because there is no notificationInfo")
            }
            // Missing data only schedules a dismiss; setupViews still runs afterward, and the
            // title, text and button steps each skip when these fields are null.
            if (dynamicNotification == null || notificationInfo == null) dismiss()
        } ?: run {
            context.e("PollNotificationFragment will dismiss because there is no bundle")
            dismiss()
        }
        // A non-cancelable dialog ignores the back key and outside touches, so a button click or
        // dismiss() closes it.
        isCancelable = false
        buttonClicked = false
    }

    private fun performDependency(dep: ArgDependency, ctx: ExecutionContext) {
        // Every other operation is ignored.
        when (dep.argOperation) {
            ArgDepOperation.ANALYTICS -> {
                // Dependencies with no argData send nothing.
                dep.argData?.let {
                    ctx.d("SHOW_ANALYTICS action : ${it.action} category : ${it.category}")
                    it.params.forEach {entry ->
                        ctx.d("SHOW_ANALYTICS params ${entry.key} : ${entry.value}")
                    }
                    // The arg's params are sent as userParams with the action and category.
                    TrackEventManager.trackFunctional(Track(it.action, it.category, userParams = it.params))
                }
            }
            else -> {}
        }
    }

    private fun setupViews(view: View, context: ExecutionContext) {
        llContainer = view.findViewById(R.id.llContainer)
        // The order of these calls sets the order of the children: background, title, text rows,
        // then the button row.
        setupContainer()
        setupTitle()
        setupMessage(context)
        setupButtons(context)

    }

    private fun setupButtons(context: ExecutionContext) {
        // With null appArgs no row is added; an empty list still adds an empty row after logging
        // an error.
        val buttonArgs = dynamicNotification?.metaData?.appArgs?.filter {
            it.argType == AppArgType.BUTTON
        } ?: return
        // Buttons, laid out side by side in one row
        val llButton = LinearLayout(activity)
        val buttonParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        llButton.layoutParams = buttonParam
        if (buttonArgs.isEmpty()) context.e("PollNotificationFragment notification template contains no buttons")
        buttonArgs.forEachIndexed { index, saArg ->
            val button = Button(activity)
            button.setBackgroundResource(R.drawable.selector_interactive_notification_button)
            button.text = saArg.argDisplayText
            button.tag = saArg.argName
            button.setOnClickListener(this)
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Zero width with weight 1 splits the row evenly, so three buttons each get a third of
            // the width after margins.
            params.weight = 1f
            if (index > 0) {
                // Every button except the first gets an 8 dp left margin, which leaves a gap
                // between neighbours.
                val margin = ViewUtils.getDPFromPixels(requireActivity(), 8)
                params.setMargins(margin, 0, 0, 0)
            }
            button.layoutParams = params
            llButton.addView(button)
        }
        llContainer?.addView(llButton)
    }

    private fun setupContainer() {
        val style = NotificationInAppManager.getInstance().style
        llContainer?.setBackgroundColor(style.backgroundColor)
    }

    private fun setupMessage(context: ExecutionContext) {
        val style = NotificationInAppManager.getInstance().style
        val textArgs = dynamicNotification?.metaData?.appArgs?.filter {
            it.argType == AppArgType.TEXT
        } ?: return
        if (textArgs.isEmpty()) context.e("PollNotificationFragment notification template contains no text args")
        textArgs.forEach { saArg ->
            val textView = TextView(activity)
            textView.text = saArg.argValue
            textView.typeface = style.contentFont
            textView.textSize = style.contentTextSize
            textView.setTextColor(style.contentTextColor)
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // Each text row gets 7 dp of padding on all four sides.
            val padding = ViewUtils.getDPFromPixels(requireActivity(), 7)
            textView.setPadding(padding, padding, padding, padding)
            llContainer?.addView(textView)
        }
    }

    private fun setupTitle() {
        // Title
        val style = NotificationInAppManager.getInstance().style
        var title: String? = null
        notificationInfo?.let {meta ->
            if (meta.repeat_title != false) {
                title = meta.title
            }
        }
        // isEmpty is true for both null and "", so no title view is added in either case.
        if (!TextUtils.isEmpty(title)) {
            val textView = TextView(activity)
            textView.setPadding(10, 10, 10, 10)
            textView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.lsdk_push_notification_text_color
                )
            )
            val paramsTitle = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            textView.layoutParams = paramsTitle
            textView.text = title
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textView.textSize = style.titleTextSize
            textView.typeface = style.titleFont
            textView.setTextColor(style.titleTextColor)
            llContainer?.addView(textView)

        }
    }
}
