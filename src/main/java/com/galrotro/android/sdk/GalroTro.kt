package com.galrotro.android.sdk

import android.net.Uri

/**
 * The SDK's public entry point, built by GalroTroBuilder.
 */
public interface GalroTro {

    public data class SgeInstanceName(val value: String)

    public data class SgeOAuthRedirectUri(val value: Uri)

    public data class SgeOAuthScopes(val value: List<String>)

    public data class SgeSdkVersion(val value: String)
}
