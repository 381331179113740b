/*
 * Holds one pack record as a flat immutable value. Every field is a non-null String, including
 * price, discount, duration and the counts, so anyone reading a number or flag must parse it.
 */
package com.velsavan.zencey.ViewModel

/**
 * As a data class, equals, hashCode and copy cover all 31 constructor properties, none of which
 * has a default.
 */
data class GetPacks(
    val chat: String,
    val chatGPT: String,
    val consultation: String,
    val count_emergency: String,
    val count_normal: String,
    val country_id: String,
    val country_name_code: String,
    val created_at: String,
    val discount: String,
    val duration: String,
    val expiry_type: String,
    val id: String,
    val include_insurance: String,
    val is_promo_code_applicable: String,
    val is_validated: String,
    val main_type: String,
    val meal_plan: String,
    val no_of_uses: String,
    val plan_desc_en: String,
    val plan_desc_fr: String,
    val plan_name_en: String,
    val plan_name_fr: String,
    val price: String,
    val shopping: String,
    val sub_pack_type: String,
    val subscription_plan: String,
    val symptom_sub_plan: String,
    val type: String,
    val updated_at: String,
    val insurace_price:String,
    val xund:String
)
