/*
 * Binds one row of a list holding amendments, schedules, or their Hindi counterparts into a shared
 * cell layout. setData picks a branch by the item's runtime type, tints the colour strip by row
 * position, and writes a 1-based row number and the title. It then installs one click handler that
 * hands the original item to the AmendmentListener. The cell text is refreshed only when the item
 * is one of the four handled types.
 */
package com.cymeren.indianaritcal.ui.dashboard.viewholder

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymeren.indianaritcal.data.entities.Amendments
import com.cymeren.indianaritcal.data.entities.AmendmentsHindi
import com.cymeren.indianaritcal.data.entities.Schedule
import com.cymeren.indianaritcal.data.entities.ScheduleHindi
import com.cymeren.indianaritcal.databinding.AmendItemCellBinding
import com.cymeren.indianaritcal.ui.dashboard.listeners.AmendmentListener
import com.cymeren.indianaritcal.utils.getColors

class AmendViewHolder(var binding: AmendItemCellBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun setData(item: Any, amendmentListener: AmendmentListener) {
        // There is no else branch, so an item of any other type leaves the cell's previous text
        // and colour in place but still gets the click handler installed below.
        when (item) {
            is Amendments -> {
                with(binding) {
                    // The colour index cycles through 0..4 by row: position 0 gives 1, position 3
                    // gives 4, and position 4 wraps to 0. The result of getColors is used as a
                    // colour resource id.
                    dynamicColor.setBackgroundColor(
                        ContextCompat.getColor(
                            dynamicColor.context,
                            getColors(dynamicColor.context, (adapterPosition + 1) % 5)
                        )
                    )
                    // The displayed number is 1-based, so the first row shows 1.
                    tvNumber.text = "${adapterPosition + 1}"
                    tvTitle.text = item.title
                    // This empty handler is replaced by the one set after the when, because a view
                    // keeps only its latest click listener.
                    root.setOnClickListener {

                    }
                }
            }
            is ScheduleHindi -> {
                with(binding) {
                    // Only the two schedule branches write the header text; the amendment branches
                    // leave it untouched.
                    tvHeader.text = "Sched."
                    dynamicColor.setBackgroundColor(
                        ContextCompat.getColor(
                            dynamicColor.context,
                            getColors(dynamicColor.context, (adapterPosition + 1) % 5)
                        )
                    )
                    tvNumber.text = "${adapterPosition + 1}"
                    tvTitle.text = item.title
                    root.setOnClickListener {

                    }
                }
            }
            is Schedule -> {
                with(binding) {
                    dynamicColor.setBackgroundColor(
                        ContextCompat.getColor(
                            dynamicColor.context,
                            getColors(dynamicColor.context, (adapterPosition + 1) % 5)
                        )
                    )
                    tvHeader.text = "Sched."
                    tvNumber.text = "${adapterPosition + 1}"
                    tvTitle.text = item.title
                    root.setOnClickListener {

                    }
                }
            }

            is AmendmentsHindi -> {
                with(binding) {
                    dynamicColor.setBackgroundColor(
                        ContextCompat.getColor(
                            dynamicColor.context,
                            getColors(dynamicColor.context, (adapterPosition + 1) % 5)
                        )
                    )
                    tvNumber.text = "${adapterPosition + 1}"
                    tvTitle.text = item.title
                    root.setOnClickListener {

                    }
                }
            }
        }
        // This handler is set for every item type, so a tap on any row forwards the item object
        // unchanged to the listener.
        binding.root.setOnClickListener {
            amendmentListener.onAmendmendClick(item)
        }

    }
}
