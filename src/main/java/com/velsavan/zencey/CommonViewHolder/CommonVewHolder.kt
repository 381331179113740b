/*
 * Wraps a row view in a RecyclerView holder and adds nothing else.
 */
package com.velsavan.zencey.CommonViewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CommonVewHolder(itemView: View):RecyclerView.ViewHolder(itemView)
