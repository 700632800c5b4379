/*
 * Pairs each vaulting environment with the key string it carries in spreedlyKey.
 */
package com.galrotro.android.payment

/**
 * The Spreedly environments cards are vaulted in. The payments module always picks [Prod]; its key is
 * not in the files, so it is named by the environment alone.
 */
enum class SpreedlyEnvironment(val spreedlyKey: String) {
    Prod("production")
}
