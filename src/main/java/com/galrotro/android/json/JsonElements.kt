package com.galrotro.android.json

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/** True for a string, number or boolean (not null, object or array). */
fun JsonElement.isJsonPrimitive(): Boolean = this is JsonPrimitive && this !is JsonNull
