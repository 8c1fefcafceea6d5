/*
 * Lists amendments from the activity-scoped DashboardVM, reading either the Hindi source or the
 * default one depending on the language stored in SharedPreferenceManager. setView picks the list
 * wrapper and attaches a single observer whose SUCCESS data goes to AmendAdapter.updateItems. Once
 * a native ad has loaded, the wrapper mixes in ads; otherwise it is a scale-in animation. onResume
 * re-runs setView when the stored language no longer matches the isHindi field, and onNativeLoaded
 * re-runs it when an ad arrives. Tapping a row opens ArticleDetailActivity with the tapped item as
 * the "data" extra.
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
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymeren.indianaritcal.data.entities.Amendments
import com.cymeren.indianaritcal.data.entities.AmendmentsHindi
import com.cymeren.indianaritcal.databinding.FragmentAmendmentBinding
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
class AmendmentFragment : Hilt_AmendmentFragment<FragmentAmendmentBinding, DashboardVM>(),
    AmendmentListener, NativeAdLoadListener {

    /**
     * Scoped to the host activity, so the observed LiveData outlives this fragment's view and is
     * shared with other fragments of that activity.
     */
    private val dashboardViewModel by activityViewModels<DashboardVM>()
    override fun getViewModel(): DashboardVM = dashboardViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    /**
     * Created with the fragment rather than the view, so it keeps its items across view recreation
     * and is simply re-wrapped on each setView.
     */
    var adapter: AmendAdapter = AmendAdapter()
    val adMasterClass: AdMasterClass = AdMasterClass()
    override fun setBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAmendmentBinding {
        return FragmentAmendmentBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        adapter.setAmendmentListener(this)
        binding.homeRecycle.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        setView()
        // An ad is requested only when remote config is initialized and its native flag is set;
        // the outcome comes back through onNativeLoaded or onNativeLoadError.
        if (sharedPreferenceManager.isRemotConfigInit() && sharedPreferenceManager.getRemoteConfigData().native){
            adMasterClass.setNativeAdapter(
                requireContext(),
                sharedPreferenceManager.getRemoteConfigData().native3,
                2,this)
        }
    }

    private fun setView() {
        if (isNativeLoaded){
            // Built with an item interval of 5 around the same AmendAdapter, so the data updates
            // below still reach the list.
            val fbNativeAdAdapter = FBNativeAdAdapter.Builder.with("",adapter).adHelperClass(adMasterClass).adItemInterval(5).build()
            binding.homeRecycle.adapter = fbNativeAdAdapter
        }else{
            binding.homeRecycle.adapter = ScaleInAnimationAdapter(adapter)
        }
      // Only one of the two sources is observed per call; both feed the same adapter through
      // updateItems, so the observers of an earlier call are dropped first.
      viewModel.amendmentHindi.removeObservers(viewLifecycleOwner)
      viewModel.amendment.removeObservers(viewLifecycleOwner)
      // The preference is read on every call; the isHindi field is only used by onResume to detect
      // changes.
      if (sharedPreferenceManager.isHindi()){

          viewModel.amendmentHindi.observe(viewLifecycleOwner){
              when(it.status){
                  Resource.Status.SUCCESS ->{
                      adapter.updateItems(it.data)
                  }
                  // On error only a short toast appears; any other status, such as loading, leaves
                  // the current rows as they are.
                  Resource.Status.ERROR ->{
                      Toast.makeText(requireContext(),it.message,Toast.LENGTH_SHORT).show()
                  }
                  else ->{

                  }
              }
          }
      }else{
          viewModel.amendment.observe(viewLifecycleOwner){
              when(it.status){
                  Resource.Status.SUCCESS ->{
                      adapter.updateItems(it.data)
                  }
                  Resource.Status.ERROR ->{
                      Toast.makeText(requireContext(),it.message,Toast.LENGTH_SHORT).show()
                  }
                  else ->{

                  }
              }
          }
      }



    }

    /**
     * Starts false, so if Hindi is stored, the first onResume calls setView a second time after
     * onViewCreated. With the default language, only onViewCreated's call happens.
     */
    var isHindi = false
    var isNativeLoaded = false
    /**
     * Rebuilds only when the stored language differs from the last one applied, so switching
     * language elsewhere and returning swaps the observed source.
     */
    override fun onResume() {
        super.onResume()
        if (sharedPreferenceManager.isHindi() && !isHindi) {
            isHindi = true
            setView()
        }
        if (!sharedPreferenceManager.isHindi() && isHindi) {
            isHindi = false
            setView()
        }
    }

    /**
     * The item arrives untyped; only Amendments and AmendmentsHindi open the detail screen, and
     * any other type is ignored. Nothing happens if the fragment has no activity.
     */
    override fun onAmendmendClick(amend: Any) {

        if (amend is Amendments ){
            activity?.let { activity -> ArticleDetailActivity.getIntent(activity).apply {
                putExtra("data",amend)
                activity.startActivity(this)
            } }
        }else{
             if (amend is AmendmentsHindi){
                 activity?.let { activity -> ArticleDetailActivity.getIntent(activity).apply {
                     putExtra("data",amend)
                     activity.startActivity(this)
                 } }
             }
        }
    }

    override fun onNativeLoaded() {
        // Rebuilds so the list is re-wrapped with the ad adapter now that an ad is available;
        // without a view, onViewCreated builds it so.
        isNativeLoaded = true
        if (view != null) setView()
    }

    /**
     * The flag is cleared without calling setView, so an ad wrapper that is already attached stays
     * until the next rebuild.
     */
    override fun onNativeLoadError() {
        isNativeLoaded = false
    }

}
