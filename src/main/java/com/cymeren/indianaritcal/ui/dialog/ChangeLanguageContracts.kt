/*
 * Declares the view callbacks and the single-method confirm listener used by the language-change
 * dialog.
 */
package com.cymeren.indianaritcal.ui.dialog

class ChangeLanguageContracts {

    interface View{
        fun finishView()
        fun showError(msg: String)
        fun showLoading()
        fun hideLoading()
    }
    fun interface OnClick{
        fun onChangeLanguage()
    }
}
