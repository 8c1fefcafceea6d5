/*
 * Declares the rating dialog's view callbacks and the listener it calls for a good rating.
 */
package com.cymeren.indianaritcal.ui.dialog

class RateContracts {

    interface View{
        fun finishView()
        fun showError(msg: String)
        fun showLoading()
        fun hideLoading()
    }
    fun interface OnClick{
        fun onRateClick()
    }
}
