/*
 * Contract for reporting listings errors, where the error code and message default to null.
 */
package com.galrotro.java.tracker

interface OnEventListingsErrorAction {
	public fun onEventListingsErrorAction(
		eventId: Long,
		errorCode: Long? = null,
		errorMessage: String? = null
	): Unit
}
