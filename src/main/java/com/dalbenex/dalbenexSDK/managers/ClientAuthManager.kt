/*
 * Logs the SDK client in against the client-auth host and keeps the resulting access token in
 * SdkState. At construction it reads the app id from SdkState and picks a stored key and secret by
 * the environment in SdkState's web view data. Each goes through cryptoTool.decryptToken. login
 * restores a saved client token and id when both are in storage, then forces an access-token
 * refresh. On AccessTokenRetrieveException it deletes the saved pair and retries once with a new
 * ClientAuth. Client tokens reported through onNewClientToken are written back to storage for the
 * next login.
 */
package com.dalbenex.dalbenexSDK.managers

import android.content.Context
import android.util.Log
import com.dalbenex.clientauth.ClientAuth
import com.dalbenex.clientauth.models.ClientInformation
import com.dalbenex.dalbenex.fanaticswebview.R
import com.dalbenex.dalbenexSDK.db.SdkState
import com.dalbenex.dalbenexSDK.security.crypto.ClientAuthMarshaller
import com.dalbenex.dalbenexSDK.services.api.CcpApiHostDefinition
import com.dalbenex.dalbenexSDK.storage.ByteStorage
import com.dalbenex.dalbenexSDK.utils.crypto.AESEncrytion

class ClientAuthManager(private val context : Context) : ClientAuth.ClientAuthCallback {

    private val TAG = ClientAuthManager::class.java.simpleName
    private val cryptoTool = AESEncrytion()
    /**
     * This transformation string is passed to every decryptToken call in getAppKey and
     * getAppSecret.
     */
    private val ALGORITHM_SCHEME_PADDING = "AES/ECB/PKCS5Padding"

    private val appId: String
    private val appKey: String
    private val appSecret: String

    private val ccpApiHostInfo: CcpApiHostDefinition
    private val ca: ClientAuth
    private val dalbenexStorageManager: DalbenexStorageManager

    /**
     * The order matters: appId, appKey and appSecret must be set before ca is built from them.
     * getAppKey and getAppSecret throw a NullPointerException if SdkState holds no web view data.
     */
    init {
        appId = SdkState.appId
        appKey = getAppKey()
        appSecret = getAppSecret()
        ccpApiHostInfo = CcpApiHostDefinition()
        // Passing this as the ClientAuthCallback is how new client tokens reach onNewClientToken
        // and get persisted.
        ca = ClientAuth(ccpApiHostInfo.clientAuthHost, appId, appKey, appSecret, this)
        dalbenexStorageManager = DalbenexStorageManager(ByteStorage(context))
    }

    /**
     * Persisting the pair here is what lets a later login find it through
     * getClientInfoFromStorage.
     */
    override fun onNewClientToken(clientToken: String, clientId: String) {
        // Save the client token and client Id
        persistClientInfoToStorage(ClientInformation(clientToken, clientId))
    }

