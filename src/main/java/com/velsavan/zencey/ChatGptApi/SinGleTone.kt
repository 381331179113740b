/*
 * Keeps mutable state for the whole process in one Kotlin object, shared by any code that reads or
 * writes these fields: answer lists, a prompt string, a screening report, meal plan data, selected
 * ids and a BMI value. Nothing here resets them.
 */
package com.velsavan.zencey.ChatGptApi

import com.velsavan.zencey.Retrofit.docOneNetwork.models.ScreeningReport
import com.velsavan.zencey.ViewModel.ChatGptUserAnswersPojo
import com.velsavan.zencey.model.ChatGpt.model.Conversion.ChatGptPlanModel
import com.velsavan.zencey.model.response.GetMealModel.Detail

object SinGleTone {
 var answerList :ArrayList<String> = arrayListOf();
 var gptanswerUserList :ArrayList<ChatGptUserAnswersPojo> = arrayListOf();
 var promptForChatGpt = "";
 var patientScreeningReport:ScreeningReport?= null
 var mealLis:ArrayList<ChatGptPlanModel> = arrayListOf()
 var getleamList:Detail?= null
 var mealId: Int=-1
 var chatGptPlanId:String =""
 var bmi: Double=0.0
}
