package com.galrotro.api.model.response

import kotlinx.serialization.Serializable

/** `users/single_use_token`: a token that signs the user in once on a web page. */
@Serializable
data class SingleUseTokenResponse(val token: String)
