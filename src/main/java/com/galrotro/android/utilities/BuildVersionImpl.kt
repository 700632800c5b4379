package com.galrotro.android.utilities

import com.galrotro.android.common.BuildVersion

/** A build version of a fixed [value], such as the SDK's version name. */
data class BuildVersionImpl(override val value: String) : BuildVersion
