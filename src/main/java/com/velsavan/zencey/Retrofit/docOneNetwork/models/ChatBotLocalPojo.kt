/*
 * State for one chat entry: role, text, loading and report flags, question details.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork.models

data class ChatBotLocalPojo(
    val role: String,
    var content: String,
    var showLoading : Boolean,
    var isReportExist:Boolean,
    var questionType : Int,
    var question: QuestionLocalModel,
    var reportType:String
)
