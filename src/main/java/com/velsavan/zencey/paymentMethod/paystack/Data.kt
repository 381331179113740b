/*
 * Holds the access code, authorization URL and reference; the activity reads the latter two.
 */
package com.velsavan.zencey.paymentMethod.paystack

  data class Data (
	 val access_code: String,
	 val authorization_url: String,
	 val reference: String
)
