/*
 * Shows the dashboard's home list of article parts in English or Hindi, chosen by a stored
 * preference, and opens the article list for a tapped part. onViewCreated builds the RecyclerView
 * through setView. setView wraps one shared HomeAdapter in a scale-in animation adapter, or in an
 * ad-inserting adapter once a native ad has loaded, and then subscribes to the view model's
 * LiveData for the current language. onResume rebuilds the list when the language preference has
 * changed since the last build, and the native-ad callback rebuilds it when an ad arrives. The
 * fragment also logs analytics events, may show a rating dialog and opens the store page when
 * rating is chosen.
 */
package com.cymeren.indianaritcal.ui.dashboard.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.cymeren.indianaritcal.data.entities.ArticlePart
import com.cymeren.indianaritcal.data.entities.ArticlePartHindi
import com.cymeren.indianaritcal.databinding.FragmentHomeBinding
import com.cymeren.indianaritcal.ui.article_list.ArticleListActivity
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity
import com.cymeren.indianaritcal.ui.dashboard.DashboardVM
import com.cymeren.indianaritcal.ui.dashboard.adapter.HomeAdapter
import com.cymeren.indianaritcal.ui.dashboard.listeners.HomeItemListener
import com.cymeren.indianaritcal.ui.dialog.RateContracts
import com.cymeren.indianaritcal.utils.Resource
import com.cymeren.indianaritcal.utils.SharedPreferenceManager
import com.cymeren.valoraadslibrary.AdMasterClass
import com.cymeren.valoraadslibrary.FBNativeAdAdapter
import com.cymeren.valoraadslibrary.NativeAdLoadListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, DashboardVM>(), HomeItemListener,
    RateContracts.OnClick, NativeAdLoadListener {
    private lateinit var  firebaseAnalytics: FirebaseAnalytics
    /**
     * Language the list was last built for, which onResume compares with the stored preference. It
     * starts false, so when Hindi is stored, the first onResume after onViewCreated finds a
     * mismatch and runs setView a second time.
     */
    var isHindi = false
    /**
     * Decides which wrapper setView puts around the adapter; only the native-ad callbacks change
     * it.
     */
    var isNativeLoaded = false

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun setBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Scoped to the host activity, so this fragment shares the activity's DashboardVM instance
     * instead of creating its own.
     */
    private val dashboardViewModel: DashboardVM by activityViewModels()
    override fun getViewModel() = dashboardViewModel
    /**
     * Kept for the fragment's lifetime; each setView call only replaces the wrapper around it, so
     * items already delivered stay in it.
     */
    var adapter: HomeAdapter = HomeAdapter()
    val adMasterClass = AdMasterClass()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        setView()



        // The dialog appears only while the app is not rated and only when the counter equals
        // exactly 4; a counter of 3 or 5 shows nothing. The cast requires the host to be
        // DashboardActivity.
        if (!sharedPreferenceManager.isRated) {
            if (sharedPreferenceManager.getCounterRate() == 4){
                viewModel.showRateDialog(this, activity as DashboardActivity, sharedPreferenceManager)}

            Log.e("counterRate==", sharedPreferenceManager.getCounterRate().toString())
        }

        val bundle = Bundle()
        bundle.putString("HomeFragment", "1")
        firebaseAnalytics.logEvent("Screen_Visited", bundle)


        // The native ad is requested only after remote config has been initialised and its native
        // flag is on. This fragment is the load listener, so onNativeLoaded or onNativeLoadError
        // follows.
        if (sharedPreferenceManager.isRemotConfigInit){
            if (sharedPreferenceManager.getRemoteConfigData().native)
            {
                adMasterClass.setNativeAdapter(
                    requireContext(),
                    sharedPreferenceManager.getRemoteConfigData().native2,
                    2,
                    this
                )

            }}

    }

    private fun setView() {
        if (isNativeLoaded){

            // Wraps the same adapter with the ad helper that loaded the ad, using the item
            // interval of 5 set on the builder.
            val fbNativeAdAdapter = FBNativeAdAdapter.Builder.with("",adapter).adHelperClass(adMasterClass).adItemInterval(5).build()
            binding.homeRecycle.adapter = fbNativeAdAdapter
        }else {
            binding.homeRecycle.adapter = ScaleInAnimationAdapter(adapter)
        }
        binding.homeRecycle.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL, false
        )
        // Taps on list items come back to onPartItemClick through this listener.
        adapter.setHomeItemListener(this)
        observeApiCall()
    }

    private fun observeApiCall() {
        // The observers of an earlier call are dropped, so only the language shown now fills the
        // adapter.
        viewModel.articlePartHindi.removeObservers(viewLifecycleOwner)
        viewModel.articlePart.removeObservers(viewLifecycleOwner)
        if (sharedPreferenceManager.isHindi) {
            viewModel.articlePartHindi.observe(viewLifecycleOwner, Observer {

                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The non-null assertion throws if a SUCCESS result carries no data; an
                        // empty list is passed on to updateItems as it is.
                        Log.e("HomeFragment DB hindi", "ListSize = ${it.data!!.size}")
                        adapter.updateItems(it.data)
                    }
                    Resource.Status.LOADING -> {

                    }
                    // An error only shows a toast, and the adapter keeps whatever it last
                    // received.
                    Resource.Status.ERROR -> Toast.makeText(
                        requireContext(),
                        it.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        } else {
            viewModel.articlePart.observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        Log.e("HomeFragment DB eng", "ListSize = ${it.data!!.size}")
                        adapter.updateItems(it.data)
                    }
                    Resource.Status.LOADING -> {}
                    Resource.Status.ERROR -> Toast.makeText(
                        requireContext(), it.message, Toast.LENGTH_SHORT
                    ).show()
                }

            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt only when the preference differs from the language of the last
        // build, so a plain resume does no extra work. Each rebuild drops the old observers and
        // subscribes to the other language's LiveData.
        if (sharedPreferenceManager.isHindi && !isHindi) {
            isHindi = true
            setView()
        }
        if (!sharedPreferenceManager.isHindi && isHindi) {
            isHindi = false
            setView()
        }

    }

    /**
     * The list keeps the animated wrapper and shows no ads.
     */
    override fun onNativeLoadError() {
        isNativeLoaded = false
    }

    override fun onNativeLoaded() {
        isNativeLoaded = true
        // Calls setView again so the list swaps from the plain animated adapter to the ad-wrapping
        // one; without a view, onViewCreated builds it with the ads.
        if (view != null) setView()
    }


    /**
     * The item arrives as Any because the adapter can hold either language; an item of neither
     * type is ignored.
     */
    override fun onPartItemClick(articlePart: Any) {
        if (articlePart is ArticlePart) {
            val bundle = Bundle()
            // The event parameter key carries the part id, so each part is logged under its own
            // key; analytics takes letters, digits and underscores in a key.
            bundle.putString(("Article_" + articlePart._id), "1")
            firebaseAnalytics.logEvent("onPartEngClick", bundle)

            // The extras pass the part's id, title and description, and isHindi is fixed by which
            // branch matched.
            requireContext().startActivity(
                ArticleListActivity.getIntent(requireContext()).putExtra("partId", articlePart._id)
                    .putExtra("title", articlePart.title).putExtra("description", articlePart.description)
                    .putExtra("isHindi", false)
            )

        } else if (articlePart is ArticlePartHindi) {
            val bundle = Bundle()
            bundle.putString(("Article_" + articlePart._id), "1")
            firebaseAnalytics.logEvent("onPartHinClick", bundle)

            requireContext().startActivity(
                ArticleListActivity.getIntent(requireContext()).putExtra("partId", articlePart._id)
                    .putExtra("title", articlePart.title).putExtra("description", articlePart.description)
                    .putExtra("isHindi", true)
            )
        }

    }

    override fun onRateClick() {
        // The market scheme opens this app's own package page in an installed store app.
        val uri = Uri.parse("market://details?id=" + requireContext().getPackageName())
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store activity out of the history stack, and NEW_DOCUMENT together
        // with MULTIPLE_TASK opens it in a task of its own.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        // If no app handles the market URI, the same page is opened through its HTTP address
        // instead.
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + requireContext().getPackageName())
                )
            )
        }
        // Set once the store or its web page opens.
        sharedPreferenceManager.isRated = true
    }


}
