package com.galrotro.android.dayofevent.ui.view.shared

import android.animation.ValueAnimator

/** Whether a RotatingBarcode animates; its graph provides one (SdkRotatingBarcodeModule in the SDK). */
class IsRotatingBarcodeAnimationEnabledLogic {
    /** False when the system has animations turned off (developer options or battery saver). */
    operator fun invoke(): Boolean = ValueAnimator.areAnimatorsEnabled()
}
