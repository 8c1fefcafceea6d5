/*
 * Callback that receives a tapped amendment or schedule row item.
 */
package com.cymeren.indianaritcal.ui.dashboard.listeners

interface AmendmentListener {

    fun onAmendmendClick(amend: Any)
}
