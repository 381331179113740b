/*
 * Displays MealType entries, each row showing a meal name above its description. It is the inner
 * list that MealPlanAdapter2 builds for one day. The adapter never changes its list or signals
 * changes itself.
 */
package com.velsavan.zencey.ChatGptAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velsavan.zencey.R
import com.velsavan.zencey.model.ChatGpt.model.meal.MealType

class MealTypeAdapter(private val mealTypes: List<MealType>) :
    RecyclerView.Adapter<MealTypeAdapter.MealTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealTypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_meal_type, parent, false)
        return MealTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: MealTypeViewHolder, position: Int) {
        holder.bind(mealTypes[position])
    }

    override fun getItemCount(): Int = mealTypes.size

    /**
     * Each holder caches its two TextViews when created, and bind just copies the strings into
     * them.
     */
    inner class MealTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mealNameTextView: TextView = itemView.findViewById(R.id.mealNameTextView)
        private val mealDescriptionTextView: TextView = itemView.findViewById(R.id.mealDescriptionTextView)

        fun bind(mealType: MealType) {
            mealNameTextView.text = mealType.mealName
            mealDescriptionTextView.text = mealType.mealDescription
        }
    }
}
