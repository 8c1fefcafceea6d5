/*
 * Shows a list of strings in a RecyclerView, binding each row through IntervalViewHolder with the
 * shared listener and the selected position. updateItems replaces the list in place and uses
 * DiffUtil to send only the changed rows. setIntervalItemListener must be called before any row is
 * bound, because the listener is lateinit.
 */
package com.cymeren.indianaritcal.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cymeren.indianaritcal.databinding.ItemIntervalCellBinding
import com.cymeren.indianaritcal.ui.dashboard.listeners.IntervalItemListener
import com.cymeren.indianaritcal.ui.dashboard.viewholder.IntervalViewHolder

class IntervalAdapter : RecyclerView.Adapter<IntervalViewHolder>() {
    private lateinit var intervalItemListener: IntervalItemListener
    private lateinit var binding: ItemIntervalCellBinding
    private var selectedItem = 0
    /**
     * updateItems dereferences this with !!, so it needs data to be non-null, while getItemCount
     * treats null as zero rows.
     */
    var data: MutableList<String>? = ArrayList()
    var isNotificationOn = true

    fun setIntervalItemListener(listener: IntervalItemListener) {
        intervalItemListener = listener
    }

    fun setSelectedItem(position: Int) {
        selectedItem = position
    }

    fun updateItems(newItems: List<String>?) {
        // The old contents are copied before clearing, because data is also the list the diff
        // reads as the new side; without the copy both sides would hold the new items.
        val oldItems = ArrayList(data!!)
        data!!.clear()
        newItems?.let { data!!.addAll(it) }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = data!!.size

            // When newItems is null the new size is 0, so these callbacks are never reached. Equal
            // strings count as the same unchanged item: old ["5","10"] to new ["10","15"] removes
            // "5", keeps "10" and inserts "15".
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldItems[oldItemPosition] == newItems!![newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldItems[oldItemPosition] == newItems!![newItemPosition]
            }
        }).dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntervalViewHolder {
        binding = ItemIntervalCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IntervalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IntervalViewHolder, position: Int) {
        val title = data?.get(position)
        if (title != null) {
            holder.setData(title, intervalItemListener, selectedItem)
        }

    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
