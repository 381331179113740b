/*
 * Mutable holder for one answer, each field starting as an empty string.
 */
package com.velsavan.zencey.ViewModel

class ChatGptUserAnswersPojo {
    var ques_id : String = ""
    var ques_type : String = ""
    var ans : String  = ""

}
