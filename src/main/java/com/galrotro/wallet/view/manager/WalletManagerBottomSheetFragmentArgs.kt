/*
 * Navigation arguments for the sheet: one required Long under the key "eventId", written by
 * toBundle and read back by fromBundle.
 */
package com.galrotro.wallet.view.manager

import android.os.Bundle
import androidx.navigation.NavArgs
import java.lang.IllegalArgumentException
import kotlin.Long
import kotlin.jvm.JvmStatic

public data class WalletManagerBottomSheetFragmentArgs(
  public val eventId: Long,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("eventId", this.eventId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WalletManagerBottomSheetFragmentArgs {
      bundle.setClassLoader(WalletManagerBottomSheetFragmentArgs::class.java.classLoader)
      val __eventId : Long
      // The containsKey check tells a missing key from a stored zero, since getLong returns 0 for
      // both.
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getLong("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      return WalletManagerBottomSheetFragmentArgs(__eventId)
    }
  }
}
