/*
 * Collects a star rating and routes it by value. A rating of 3 or more calls the
 * RateContracts.OnClick listener, a rating above 0 and below 3 is sent to Firebase Analytics, and
 * 0 leaves the dialog open. Two private helpers keep the Later and Rate buttons in opposite
 * highlight states as the bar changes. Later and a low rating both reset counterRate on the
 * optional SharedPreferenceManager, while a rating of 3 or more leaves it untouched.
 */
package com.cymeren.indianaritcal.ui.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymeren.indianaritcal.R
import com.cymeren.indianaritcal.databinding.DialogRateBinding
import com.cymeren.indianaritcal.utils.SharedPreferenceManager

/**
 * Asks for a rating; ratings of 3 or more go to the caller, lower ones are logged to analytics
 * instead. The system recreates a dialog on show without its caller, and that one closes.
 */
class RateDialog(
    private val rateContracts: RateContracts.OnClick? = null,
    private val sharedPreferenceManager: SharedPreferenceManager? = null
) : DialogFragment(), RateContracts.View {

    lateinit var binding: DialogRateBinding
    /**
     * Assigned in onCreateView before setUpView, so the low-rating branch has it when a click
     * arrives.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    companion object{
        val TAG:String = "RateDialog"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.AppTheme_Dialog_Custom
        )
        if (rateContracts == null) dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        binding = DialogRateBinding.inflate(inflater)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        setUpView()
        return binding.root
    }

    private fun setUpView() {
        // Starts with Later highlighted and Rate shown as unselected, since no stars are set yet.
        stateLaterButton(true)
        binding.btnRate.setTextColor(resources.getColor(R.color.colorPrimary))

        binding.rateBar.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating>0){
                stateRateButton(true)
            }else{
                stateRateButton(false)
            }

        }



        binding.btnLater.setOnClickListener {
            sharedPreferenceManager?.counterRate = 0
            dismiss()
        }

        binding.btnRate.setOnClickListener {
            // For example, 3.0 or 4.5 goes to the caller and 2.5 is logged as "Rating: 2.5". A
            // rating of 0 matches neither branch, so the press does nothing.
            if(binding.rateBar.rating>=3.0f){
                Log.e("rating", binding.rateBar.rating.toString())
                rateContracts?.onRateClick()
                dismiss()
            }else if(binding.rateBar.rating>0 && binding.rateBar.rating<3.0f){
                Log.e("rating", binding.rateBar.rating.toString())
                val bundle =  Bundle()
                bundle.putString("Rating","Rating: ${binding.rateBar.rating}")
                firebaseAnalytics.logEvent("RateDialog",bundle)
                sharedPreferenceManager?.counterRate = 0
                dismiss()
            }
        }
    }

    private fun stateRateButton(state:Boolean) {
        val button = binding.btnRate
        binding.btnRate.isSelected = state
        if (state) button.setTextColor(button.resources.getColor(R.color.white)) else button.setTextColor(
            button.resources.getColor(R.color.colorPrimary)
        )
        // Keeps Later in the opposite state so only one button looks active.
        stateLaterButton(!state)
    }
    private fun stateLaterButton(state:Boolean) {
        val button = binding.btnLater
        binding.btnLater.isSelected = state
        if (state) button.setTextColor(button.resources.getColor(R.color.white)) else button.setTextColor(
            button.resources.getColor(R.color.colorPrimary)
        )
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
