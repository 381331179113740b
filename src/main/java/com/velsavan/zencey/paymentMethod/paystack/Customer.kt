/*
 * Holds immutable customer fields; several are typed Any, so readers must cast them before use.
 */
package com.velsavan.zencey.paymentMethod.paystack

  data class Customer (
	 val customer_code :String,
	 val email :String,
	 val first_name :Any,
	 val id :Int,
	 val international_format_phone :Any,
	 val last_name :Any,
	 val metadata :Any,
	 val phone :Any,
	 val risk_action :String
)
