/*
 * Holds one pack record as 35 non-null String properties, so counts, prices, dates and flags all
 * stay text that callers must parse themselves.
 */
package com.velsavan.zencey.ViewModel

/**
 * Being a data class, equality, hashCode, toString and copy cover all 35 constructor properties,
 * and since none has a default, every one must be passed at construction.
 */
data class MyPack (
val count_emergency: String,
val count_normal: String,
val country_id: String,
val country_name_code: String,
val created_at: String,
val discount: String,
val duration : String,
val employee_id : String,
val expiry_date: String,
val expiry_type: String,
val id: String,
val chat: String,
val include_insurance: String,
val insurace_price: String,
val is_validated: String,
val main_type: String,
val meal_plan: String,
val no_of_plan_used: String,
val no_of_uses: String,
val pack_id: String,
val plan_desc_en: String,
val plan_desc_fr: String,
val plan_name_en: String,
val plan_name_fr: String,
val price: String,
val promo_code: String,
val pruchase_date: String,
val sub_pack_type: String,
val subscription_plan: String,
val symptom_sub_plan: String,
val type: String,
val updated_at: String,
val used_emergency: String,
val used_normal: String,
val user_id: String,
){
}
