/*
 * Settings screen for timed article notifications. It loads saved preferences into its switches,
 * radio buttons, time label and interval list. When any of them changes, it saves the new value
 * and reschedules one periodic WorkManager job. Scheduling always runs the same way: the text in
 * tvTime is parsed, difference turns it into an initial delay using the stored interval, and
 * scheduleNotification enqueues the job under one unique name. Because difference and
 * scheduleNotification both read the interval from sharedPreferenceManager, any new interval must
 * be saved before either is called. The screen also offers share and rate actions, logs analytics
 * events and shows an interstitial ad on language changes.
 */
package com.cymeren.indianaritcal.ui.dashboard.fragment

import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymeren.indianaritcal.R
import com.cymeren.indianaritcal.databinding.FragmentSettingBinding
import com.cymeren.indianaritcal.ui.dashboard.DashboardVM
import com.cymeren.indianaritcal.ui.dashboard.adapter.IntervalAdapter
import com.cymeren.indianaritcal.ui.dashboard.listeners.IntervalItemListener
import com.cymeren.indianaritcal.utils.ArticalNotifyWorker
import com.cymeren.indianaritcal.utils.SharedPreferenceManager
import com.cymeren.valoraadslibrary.loadInterstitial
import com.cymeren.valoraadslibrary.showInterstitial
import dagger.hilt.android.AndroidEntryPoint
import java.sql.Time
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt-injected settings fragment. It implements IntervalItemListener so that row taps in the
 * interval adapter arrive in onIntervalClick.
 */
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding, DashboardVM>(), IntervalItemListener {

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Starts false for each fragment instance. The first language change after the view opens only
     * sets it to true, and only later changes show an interstitial.
     */
    var showAd = false

    /**
     * activityViewModels gives the DashboardVM scoped to the host activity, so getViewModel hands
     * that shared instance to the base class.
     */
    private val dashboardViewModel: DashboardVM by activityViewModels()

    // Clock Time
    var customCalendar: Calendar = Calendar.getInstance()

    var TAG = "SettingFragment"
    override fun getViewModel(): DashboardVM =
        dashboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(layoutInflater, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setupView, because the listeners registered there log through
        // it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())



        binding.apply {
            tvTime.text = sharedPreferenceManager.getSelectedTime()
        }

        // Set before setupView attaches the radioGender listener, so restoring the saved language
        // does not count as a change and does not arm showAd.
        binding.radioEnglish.isChecked = !sharedPreferenceManager.isHindi
        binding.radioHindi.isChecked = sharedPreferenceManager.isHindi

        setupView()
        shareApp()
        rateApp()

        val bundle = Bundle()
        bundle.putString("SettingFragment", "1")
        firebaseAnalytics.logEvent("Screen_Visited", bundle)

        // Preloads an interstitial using the ad unit from remote config, so that showInterstitial
        // in the language listener has an ad to show.
        if(sharedPreferenceManager.isShowInter()){
            activity?.let {
                loadInterstitial(
                    it,
                    sharedPreferenceManager.getRemoteConfigData().inter1
                ) { }
            }
        }

    }
    fun showLoading() {

    }

    fun hideLoading() {

    }

    /**
     * Opens the store page for the app when the rate icon is tapped.
     */
    private fun rateApp() {

        binding.imgRateUs.setOnClickListener {
            val uri: Uri = Uri.parse(getString(R.string.play_store_market_link))
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // To count with Play market backstack, After pressing back button,
            // to taken back to our application, we need to add following flags to intent.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            // If no installed app handles the market URI, startActivity throws
            // ActivityNotFoundException and the plain web store link is opened instead.
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.play_store_link))
                    )
                )
            }
        }
    }

    private fun shareApp() {

        binding.imgShare.setOnClickListener {
            // Sends the share message as plain text through the system chooser, so the user picks
            // the target app.
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg))
            sharingIntent.type = "text/plain"
            startActivity(Intent.createChooser(sharingIntent, "Share To:"))

        }

    }


    /**
     * Restores both switches from preferences before attaching their listeners, so restoring does
     * not fire them. It then dims or enables the dependent cards to match the notification flag,
     * and fills the interval list with the saved choice selected.
     */
    private fun setupView() {
        binding.switchNotification.isChecked = sharedPreferenceManager.getNotification()
        binding.SwitchSetauto.isChecked = sharedPreferenceManager.getWallpaper()

        // Turning the switch on saves the flag, computes the delay from the shown time and
        // schedules the job, then restores the dependent controls. Turning it off cancels the job
        // and clears both flags.
        binding.switchNotification.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                Log.e(TAG, "setupView: switch yes")

                val bundle = Bundle()
                bundle.putString("Notification", "on")
                firebaseAnalytics.logEvent("isAutoNotification", bundle)
                sharedPreferenceManager.setNotification(true)

                // Calculate Delay
                val sdf = SimpleDateFormat("hh:mm aa")
                // The start time keeps its full parsed milliseconds and the current time keeps its
                // seconds here, so the delay is exact to the second. The other call sites zero
                // both to the minute.
                val clockTimeFrom: Date? =
                    sdf.parse(binding.tvTime.text.toString())

                // Get Current Time

                val currentTime = Date()

                // Difference in Time
                val delay = difference(Time(clockTimeFrom!!.time),
                    Time(currentTime.time))

                val data = Data.Builder()
                    .putInt("notificationID", 1)
                    .build()
                // Scheduling replaces any pending job of the same unique name, so turning the
                // switch on again never stacks a second job.
                scheduleNotification(delay.toLong(), data)

                binding.apply {
                    cardTime.alpha = 1f
                    cardInterval.alpha = 1f
                    cardWallpaper.alpha = 1f
                    tvStartInterval.alpha = 1f
                    tvStartTime.alpha = 1f
                    SwitchSetauto.isClickable = true
                    disableWallpaperView.isClickable = false
                    disableviewTimePicker.isClickable = false
                    disableview.isClickable = false
                }
            } else {
                Log.e(TAG, "setupView:  switch no")

                val bundle = Bundle()
                bundle.putString("Notification", "off")
                firebaseAnalytics.logEvent("isAutoNotification", bundle)
                // Cancels by tag before the flags are cleared, so no queued run fires after the
                // user has turned notifications off.
                cancelNotification()
                sharedPreferenceManager.setNotification(false)
                sharedPreferenceManager.setWallpaper(false)
                binding.apply {
                    cardTime.alpha = .5f
                    cardInterval.alpha = .5f
                    cardWallpaper.alpha = .5f
                    tvStartInterval.alpha = .5f
                    tvStartTime.alpha = .5f
                    // Unchecking a checked SwitchSetauto fires its own listener, which saves false
                    // again and logs a "Wallpaper" "off" event.
                    SwitchSetauto.isChecked = false
                    SwitchSetauto.isClickable = false
                    disableviewTimePicker.isClickable = true
                    disableWallpaperView.isClickable = true
                    disableview.isClickable = true
                }
            }
        }

        // Saves the wallpaper flag on every change and logs "on" or "off" under the same event
        // name.
        binding.SwitchSetauto.setOnCheckedChangeListener { compoundButton, isChecked ->
            sharedPreferenceManager.setWallpaper(isChecked)
            if (isChecked) {
                val bundle = Bundle()
                bundle.putString("Wallpaper", "on")
                firebaseAnalytics.logEvent("isAutoWallpaper", bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("Wallpaper", "off")
                firebaseAnalytics.logEvent("isAutoWallpaper", bundle)
            }
        }
        // Any checked id other than radioEnglish is stored as Hindi.
        binding.radioGender.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.radioEnglish) {
                sharedPreferenceManager.setHindi(false)
            } else {
                sharedPreferenceManager.setHindi(true)
            }

            if (showAd) {

                activity?.let {
                    showInterstitial(
                        it,
                        beforeAdShow = {},
                        afterAdShow = {
                            sharedPreferenceManager.updateInterLimit()
                        }
                    )
                }

            } else {
                showAd = true
            }


        }

        // Sets the starting look of the screen from the saved notification flag; the change
        // handlers above take over after this.
        if (sharedPreferenceManager.getNotification()) {
            // Scheduling at view creation happens only while the first-run flag is false. Setting
            // it to true below means later visits schedule only through the change handlers.
            if (!sharedPreferenceManager.getFirstRun()) {

                Log.e(TAG, "setupView: sharedPreferenceManager yes")
                // Calculate Delay
                val sdf = SimpleDateFormat("hh:mm aa")
                // Seconds are zeroed on both sides, so the delay is in whole minutes. For example,
                // a saved time of 08:00 AM with the clock at 09:00 and a 3-hour interval gives a
                // delay of 2 hours.
                val clockTimeFrom: Date? =
                    sdf.parse(binding.tvTime.text.toString())

                // Get Current Time
                val currentTime = Date()

                // Difference in Time
                val delay = difference(
                    Time(clockTimeFrom!!.hours, clockTimeFrom.minutes, 0),
                    Time(currentTime.hours, currentTime.minutes, 0)
                )

                val data = Data.Builder()
                    .putInt("notificationID", 1)
                    .build()
                scheduleNotification(delay.toLong(), data)

                sharedPreferenceManager.setFirstRun(true)
            }
            binding.apply {
                cardTime.alpha = 1f
                cardInterval.alpha = 1f
                cardWallpaper.alpha = 1f
                tvStartInterval.alpha = 1f
                tvStartTime.alpha = 1f
                disableWallpaperView.isClickable = false
                disableviewTimePicker.isClickable = false
                disableview.isClickable = false
            }
        } else {
            // With notifications off, the time, interval and wallpaper cards are dimmed to half
            // alpha and the disable views are made clickable.
            Log.e(TAG, "setupView: sharedPreferenceManager no")
            binding.apply {
                cardTime.alpha = .5f
                cardInterval.alpha = .5f
                tvStartInterval.alpha = .5f
                cardWallpaper.alpha = .5f
                tvStartTime.alpha = .5f
                disableWallpaperView.isClickable = true
                disableviewTimePicker.isClickable = true
                disableview.isClickable = true
            }
        }
        // Time Pick from Time Dialog
        binding.tvTime.setOnClickListener { openTimePicker() }

        // The adapter is a field created with the fragment, so the selection calls below act on
        // the same instance the list displays.
        binding.recycleInterval.adapter = adapter
        val itemList = listOf("1","2","3","6","12","24")
        // Maps the stored interval in hours to its position in itemList; for example, 6 maps to
        // index 3. A stored value not in the list leaves no item selected.
        when(sharedPreferenceManager.getInterval()) {
            1 -> {
                adapter.setSelectedItem(0)
            }

            2 -> {
                adapter.setSelectedItem(1)
            }

            3 -> {
                adapter.setSelectedItem(2)
            }

            6 -> {
                adapter.setSelectedItem(3)
            }

            12 -> {
                adapter.setSelectedItem(4)
            }

            24 -> {
                adapter.setSelectedItem(5)
            }

        }
        // The listener and items are set after the selection, so the list is first drawn with the
        // saved choice marked.
        adapter.setIntervalItemListener(this)
        adapter.updateItems(itemList)
    }

    val adapter = IntervalAdapter()


    // Default Constraints of Time
    private fun openTimePicker() {
        // The dialog opens at the current hour and minute, and the false argument makes it a
        // 12-hour picker.
        val cal = Calendar.getInstance()
        val hour = cal[Calendar.HOUR_OF_DAY]
        val minute = cal[Calendar.MINUTE]

        // Launch Time Picker Dialog
        val timePickerDialog = TimePickerDialog(
            requireContext(), { view, hourOfDay, minute ->
                val time = "$hourOfDay:$minute"

                // Custom Calendar Date
                customCalendar.set(1, 2, 5, hourOfDay, minute)

                // Show Time in TextView
                val fmt = SimpleDateFormat("HH:mm")
                var date: Date? = null
                try {
                    date = fmt.parse(time)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // Normalizes the picked time into the pattern parsed elsewhere. For example,
                // picking 14:05 builds "14:5", which HH:mm parses and hh:mm aa formats as "02:05
                // PM", with AM/PM text taken from the default locale.
                val fmtOut = SimpleDateFormat("hh:mm aa")
                val formattedTime = fmtOut.format(date)

                Log.e(TAG, "openTimePicker: $formattedTime",)
                sharedPreferenceManager.setSelectedTime(formattedTime)
                binding.tvTime.text = formattedTime

                // The time is read back from preferences, so scheduling uses exactly the stored
                // string. If it returns null, nothing is rescheduled.
                sharedPreferenceManager.getSelectedTime()
                    ?.let {
                        // Calculate Delay
                        val sdForm = SimpleDateFormat("hh:mm aa")
                        val clockTimeFrom: Date? =
                            sdForm.parse(it)

                        // Get Current Time
                        val currentTime = Date()

                        // Difference in Time

                        val delay = difference(
                            Time(clockTimeFrom!!.hours, clockTimeFrom.minutes, 0),
                            Time(currentTime.hours, currentTime.minutes, 0)
                        )

                        Log.e(TAG, "openTimePicker: delay = $delay")

                        val data = Data.Builder()
                            .putInt(
                              "notificationID",
                              1
                            )
                            .build()
                        scheduleNotification(delay.toLong(), data)
                    }
            }, hour, minute, false
        )

        // Set Properties
        timePickerDialog.setTitle("Select Time")
        timePickerDialog.show()
    }

    /**
     * Removes every job with the tag, including the periodic job enqueued by scheduleNotification.
     */
    private fun cancelNotification() {
        WorkManager.getInstance(requireActivity().applicationContext)
            .cancelAllWorkByTag(AUTO_NOTIFICATION_JOB_ID)
    }

    /**
     * Handles taps on the interval list. It saves the new interval and reschedules from the shown
     * time only when notifications are on; otherwise it just shows a toast.
     */
    override fun onIntervalClick(value: String, position: Int) {
        if(sharedPreferenceManager.getNotification()){
            // Must be saved before difference and scheduleNotification run, since both read
            // getInterval for the period.
            sharedPreferenceManager.setInterval(value.toInt())
            adapter.setSelectedItem(position)
            Log.e(TAG,"onIntervalClick position: $position")
            Log.e(TAG, "onIntervalClick: value = $value" )
            // Calculate Delay
            val sdf = SimpleDateFormat("hh:mm aa")
            val clockTimeFrom: Date? =
                sdf.parse(binding.tvTime.text.toString())

            // Get Current Time

            val currentTime = Date()

            // Difference in Time
            val delay = difference(
                Time(clockTimeFrom!!.hours, clockTimeFrom.minutes, 0),
                Time(currentTime.hours, currentTime.minutes, 0)
            )

            val data = Data.Builder()
                .putInt(
                   "notificationID",
                    1
                )
                .build()
            scheduleNotification(delay.toLong(), data)


            val messageToToast: String = requireContext().getString(R.string.notification_schedule_title)
            val schedulePattern: String = requireContext().getString(R.string.notification_schedule_pattern)
            val formatter: SimpleDateFormat
            // The confirmation Snackbar shows only on API 24 and above, where it shows the current
            // time in the resource pattern. Below that level the job is still rescheduled without
            // any message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                formatter = SimpleDateFormat(schedulePattern, Locale.getDefault())
                Snackbar.make(
                    binding.root,
                    messageToToast + formatter.format(System.currentTimeMillis()),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            // Redraws every row so the newly selected position is shown as marked.
            adapter.notifyDataSetChanged()
        }else{
            Toast.makeText(context, "First Turn On Notification", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns the milliseconds until the next firing in a series that starts at startTime and
     * repeats every interval, using time of day only. The start contributes hours and minutes; the
     * current time also contributes seconds.
     */
    private fun difference(startTime: Time, currentTime: Time): Int {
        val startHour = startTime.hours
        val startMinute = startTime.minutes
        val startTimeMilliSec = startHour * 60 * 60 * 1000 + startMinute * 60 * 1000
        val currentHour = currentTime.hours
        val currentMinute = currentTime.minutes
        val currentSecond = currentTime.seconds
        val currentTimeMilliSec =
            currentHour * 60 * 60 * 1000 + currentMinute * 60 * 1000 + currentSecond * 1000
        // Converts interval hours to milliseconds; for example, 3 becomes 10,800,000, and the
        // largest list value, 24, gives 86,400,000, which still fits in an Int.
        val intervalMiliSec = sharedPreferenceManager.getInterval() * 60 * 60 * 1000
        Log.e(TAG, "difference: startTime=$startTimeMilliSec" )
        Log.e(TAG, "difference: currentTime=$currentTimeMilliSec" )
        Log.e(TAG, "difference: intervalMiliSec=$intervalMiliSec" )

        // The start is later today, so the wait is the gap; for example, a start of 20:00 with the
        // clock at 09:00 gives 11 hours.
        if (startTimeMilliSec > currentTimeMilliSec) {
            Log.e(TAG, "difference: 0")
            return startTimeMilliSec - currentTimeMilliSec
        }
        Log.e(TAG, "difference: 1")
        var delayTime: Int = currentTimeMilliSec - startTimeMilliSec
        // More than one interval has passed since the start, so this rounds up to the next
        // boundary. For example, start 08:00, now 15:30 and 3 hours gives 27,000,000 / 10,800,000
        // = 2, then 21,600,000 + 10,800,000 - 27,000,000 = 5,400,000, so the next firing is 17:00.
        if (delayTime > intervalMiliSec) {
            Log.e(TAG, "difference: 2")
            // Time left until the next interval boundary after the start time
            return delayTime / intervalMiliSec * intervalMiliSec + intervalMiliSec - delayTime
        }
        // A zero gap returns 0 for an immediate run. A gap exactly equal to the interval goes to
        // the else branch and also returns 0.
        if (delayTime == 0) {
            Log.e(TAG, "difference: 3")
        } else {
            Log.e(TAG, "difference: 4")
            // Within the first interval, the result is the remainder; for example, start 08:00,
            // now 09:00 and 3 hours gives 7,200,000, so the next firing is 11:00.
            delayTime = intervalMiliSec - delayTime
        }

        return delayTime
    }

    companion object {
        private const val AUTO_NOTIFICATION_JOB_ID = "auto_notification_job_id"
    }

    /**
     * Enqueues the periodic notification job with the stored interval in hours as its period and
     * the given delay before the first run. The worker receives notificationID 1 as its input
     * data.
     */
    private fun scheduleNotification(delay: Long, data: Data) {


        Log.e(TAG,"scheduleNotification: ${sharedPreferenceManager.getInterval()}")
        Log.e(TAG,"scheduleNotification delay = $delay")
        val notificationWork = PeriodicWorkRequest.Builder(
            ArticalNotifyWorker::class.java,
            sharedPreferenceManager.getInterval().toLong(),
            TimeUnit.HOURS
        ) // Periodic Interval
            .setInitialDelay(delay, TimeUnit.MILLISECONDS) // Delay before the first run
            .addTag(AUTO_NOTIFICATION_JOB_ID) // Tag for our notification Work, this helps in canceling the request
            .setInputData(data) // Passing Data
            .build()
        val instance = WorkManager.getInstance(requireActivity().applicationContext)
        // The unique name with REPLACE keeps at most one such job. Each call drops the pending one
        // and restarts the schedule from the new delay.
        instance.enqueueUniquePeriodicWork(
            "ArticlePeriodicNotifierScheduler",
            ExistingPeriodicWorkPolicy.REPLACE,
            notificationWork
        )
    }
}
