package com.dalbenex.dalbenexSDK.services.api

/**
 * The shop platform's API, as Retrofit builds it; no call of it is used by the app.
 */
interface CcpApiDefinition
