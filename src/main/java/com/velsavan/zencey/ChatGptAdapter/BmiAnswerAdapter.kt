/*
 * Shows each string of the list as one answer row, inflating a BmiAnswerItemsBinding per row and
 * rebinding the row view to set its answer text.
 */
package com.velsavan.zencey.ChatGptAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velsavan.zencey.databinding.BmiAnswerItemsBinding

class BmiAnswerAdapter(val list : ArrayList<String>) : RecyclerView.Adapter<CommonViewHolder>() {
    /**
     * Holds only the most recently inflated row's binding, so onBindViewHolder rebinds from the
     * holder's own view instead of reading this field.
     */
    var mBinding: BmiAnswerItemsBinding? = null

    val binding get() = mBinding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        mBinding = BmiAnswerItemsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        if (list.isNotEmpty()) {
            BmiAnswerItemsBinding.bind(holder.itemView).answer.text = list[position]
        }




    }
}
