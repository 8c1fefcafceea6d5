/*
 * Shows one serialized item (an article, amendment or schedule, in either language) passed through
 * the launching intent, and lets the reader resize its text with a seek bar. onCreate wires the
 * view model to this activity, stores the extra in displayData and then asks the view model to
 * start, which calls back into setUpView to fill the title and body views. Interstitial ads are
 * preloaded on open and shown in finishScreen, with SharedPreferenceManager deciding whether ads
 * are allowed.
 */
package com.cymeren.indianaritcal.ui.articledetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.activity.viewModels
import com.cymeren.indianaritcal.data.entities.Amendments
import com.cymeren.indianaritcal.data.entities.AmendmentsHindi
import com.cymeren.indianaritcal.data.entities.Article
import com.cymeren.indianaritcal.data.entities.ArticleHindi
import com.cymeren.indianaritcal.data.entities.Schedule
import com.cymeren.indianaritcal.data.entities.ScheduleHindi
import com.cymeren.indianaritcal.databinding.ActivityArticleDetailBinding
import com.cymeren.indianaritcal.utils.SharedPreferenceManager
import com.cymeren.indianaritcal.utils.makeGone
import com.cymeren.valoraadslibrary.loadInterstitial
import com.cymeren.valoraadslibrary.showInterstitial
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArticleDetailActivity : Hilt_ArticleDetailActivity<ActivityArticleDetailBinding, ArticleDetailVM>(),
    ArticleDetailContracts {
    /**
     * Holds the intent's "data" extra; setUpView only renders it when it is one of the six entity
     * types it checks for.
     */
    var displayData: Any? = null

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    private val articleViewModel: ArticleDetailVM by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Must run before initThings, or the view model has no interactor to call setUpView on.
        viewModel.setViewInteractor(this)
        // The caller must add a "data" extra, since getIntent does not; if it is missing, this
        // cast of null to Any throws. It must also be set before initThings, because setUpView
        // reads it.
        displayData = intent.getSerializableExtra("data") as Any
        viewModel.initThings()
        setfontsize()

        if (sharedPreferenceManager.isShowInter()){
            // The ad is only preloaded here; it is shown later, in finishScreen.
            loadInterstitial(this,sharedPreferenceManager.getRemoteConfigData().inter3){}
        }
    }

    private fun setfontsize() {
        binding.SeekbarFontSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Integer division steps the size in whole units, so progress 45 gives 15 and
                // progress 0 to 2 gives 0; the setter takes the value as sp.
                binding.tvDetails.textSize = (progress/3).toFloat()
                binding.tvDiscription.textSize = (progress/3).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    override fun getViewModel() = articleViewModel

    override fun setBinding(layoutInflater: LayoutInflater): ActivityArticleDetailBinding {
        return ActivityArticleDetailBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        displayData?.let {
            when(it) {
                is Article -> {
                    binding.title.text = it.title
                    // Turns each literal backslash-n pair in the stored text into a real line
                    // break; this also changes the field on the entity itself.
                    it.content = it.content.replace("\\n",System.getProperty("line.separator"))
                    binding.tvDetails.text = it.content
                    binding.tvDiscription.text = it.description
                }
                is ArticleHindi -> {
                    binding.title.text = it.title
                    it.content = it.content.replace("\\n",System.getProperty("line.separator"))
                    binding.tvDetails.text = it.content
                    binding.tvDiscription.text = it.description
                }
                is Amendments -> {
                    binding.title.text = it.title
                    // Content is nullable for these types, so null stays null and the details view
                    // is left empty.
                    it.content = it.content?.replace("\\n",System.getProperty("line.separator"))
                    binding.tvDetails.text = it.content
                    // Only the article types have a description, so the view is hidden here.
                    binding.tvDiscription.makeGone()
                }
                is AmendmentsHindi -> {
                    binding.title.text = it.title
                    it.content = it.content?.replace("\\n",System.getProperty("line.separator"))
                    binding.tvDetails.text = it.content
                    binding.tvDiscription.makeGone()
                }
                is Schedule -> {
                    binding.title.text = it.title
                    it.content = it.content?.replace("\\n",System.getProperty("line.separator"))
                    binding.tvDetails.text = it.content
                    binding.tvDiscription.makeGone()
                }
                is ScheduleHindi -> {
                    binding.title.text = it.title
                    it.content = it.content?.replace("\\n",System.getProperty("line.separator"))
                    binding.tvDetails.text = it.content
                    binding.tvDiscription.makeGone()
                }
            }
        }
    }

    override fun setData() {
    }

    override fun setUpObserver() {
    }



    override fun finishScreen() {
        // The first callback gets whether an ad was ready. If none was, it reloads one when ads
        // are allowed, or else updates the interstitial limit, and then closes.
        showInterstitial(
            this,
            { isAdLoaded ->
                if (isAdLoaded) {
                    Log.e("Quote", "ad is loaded ")

                } else {
                    if (sharedPreferenceManager.isShowInter()){
                        loadInterstitial(
                            this,
                            sharedPreferenceManager.getRemoteConfigData().inter2
                        ) { }
                    }else{
                        sharedPreferenceManager.updateInterLimit()
                    }

                    finish()
                }

            },
            {
                // The second callback also updates the limit before it closes.
                sharedPreferenceManager.updateInterLimit()
                finish()
            }
        )
        // Runs straight after the showInterstitial call, without waiting for either callback.
        finish()
    }

    companion object {
        /**
         * Returns a bare intent; the caller still has to add the "data" extra that onCreate reads.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, ArticleDetailActivity::class.java)
        }

    }
}
