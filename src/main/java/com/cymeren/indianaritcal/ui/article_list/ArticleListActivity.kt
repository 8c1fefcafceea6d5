/*
 * Shows one part's articles in English or Hindi, chosen by intent extras, in an animated list, and
 * handles the list's share, save, open and wallpaper actions. onCreate reads the extras and
 * initialises the view model, and setUpView then observes the matching query and pushes each
 * successful result into the adapter. Each item callback takes Any and branches on Article or
 * ArticleHindi, logs an analytics event keyed by the article id, and then hands off to the view
 * model, the share chooser, the detail screen or WallpaperManager. The wallpaper flow runs in two
 * steps: openSetWallpaperDialog shows the dialog, possibly after an interstitial, and the dialog's
 * click comes back as onSetWallpaperClick.
 */
package com.cymeren.indianaritcal.ui.article_list

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymeren.indianaritcal.R
import com.cymeren.indianaritcal.data.entities.Article
import com.cymeren.indianaritcal.data.entities.ArticleHindi
import com.cymeren.indianaritcal.databinding.ActivityArticleListBinding
import com.cymeren.indianaritcal.ui.articledetail.ArticleDetailActivity
import com.cymeren.indianaritcal.ui.dashboard.adapter.ArticleAdapter
import com.cymeren.indianaritcal.ui.dashboard.listeners.ArticleAllItemListener
import com.cymeren.indianaritcal.ui.dialog.SetWallpaperContracts
import com.cymeren.indianaritcal.utils.Resource
import com.cymeren.indianaritcal.utils.SharedPreferenceManager
import com.cymeren.indianaritcal.utils.Wallpaper
import com.cymeren.valoraadslibrary.loadInterstitial
import com.cymeren.valoraadslibrary.showInterstitial
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

