/*
 * Models the initialize reply; the activity checks status, then reads reference and URL from data.
 */
package com.velsavan.zencey.paymentMethod.paystack

  data class PaystackInitializePojo (
	 val data: Data,
	 val message: String,
	 val status: Boolean
)
