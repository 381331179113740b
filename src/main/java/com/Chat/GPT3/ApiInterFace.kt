/*
 * Declares the HTTP endpoints as a Retrofit interface; each method returns a Call that sends
 * nothing until execute or enqueue is called on it. Most methods post form-encoded fields to the
 * app's own backend paths, with the lists ques_list and meal_list passed as plain strings. The two
 * methods that take an Authorization header instead send a request body, for image generation and
 * chat completion. Paths have no leading slash, so Retrofit resolves them under the base URL's
 * path.
 */
package com.Chat.GPT3

import com.Chat.GPT3.model.modelturbo.ModelTurbo
import com.Chat.GPT3.request.image.Imgreq
import com.Chat.GPT3.request.terbo.TerboReq
import com.Chat.GPT3.response.image.ImageResponse
import com.velsavan.zencey.ViewModel.GetChatGptUserAnswerPojo
import com.velsavan.zencey.model.ChatGptQuestions.ChatGptQuestion.ChatGptQstResponse
import com.velsavan.zencey.model.response.GetMealModel.GetMealResponse
import com.velsavan.zencey.model.response.S3Response
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

public interface ApiInterFace {

    /**
     * The caller serializes the answer list to a string before passing it, since ques_list goes
     * out as one form field.
     */
    @FormUrlEncoded
    @POST("addUsersAnswers")
    fun addUsersAnswers(@Field("userId")userId:String,
                        @Field("ques_list")jsonArray:String):Call<Map<String, String>>

    @FormUrlEncoded
    @POST("getUsersAnswers")
    fun getUsersAnswers(@Field("userId")userId:String):Call<GetChatGptUserAnswerPojo>

    /**
     * token becomes the whole Authorization header value, so any scheme prefix must already be in
     * the string; the body is turned into JSON by the Gson converter.
     */
    @POST("images/generations")
    fun ImgeGet(@Header("Authorization")token:String,@Body imgreq: Imgreq):Call<ImageResponse>
    @POST("chat/completions")
    fun chatGptPromt(@Header("Authorization") token:String,@Body terboReq: TerboReq):Call<ModelTurbo>

    @FormUrlEncoded
    @POST("chat_gpt_questions")
    fun chatGptQuestions(@Field("category_id") id:String):Call<ChatGptQstResponse>

    /**
     * With Any as the value type, Gson reads JSON numbers as Double, so a returned 1 comes back as
     * 1.0.
     */
    @FormUrlEncoded
    @POST("add_prompt")
    fun add_prompt(@Field("user_id")user_id:String,
                   @Field("prompt")prompt:String,
                   @Field("category_id")category_id:String,
                   @Field("days")days:String):Call<Map<String,Any>>

    @FormUrlEncoded
    @POST("add_meal")
    fun addMeal(@Field("userId")userId:String,
                @Field("meal_date")meal_date:String,
                @Field("planId")planId:String,
                @Field("meal_list")jsonArray:String):Call<GetMealResponse>
    @FormUrlEncoded
    @POST("edit_meal")
    fun edit_meal(@Field("mealId")mealId:String,
                  @Field("meal_name")meal_name:String,
                  @Field("cooking_time")cooking_time:String,
                  @Field("meal_image")meal_image:String,
                  @Field("meal_date")meal_date:String,
                  @Field("meal_recipe")meal_recipe:String,
                  @Field("meal_details")meal_details:String,
                  @Field("otherLang")otherLang:String,
                  @Field("otherLangMealName")otherLangMealName:String,
                  @Field("otherLangMealRecipe")otherLangMealRecipe:String,
                  @Field("otherLangMealDetails")otherLangMealDetails:String):Call<Map<String,String>>

    @FormUrlEncoded
    @POST("get_meal")
    fun getMeal(@Field("userId")userId:String,
                @Field("date")meal_date:String,
                @Field("planId")planId:String
    ):Call<GetMealResponse>

    /**
     * The argument named userId is sent under the form field url.
     */
    @FormUrlEncoded
    @POST("uploadtest")
    fun uploadS3(@Field("url")userId:String,
    ):Call<S3Response>
}
