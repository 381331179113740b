/*
 * Plain holder wrapping a row view, reused by several adapters here.
 */
package com.velsavan.zencey.ChatGptAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CommonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
