/*
 * Shows each map in daylist as a row whose text is its "label" value, and passes a tapped row's
 * position to the ClickOnDay callback. Because getItemViewType returns the position, every row has
 * its own view type, so holders are never shared between positions.
 */
package com.velsavan.zencey.ChatGptAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velsavan.zencey.databinding.DaysofweekitemsBinding

class WeekOfDayAdapter(val daylist:ArrayList<HashMap<String,String>>,val clickOnDay:ClickOnDay):RecyclerView.Adapter<CommonViewHolder>()
{
   /**
    * Holds only the row binding inflated most recently; binding throws if read before the first
    * onCreateViewHolder.
    */
   var mBinding:DaysofweekitemsBinding?= null
   val binding get() =mBinding!!
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
       mBinding= DaysofweekitemsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return  CommonViewHolder(binding.root)
    }

    override fun getItemCount(): Int=daylist.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
       // Binds from the holder's own view, because mBinding may point at a different, newer row.
       DaysofweekitemsBinding.bind(holder.itemView).day.text=daylist.get(position).get("label")
        holder.itemView.setOnClickListener{
            clickOnDay.onclick(position)
        }

    }

    override fun getItemId(position: Int): Long= position.toLong()
    override fun getItemViewType(position: Int): Int= position
    interface ClickOnDay
    {
        fun onclick(position:Int)
    }
}
