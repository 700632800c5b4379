package com.galrotro.android.sdk

/** GalroTroBuilder.build() without setInstanceName. */
public class NoInstanceNameProvidedException :
    IllegalStateException("An instance name is required: call GalroTroBuilder.setInstanceName before build()")

