/*
 * Shows a list of Day records, one row per day, and each row holds its day number and a nested
 * list of that day's meals. Binding a row builds a new MealTypeAdapter and LinearLayoutManager for
 * the inner RecyclerView each time, so the inner list always matches the day just bound.
 */
package com.velsavan.zencey.ChatGptAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velsavan.zencey.R
import com.velsavan.zencey.model.ChatGpt.model.meal.Day

class MealPlanAdapter2(private val days: List<Day>) :
    RecyclerView.Adapter<MealPlanAdapter2.MealPlanViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealPlanViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_meal_plan, parent, false)
        return MealPlanViewHolder(view)
    }

    override fun onBindViewHolder(holder: MealPlanViewHolder, position: Int) {
        holder.bind(days[position])
    }

    override fun getItemCount(): Int = days.size

    /**
     * Looks up both views once per holder, so bind only sets data.
     */
    inner class MealPlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dayTextView: TextView = itemView.findViewById(R.id.dayTextView)
        private val mealsRecyclerView: RecyclerView = itemView.findViewById(R.id.mealsRecyclerView)

        fun bind(day: Day) {
            dayTextView.text = day.dayNumber // Set the dayNumber
            val mealTypeAdapter = MealTypeAdapter(day.meals)
            mealsRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            mealsRecyclerView.adapter = mealTypeAdapter
        }
    }
}