    /**
     * Performs Login and returns the login status
     */
    fun login() : Boolean {
        try {
            // Retrieve locally stored client info
            val clientInformation = getClientInfoFromStorage()
            if(clientInformation != null) {
                // Assign back the stored client token and client ID
                Log.d(TAG, "Client info found. Attempting login...")
                // The refresh below then runs under the stored client identity rather than a new
                // one.
                ca.setClientToken(clientInformation.clientToken, clientInformation.clientId)
            }

            // Forcing an access token refresh retrieves a new access token
            SdkState.accessTokenData = ca.forceAccessTokenRefresh()
            // A null token counts as failure, and the null is still left in
            // SdkState.accessTokenData.
            return SdkState.accessTokenData != null
        } catch (ex : ClientAuth.AccessTokenRetrieveException) {
            // Token retrieval failed; retry with a fresh client token and client id
            Log.d(TAG, "Login Unsuccessful: Retrying with new client_token and client_id")

            // A separate instance is used because ca may still hold the rejected pair set above,
            // while this one has none set.
            val ccAuth = ClientAuth(ccpApiHostInfo.clientAuthHost, appId, appKey, appSecret, this)
            val checkClientDelete = dalbenexStorageManager.deleteKey("client_id")
            val checkTokenDelete = dalbenexStorageManager.deleteKey("client_token")
            // If either delete reports false, the retry is skipped and login falls through to the
            // final return false.
            if (checkClientDelete && checkTokenDelete) {
                return try {
                    SdkState.accessTokenData = ccAuth.forceAccessTokenRefresh()
                    SdkState.accessTokenData != null
                } catch (e : Exception) {
                    e.printStackTrace()
                    Log.d(TAG, "Login unsuccessful: ${e.message}")
                    false
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
            Log.d(TAG, "Login unsuccessful: ${e.message}")
            return false
        }
        return false
    }

    //=========================================Cache Functions ===========================================

    private fun getClientInfoFromStorage(): ClientInformation? {
        val clientAuthMarshaller = ClientAuthMarshaller(context)
        // The storage manager only checks that both keys exist. The values are read through
        // ClientAuthMarshaller, and a null from either one still yields null.
        if (dalbenexStorageManager.containsKey("client_id") && dalbenexStorageManager.containsKey("client_token")){
            val clientId = clientAuthMarshaller.clientId
            val clientToken = clientAuthMarshaller.clientToken
            if (clientId != null && clientToken != null) {
                Log.d(TAG, "Found client info in storage")
                return ClientInformation(clientToken, clientId)
            }
        }

        Log.d(TAG, "Client info not found in storage")
        return null
    }

    private fun persistClientInfoToStorage(clientInfo: ClientInformation) {
        val clientAuthMarshaller = ClientAuthMarshaller(context)

        // The marshaller does the writing. The containsKey checks below only log whether both keys
        // now exist, and the caller gets no result.
        clientAuthMarshaller.clientToken = clientInfo.clientToken
        clientAuthMarshaller.clientId = clientInfo.clientId

        if (dalbenexStorageManager.containsKey("client_id") && dalbenexStorageManager.containsKey("client_token")) {
            Log.d(TAG, "Successful persist")
        }
        else {
            Log.d(TAG, "Unsuccessful persist")
        }
    }

    //=========================================Helper Functions ===========================================

    private fun getAppKey() : String {
        val wvObject = SdkState.getwebViewData()
        val env = wvObject!!.env

        // Any env other than dev, qc or prod passes an empty string to decryptToken instead of a
        // string resource.
        return when(env) {
            "dev" ->  {
                cryptoTool.decryptToken(context.getString(R.string.app_key_dev), ALGORITHM_SCHEME_PADDING)
            }
            "qc" -> {
                cryptoTool.decryptToken(context.getString(R.string.app_key_qc), ALGORITHM_SCHEME_PADDING)
            }
            "prod" -> {
                cryptoTool.decryptToken(context.getString(R.string.app_key_prod), ALGORITHM_SCHEME_PADDING)
            }
            else -> cryptoTool.decryptToken("", ALGORITHM_SCHEME_PADDING)
        }
    }

    /**
     * This uses the same environment choice as getAppKey, reading the secret resources instead.
     */
    private fun getAppSecret() : String {
        val wvObject = SdkState.getwebViewData()
        val env = wvObject!!.env

        return when(env) {
            "dev" ->  {
                cryptoTool.decryptToken(context.getString(R.string.app_secret_dev), ALGORITHM_SCHEME_PADDING)

            }
            "qc" -> {
                cryptoTool.decryptToken(context.getString(R.string.app_secret_qc), ALGORITHM_SCHEME_PADDING)
            }
            "prod" -> {
                cryptoTool.decryptToken(context.getString(R.string.app_secret_prod), ALGORITHM_SCHEME_PADDING)
            }
            else -> cryptoTool.decryptToken("", ALGORITHM_SCHEME_PADDING)
        }
    }
}
