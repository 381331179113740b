/*
 * Lists subscription plans as selectable cards showing a monthly price, the prepaid total, a plan
 * name and a duration label. Tapping a card stores its position in index, reports it through
 * selectPlan, and redraws all cards so only the card at index gets the primary stroke background.
 * index starts at -1, so no card is highlighted until one is tapped. CommonUtils formats the
 * prices and the currency is appended.
 */
package com.velsavan.zencey.ChatGptAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.ViewModelRetro.Detail
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.databinding.ChatGptSubrPlanItemsBinding

class SubPlanAdapter(
    val list: List<Detail>,
    val select: selectPlan
) : RecyclerView.Adapter<CommonViewHolder>() {
    var mBinding: ChatGptSubrPlanItemsBinding? = null
    val binding get() = mBinding!!
    lateinit var context: Context
    var index=-1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
    context=parent.context
      mBinding = ChatGptSubrPlanItemsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {

        holder.itemView.findViewById<TextView>(R.id.tvPrice).text = CommonUtils.getPriceConversion(list[position].mrp)+" "+CommonUtils.getCurrency()+"/ "+context.getString(R.string.month)


        // The prepaid total is mrp times validity, both parsed as Double. For example, mrp 10 and
        // validity 3 give 30.0 before conversion, and a value that is not numeric throws
        // NumberFormatException.
        holder.itemView.findViewById<TextView>(R.id.Prepaid).text = context.getString(R.string.prepaid_every)+" "+CommonUtils.getPriceConversion((list[position].
        mrp.toString().toDouble() * list[position].validity.toString().toDouble()).toString())+" "+CommonUtils.getCurrency()

        if (CommonUtils.getLanguage()=="en"){
            holder.itemView.findViewById<TextView>(R.id.tvPlanName).text = list[position].planName

            // The else branch also carries the plan suffix. A validity of "1" shows the month
            // string with no plan word, while any other value adds the months and plan strings.
            holder.itemView.findViewById<TextView>(R.id.month).text =list[position].validity.toString() + " " + if(list[position].validity == "1") context.getString(R.string.month) else context.getString(R.string.months)+" "+ context.getString(R.string.plan)
        }
        else{
            // Any language other than "en", not only French, uses the French plan name.
            holder.itemView.findViewById<TextView>(R.id.tvPlanName).text = list[position].planName_frn
            holder.itemView.findViewById<TextView>(R.id.month).text = "Pass "+list[position].validity + " " + context.getString(R.string.months)
        }



        holder.itemView.setOnClickListener {
            index=position
            select.click(position)
            notifyDataSetChanged()
        }

        if (index==position){
            holder.itemView.findViewById<RelativeLayout>(R.id.rlBackground).setBackgroundResource(R.drawable.stroke_primary_15dp)
        }else{
            holder.itemView.findViewById<RelativeLayout>(R.id.rlBackground).setBackgroundResource(R.drawable.stroke_grey_15dp)

        }

    }
    interface selectPlan{
        fun click(position: Int)
    }
}
