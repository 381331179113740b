/*
 * Renders meal Detail records as rows with a name, a recipe line and a thumbnail, and reports row
 * taps by position through ClickOnMeal. When the stored language is "fr", each text field uses its
 * other-language value unless that value is an empty string, in which case the default field is
 * shown. Glide loads the images into the row's mealimage view.
 */
package com.velsavan.zencey.ChatGptAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.databinding.ItemMealPlanBinding
import com.velsavan.zencey.model.response.GetMealModel.Detail

class MealPlanAdapter(
    val mealPlans: ArrayList<Detail>,
    val clickOnMeal: ClickOnMeal
) : RecyclerView.Adapter<CommonViewHolder>() {
    var mBinding: ItemMealPlanBinding? = null
    val binding get() = mBinding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        mBinding = ItemMealPlanBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mealPlans.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // With an empty list getItemCount is 0, so normal binding never reaches this branch.
        if (mealPlans.isEmpty()) {
            Toast.makeText(holder.itemView.context, "Empty", Toast.LENGTH_SHORT).show()
        } else {

            val binding = ItemMealPlanBinding.bind(holder.itemView)
            if (CommonUtils.getLanguage()=="fr") {
                // The fallback works per field: a French name with an empty French recipe shows
                // the French name and the default recipe.
                binding.dayTextView.text =if (mealPlans[position].otherLangMealName!=""){ mealPlans[position].otherLangMealName}else{mealPlans[position].meal_name}
                binding.mealTypeTextView.text = if (mealPlans[position].otherLangMealRecipe!=""){mealPlans[position].otherLangMealRecipe}else{ mealPlans[position].meal_recipe}

            } else {

                binding.dayTextView.text = mealPlans[position].meal_name
                binding.mealTypeTextView.text = mealPlans[position].meal_recipe
            }

            Glide.with(holder.itemView.context)
                .load(mealPlans[position].meal_image)
                .apply(RequestOptions().override(80, 80))  // Resize the image to reduce size
                .into(binding.mealimage)

            holder.itemView.setOnClickListener {
                clickOnMeal.mealClick(position)
            }
        }

    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface ClickOnMeal {
        fun mealClick(position: Int)
    }
}
