/*
 * Holds prompt and title text, each with a separate _fr field.
 */
package com.velsavan.zencey.ViewModel

data class Ques(
        val  prompt:String,
        val  prompt_fr:String,
        val  title:String,
        val  title_fr:String
)
