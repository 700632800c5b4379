package com.galrotro.android.dayofevent.ui.view.shared

/** Whether a RotatingBarcode animates; its graph provides one (SdkRotatingBarcodeModule in the SDK). */
class IsRotatingBarcodeAnimationEnabledLogic
