/*
 * Shows a two-tab pager ("Article", "Part") and a search field that takes the tab strip's place,
 * passing typed text to a search listener held by the activity-scoped DashboardVM. onViewCreated
 * builds the pager first, then wires the search controls. A page callback hides the search area on
 * the second tab. Whether search is open is tracked by the search icon's selected state, which
 * flips after each click.
 */
package com.cymeren.indianaritcal.ui.dashboard.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.cymeren.indianaritcal.databinding.FragmentArticleBinding
import com.cymeren.indianaritcal.ui.dashboard.DashboardVM
import com.cymeren.indianaritcal.ui.dashboard.adapter.ViewPagerAdapter
import com.cymeren.indianaritcal.utils.SharedPreferenceManager
import com.cymeren.indianaritcal.utils.makeGone
import com.cymeren.indianaritcal.utils.makeInvisible
import com.cymeren.indianaritcal.utils.makeVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArticleFragment : Hilt_ArticleFragment<FragmentArticleBinding, DashboardVM>() {

    /**
     * activityViewModels returns the instance scoped to the host activity, so a listener set on it
     * by another fragment of that activity is the one called here.
     */
    private val dashboardViewModel: DashboardVM by activityViewModels()
    override fun getViewModel() = dashboardViewModel

    /**
     * Tab titles are indexed by pager position, so their count must cover every page the adapter
     * reports or tabArray[pos] throws.
     */
    val tabArray = arrayOf("Article", "Part")
    lateinit var adapter: ViewPagerAdapter

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setSearchView()
    }

    private fun setSearchView() {
        binding.searchIcon.setOnClickListener{
            // Selected means search is open: closing hides the field, shows the tabs again and
            // sends an empty query so the listener resets its results.
            if(binding.searchIcon.isSelected)
            {
                binding.edtSearch.makeGone()
                binding.frmTab.makeVisible()
                binding.edtSearch.setText("")
                viewModel.articleAllItemListener?.onSearItem("")
            }
            else
            {
                binding.edtSearch.makeVisible()
                binding.frmTab.makeInvisible()
            }
            // The flip comes after the branch, so the next click takes the other path.
            binding.searchIcon.isSelected = !binding.searchIcon.isSelected
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit is forwarded as typed; if no listener is set, the text is dropped.
                viewModel.articleAllItemListener?.onSearItem(s.toString())
            }
        })


    }

    private fun setUpView() {
        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout
        // Pages are built through childFragmentManager and this fragment's lifecycle, so this
        // fragment owns them.
        adapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        viewPager.adapter = adapter
        // The adapter is set before attach(), as TabLayoutMediator requires.
        TabLayoutMediator(tabLayout, viewPager) { tab, pos -> tab.text = tabArray[pos] }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 1 is the "Part" tab, which has no search; position 0 ("Article") shows
                // it.
                if(position==1)
                {
                binding.searchView.makeGone()
                }
                else binding.searchView.makeVisible()


            }
        })



    }

    override fun setBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentArticleBinding {
        return FragmentArticleBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.adapter = null
    }



}
