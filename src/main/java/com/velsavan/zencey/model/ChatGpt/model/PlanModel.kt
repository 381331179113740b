/*
 * Plain holder for the strings month, amout and everyMonth, compared by identity.
 */
package com.velsavan.zencey.model.ChatGpt.model

class PlanModel(val month : String,val amout : String,val everyMonth : String)
