/*
 * One doctor's identifiers, name, image, country code, VIP flag, fees and speciality as strings,
 * plus a Slot list.
 */
package com.velsavan.zencey.ViewModel

data class DetailTimeRangePojo(
    val doctorId: String,
    val id: String,
    val firstname: String,
    val lastname: String,
    val image: String,
    val countryNameCode: String,
    val isVip: String,
    val doctorfee: String,
    val emergencyFees: String,
    val speciality: String,
    val slots: List<Slot>
)
