/*
 * Shows the article list on the dashboard and handles the actions on each item: share, save, open,
 * search and set as wallpaper. Both the list and the item callbacks go through the activity-scoped
 * DashboardVM. The fragment registers itself as that view model's item and native-ad listener
 * while its view exists. setView builds the list, either plain or with native ads mixed in, and
 * observes the English or Hindi source according to the language preference. onResume and
 * onNativeLoaded call setView again when the language or the native-ad state changes, and each
 * call replaces the adapter.
 */
package com.cymeren.indianaritcal.ui.dashboard.fragment

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymeren.indianaritcal.R
import com.cymeren.indianaritcal.data.entities.Article
import com.cymeren.indianaritcal.data.entities.ArticleHindi
import com.cymeren.indianaritcal.databinding.FragmentAllBinding
import com.cymeren.indianaritcal.ui.articledetail.ArticleDetailActivity
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity
import com.cymeren.indianaritcal.ui.dashboard.DashboardVM
import com.cymeren.indianaritcal.ui.dashboard.adapter.ArticleAdapter
import com.cymeren.indianaritcal.ui.dashboard.listeners.ArticleAllItemListener
import com.cymeren.indianaritcal.ui.dashboard.listeners.NativeAdListner
import com.cymeren.indianaritcal.ui.dialog.SetWallpaperContracts
import com.cymeren.indianaritcal.utils.Resource
import com.cymeren.indianaritcal.utils.SharedPreferenceManager
import com.cymeren.indianaritcal.utils.Wallpaper
import com.cymeren.valoraadslibrary.AdMasterClass
import com.cymeren.valoraadslibrary.FBNativeAdAdapter
import com.cymeren.valoraadslibrary.NativeAdLoadListener
import com.cymeren.valoraadslibrary.loadInterstitial
import com.cymeren.valoraadslibrary.showInterstitial
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject

