/*
 * Shows a cancel/confirm prompt and, on confirm, hands the article it was built with to the
 * SetWallpaperContracts.OnClick listener. onCreateView inflates the binding before setUpView wires
 * the two buttons, and both buttons close the dialog.
 */
package com.cymeren.indianaritcal.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.cymeren.indianaritcal.R
import com.cymeren.indianaritcal.databinding.SetWallpaperDialogBinding

/**
 * Confirms setting a wallpaper; article is passed back unchanged on confirm. The system recreates
 * a dialog on show without its caller, and that one closes.
 */
class SetWallpaperDialog(
    private val setWallpaperContracts: SetWallpaperContracts.OnClick? = null,
    private val article: Any? = null
) : DialogFragment(), SetWallpaperContracts.View {

    lateinit var binding: SetWallpaperDialogBinding
    companion object{
        val TAG:String = "SetWallpaperDialog"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.AppTheme_Dialog_Custom
        )
        // Without a listener the confirm button could not report anything, so this instance closes
        // itself.
        if (setWallpaperContracts == null) dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        binding = SetWallpaperDialogBinding.inflate(inflater)
        setUpView()
        return binding.root
    }

    private fun setUpView() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSetWallpaper.setOnClickListener {
            // A null article skips the callback, but the dialog still closes.
            article?.let { setWallpaperContracts?.onSetWallpaperClick(it) }
            dismiss()
        }
    }

    override fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
    /**
     * Lets code holding this as a SetWallpaperContracts.View close it, the same as pressing
     * cancel.
     */
    override fun finishView() {
        dismiss()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
