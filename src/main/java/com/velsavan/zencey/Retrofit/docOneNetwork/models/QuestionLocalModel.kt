/*
 * Holds an editable question and option list; a null list is distinct from an empty one.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork.models

data class QuestionLocalModel(
    var question:String,
    var optionList: ArrayList<String>?
)