@AndroidEntryPoint
class ArticleListActivity :
    Hilt_ArticleListActivity<ActivityArticleListBinding, ArticleListVM>(),
    ArticleListContracts,
    ArticleAllItemListener, SetWallpaperContracts.OnClick {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Chooses which query setUpView observes; it is read from the intent in onCreate and defaults
     * to false (English).
     */
    var isHindi: Boolean = false
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("ArticleListActivity", "1")
        firebaseAnalytics.logEvent("Screen_Visited", bundle)
        viewModel.setViewInteractor(this)
        // Defaults to 1 when the caller did not put a partId extra.
        partId = intent.getIntExtra("partId", 1)
        binding.title.text = intent.getStringExtra("title")
        binding.tvSubTitle.text = intent.getStringExtra("description")
        isHindi = intent.getBooleanExtra("isHindi", false)
        viewModel.initThings()
        // An interstitial is preloaded only when the preference allows it, so
        // openSetWallpaperDialog may have one ready to show.
        if (sharedPreferenceManager.isShowInter()) {
            loadInterstitial(this, sharedPreferenceManager.getRemoteConfigData().inter2){}
        }
    }

    /**
     * Created lazily on first access through viewModels(), so getViewModel always returns the same
     * instance for this activity.
     */
    private val articleListViewModel: ArticleListVM by viewModels()
    override fun getViewModel() = articleListViewModel

    override fun setBinding(layoutInflater: LayoutInflater): ActivityArticleListBinding {
        return ActivityArticleListBinding.inflate(layoutInflater)
    }

    /**
     * Reads isHindi and partId, which onCreate sets from the intent; if this ran before them it
     * would see the defaults false and 1.
     */
    override fun setUpView() {
        // The RecyclerView gets the scale-in wrapper, but data updates go to the inner adapter
        // field, which the wrapper draws from.
        binding.allRecycle.adapter = ScaleInAnimationAdapter(adapter)
        adapter.setArticleAllItemListener(this)
        if (isHindi) {
            viewModel.getPartArticleHindi(partId).observe(this) {
                // Only SUCCESS and ERROR have effects; any other status, such as loading, leaves
                // the list as it is.
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        adapter.updateItems(it.data)
                    }

                    Resource.Status.ERROR -> Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    else -> {

                    }
                }
            }
        } else {

            viewModel.getPartArticle(partId).observe(this) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        adapter.updateItems(it.data)
                    }

                    Resource.Status.ERROR -> Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    else -> {

                    }
                }
            }
        }


    }

    override fun setUpObserver() {

    }

    override fun setData() {

    }

    override fun finishScreen() {
        finish()
    }


    /**
     * Built when the activity object is constructed, so it already exists when setUpView wires it
     * up.
     */
    var adapter = ArticleAdapter()
    var partId = 1

    companion object {
        /**
         * Returns a bare intent; callers must add the partId, title, description and isHindi
         * extras, or onCreate falls back to 1, null, null and false.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, ArticleListActivity::class.java)
        }
    }

    override fun onSearItem(value: String) {

    }

    override fun onShareClick(article: Any) {
        if (article is Article) {
            val bundle = Bundle()
            // The parameter name carries the article id, e.g. id 42 gives the key Article_42 with
            // value 1.
            bundle.putString("Article_" + article._id, "1")
            firebaseAnalytics.logEvent("ArticleListShareENG", bundle)
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                article.title + "\n\n" + article.description
            )
            sharingIntent.type = "text/plain"
            startActivity(Intent.createChooser(sharingIntent, null))
        } else if (article is ArticleHindi) {
            val bundle = Bundle()
            bundle.putString("Article_" + article._id, "1")
            firebaseAnalytics.logEvent("ArticleListShareHin", bundle)
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                " " + article.title + "\n\n" + article.content
            )
            sharingIntent.type = "text/plain"
            startActivity(Intent.createChooser(sharingIntent, null))
        }
    }

    override fun onSavedClick(article: Any) {
        if (article is Article) {
            val bundle = Bundle()
            bundle.putString("Article_" + article._id, "1")
            firebaseAnalytics.logEvent("ArticleListActivity_onSaveEng", bundle)
            // Passes the current saved flag together with the id, so what changes in storage is
            // decided by the view model.
            viewModel.saveArticle(article.saved, article._id)
        } else if (article is ArticleHindi) {
            val bundle = Bundle()
            bundle.putString("Article_" + article._id, "1")
            firebaseAnalytics.logEvent("ArticleListActivity_onSaveHin", bundle)
            viewModel.saveArticleHindi(article.saved, article._id)
        }
    }

    override fun onOpenArticleClick(article: Any) {
        if (article is Article) {
            val bundle = Bundle()
            bundle.putString("Article_" + article._id, "1")
            firebaseAnalytics.logEvent("ArticleListFullArticleEng", bundle)
            val intent = ArticleDetailActivity.getIntent(this)
            intent.putExtra("data", article)
            // The read flag is written only when it is still 0; this happens before the detail
            // screen starts, so already-read articles cause no extra update.
            if (article.read == 0) {
                viewModel.updateRead(1, article._id)
            }
            startActivity(intent)
        } else if (article is ArticleHindi) {
            val bundle = Bundle()
            bundle.putString("Article_" + article._id, "1")
            firebaseAnalytics.logEvent("ArticleListFullArticleHin", bundle)
            val intent = ArticleDetailActivity.getIntent(this)
            intent.putExtra("data", article)
            if (article.read == 0) {
                viewModel.updateReadHindi(1, article._id)
            }
            startActivity(intent)
        }
    }

    override fun openSetWallpaperDialog(article: Any) {
        // The dialog is shown from the trailing callback, and from the Boolean callback when it
        // receives false; when it receives true, the callback only logs.
        showInterstitial(this@ArticleListActivity, { value ->
            if (value) {
                Log.e("Quote", "ad is loaded ")
            } else {
                if (sharedPreferenceManager.isShowInter()) {
                    loadInterstitial(this, sharedPreferenceManager.getRemoteConfigData().inter2){}
                } else {
                    sharedPreferenceManager.updateInterLimit()
                }
                viewModel.showSetWallpaperDialog(this, this, article)
            }
        }) {
            viewModel.showSetWallpaperDialog(this, this, article)
            sharedPreferenceManager.updateInterLimit()
        }

    }

    /**
     * Builds a full-screen bitmap from the article text at the display's pixel size and sets it as
     * the wallpaper; an IOException is printed and told in a toast.
     */
    override fun onSetWallpaperClick(article: Any) {
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        if (article is Article) {
            val bundle = Bundle()
            bundle.putString("Article_" + article._id, "1")
            firebaseAnalytics.logEvent("ArticleListActivityWallpaperSetEng", bundle)
            Log.e("ArticleListActivity", "openSetWallpaperDialog:")
            // These are literal backslash-n sequences, not newlines. For example, a\n\nb-c*d
            // becomes a b-c*d, then a bc*d, and finally a bc d.
            val content = article.content.replace("\\n\\n", " ")
                .replace("\\n", " ").replace("-", "").replace("*", " ")
            val bitmap = Wallpaper.createImage(
                width,
                height,
                article.title,
                article.description,
                content,
                applicationContext
            )
            val myWallpaperManager = WallpaperManager.getInstance(applicationContext)
            try {
                myWallpaperManager.setBitmap(bitmap)
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this, R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show()
            }
        } else if (article is ArticleHindi) {
            val bundle = Bundle()
            bundle.putString("Article_" + article._id, "1")
            firebaseAnalytics.logEvent("ArticleListActivityWallpaperSetEngHin", bundle)
            val content = article.content.replace("\\n\\n", " ")
                .replace("\\n", " ").replace("-", "").replace("*", " ")

            val bitmap = Wallpaper.createImage(
                width,
                height,
                article.title,
                article.description,
                content, applicationContext
            )
            val myWallpaperManager = WallpaperManager.getInstance(applicationContext)
            try {
                // setDisplayPadding exists only from API 28 (P), so older devices skip the 5-pixel
                // padding; only the Hindi branch applies it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    myWallpaperManager.setDisplayPadding(Rect(5, 5, 5, 5))
                }
                myWallpaperManager.setBitmap(bitmap)
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this, R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show()
            }
        }
    }


}
