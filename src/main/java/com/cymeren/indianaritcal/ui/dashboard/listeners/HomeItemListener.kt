/*
 * Callback that receives the part item whose home row was tapped.
 */
package com.cymeren.indianaritcal.ui.dashboard.listeners

interface HomeItemListener {
    fun onPartItemClick(articlePart: Any)
}
