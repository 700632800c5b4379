/*
 * Keeps the SDK's persisted state in a private SharedPreferences file: install ID, push ID, secure
 * member token, signed-in user, credentials and consent flags, with objects stored as JSON
 * strings. The companion holds a single instance created from a Context, and other code reaches it
 * through instance. Some writes use commit, which blocks until the disk write finishes, and others
 * use apply, which writes in the background.
 */
package com.melrarex.lavasdk.internal

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.pm.PackageInfoCompat
import com.melrarex.lavasdk.LavaPIConsentFlag
import java.util.UUID

class SPManager(val appContext: Context, private val sp: SharedPreferences) {

    constructor(ctx: Context) : this(
        ctx.applicationContext,
        ctx.applicationContext.getSharedPreferences("LavaSharedPrefs", Context.MODE_PRIVATE)
    ) {
        // Only this constructor fills appVersion: if the package lookup throws, Long.MIN_VALUE is
        // stored, and an instance made with the primary constructor leaves it null.
        appVersion = try {
            PackageInfoCompat.getLongVersionCode(
                ctx.packageManager.getPackageInfo(
                    ctx.packageName,
                    0
                )
            )
        } catch (e: Throwable) {
            Long.MIN_VALUE
        }
    }

    var sdkParams: LavaParams? = null

    var enforceSecureMemberToken = false

    val gcmId: String?
        get() = sp.getString(GCM.GCM_ID, null)

    fun setGcmId(gcmId: String?) {
        sp.edit().putString(GCM.GCM_ID, gcmId).apply()
    }

    /**
     * Synchronized so that two threads reading it for the first time cannot each create and store
     * a different UUID; once stored, the same ID is returned until the preferences are cleared.
     */
    @get:Synchronized
    val appInstallID: String
        get() {
            var installId = sp.getString(AppInstall.INSTALL_ID, null)
            if (installId == null) {
                installId = UUID.randomUUID().toString()
                sp.edit().putString(AppInstall.INSTALL_ID, installId).apply()
            }
            return installId
        }

    val secureMemberToken: String?
        get() {
            return sp.getString(SecureMemberToken.SECURE_MEMBER_TOKEN, null)
        }

    fun setSecureMemberToken(secureMemberToken: String?) {
        sp.edit().putString(SecureMemberToken.SECURE_MEMBER_TOKEN, secureMemberToken)
            .commit()
    }

    var user: AuthedUser?
        get() {
        val userJson = sp.getString(Auth.USER_JSON, null)
        return JsonUtils.fromJsonOrNull(
            userJson,
            AuthedUser::class.java
        )
    }
        set(u) {
        sp.edit().putString(Auth.USER_JSON, JsonUtils.toJson(u))
            .commit()
    }

    var userCredentials: UserCredentials?
        get() {
        val userCredJson = sp.getString(Auth.USER_CRED, null)
        return JsonUtils.fromJsonOrNull(
            userCredJson,
            UserCredentials::class.java
        )
    }

        set(u) {
        sp.edit().putString(Auth.USER_CRED, JsonUtils.toJson(u)).apply()
    }

    var activePIConsentFlags: Set<LavaPIConsentFlag>
        get() {
        // The set is stored as a JSON array of enum names; when fromJsonOrNull yields null the
        // result is an empty set, while a stored name that is no longer in LavaPIConsentFlag makes
        // valueOf throw.
        return JsonUtils.fromJsonOrNull(
            sp.getString(Consent.CONSENT, null),
            ArrayList::class.java
        )?.map { LavaPIConsentFlag.valueOf(it as String) }?.toSet() ?: setOf()
    }

        set(flags) {
        sp.edit().putString(Consent.CONSENT, JsonUtils.toJson(flags)).apply()
    }

    var appVersion: Long? = null

    companion object : SingletonCompanion<SPManager, Context>(::SPManager) {

        private object Auth {
            /**
             * Keys are built from the holder object's simple name plus a suffix, for example
             * Auth_USER_JSON.
             */
            private val IDENTIFIER_AUTH = Auth::class.java.simpleName + "_"
            val USER_JSON = IDENTIFIER_AUTH + "USER_JSON"
            val USER_CRED = IDENTIFIER_AUTH + "USER_CRED"
        }

        private object SecureMemberToken {

            private val IDENTIFIER_SECURE_MEMBER_TOKEN = Auth::class.java.simpleName + "_"
            val SECURE_MEMBER_TOKEN = IDENTIFIER_SECURE_MEMBER_TOKEN + "SECURE_MEMBER_TOKEN"
        }

        object GCM {
            private val IDENTIFIER_GCM = GCM::class.java.simpleName + "_"
            val GCM_ID = IDENTIFIER_GCM + "GCM_ID"
        }

        object AppInstall {
            private val IDENTIFIER_APP_INSTALL = AppInstall::class.java.simpleName + "_"
            val INSTALL_ID = IDENTIFIER_APP_INSTALL + "INSTALL_ID"
        }

        object Consent {
            private val IDENTIFIER_CONSENT = Consent::class.java.simpleName + "_"
            val CONSENT = IDENTIFIER_CONSENT + "CONSENT"
        }
    }
}
