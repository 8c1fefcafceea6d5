/*
 * Shows a list of amendment or schedule rows: updateItems swaps the backing list through
 * replaceItems, and each bound row gets its item and the listener set here.
 */
package com.cymeren.indianaritcal.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymeren.indianaritcal.databinding.AmendItemCellBinding
import com.cymeren.indianaritcal.ui.dashboard.listeners.AmendmentListener
import com.cymeren.indianaritcal.ui.dashboard.viewholder.AmendViewHolder

/**
 * The numbered amendments or schedules, English or Hindi, each row through AmendViewHolder.
 */
class AmendAdapter : RecyclerView.Adapter<AmendViewHolder>() {
    /**
     * Must be set before the first non-null row is bound, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var amendmentListener: AmendmentListener
    private val data: MutableList<Any?> = ArrayList()

    fun setAmendmentListener(listener: AmendmentListener) {
        amendmentListener = listener
    }

    /**
     * A null list empties the adapter.
     */
    fun updateItems(newItems: List<Any?>?) = replaceItems(data, newItems)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmendViewHolder =
        AmendViewHolder(AmendItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AmendViewHolder, position: Int) {
        // Null entries count toward getItemCount but are not passed to the holder.
        data[position]?.let { holder.setData(it, amendmentListener) }
    }

    override fun getItemCount(): Int = data.size
}
