/*
 * Carries the fragment's single navigation argument, a BulkTicketSaleNavDestination.Args, to and
 * from a Bundle under the key "args". toBundle and fromBundle choose between Parcelable and
 * Serializable storage by checking the Args class at runtime. Both paths throw
 * UnsupportedOperationException for a class that implements neither.
 */
package com.galrotro.android.bulkticketsale.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import java.io.Serializable
import java.lang.IllegalArgumentException
import java.lang.UnsupportedOperationException
import kotlin.Suppress
import kotlin.jvm.JvmStatic

public data class BulkTicketSaleFragmentArgs(
  public val args: BulkTicketSaleNavDestination.Args,
) : NavArgs {
  /**
   * The cast below is guarded by the isAssignableFrom check just before it.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a class that implements both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BulkTicketSaleNavDestination.Args::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BulkTicketSaleNavDestination.Args::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(BulkTicketSaleNavDestination.Args::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): BulkTicketSaleFragmentArgs {
      // Set before reading, so the stored value's class can be found when the value is unpacked.
      bundle.setClassLoader(BulkTicketSaleFragmentArgs::class.java.classLoader)
      val __args : BulkTicketSaleNavDestination.Args?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(BulkTicketSaleNavDestination.Args::class.java) ||
            Serializable::class.java.isAssignableFrom(BulkTicketSaleNavDestination.Args::class.java)) {
          __args = bundle.get("args") as BulkTicketSaleNavDestination.Args
        } else {
          throw UnsupportedOperationException(BulkTicketSaleNavDestination.Args::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null stored under the key is rejected, since args is declared non-null.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key fails at once rather than producing args-less fragment state.
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return BulkTicketSaleFragmentArgs(__args)
    }
  }
}
