/*
 * Binds one interval choice as a checkable row labelled "Every N Hour" and reports taps to an
 * IntervalItemListener.
 */
package com.cymeren.indianaritcal.ui.dashboard.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.cymeren.indianaritcal.databinding.ItemIntervalCellBinding
import com.cymeren.indianaritcal.ui.dashboard.listeners.IntervalItemListener

class IntervalViewHolder(var binding: ItemIntervalCellBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setData(item: String, intervalItemListener: IntervalItemListener, selectedItem: Int) {
        with(binding) {
            tvRadio.text = "Every " + item + " Hour"
            // The row is checked only when its position equals the caller-supplied selected index.
            tvRadio.isChecked = selectedItem == adapterPosition
            tvRadio.setOnClickListener {
                // adapterPosition is read when the tap happens, not when the row was bound.
                intervalItemListener.onIntervalClick(item, adapterPosition)
            }
        }
    }
}
