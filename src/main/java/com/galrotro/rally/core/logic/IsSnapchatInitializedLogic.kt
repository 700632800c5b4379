/*
 * Answers whether Snapchat can be used: true only when the Snapchat package is installed and this
 * app's manifest metadata holds a client id string. Any throw from either lookup yields false.
 */
package com.galrotro.rally.core.logic

import android.content.Context
import android.content.pm.PackageManager

interface IsSnapchatInitializedLogic {
  operator fun invoke(): Boolean

  class ContextImpl(context: Context) : IsSnapchatInitializedLogic {
    /**
     * Keeps the application context so that a passed Activity is not retained.
     */
    private val context: Context = context.applicationContext

    override fun invoke(): Boolean {
      return try {
        // check that snapchat is installed
        context.packageManager.getApplicationInfo(SNAPCHAT_PACKAGE_NAME, 0)
        // check that the snapchat client id is set
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
          .metaData.getString(SNAPCHAT_CLIENT_ID) != null
      } catch (e: Throwable) {
        false
      }
    }
  }

  companion object {
    private const val SNAPCHAT_PACKAGE_NAME = "com.snapchat.android"
    private const val SNAPCHAT_CLIENT_ID = "com.snap.kit.clientId"
  }
}
