/*
 * One record's id, image, enable flag, two titles and two timestamps, all strings.
 */
package com.velsavan.zencey.ViewModel

data class Details(
    val created_at: String,
    val enable: String,
    val id: String,
    val image: String,
    val title_eng: String,
    val title_frn: String,
    val updated_at: String
)
