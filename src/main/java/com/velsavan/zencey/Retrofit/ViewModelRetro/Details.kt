/*
 * Holds one plan record with its pricing, promo code, usage counts and timestamps;
 * ModelMyChatGptPlans carries one as its details.
 */
package com.velsavan.zencey.Retrofit.ViewModelRetro

/**
 * Every field but noOfUses and prompt is a String, so numbers and flags such as mrp or
 * is_validated stay text; those two are Any.
 */
data class Details(
    val amount: String,
    val countryNameCode: String,
    val created_at: String,
    val discount: String,
    val expires_at: String,
    val id: String,
    val is_validated: String,
    val mrp: String,
    val noOfPlanUsedByUser: String,
    val noOfUses: Any,
    val planDesc: String,
    val planDesc_frn: String,
    val planId: String,
    val planName: String,
    val planName_frn: String,
    val promoCode: String,
    val prompt: Any,
    val updated_at: String,
    val userId: String,
    val validity: String
)
