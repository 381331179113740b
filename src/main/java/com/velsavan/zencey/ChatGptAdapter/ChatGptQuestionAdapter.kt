/*
 * Lists the answer options for one question and keeps the user's picks in selectedItems and
 * selectedItemIds, two parallel lists of option text and id. A row tap updates both lists, passes
 * them with the tapped position to ClickOnQuestion, then redraws every row so each bind can colour
 * its row as selected or not. A questionType of "2" makes a tap replace the selection, and any
 * other value toggles the tapped option. Row text is the French option when the stored language is
 * "fr", ignoring case.
 */
package com.velsavan.zencey.ChatGptAdapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.databinding.AboutYouBinding
import com.velsavan.zencey.model.ChatGptQuestions.ChatGptQuestion.Option

class ChatGptQuestionAdapter(
    val list: ArrayList<Option>,
    val clickOnQuestion: ClickOnQuestion,
    var questionType: String,
    var isMultiSelect: Boolean
) : RecyclerView.Adapter<CommonViewHolder>() {
    var mBinding: AboutYouBinding? = null
    val binding get() = mBinding!!
    /**
     * Set from the parent in onCreateViewHolder, so it is ready before any row is bound and its
     * colours are read.
     */
    lateinit var context:Context
    var index=-1
    /**
     * Selection is matched by option text rather than id, so options with equal text select and
     * deselect together.
     */
    var selectedItems: ArrayList<String> = arrayListOf()
    var selectedItemIds: ArrayList<String> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        context=parent.context
        mBinding = AboutYouBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            if (questionType == "2") {
                // For single-select questions
                selectedItems = arrayListOf()
                selectedItemIds = arrayListOf()
                selectedItems.add(list[position].options)
                selectedItemIds.add(list[position].id)
            } else if (selectedItems.contains(list[position].options)) {
                // If the item is already selected, remove it
                selectedItems.remove(list[position].options)
                selectedItemIds.remove(list[position].id)
            } else {
                // Otherwise, add it to the selection list
                selectedItems.add(list[position].options)
                selectedItemIds.add(list[position].id)
            }
            // Notify the listener of the selected items and their IDs
            clickOnQuestion.onclick(selectedItems, selectedItemIds,position)


            notifyDataSetChanged()
        }
        if (CommonUtils.getLanguage().equals("fr",true)){
            if (list.isNotEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.options).text = list[position].options_fr
            }
        }else{
            if (list.isNotEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.options).text = list[position].options
            }
        }





        // The highlight is decided by the English option text even when the French text is shown.
        if (selectedItems.contains(list[position].options)){
            holder.itemView.findViewById<TextView>(R.id.options).setBackgroundResource(R.drawable.button_bg)
            holder.itemView.findViewById<TextView>(R.id.options).setTextColor(context.resources.getColor(R.color.white))
            Log.i("TAG", "onBindViewHolder: pos "+position)
        }
        else{
            holder.itemView.findViewById<TextView>(R.id.options).setBackgroundResource(R.drawable.border_box_bg)

            holder.itemView.findViewById<TextView>(R.id.options).setTextColor(context.resources.getColor(R.color.appColor2))
            Log.i("TAG", "onBindViewHolder: poselse "+position)

        }




    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses one position's holder for
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    interface ClickOnQuestion {
        fun onclick(
            selList: ArrayList<String>,
            selectedItemIds: ArrayList<String>,
            pos: Int
        )
    }
}
