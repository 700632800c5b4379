package com.galrotro.android.sdk

/** GalroTroBuilder.build() without setClientId. */
public class NoClientIdProvidedException :
    IllegalStateException("A client id is required: call GalroTroBuilder.setClientId before build()")
