package com.cymeren.indianaritcal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import dalvik.system.CloseGuard
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.cymeren.indianaritcal.data.local.AppDatabase
import com.cymeren.indianaritcal.ui.SplashActivity
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.Executors

/**
 * Base of the tests: the app as Robolectric starts it from its manifest, a WorkManager of its own
 * for each test (its bookkeeping on the calling thread, workers on one background thread), and a
 * database of the app's own for each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: App get() = RuntimeEnvironment.getApplication() as App
    val preferences get() = app.component.sharedPreferenceManager()
    val articleDao get() = AppDatabase.getDatabase(app).articleDao()

    private val workers = Executors.newSingleThreadExecutor()
    private lateinit var workManager: WorkManagerImpl
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun startWorkManager() {
        // The task executor runs inline, so enqueueing and state queries finish on the calling
        // thread. Workers run on the single background thread.
        val configuration = Configuration.Builder().setExecutor(workers).setTaskExecutor { it.run() }.build()
        workManager = WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true)
        // With the delegate set, WorkManager.getInstance returns this instance, for the app's code
        // as well as the tests.
        WorkManagerImpl.setDelegate(workManager)
    }

    /**
     * The screens this test started are destroyed, so none of their observers sees a later test.
     * The next test gets a database of its own. This one is left open: the screens' queries may
     * still be running on Room's threads, so its leak report is turned off instead.
     */
    @After
    fun dropDatabases() {
        // Idle first so posted work lands before the screens go. The second idle runs what their
        // destruction posts.
        shadowOf(Looper.getMainLooper()).idle()
        // Reversed, so a screen closes before the one that started it.
        screens.asReversed().forEach { it.close() }
        shadowOf(Looper.getMainLooper()).idle()
        workers.shutdownNow()
        // The database is closed and the delegate cleared so the next test cannot reach this
        // test's WorkManager.
        workManager.workDatabase.close()
        WorkManagerImpl.setDelegate(null)
        CloseGuard.setEnabled(false)
        // This relies on the private field being named INSTANCE. A rename makes it throw
        // NoSuchFieldException.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until the condition holds; Room answers from its own threads. */
    fun waitUntil(condition: () -> Boolean) {
        // The 10 s deadline covers Room's background threads. Each round idles, checks, then
        // sleeps 10 ms.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(10)
        }
    }

    /** A screen set up as Android starts it, kept to be destroyed when the test ends. */
    fun <T : Activity> setUp(activityClass: Class<T>, intent: Intent?): ActivityController<T> =
        Robolectric.buildActivity(activityClass, intent).also { screens += it }.setup()

    fun <T : Activity> start(activityClass: Class<T>, intent: Intent? = null): T = setUp(activityClass, intent).get()

    /** The launcher intent, as Android sends it: the splash screen, then the screen it opens. */
    fun launchController(): ActivityController<DashboardActivity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = start(SplashActivity::class.java, intent)
        // The dashboard gets exactly the intent the splash screen sent, extras included.
        return setUp(DashboardActivity::class.java, shadowOf(splash).nextStartedActivity)
    }

    fun launch(): DashboardActivity = launchController().get()

    /** The fragment on show in the dashboard's bottom navigation. */
    fun DashboardActivity.currentTab(): Fragment {
        // Idle so the navigation a tab change posts has been committed.
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentById(R.id.fragmentDashboard)!!
            .childFragmentManager.primaryNavigationFragment!!
    }

    fun DashboardActivity.openTab(id: Int): Fragment {
        // This goes through the same selection listener a tap uses.
        binding.bottomNavigation.selectedItemId = id
        return currentTab()
    }

    /** The row at a position, once the list has it laid out. */
    fun RecyclerView.row(position: Int): View {
        waitUntil {
            // A fixed 1080×4000 layout binds only the rows that fit. A position beyond them never
            // appears, and the wait times out.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
            findViewHolderForAdapterPosition(position) != null
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * This is 0 while no adapter is set, so waits on a count do not throw.
     */
    fun RecyclerView.rowCount(): Int = adapter?.itemCount ?: 0

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
