/*
 * Callback that receives the tapped interval label and its adapter position.
 */
package com.cymeren.indianaritcal.ui.dashboard.listeners

interface IntervalItemListener {
    fun onIntervalClick(value: String, position: Int)
}
