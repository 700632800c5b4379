package com.galrotro.base64

import android.util.Base64

/** The UTF-8 bytes of [value] in Base64 (Android's default form, which breaks lines). */
fun base64encode(value: String): String = Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
