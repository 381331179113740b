package com.velsavan.zencey.paymentMethod.paystack

/**
 * Reply of the gateway's verify-transaction call. status tells whether the call itself succeeded;
 * data.status is the state of the transaction, "success" once it is paid.
 */
data class TransactionInfoPojo(
    val data: Transaction,
    val status: Boolean
) {
    data class Transaction(
        val status: String
    )
}
