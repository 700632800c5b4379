package com.selrodor.live.model

import android.graphics.Color
import com.google.gson.annotations.SerializedName

/**
 * The root of the CUE JSON served for an API key: services, theme, drawer menu, info and help
 * texts, demo settings, flags and trivia timings (milliseconds).
 */
data class CUEData(
    @SerializedName("services") val services: CUEServices? = null,
    @SerializedName("clientThemeColor") private val themeColor: String? = null,
    @SerializedName("clientImageUrl") val clientImageUrl: String? = null,
    @SerializedName("qrCodeImage") val qrCodeImage: String? = null,
    @SerializedName("menuTexts") val menuTexts: Array<String?> = arrayOf(),
    @SerializedName("menuEnabled") private val menuEnabled: BooleanArray? = null,
    @SerializedName("customMenu") val customMenu: Array<CUEMenuItem>? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("fomo") val fomo: String? = null,
    @SerializedName("fomoButton") val fomoButton: String? = null,
    @SerializedName("footerLeftTitle") val footerLeftTitle: String? = null,
    @SerializedName("footerCenterTitle") val footerCenterTitle: String? = null,
    @SerializedName("footerRightTitle") val footerRightTitle: String? = null,
    @SerializedName("footerLeftBody") val footerLeftBody: String? = null,
    @SerializedName("footerCenterBody") val footerCenterBody: String? = null,
    @SerializedName("footerRightBody") val footerRightBody: String? = null,
    @SerializedName("linkUrl") val linkUrl: String? = null,
    @SerializedName("directions") val directions: String? = null,
    @SerializedName("faqs") val faqs: Array<CUEFaq>? = null,
    @SerializedName("instructions") val instructions: Array<CUEInstruction> = arrayOf(),
    @SerializedName("demoApiKey") val demoApiKey: String? = null,
    @SerializedName("demoLightShow") val demoLightShow: Boolean? = null,
    @SerializedName("demoSelfieCam") val demoSelfieCam: Boolean? = null,
    @SerializedName("demoTrivia") val demoTrivia: Boolean? = null,
    @SerializedName("demoMessaging") val demoMessaging: Boolean? = null,
    @SerializedName("demoDJMode") val demoDJMode: Boolean? = null,
    @SerializedName("demoTriggerLightShow") val demoTriggerLightShow: String? = null,
    @SerializedName("demoTriggerSelfieCam") val demoTriggerSelfieCam: String? = null,
    @SerializedName("demoTriggerTrivia") val demoTriggerTrivia: String? = null,
    @SerializedName("demoTriggerLightShowUrl") val demoTriggerLightShowUrl: String? = null,
    @SerializedName("demoTriggerSelfieCamUrl") val demoTriggerSelfieCamUrl: String? = null,
    @SerializedName("demoTriggerTriviaUrl") val demoTriggerTriviaUrl: String? = null,
    @SerializedName("demoTrackUrl") val demoTrackUrl: String? = null,
    @SerializedName("usesMqtt") val usesMqtt: Boolean = false,
    @SerializedName("usesMqttDryRun") val usesMqttDryRun: Boolean = false,
    @SerializedName("hideCameraUi") val hideCameraUi: Boolean = false,
    @SerializedName("sectionSelectorEnabled") val isSectionSelectorEnabled: Boolean = false,
    @SerializedName("requestReviewEnabled") val isRequestReviewEnabled: Boolean = false,
    @SerializedName("disableTriviaFlash") val disableTriviaFlash: Boolean = false,
    @SerializedName("triviaNameRequired") val triviaNameRequired: Boolean? = null,
    @SerializedName("triviaEmailRequired") val triviaEmailRequired: Boolean? = null,
    @SerializedName("triviaPhoneNumberRequired") val triviaPhoneNumberRequired: Boolean? = null,
    @SerializedName("triviaPercentage") val triviaPercentage: Boolean = false,
    @SerializedName("triviaHyperLinkText") val triviaHyperLinkText: String? = null,
    @SerializedName("shareToVideoboardText") val shareToVideoboardText: String? = null,
    @SerializedName("rankQueryDelayTime") val rankQueryDelayTime: Long = 0,
    @SerializedName("rankQueryRetryInterval") val rankQueryRetryInterval: Long = 0,
    @SerializedName("triviaMaxDelayTime") val triviaMaxDelayTime: Long = 0,
    @SerializedName("rankerQueryTimeout") val rankerQueryTimeout: Long = 0,
) {

    /** The theme colour ("#RRGGBB" or "#AARRGGBB"), or null when none is set. */
    val clientThemeColor: Int?
        get() = themeColor?.let { Color.parseColor(it) }

    /** Whether the drawer item at [index] shows; items without a flag show. */
    fun shouldEnableMenuItem(index: Int): Boolean =
        menuEnabled?.getOrNull(index) ?: true
}
