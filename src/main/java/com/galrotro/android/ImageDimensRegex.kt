package com.galrotro.android

/** An image-service file name with its size: "/300x200.png" gives 300, 200 and "png". */
internal fun createImageDimensRegex(): Regex = Regex("""/(\d+)x(\d+)\.(\w+)""")
