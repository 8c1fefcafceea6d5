/*
 * Stand-in for the maker's ad library (com.cymeren.valoraadslibrary), which is not available here.
 * It holds only the members the app calls, and no ad ever loads: the native listener hears that
 * loading failed, an interstitial is never shown and its caller goes on, and the ad adapter shows
 * the rows it wraps.
 */
package com.cymeren.valoraadslibrary

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

interface NativeAdLoadListener {
    fun onNativeLoaded()
    fun onNativeLoadError()
}

class AdMasterClass {
    fun initTheAd(activity: Activity) {}

    fun setNativeAdapter(context: Context, adUnitId: String, adCount: Int, listener: NativeAdLoadListener) {
        listener.onNativeLoadError()
    }
}

/** Leaves the banner container empty. */
fun showAdmobBanner(activity: Activity, adUnitId: String, adContainer: FrameLayout) {}

/** Reports that no interstitial was loaded. */
fun loadInterstitial(activity: Activity, adUnitId: String, onLoaded: (Boolean) -> Unit) {
    onLoaded(false)
}

/** Shows no interstitial: beforeAdShow hears false and afterAdShow is never called. */
fun showInterstitial(activity: Activity, beforeAdShow: (Boolean) -> Unit, afterAdShow: () -> Unit) {
    beforeAdShow(false)
}

/** Would mix native ad rows into the wrapped adapter; with no ads it shows the wrapped rows. */
class FBNativeAdAdapter private constructor(private val wrapped: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        wrapped.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = wrapped.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        wrapped.onBindViewHolder(holder, position)

    override fun getItemViewType(position: Int) = wrapped.getItemViewType(position)

    override fun getItemCount() = wrapped.itemCount

    class Builder private constructor(private val adapter: RecyclerView.Adapter<*>) {
        fun adHelperClass(adMasterClass: AdMasterClass) = this
        fun adItemInterval(interval: Int) = this

        @Suppress("UNCHECKED_CAST")
        fun build() = FBNativeAdAdapter(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)

        companion object {
            fun with(adUnitId: String, adapter: RecyclerView.Adapter<*>) = Builder(adapter)
        }
    }
}
