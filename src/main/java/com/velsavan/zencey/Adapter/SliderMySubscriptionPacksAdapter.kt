/*
 * Shows a list of MyPack subscription packs as cards, inflating the same combo layout for each
 * position. Binding reads the text fields and the string flags of each pack. For the consult,
 * symptom, meal and chat flags, a value of exactly "1" gives a green tick and shows that row, and
 * any other value gives a red cross and hides it. The optional Context supplies string resources.
 */
package com.velsavan.zencey.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.ViewModel.MyPack

class SliderMySubscriptionPacksAdapter(
    private var list: List<MyPack>,
    val viewPager2: ViewPager2,
    var select: Select,
    val context: Context?
) : RecyclerView.Adapter<SliderMySubscriptionPacksAdapter.ViewHolder>() {



    interface Select{
        fun click(position: Int)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    }


    /**
     * Inflates a new card with attachToRoot false, so the RecyclerView attaches it itself;
     * viewType is ignored because every item uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_card_stack_suscription_combo,
            parent, false
        )
        return ViewHolder(view)

    }

    /**
     * Fills the whole card from list[position]; every icon and row visibility is assigned in both
     * branches, so a reused card keeps nothing from an earlier bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the exact language code "en" selects the English description; any other value, null
        // included, falls back to plan_desc_fr.
        holder.itemView.findViewById<TextView>(R.id.tv_description).text =
            if(CommonUtils.getLanguage()=="en")list.get(position).plan_desc_en
            else list.get(position).plan_desc_fr
        holder.itemView.findViewById<TextView>(R.id.tv_planName).text = list.get(position).type
        holder.itemView.findViewById<TextView>(R.id.tv_Price).text =
            CommonUtils.getPriceConversion(list.get(position).price)
        // Builds text shaped like "<currency> (30 <days2>)" from the currency, the pack duration
        // and the days2 string; if context is null, that string renders as "null".
        holder.itemView.findViewById<TextView>(R.id.tv_currency).text =
            "${CommonUtils.getCurrency()} (${list.get(position).duration} ${context?.getString(R.string.days2)})"

        holder.itemView.findViewById<ImageView>(R.id.tvConsults).setImageResource(if(list[position].subscription_plan.equals("1"))R.drawable.tick_green else R.drawable.ic_cancel_red)
        holder.itemView.findViewById<ImageView>(R.id.tvSymChecker).setImageResource(if(list[position].symptom_sub_plan.equals("1"))R.drawable.tick_green else R.drawable.ic_cancel_red)
        holder.itemView.findViewById<ImageView>(R.id.tvMealPlans).setImageResource(if(list[position].meal_plan.equals("1"))R.drawable.tick_green else R.drawable.ic_cancel_red)
        holder.itemView.findViewById<ImageView>(R.id.tvChatPlans).setImageResource(if(list[position].chat.equals("1"))R.drawable.tick_green else R.drawable.ic_cancel_red)
        // Insurance counts as included for both "1" and "2", so either value shows the green tick;
        // any other value shows the cross.
        holder.itemView.findViewById<ImageView>(R.id.ivInsurance).setImageResource(if(list[position].include_insurance.equals("2")||list[position].include_insurance.equals("1"))R.drawable.tick_green else R.drawable.ic_cancel_red)

        holder.itemView.findViewById<RelativeLayout>(R.id.rlConsult).visibility = if(list[position].subscription_plan.equals("1"))View.VISIBLE else View.GONE
        holder.itemView.findViewById<RelativeLayout>(R.id.rlSymPack).visibility = if(list[position].symptom_sub_plan.equals("1"))View.VISIBLE else View.GONE
        holder.itemView.findViewById<RelativeLayout>(R.id.rlMealPlan).visibility = if(list[position].meal_plan.equals("1"))View.VISIBLE else View.GONE
        // The insurance row stays visible for every value except exactly "0", so "1", "2" and any
        // unexpected value all show it.
        holder.itemView.findViewById<RelativeLayout>(R.id.rlInsurance).visibility = if(!list[position].include_insurance.equals("0"))View.VISIBLE else View.GONE
        holder.itemView.findViewById<RelativeLayout>(R.id.rlChatPlan).visibility = if(list[position].chat.equals("1"))View.VISIBLE else View.GONE

        // A main_type of "1" shows both trial badges and hides the price and currency texts; any
        // other value, e.g. "2", reverses all four.
        holder.itemView.findViewById<LinearLayoutCompat>(R.id.ivFreeTrial1).visibility = if(list.get(position).main_type.equals("1")) View.VISIBLE else View.GONE
        holder.itemView.findViewById<LinearLayoutCompat>(R.id.ivFreeTrial2).visibility = if(list.get(position).main_type.equals("1")) View.VISIBLE else View.GONE
        holder.itemView.findViewById<TextView>(R.id.tv_Price).visibility = if(!list.get(position).main_type.equals("1")) View.VISIBLE else View.GONE
        holder.itemView.findViewById<TextView>(R.id.tv_currency).visibility = if(!list.get(position).main_type.equals("1")) View.VISIBLE else View.GONE
        if (list.get(position).main_type.equals("1")){
            holder.itemView.findViewById<AppCompatButton>(R.id.btn_submit).text =context?.getString(R.string.redeem)
        }
        // The button is hidden on every card whatever main_type is, so the label set just above
        // only counts if something else shows the button.
        holder.itemView.findViewById<AppCompatButton>(R.id.btn_submit).visibility =View.GONE
    }

    override fun getItemCount(): Int {

        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes each item its own view type, so RecyclerView only reuses a card
     * for the same position, and onCreateViewHolder runs at least once per position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
