/*
 * Shows the saved-article history in English or Hindi from the activity-scoped dashboard view
 * model, and can mix in native ads. onViewCreated logs a screen event, then calls setView to
 * attach the adapter and observe the LiveData for the current language. If remote config allows,
 * it also asks AdMasterClass for native ads. When ads load, onNativeLoaded sets isNativeLoaded and
 * calls setView again so the ad-wrapping adapter replaces the animated one. onResume rebuilds the
 * list when the stored language differs from isHindi, and each item callback shares, saves, opens,
 * or turns an article into a wallpaper bitmap.
 */
package com.cymeren.indianaritcal.ui.dashboard.fragment

import android.app.WallpaperManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymeren.indianaritcal.R
import com.cymeren.indianaritcal.data.entities.Article
import com.cymeren.indianaritcal.data.entities.ArticleHindi
import com.cymeren.indianaritcal.databinding.FragmentHistoryBinding
import com.cymeren.indianaritcal.ui.articledetail.ArticleDetailActivity
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity
import com.cymeren.indianaritcal.ui.dashboard.DashboardVM
import com.cymeren.indianaritcal.ui.dashboard.adapter.ArticleAdapter
import com.cymeren.indianaritcal.ui.dashboard.listeners.ArticleAllItemListener
import com.cymeren.indianaritcal.ui.dialog.SetWallpaperContracts
import com.cymeren.indianaritcal.utils.Resource
import com.cymeren.indianaritcal.utils.SharedPreferenceManager
import com.cymeren.indianaritcal.utils.makeGone
import com.cymeren.indianaritcal.utils.makeVisible
import com.cymeren.indianaritcal.utils.Wallpaper
import com.cymeren.valoraadslibrary.AdMasterClass
import com.cymeren.valoraadslibrary.FBNativeAdAdapter
import com.cymeren.valoraadslibrary.NativeAdLoadListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

/**
 * The base class takes its binding from setBinding and its view model from getViewModel; this
 * fragment also listens for item clicks, wallpaper-dialog clicks and native-ad load results.
 */
