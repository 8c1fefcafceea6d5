/*
 * Hosts the dashboard screen: bottom-tab navigation, remote-config-driven ads, and opening an
 * article named by a notification. onCreate registers this activity with its view model before
 * anything else runs. It then starts the remote config fetch and ad setup. When a notification id
 * is present, it loads that article from the Hindi or default store and hands it to
 * onOpenArticleClick. That method marks the article read if needed and starts the detail screen.
 * Remote config results come back through onFetchRemoteConfig, which stores them in preferences
 * and then loads the native and banner ads.
 */
package com.cymeren.indianaritcal.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.cymeren.indianaritcal.R
import com.cymeren.indianaritcal.data.entities.Article
import com.cymeren.indianaritcal.data.entities.ArticleHindi
import com.cymeren.indianaritcal.data.entities.RemoteConfigData
import com.cymeren.indianaritcal.databinding.ActivityDashboardBinding
import com.cymeren.indianaritcal.fcm.FirebaseConfigEventListener
import com.cymeren.indianaritcal.fcm.FirebaseRemoteConfigHandler
import com.cymeren.indianaritcal.ui.articledetail.ArticleDetailActivity
import com.cymeren.indianaritcal.utils.Resource
import com.cymeren.indianaritcal.utils.SharedPreferenceManager
import com.cymeren.valoraadslibrary.AdMasterClass
import com.cymeren.valoraadslibrary.showAdmobBanner
import com.cymeren.valoraadslibrary.showInterstitial
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity<ActivityDashboardBinding, DashboardVM>(),
    DashboardContracts,FirebaseConfigEventListener {

    /**
     * Hilt injects this during super.onCreate, so it can be used in onCreate only after that call.
     */
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    companion object {
        /**
         * The intent carries no extras, so a dashboard started from it skips the notification
         * branch in onCreate.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, DashboardActivity::class.java)
        }
    }

    val TAG = "DashboardActivity"

    /**
     * The view model is created lazily, scoped to this activity, and survives configuration
     * changes.
     */
    private val vm: DashboardVM by viewModels()
    override fun getViewModel() = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before initThings, so any callback the view model makes while initialising
        // reaches this activity.
        getViewModel().setViewInteractor(this)
        // This activity is passed in and implements FirebaseConfigEventListener, so fetched values
        // arrive in onFetchRemoteConfig.
        FirebaseRemoteConfigHandler(this).fetchUpdate()
        getViewModel().initThings()
        AdMasterClass().initTheAd(this)

        // Opened from a notification: load the referenced article and show it, once; a screen
        // the system recreates has opened it already
        if (savedInstanceState == null && intent.hasExtra("notificationID")) {
            // The default 0 is returned only if the extra is not an Int.
            val id = intent.getIntExtra("notificationID", 0)
            Log.e(TAG, "getNotification: id = $id")
            // The language preference picks which store to query; the two branches otherwise
            // behave the same.
            if (sharedPreferenceManager.isHindi()) {
                val article = getViewModel().getArticleHindiFromID(id)
                article.observe(this) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // Opened once: the read mark that opening writes must not open it again.
                            article.removeObservers(this)
                            it.data?.let { data -> onOpenArticleClick(data) }
                        }
                        // On error the message is shown and the observer stays attached; loading
                        // states are ignored.
                        Resource.Status.ERROR -> {
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                        }
                        else -> {}
                    }
                }
            } else {
                val article = getViewModel().getArticleFromID(id)
                article.observe(this) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            article.removeObservers(this)
                            it.data?.let { data -> onOpenArticleClick(data) }
                        }
                        Resource.Status.ERROR -> {
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Both article types share this entry point, and other types are ignored. For example, an
     * Article with read = 0 gets updateRead(1, _id) before the detail screen starts. An article
     * already read is opened without an update.
     */
    fun onOpenArticleClick(article: Any) {
        if (article is Article) {
            val intent = ArticleDetailActivity.getIntent(this)
            intent.putExtra("data", article)
            if (article.read == 0) {
                getViewModel().updateRead(1, article._id)
            }
            startActivity(intent)
        } else if (article is ArticleHindi) {
            val intent = ArticleDetailActivity.getIntent(this)
            intent.putExtra("data", article)
            if (article.read == 0) {
                getViewModel().updateReadHindi(1, article._id)
            }
            startActivity(intent)
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater) =
        ActivityDashboardBinding.inflate(layoutInflater)

    /**
     * This is a hard cast, so the layout must contain a NavHostFragment with this id.
     */
    override fun setUpView() {



        (supportFragmentManager.findFragmentById(R.id.fragmentDashboard) as NavHostFragment).let {
            NavigationUI.setupWithNavController(binding.bottomNavigation, it.navController)

            // A null tint list shows tab icons in their own colours instead of tinted.
            binding.bottomNavigation.itemIconTintList = null

            // An empty reselect listener consumes reselection, so tapping the current tab does not
            // trigger navigation again.
            binding.bottomNavigation.setOnNavigationItemReselectedListener {

            }
        }

    }

    override fun finishScreen() {
        finish()
    }
    override fun setData() {

    }

    override fun setUpObserver() {

    }

    override fun onFetchRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        val remoteConfigData = Gson().fromJson(
            remoteConfig.getString("coi_remote"),
            RemoteConfigData::class.java)


        // When the parse yields null, nothing is stored and no ads are loaded.
        remoteConfigData?.let { item ->
            sharedPreferenceManager.setRemotConfigInit(true)
            sharedPreferenceManager.setRemoteConfigData(item)

            // A native ad loads only if the view model has a listener set.
            getViewModel().nativeAdListner?.loadNativeAd()

            if(sharedPreferenceManager.isRemotConfigInit()) {
                if (sharedPreferenceManager.getRemoteConfigData().banner) {
                    // The banner1 value from the stored config is shown in the layout's adView.
                    showAdmobBanner(this,sharedPreferenceManager.getRemoteConfigData().banner1,binding.adView)


                }
            }


        }


    }

    override fun showAdd() {
        // The first lambda only logs whether the interstitial loaded; the trailing one does
        // nothing.
        showInterstitial(this,{
            if(it){
                Log.e("Quote","ad is loaded ")
            }else{
                Log.e("Quote","ad not loaded ")

            }
        }){

        }
    }
}
