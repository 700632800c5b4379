/*
 * Decodes the transactions response into plain Kotlin objects with kotlinx.serialization.
 */
package com.galrotro.api.model.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** `transactions`: one page of the user's order history, newest first as the sort asks. */
@Serializable
data class TransactionsGalroTroResponse(
    val transactions: List<Transaction> = emptyList(),
) {
    /**
     * Only id is required, so a missing id fails decoding. The other missing keys become null.
     */
    @Serializable
    data class Transaction(
        val id: Long,
        val type: String? = null,
        val title: String? = null,
        @SerialName("order_number")
        val orderNumber: String? = null,
    )
}