@AndroidEntryPoint
class HistoryFragment :
    Hilt_HistoryFragment<FragmentHistoryBinding, DashboardVM>(),
    ArticleAllItemListener, SetWallpaperContracts.OnClick ,NativeAdLoadListener{
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Language the list was last rebuilt for in onResume; it starts false, so with Hindi stored
     * the first onResume sets it true and runs setView a second time.
     */
    var isHindi = false
    /**
     * Picks the wrapper setView installs; it stays false until onNativeLoaded runs.
     */
    var isNativeLoaded = false
    /**
     * One adapter instance is kept across setView calls, so a rebuild only swaps the wrapper
     * around it.
     */
    var adapter=ArticleAdapter()
    /**
     * Scoped to the activity, so the same DashboardVM instance is shared with the activity.
     */
    private val dashboardViewModel: DashboardVM by activityViewModels()
    override fun getViewModel() = dashboardViewModel
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    /**
     * Loads the native ads with this fragment as listener and is also handed to FBNativeAdAdapter
     * to supply them.
     */
    val adMasterClass=AdMasterClass()
    override fun setBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHistoryBinding? {
        return FragmentHistoryBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set here because every click callback below logs through it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        setView()
        val bundle = Bundle()
        bundle.putString("HistoryFragment", "1")
        firebaseAnalytics.logEvent("Screen_Visited", bundle)
        // Ads are requested only when remote config is initialised and its native flag is on; the
        // result arrives in onNativeLoaded or onNativeLoadError.
        if (sharedPreferenceManager.isRemotConfigInit() && sharedPreferenceManager.getRemoteConfigData().native) {
            adMasterClass.setNativeAdapter(requireContext(),sharedPreferenceManager.getRemoteConfigData().native5,2 ,this);
        }

    }
    private fun setView() {

        adapter.setArticleAllItemListener(this)
        var wrappedAdapter:RecyclerView.Adapter<*>?
        if(isNativeLoaded){
            // Places an ad slot every 5 list items around the same article adapter.
            wrappedAdapter= FBNativeAdAdapter.Builder.with("",adapter)
                .adHelperClass(adMasterClass)
                .adItemInterval(5)
                .build()
        }else{
            // Without ads, the adapter only gets a scale-in animation.
            wrappedAdapter=ScaleInAnimationAdapter(adapter)
        }
        binding.allRecycle.adapter=wrappedAdapter

        // Used only as a flag holder: it receives at most the first row with saved equal to 1,
        // which decides whether noData shows.
        var list=arrayListOf<Any>()
        // The observers of an earlier call are dropped, so only the language shown now fills the
        // adapter after onNativeLoaded or a language switch.
        viewModel.savedArticleHindi.removeObservers(viewLifecycleOwner)
        viewModel.savedArticle.removeObservers(viewLifecycleOwner)
        // The branch follows the stored preference at call time, not isHindi, so the first call
        // from onViewCreated already uses the right language.
        if (sharedPreferenceManager.isHindi()) {

            viewModel.savedArticleHindi.observe(viewLifecycleOwner)
            {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        list.clear()


                        Log.e("HistoryFragment DB", "ListSize = " + it.data!!.size)
                        // Every row is passed to the adapter, but the empty view looks only at
                        // saved; with three rows all saved 0, the rows are still given to the
                        // adapter and noData is shown.
                        adapter.updateItems(it.data)
                        // only need to know whether at least one saved article exists
                        for(i in it.data){

                            if(i.saved==1){
                                list.add(i)
                                break
                            }

                        }
                        if(list.isEmpty()){
                            binding.noData.makeVisible()
                        }else{
                            binding.noData.makeGone()

                        }
                    }
                    // On error the current items stay and only the message is toasted.
                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            requireContext(),
                            it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Nothing is shown while loading.
                    Resource.Status.LOADING -> {

                    }
                }
            }

        } else {
            // Same handling as the Hindi branch, for English articles.
            viewModel.savedArticle.observe(viewLifecycleOwner)
            {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        list.clear()


                        Log.e("HistoryFragment DB", "ListSize = " + it.data!!.size)
                        adapter.updateItems(it.data)
                        // only need to know whether at least one saved article exists
                        for(i in it.data){

                            if(i.saved==1){
                                list.add(i)
                                break
                            }

                        }
                        if(list.isEmpty()){
                            binding.noData.makeVisible()
                        }else{
                            binding.noData.makeGone()

                        }
                    }
                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            requireContext(),
                            it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    Resource.Status.LOADING -> {

                    }
                }
            }

        }
    }

    /**
     * Rebuilds only when the stored language and isHindi disagree; with isHindi true and English
     * now stored, isHindi becomes false and setView observes savedArticle.
     */
    override fun onResume() {
        super.onResume()

        if (sharedPreferenceManager.isHindi()&&!isHindi) {
            isHindi = true
            setView()
        }
        if (!sharedPreferenceManager.isHindi()&&isHindi) {
            isHindi = false
            setView()

        }

    }

    /**
     * The plain animated adapter stays in place.
     */
    override fun onNativeLoadError() {
        isNativeLoaded=false
    }


    override fun onNativeLoaded() {
        isNativeLoaded=true
        // Rebuilds the list so the ad-wrapping adapter replaces the current one; without a view,
        // onViewCreated builds it with the ads.
        if (view != null) setView()
    }

    /**
     * This screen ignores search input.
     */
    override fun onSearItem(value: String) {

    }

    /**
     * Shares title and description separated by a blank line as plain text through a chooser; the
     * analytics key carries the article id.
     */
    override fun onShareClick(article: Any) {
        if (article is Article) {
            val bundle = Bundle()
            bundle.putString("Article_${article._id}", "1")
            firebaseAnalytics.logEvent("HistoryShareENG",bundle)
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                article.title + "\n\n" + article.description
            )
            sharingIntent.type = "text/plain"
            startActivity(Intent.createChooser(sharingIntent, null))
        }
        // Same share flow for Hindi articles, logged under a separate event name.
        if (article is ArticleHindi) {
            val bundle = Bundle()
            bundle.putString("Article_${article._id}", "1")
            firebaseAnalytics.logEvent("HistoryShareHIN",bundle)
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                article.title + "\n\n" + article.description
            )
            sharingIntent.type = "text/plain"
            startActivity(Intent.createChooser(sharingIntent, null))

        }
    }

    /**
     * Passes the article's current saved value and id; the view model decides what is stored.
     */
    override fun onSavedClick(article: Any) {
        if (article is Article) {
            val bundle = Bundle()
            bundle.putString("Article_${article._id}", "1")
            firebaseAnalytics.logEvent("HistorySaveEng",bundle)
            viewModel.saveArticle(article.saved, article._id)
        } else
            if (article is ArticleHindi) {
                val bundle = Bundle()
                bundle.putString("Article_${article._id}", "1")
                firebaseAnalytics.logEvent("HistorySaveHin",bundle)
                viewModel.saveArticleHindi(article.saved, article._id)
            }
    }


    /**
     * The read flag is updated only when it is 0, before the detail screen starts; with no
     * attached activity, only the analytics event is logged.
     */
    override fun onOpenArticleClick(article: Any) {
        if (article is Article) {
            val bundle = Bundle()
            bundle.putString("Article_${article._id}", "1")
            firebaseAnalytics.logEvent("HistoryFullArticleEng",bundle)
            activity?.let { activity ->
                val intent = ArticleDetailActivity.getIntent(activity)
                intent.putExtra("data", article)
                if(article.read==0)viewModel.updateRead(1,article._id)
                activity.startActivity(intent)
            }
        } else
            if (article is ArticleHindi) {
                val bundle = Bundle()
                bundle.putString("Article_${article._id}", "1")
                firebaseAnalytics.logEvent("HistoryFullArticleHin",bundle)
                activity?.let { activity ->
                    val intent = ArticleDetailActivity.getIntent(activity)
                    intent.putExtra("data", article)
                    if(article.read==0)viewModel.updateReadHindi(1,article._id)

                    activity.startActivity(intent)
                }
            }
    }

    /**
     * Passing this as the dialog's OnClick routes the user's choice back into onSetWallpaperClick.
     */
    override fun openSetWallpaperDialog(article: Any) {
        viewModel.showSetWallpaperDialog(this, activity as DashboardActivity,article);

    }

    override fun onSetWallpaperClick(article: Any) {

        val displayMetrics = resources.displayMetrics
        // The bitmap is built at the full display size, in pixels.
        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels
        // The application context outlives the fragment and is used for drawing the image.
        val mContext=requireActivity().applicationContext
        if (article is Article) {
            val bundle = Bundle()
            bundle.putString("Article_${article._id}", "1")
            firebaseAnalytics.logEvent("HistoryWallpaperSetEng",bundle)
            Log.e("ArticleListActivity", "openSetWallpaperDialog:")

            // The content holds literal backslash-n sequences; the double one is replaced first so
            // a paragraph break becomes one space, e.g. A, backslash-n twice, then B becomes "A
            // B", not two spaces. Hyphens are dropped and asterisks become spaces.
            val contentExtra = article.content.replace("\\n\\n", " ").replace("\\n", " ")
                .replace("-", "").replace("*", " ")
            val bitmap = Wallpaper.createImage(
                screenWidth,
                screenHeight,
                article.title,
                article.description,
                contentExtra,
                mContext
            )
            // Obtains the WallpaperManager that applies the generated bitmap.
            val wallpaperManager: WallpaperManager =
                WallpaperManager.getInstance(requireActivity().applicationContext)

            // Only IOException is caught here; it is printed and reported with the
            // wallpaper_not_set toast.
            try {
                wallpaperManager.setBitmap(bitmap)
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(requireContext(), R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show()
            }
        } else if (article is ArticleHindi) {
            val bundle = Bundle()
            bundle.putString("Article_${article._id}", "1")
            firebaseAnalytics.logEvent("HistoryWallpaperSetHin",bundle)
            // Same clean-up of the content text as the English branch before drawing.
            val contentExtra = article.content.replace("\\n\\n", " ").replace("\\n", " ")
                .replace("-", "").replace("*", " ")
            val bitmap = Wallpaper.createImage(
                screenWidth,
                screenHeight,
                article.title,
                article.description,
                contentExtra,
                mContext
            )
            val wallpaperManager: WallpaperManager =
                WallpaperManager.getInstance(requireActivity().applicationContext)

            // Same IOException handling and toast as the English branch.
            try {
                wallpaperManager.setBitmap(bitmap)
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(requireContext(), R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show()
            }
        }


    }

}
