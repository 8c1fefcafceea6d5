/*
 * ViewModel for the dashboard screen: it exposes repository data for English and Hindi article
 * parts, articles, saved articles, amendments and schedules, and forwards screen actions to the
 * attached view interactor. Read and saved flags are written through the repository in coroutines
 * on viewModelScope. initThings asks the interactor to set up observers and then the view.
 */
package com.cymeren.indianaritcal.ui.dashboard

import androidx.lifecycle.viewModelScope
import com.cymeren.indianaritcal.base.BaseViewModel
import com.cymeren.indianaritcal.network.ApiRepository
import com.cymeren.indianaritcal.ui.dashboard.listeners.ArticleAllItemListener
import com.cymeren.indianaritcal.ui.dashboard.listeners.NativeAdListner
import com.cymeren.indianaritcal.ui.dialog.RateContracts
import com.cymeren.indianaritcal.ui.dialog.RateDialog
import com.cymeren.indianaritcal.ui.dialog.SetWallpaperContracts
import com.cymeren.indianaritcal.ui.dialog.SetWallpaperDialog
import com.cymeren.indianaritcal.utils.SharedPreferenceManager
import kotlinx.coroutines.launch
import javax.inject.Inject

class DashboardVM @Inject constructor(
    private val apiRepository: ApiRepository
) : BaseViewModel<DashboardContracts>() {

    /**
     * Both listeners stay null until assigned from outside; nothing in this view model reads them.
     */
    var articleAllItemListener: ArticleAllItemListener? = null
    var nativeAdListner: NativeAdListner? = null

    /**
     * Each property below calls the repository once, while the view model is constructed, so every
     * reader gets the same result object for the view model's lifetime.
     */
    val articlePart = apiRepository.getArticlePart()

    val article = apiRepository.getArticle()
    val savedArticle = apiRepository.getSavedArticles()

    val amendment = apiRepository.getAmendment()

    val schedule = apiRepository.getSchedule()

    val articlePartHindi = apiRepository.getArticlePartHindi()

    val articleHindi = apiRepository.getArticleHindi()
    val savedArticleHindi = apiRepository.getSavedArticlesHindi()

    val amendmentHindi = apiRepository.getAmendmentHindi()

    val scheduleHindi = apiRepository.getScheduleHindi()

    /**
     * Each interactor call is a safe call, so nothing happens when no interactor is attached.
     */
    fun initThings() {
        viewInteractor?.setUpObserver()
        viewInteractor?.setUpView()
    }

    fun onBackClick() {
        viewInteractor?.finishScreen()
    }


    fun showAd() {
        viewInteractor?.showAdd()
    }

    /**
     * The write runs in viewModelScope, so it is cancelled if the view model is cleared first, and
     * the caller gets no result or completion signal.
     */
    fun saveArticle(saved: Int, ids: Int) {
        viewModelScope.launch {
            apiRepository.saveArticle(saved, ids)
        }
    }

    fun updateRead(read: Int, ids: Int) {
        viewModelScope.launch {
            apiRepository.updateRead(read, ids)
        }
    }

    /**
     * Same pattern as the English methods, but against the Hindi tables of the repository.
     */
    fun saveArticleHindi(saved: Int, ids: Int) {
        viewModelScope.launch {
            apiRepository.saveArticleHindi(saved, ids)
        }
    }

    fun updateReadHindi(read: Int, ids: Int) {
        viewModelScope.launch {
            apiRepository.updateReadHindi(read, ids)
        }
    }

    /**
     * The article is typed Any, so the item is handed to the dialog unchanged, whichever language
     * it comes from.
     */
    fun showSetWallpaperDialog(
        setWallpaperContracts: SetWallpaperContracts.OnClick,
        activity: DashboardActivity,
        article: Any
    ) {
        val dialog = SetWallpaperDialog(setWallpaperContracts, article)
        dialog.show(activity.supportFragmentManager, SetWallpaperDialog.TAG)
    }

    fun showRateDialog(
        rateContracts: RateContracts.OnClick,
        activity: DashboardActivity,
        sharedPreferenceManager: SharedPreferenceManager
    ) {
        val dialog = RateDialog(rateContracts, sharedPreferenceManager)
        dialog.show(activity.supportFragmentManager, RateDialog.TAG)
    }

    /**
     * Returns the repository result for one article directly. Unlike the properties above, a new
     * call is made on every invocation.
     */
    fun getArticleFromID(id: Int) = apiRepository.getArticleFromID(id)

    fun getArticleHindiFromID(id: Int) = apiRepository.getArticleHindiFromID(id)

}
