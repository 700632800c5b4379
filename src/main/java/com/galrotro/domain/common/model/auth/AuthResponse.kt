package com.galrotro.domain.common.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** `oauth/access_token`: the token an authorization code was exchanged for. */
@Serializable
data class AuthResponse(
    @SerialName("access_token")
    val accessToken: AccessToken? = null,
)
