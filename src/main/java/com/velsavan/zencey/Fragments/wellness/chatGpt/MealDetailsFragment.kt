/*
 * Shows the meal held in SinGleTone.getleamList and fills in its details from the chat API when
 * that text is empty. onViewCreated binds the name, recipe, cooking time and picture, then either
 * shows the stored details or calls writeDetails. writeDetails sends a prompt through
 * ChatGptResponseFragment.ask; on an answer it stores the text in the meal and hands the meal to
 * keepDetails, which sends every meal field to edit_meal and only logs the outcome. A failed
 * request leaves the details empty, so the next opening asks again.
 */
package com.velsavan.zencey.Fragments.wellness.chatGpt

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.Chat.GPT3.ApiClient
import com.Chat.GPT3.ApiInterFace
import com.bumptech.glide.Glide
import com.velsavan.zencey.ChatGptApi.SinGleTone
import com.velsavan.zencey.Fragments.wellness.chatGpt.ChatGptResponseFragment.Companion.ask
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.databinding.FragmentMealDetailsBinding
import com.velsavan.zencey.model.response.GetMealModel.Detail
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One meal of the plan (SinGleTone.getleamList): its name, recipe line, picture and the
 * ingredients and steps. A meal of a new plan has no steps yet: they are asked of the AI chat API
 * the first time the meal is opened and kept on the wellness host with edit_meal.
 */
class MealDetailsFragment : Fragment() {

    var mbinding: FragmentMealDetailsBinding? = null
    val binding get() = mbinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mbinding = FragmentMealDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backTopImg.setOnClickListener { findNavController().popBackStack() }
        // With no meal set, the method returns here and only the back button is wired.
        val meal = SinGleTone.getleamList ?: return
        // French shows the other-language texts where the meal has them, as MealPlanAdapter does.
        val french = CommonUtils.getLanguage() == "fr"
        // With language "fr" and a non-empty otherLangMealName, the French name shows. With "fr"
        // and an empty one, or with any other language, meal_name shows.
        binding.headingTopTv.text = if (french && meal.otherLangMealName != "") meal.otherLangMealName else meal.meal_name
        val recipe = if (french && meal.otherLangMealRecipe != "") meal.otherLangMealRecipe else meal.meal_recipe
        // Recipe and cooking time share one text view, split by a line break: the recipe text, a
        // newline, the cooking_time label, a space, then the value.
        binding.Mealtext.text = recipe + "\n" + getString(R.string.cooking_time) + " " + meal.cooking_time
        // An empty image string skips Glide, so the image view stays as the layout sets it.
        if (meal.meal_image != "") {
            Glide.with(this).load(meal.meal_image).into(binding.mealImage)
        }
        // An empty meal_details marks a meal whose steps were not generated yet. Any other value
        // is shown at once, with the progress bar hidden.
        if (meal.meal_details == "") {
            writeDetails(meal)
        } else {
            binding.progress.visibility = View.GONE
            binding.mealInstructions.text = if (french && meal.otherLangMealDetails != "") meal.otherLangMealDetails else meal.meal_details
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mbinding = null
    }

    private fun writeDetails(meal: Detail) {
        binding.progress.visibility = View.VISIBLE
        // The prompt always names the meal by meal_name and meal_recipe, even in French. Only the
        // closing sentence asks for a French answer.
        val question = "Give the ingredients and the preparation steps of the meal \"${meal.meal_name}\" " +
                "(${meal.meal_recipe}). About me: ${SinGleTone.promptForChatGpt.trim()}" +
                (if (CommonUtils.getLanguage() == "fr") " Answer in French." else "")
        ask(question, object : ChatGptResponseFragment.Answer {
            override fun answered(content: String) {
                binding.progress.visibility = View.GONE
                // Writing into the meal object means that a later opening of this same object
                // finds non-empty details and skips the request.
                meal.meal_details = content
                binding.mealInstructions.text = content
                keepDetails(meal)
            }

            override fun failed(message: String?) {
                binding.progress.visibility = View.GONE
                // A null message falls back to the generic something_went_wrong text.
                Toast.makeText(requireContext(), message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun keepDetails(meal: Detail) {
        // Sets the shared ApiClient.BASE_URL to base_url_app_index before the service is created
        // from retrofitInstance.
        ApiClient.BASE_URL = getString(R.string.base_url_app_index)
        ApiClient.retrofitInstance.create(ApiInterFace::class.java)
            .edit_meal(
                meal.id, meal.meal_name, meal.cooking_time, meal.meal_image, meal.meal_date,
                meal.meal_recipe, meal.meal_details, meal.otherLang, meal.otherLangMealName,
                meal.otherLangMealRecipe, meal.otherLangMealDetails
            ).enqueue(object : Callback<Map<String, String>> {
                override fun onResponse(call: Call<Map<String, String>>, response: Response<Map<String, String>>) {
                    // The reply is only logged. The details on screen do not depend on whether the
                    // save succeeds.
                    Log.i("TAG", "edit_meal: " + response.body())
                }

                override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
                    Log.i("TAG", "edit_meal: " + t.message)
                }
            })
    }
}
