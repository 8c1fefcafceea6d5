/*
 * Shows a vertical list of schedule entries, fed by one of two LiveData sources on the
 * activity-scoped DashboardVM, picked by the language setting in SharedPreferenceManager. setView
 * sets the RecyclerView adapter and then observes the chosen source. The adapter is a scale-in
 * animation wrapper, or a native-ad wrapper once an ad has loaded. setView runs when the view is
 * created, on resume when the language setting has changed, and when a native ad loads. Successful
 * results are handed to AmendAdapter and errors are shown as a toast. Tapping an entry opens
 * ArticleDetailActivity with that entry as the "data" extra.
 */
package com.cymeren.indianaritcal.ui.dashboard.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymeren.indianaritcal.data.entities.Schedule
import com.cymeren.indianaritcal.data.entities.ScheduleHindi
import com.cymeren.indianaritcal.databinding.FragmentScheduleBinding
import com.cymeren.indianaritcal.ui.articledetail.ArticleDetailActivity
import com.cymeren.indianaritcal.ui.dashboard.DashboardVM
import com.cymeren.indianaritcal.ui.dashboard.adapter.AmendAdapter
import com.cymeren.indianaritcal.ui.dashboard.listeners.AmendmentListener
import com.cymeren.indianaritcal.utils.Resource
import com.cymeren.indianaritcal.utils.SharedPreferenceManager
import com.cymeren.valoraadslibrary.AdMasterClass
import com.cymeren.valoraadslibrary.FBNativeAdAdapter
import com.cymeren.valoraadslibrary.NativeAdLoadListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

@AndroidEntryPoint
class ScheduleFragment :
	Hilt_ScheduleFragment<FragmentScheduleBinding, DashboardVM>(), AmendmentListener,
	NativeAdLoadListener {

	/**
	 * Scoped to the host activity, so its LiveData outlives this fragment's view and is shared
	 * with other fragments of that activity.
	 */
	private val dashboardViewModel: DashboardVM by activityViewModels()
	override fun getViewModel() = dashboardViewModel
	private lateinit var firebaseAnalytics: FirebaseAnalytics

	/**
	 * Created once per fragment instance and kept across setView calls; only the wrapper placed
	 * around it is rebuilt.
	 */
	var adapter: AmendAdapter = AmendAdapter()
	var isNativeLoaded = false
	val adMasterClass = AdMasterClass()

	@Inject
	lateinit var sharedPreferenceManager: SharedPreferenceManager
	override fun setBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): FragmentScheduleBinding {
		return FragmentScheduleBinding.inflate(inflater, container, false)
	}


	/**
	 * Language used at the last bind as tracked by onResume. It starts false, so when the setting
	 * is Hindi the first onResume binds a second time after onViewCreated already did.
	 */
	var isHindi:Boolean = false

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

		adapter.setAmendmentListener(this)
		binding.homeRecycle.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
		setView()

		// The load result returns through onNativeLoaded or onNativeLoadError on this fragment,
		// which is passed as the listener.
		if (sharedPreferenceManager.isRemotConfigInit() && sharedPreferenceManager.getRemoteConfigData().native) {
			adMasterClass.setNativeAdapter(
				requireContext(),
				sharedPreferenceManager.getRemoteConfigData().native5,
				2,
				this
			)
		}
	}

	private fun setView() {
		if (isNativeLoaded) {
			// Wraps the same AmendAdapter, so data already delivered to it stays in the list after
			// the swap.
			val fbNativeAdAdapter =
				FBNativeAdAdapter.Builder.with("", adapter).adHelperClass(adMasterClass).adItemInterval(5)
					.build()
			binding.homeRecycle.adapter = fbNativeAdAdapter
		} else {
			binding.homeRecycle.adapter = ScaleInAnimationAdapter(adapter)
		}

		// Only one of the two LiveData sources is observed per call, chosen by the current
		// language preference. The observers of an earlier call are dropped first.
		viewModel.scheduleHindi.removeObservers(viewLifecycleOwner)
		viewModel.schedule.removeObservers(viewLifecycleOwner)
		if(sharedPreferenceManager.isHindi){
			viewModel.scheduleHindi.observe(viewLifecycleOwner) { resource ->
				when (resource.status) {
					Resource.Status.ERROR -> Toast.makeText(
						requireContext(),
						resource.message,
						Toast.LENGTH_SHORT
					).show()

					Resource.Status.SUCCESS -> {
						adapter.updateItems(resource.data)
					}

					else -> {}
				}
			}
		}else{
			viewModel.schedule.observe(viewLifecycleOwner) { resource ->
				when (resource.status) {
					Resource.Status.ERROR -> Toast.makeText(
						requireContext(),
						resource.message,
						Toast.LENGTH_SHORT
					).show()

					Resource.Status.SUCCESS -> {
						adapter.updateItems(resource.data)
					}

					else -> {}
				}
			}
		}
	}

	// Rebinds the list when the language preference has changed since the last bind
	override fun onResume() {
		super.onResume()
		if(sharedPreferenceManager.isHindi && !isHindi){
			isHindi = true
			setView()
		}
		if(!sharedPreferenceManager.isHindi && isHindi){
			isHindi = false
			setView()
		}
	}

	override fun onNativeLoadError() {
		// Only clears the flag; an ad wrapper already set stays until setView runs again.
		isNativeLoaded = false
	}

	override fun onNativeLoaded() {
		// setView runs again so the adapter is swapped for the ad-wrapping one. This also
		// re-registers the language observer. Without a view, onViewCreated builds it so.
		isNativeLoaded = true
		if (view != null) setView()
	}

	/**
	 * Items that are neither Schedule nor ScheduleHindi are ignored, and nothing opens while the
	 * fragment has no activity.
	 */
	override fun onAmendmendClick(amend: Any) {
		if(amend is Schedule) {
			activity?.let {
				val intent = ArticleDetailActivity.getIntent(it)
				intent.putExtra("data", amend)
				it.startActivity(intent)
			}
		} else if (amend is ScheduleHindi) {
			activity?.let {
				val intent = ArticleDetailActivity.getIntent(it)
				intent.putExtra("data", amend)
				it.startActivity(intent)
			}
		}
	}

}
