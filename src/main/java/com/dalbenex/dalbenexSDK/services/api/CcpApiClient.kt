/*
 * Builds a CcpApiDefinition once at construction and exposes it as a property.
 */
package com.dalbenex.dalbenexSDK.services.api

class CcpApiClient {

    private val TAG = "CcpApiClient"

    val ccpApiDefinition: CcpApiDefinition = CcpApiDefinitionBuilder().buildCcpApiDefinition()
}
