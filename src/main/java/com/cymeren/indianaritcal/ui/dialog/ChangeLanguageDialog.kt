/*
 * Shows a two-button prompt whose subtitle names the language to switch to, and reports a confirm
 * through the ChangeLanguageContracts.OnClick it was built with. onCreateView inflates the binding
 * before setUpView wires the buttons. Both buttons close the dialog, and only the change button
 * reaches the listener.
 */
package com.cymeren.indianaritcal.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.cymeren.indianaritcal.R
import com.cymeren.indianaritcal.databinding.ChangeLanguageDialogBinding

/**
 * Confirms a language switch; isHindi is the current language, so the prompt names the other one.
 * The system recreates a dialog on show without its caller, and that one closes.
 */
class ChangeLanguageDialog(
    private val changeLanguageContracts: ChangeLanguageContracts.OnClick? = null,
    private val isHindi:Boolean = false
) : DialogFragment(), ChangeLanguageContracts.View {

    lateinit var binding: ChangeLanguageDialogBinding
    companion object{
        val TAG:String = "ChangeLanguageDialog"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.AppTheme_Dialog_Custom
        )
        // With no listener a confirm would reach nobody, so this instance closes itself.
        if (changeLanguageContracts == null) dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        binding = ChangeLanguageDialogBinding.inflate(inflater)
        // Must come after the inflate, since setUpView reads the lateinit binding.
        setUpView()
        return binding.root
    }

    private fun setUpView() {
        // When isHindi is true the format argument is English, and when it is false it is Hindi.
        if (isHindi){
            binding.tvSubTitle.text = String.format(getString(R.string.are_you_want_sure_to_change_language),"English")
        }else{
            binding.tvSubTitle.text = String.format(getString(R.string.are_you_want_sure_to_change_language),"Hindi")
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnChange.setOnClickListener {
            // The caller is notified before the dialog closes; with a null listener the button
            // only closes it.
            changeLanguageContracts?.onChangeLanguage()
            dismiss()
        }
    }

    override fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
    override fun finishView() {
        dismiss()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
