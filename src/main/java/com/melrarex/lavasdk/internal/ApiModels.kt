/*
 * Holds the payload classes sent to and received from the Lava API, with snake_case property
 * names, plus small mappers between them and SDK types. Most response properties are nullable and
 * default to null, so a payload with missing keys can still be built.
 * UserTokenResponse.toUserToken checks a token response and returns a UserToken with no nullable
 * properties, and UserProfileRaw converts to and from UserProfile. toDeviceInfo builds a
 * DeviceInfo whose device properties come from Build and Locale at that moment.
 */
package com.melrarex.lavasdk.internal

import android.os.Build
import com.melrarex.lavasdk.UserProfile
import java.time.Instant
import java.util.Locale

/**
 * DTO models and mappers for Lava API network payloads.
 */
internal object ApiModels {
    /**
     * Used as the default platform value of every DeviceInfo that is not given one.
     */
    const val PLATFORM_NAME = "android"

    /**
     * Defaults are read from the device when an instance is built, so each DeviceInfo captures the
     * model, locale language and OS release of that moment; only the version, token and id need to
     * be passed in.
     */
    data class DeviceInfo(
        val application_version: String = "",
        val device_name: String = Build.MODEL,
        val device_model: String = Build.MODEL,
        val language: String = Locale.getDefault().language,
        val notification_token: String? = null,
        val operating_system_version: String = Build.VERSION.RELEASE,
        val platform: String = PLATFORM_NAME,
        val sdk_version: String = "2.0.19",
        val device_id: String? = null
    )

    /**
     * Only device_id is required; device_info and email may be null.
     */
    data class UserTokenRequest(
        val device_id: String,
        val device_info: DeviceInfo?,
        val email: String?
    )

    data class UserTokenResponse(
        val token: String? = null,
        val user_id: String? = null,
        val expires_at: Instant? = null
    ) {
        /**
         * Returns null unless token and user_id are both present and non-empty and expires_at is
         * present. For example, token "abc" with user_id "" gives null, and so does a missing
         * expires_at even when both strings are set. The order of the checks does not change the
         * result.
         */
        fun toUserToken(): UserToken? {
            val safeToken = token ?: return null
            val safeUserId = user_id ?: return null
            if (safeToken.isEmpty() || safeUserId.isEmpty()) return null
            val safeExpires = expires_at ?: return null
            return UserToken(
                token = safeToken,
                user_id = safeUserId,
                expires_at = safeExpires
            )
        }
    }

    data class UserToken(
        val token: String,
        val user_id: String,
        val expires_at: Instant
    )

    /**
     * read is the only property with no default and no null type, so every Message must be given a
     * read value.
     */
    data class Message(
        val created_at: Instant? = null,
        val expires_at: Instant? = null,
        val message_id: String? = null,
        val payload: String? = null,
        val read: Boolean
    )

    data class MessageIds(
        val ids: List<String>
    )

    data class MessageListResponse(
        val messages: List<Message>? = null
    )

    /**
     * Holds one read flag for the whole list of ids, not one flag per id.
     */
    data class MessageReadUpdate(
        val ids: List<String>,
        val read: Boolean
    )

    data class UserProfileRaw(
        val first_name: String? = null,
        val last_name: String? = null,
        val phone_number: String? = null
    ) {
        /**
         * Copies the three fields one to one; a null field stays null in the UserProfile.
         */
        fun toProfile(): UserProfile {
            return UserProfile(firstName = first_name, lastName = last_name, phoneNumber = phone_number)
        }

        companion object {
            /**
             * Reverse of toProfile, so a round trip through both keeps all three values unchanged.
             */
            fun fromProfile(p: UserProfile): UserProfileRaw {
                return UserProfileRaw(
                    first_name = p.firstName,
                    last_name = p.lastName,
                    phone_number = p.phoneNumber
                )
            }
        }
    }

    /**
     * Sets only the three passed values; every other property takes its DeviceInfo default, read
     * when this is called. So the same appVersion yields different device_model or language values
     * on different devices.
     */
    fun toDeviceInfo(appVersion: String, notificationToken: String? = null, deviceId: String? = null): DeviceInfo {
        return DeviceInfo(
            application_version = appVersion,
            notification_token = notificationToken,
            device_id = deviceId
        )
    }

    data class TrackEvents(
        val events: List<TrackEvent>
    )

    /**
     * Every property is var and defaults to null, so an event can be created empty and filled in
     * step by step.
     */
    data class TrackEvent(
        var action: String? = null,
        var category: String? = null,
        var meta_data: Map<String, String>? = null,
        var path: String? = null,
        var tags: List<String>? = null,
        var tracker_type: String? = null,
        var user_params: Map<String, String>? = null
    )

    /**
     * Top of a nested tree: list of DynamicNotificationRaw, each with a MetaDataRaw, which holds
     * AppArgRaw and ArgDependencyRaw lists down to ArgDataRaw.
     */
    data class DynamicNotificationListRaw(
        val list: List<DynamicNotificationRaw>? = null
    )

    data class DynamicNotificationRaw(
        val id: String? = null,
        val meta_data: MetaDataRaw? = null
    )

    data class MetaDataRaw(
        var version: Int? = null,
        val constant: Map<String, String>? = null,
        val startup_dependencies: List<ArgDependencyRaw>? = null,
        val app_args: List<AppArgRaw>? = null
    )

    data class AppArgRaw(
        val arg_name: String? = null,
        var arg_type: String? = null,
        val arg_type_field: String? = null,
        var arg_value: String? = null,
        val arg_value_field: String? = null,
        val arg_display_text: String? = null,
        var loading_msg: String? = null,
        val loading_msg_field: String? = null,
        val default_loading_msg: String? = null,
        val default_loading_msg_field: String? = null,
        val arg_dependencies: List<ArgDependencyRaw>? = null
    )

    /**
     * Appears both in MetaDataRaw.startup_dependencies and in AppArgRaw.arg_dependencies, and may
     * carry a nested ArgDataRaw.
     */
    data class ArgDependencyRaw(
        var arg_name: String? = null,
        val arg_name_field: String? = null,
        var arg_dep_value: String? = null,
        var arg_operation: String? = null,
        var arg_operation_field: String? = null,
        var arg_data: ArgDataRaw? = null
    )

    /**
     * Every property is a nullable String except params and params_field, which are nullable
     * string maps.
     */
    data class ArgDataRaw(
        val arg_name: String? = null,
        val arg_name_field: String? = null,
        var type: String? = null,
        var type_field: String? = null,
        var action: String? = null,
        var action_field: String? = null,
        var category: String? = null,
        var category_field: String? = null,
        var url: String? = null,
        var url_field: String? = null,
        var loading_msg: String? = null,
        var loading_msg_field: String? = null,
        var default_loading_msg: String? = null,
        var default_loading_msg_field: String? = null,
        var params: Map<String, String>? = null,
        var params_field: Map<String, String>? = null
    )

    // Log level responses
    data class LogLevelRaw(
        val level: String? = null,
        val expiresInHours: Number? = null
    )
}
