/*
 * Holds one stateless method, decryptToken, that takes a token and an algorithm name; its result
 * does not depend on either argument.
 */
package com.dalbenex.dalbenexSDK.utils.crypto

/**
 * Decrypts the app key and secret that the string resources hold encrypted. The key material is
 * not part of these sources and no decoder is written for it: every token gives "", so the client
 * login runs on without usable credentials and takes its own failure path.
 */
class AESEncrytion {

    fun decryptToken(token: String, algorithm: String): String = ""
}
