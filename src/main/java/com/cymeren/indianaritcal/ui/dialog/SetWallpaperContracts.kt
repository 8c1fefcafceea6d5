/*
 * Declares the wallpaper dialog's view callbacks and a listener that receives the untyped item
 * back.
 */
package com.cymeren.indianaritcal.ui.dialog

class SetWallpaperContracts {

    interface View{
        fun finishView()
        fun showError(msg: String)
        fun showLoading()
        fun hideLoading()
    }
    fun interface OnClick{
        fun onSetWallpaperClick(article: Any)
    }
}