/**
 * Serves as the item listener for the list, the click target for the wallpaper dialog, and the
 * listener for native-ad loading and native-ad requests.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment<FragmentAllBinding, DashboardVM>(), ArticleAllItemListener ,
    SetWallpaperContracts.OnClick , NativeAdLoadListener , NativeAdListner {
    /**
     * Holds the language flag, the interstitial limits and the remote config values that decide
     * which ads load and which list source is observed.
     */
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    /**
     * Scoped to the host activity, so the activity and every fragment instance share the same
     * DashboardVM.
     */
    private val dashboardVM: DashboardVM by activityViewModels()
    /**
     * Holds the language seen at the last onResume, not the one used by onCreateView. With Hindi
     * preferred, the first resume after creation finds this still false and builds the list once
     * more.
     */
    private var isHindi = false
    /**
     * Read only by setView. Changing it has no effect on the list until setView runs again.
     */
    var isNativeLoaded=false
    /**
     * Replaced by every setView call, so onSearItem and the observers always work on the adapter
     * of the latest build.
     */
    var adapter= ArticleAdapter()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The same instance both loads native ads in loadNativeAd and serves as the ad helper of the
     * wrapping adapter in setView.
     */
    val adMasterClass=AdMasterClass()
    override fun getViewModel(): DashboardVM {
        return dashboardVM
    }

    override fun setBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentAllBinding {
        return FragmentAllBinding.inflate(inflater, viewGroup, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // These are registered before setView so that item callbacks and native-ad requests coming
        // through the view model reach this fragment. onDestroyView clears them.
        getViewModel().articleAllItemListener = this
        getViewModel().nativeAdListner=this

        setView()
        // The event carries the fragment name as its parameter key with the constant value "1".
        val bundle = Bundle()
        bundle.putString("DashboardFragment", "1")
        firebaseAnalytics.logEvent("Screen_Visited", bundle)
        Log.e("Article"," screen open")
        // Loads an interstitial ahead of time, so openSetWallpaperDialog may find one ready.
        // Nothing runs when the load finishes.
        if (sharedPreferenceManager.isShowInter){
            activity?.let {
                loadInterstitial(it,sharedPreferenceManager.getRemoteConfigData().inter2) {

                }
            }
        }

        return getBinding().root
    }

    private fun setView() {
        adapter=ArticleAdapter()
        // When a native ad has loaded, the article adapter is wrapped so that an ad sits between
        // items at an interval of 5. Otherwise the plain adapter is attached.
        if (isNativeLoaded){

            val fbNativeAdAdapter=FBNativeAdAdapter.Builder.with("",
                adapter).adHelperClass(adMasterClass).adItemInterval(5).build()
            getBinding().allRecycle.adapter=fbNativeAdAdapter
        }else{
            getBinding().allRecycle.adapter=adapter
        }

        // Set on every build because each build creates a new adapter.
        adapter.setArticleAllItemListener(this)
        // Only one source is observed per build, chosen by the language preference, so the list
        // holds either Article or ArticleHindi items, never both; the observers of an earlier
        // build are dropped, as they would fill the new adapter too.
        getViewModel().articleHindi.removeObservers(viewLifecycleOwner)
        getViewModel().article.removeObservers(viewLifecycleOwner)
        if (sharedPreferenceManager.isHindi) {
            getViewModel().articleHindi.observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        Log.e("DashBoardFragment DB","ListSize = "+it.data!!.size)

                        adapter.updateItems(it.data)
                    }
                    Resource.Status.ERROR -> {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        } else {
            getViewModel().article.observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        Log.e("DashBoardFragment DB","ListSize = "+it.data!!.size)
                        adapter.updateItems(it.data)
                    }
                    Resource.Status.ERROR -> {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity-scoped view model outlives this view, so it lets go of the fragment here;
        // onCreateView registers it again.
        if (getViewModel().articleAllItemListener == this) getViewModel().articleAllItemListener = null
        if (getViewModel().nativeAdListner == this) getViewModel().nativeAdListner = null
    }

    override fun onResume() {
        super.onResume()

        // Rebuilds only when the preference differs from the last seen language. For example, a
        // switch to Hindi in another screen gives true and false here, so the list switches to
        // ArticleHindi on return.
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
     * Items arrive as Any because the list holds either Article or ArticleHindi. Any other type is
     * ignored. Both branches share the title and description, separated by a blank line, through
     * the system chooser.
     */
    override fun onShareClick(article: Any) {
        if(article is Article) {
            val bundle = Bundle()
            // The article id goes into the parameter key with a constant value "1", so each
            // article shows up as its own parameter under one event; analytics takes letters,
            // digits and underscores in a key.
            bundle.putString("Article_${article._id}", "1")
            firebaseAnalytics.logEvent("DashboardShareENG", bundle)

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, article.title + "\n\n" + article.description)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
        else if(article is ArticleHindi){
            val bundle = Bundle()
            bundle.putString("Article_${article._id}", "1")
            firebaseAnalytics.logEvent("DashboardShareHin", bundle)

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, article.title + "\n\n" + article.description)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }


    /**
     * Passes the item's current saved state and id to the view model for the matching language
     * table. The event name tells English from Hindi.
     */
    override fun onSavedClick(article: Any) {

        if(article is Article){
            val bundle = Bundle()
            bundle.putString("Article_${article._id}", "1")
            firebaseAnalytics.logEvent("DashboardFragment_onSaveEng", bundle)

            getViewModel().saveArticle(article.saved, article._id)
        }
        else if(article is ArticleHindi){
            val bundle = Bundle()
            bundle.putString("Article_${article._id}", "1")
            firebaseAnalytics.logEvent("DashboardFragment_onSaveHin", bundle)
            getViewModel().saveArticleHindi(article.saved, article._id)

        }


    }

    /**
     * Marks the article as read only when read is 0, before the detail screen starts, so a read
     * article is not updated again. Nothing happens when the fragment is detached from its
     * activity.
     */
    override fun onOpenArticleClick(article: Any) {

        if(article is Article){
            val bundle = Bundle()
            bundle.putString("Article_${article._id}", "1")
            firebaseAnalytics.logEvent("DashboardFullArticleEng", bundle)
            activity?.let { activity ->
                val intent: Intent = ArticleDetailActivity.getIntent(activity)
                intent.putExtra("data", article)
                if (article.read == 0) getViewModel().updateRead(1, article._id)
                activity.startActivity(intent)
            }
        }else if(article is ArticleHindi){
            val bundle = Bundle()
            bundle.putString("Article_${article._id}", "1")
            firebaseAnalytics.logEvent("DashboardFullArticleHin", bundle)
            activity?.let { activity ->
                val intent: Intent = ArticleDetailActivity.getIntent(activity)
                intent.putExtra("data", article)
                if (article.read == 0) getViewModel().updateReadHindi(1, article._id)
                activity.startActivity(intent)
            }

        }
    }

    /**
     * Routes through showInterstitial with two callbacks. In the first, a false flag reloads an
     * interstitial when isShowInter is set, otherwise it counts against the interstitial limit,
     * and then the dialog opens. A true flag only logs. The second callback opens the dialog and
     * updates the limit. The fragment itself is passed as the dialog's click target, and the host
     * must be a DashboardActivity or the cast throws ClassCastException.
     */
    override fun openSetWallpaperDialog(article: Any) {
        activity?.let {
            showInterstitial(it,{
                    isadsfinished->
                if (!isadsfinished) {
                    if (sharedPreferenceManager.isShowInter) {
                        activity?.let { activity ->
                            loadInterstitial(activity, sharedPreferenceManager.getRemoteConfigData().inter2) {

                            }
                        }
                    }else{
                        sharedPreferenceManager.updateInterLimit()
                    }
                    getViewModel().showSetWallpaperDialog(
                        this,
                        activity = activity as DashboardActivity,
                        article
                    )
                }else{
                    Log.e("Quote","ad is loaded ")
                }
            },{
                getViewModel().showSetWallpaperDialog(
                    this,
                    activity = activity as DashboardActivity,
                    article
                )
                sharedPreferenceManager.updateInterLimit()
            })
        }



    }

    /**
     * Uses the adapter's Filter, which filters in the background and publishes to whichever
     * adapter is current.
     */
    override fun onSearItem(value: String) {
        adapter.filter.filter(value)
    }


    /**
     * Sizes the bitmap to the full display in pixels, taken from the application context's
     * metrics, so the image covers the screen.
     */
    override fun onSetWallpaperClick(article: Any) {
        val  displayMetrics = requireActivity().applicationContext.resources.displayMetrics
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        val context: Context = requireActivity().applicationContext
        if(article is Article) {
            val bundle = Bundle()
            bundle.putString("Article_${article._id}", "1")
            firebaseAnalytics.logEvent("DashboardWallpaperSetEng", bundle)
            Log.e("ArticleListActivity", "openSetWallpaperDialog:")
            Log.e("ArticleListActivity", "width:$width")
            Log.e("ArticleListActivity", "height:$height")
            // The patterns are literal backslash-n text, not newlines, and the double one is
            // replaced first so a pair becomes a single space. For example, "A\n\nB-C*D" becomes
            // "A BC D".
            val content = article.content.replace("\\n\\n", " ").replace("\\n", " ")
                .replace("-", "").replace("*", " ")

            val bitmap = Wallpaper.createImage(
                width,
                height,
                article.title,
                article.description,
                content,
                context
            )
            // setBitmap runs on the calling thread. An IOException only shows a toast, and the
            // stack trace is printed.
            val wallpaperManager = WallpaperManager.getInstance(requireActivity().applicationContext)
            try {
                wallpaperManager.setBitmap(bitmap)

            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(requireContext(), R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show()
            }
        }else if(article is ArticleHindi){
            val bundle = Bundle()
            bundle.putString("Article_${article._id}", "1")
            firebaseAnalytics.logEvent("DashboardWallpaperSetHin", bundle)
            // Same cleanup as for Article, so both languages render the text the same way.
            val content = article.content.replace("\\n\\n", " ").replace("\\n", " ")
                .replace("-", "").replace("*", " ")

            val bitmap = Wallpaper.createImage(
                width,
                height,
                article.title,
                article.description,
                content,
                context
            )
            val wallpaperManager = WallpaperManager.getInstance(requireActivity().applicationContext)
            try {
                wallpaperManager.setBitmap(bitmap)

            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(requireContext(), R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show()
            }
        }


    }

    /**
     * Only clears the flag. A list already wrapped with ads stays wrapped until the next setView.
     */
    override fun onNativeLoadError() {
        isNativeLoaded=false
    }

    override fun onNativeLoaded() {
        isNativeLoaded=true
        // Without a view, onCreateView builds the list with the ads.
        if (view != null) setView()
    }

    /**
     * Requests native ads only after remote config is initialised and its native flag is on. The
     * fragment is passed as the load listener, and the ad helper is the same one used by the
     * wrapping adapter.
     */
    override fun loadNativeAd() {
        if (sharedPreferenceManager.isRemotConfigInit && sharedPreferenceManager.getRemoteConfigData().native){
            adMasterClass.setNativeAdapter(requireContext(),sharedPreferenceManager.getRemoteConfigData().native1,2,this)

        }
    }
}
