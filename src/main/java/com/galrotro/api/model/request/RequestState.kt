package com.galrotro.api.model.request

/** Where a call modeled by a Request stands. */
enum class RequestState { IDLE, LOADING, SUCCESS, ERROR }
