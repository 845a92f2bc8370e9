package com.zenretra.psytests

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.zenretra.psytests.presentation.categories.CategoriesFragment
import com.zenretra.psytests.presentation.main.MainActivity
import com.zenretra.psytests.presentation.psytests.list.PsyTestsFragment
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs main-looper tasks (animations and short delays included) until [cond] holds; Room and Glide work on real threads. */
fun waitUntil(timeoutMs: Long = 15_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (cond()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs}ms")
        Thread.sleep(20)
    }
}

/**
 * What a device does at process start: create the manifest's providers, whose androidx.startup one
 * initialises WorkManager. Robolectric creates a provider only when its authority is first used; the
 * static singletons of AppInitializer and WorkManagerImpl outlive a test's Application, so drop them first.
 */
fun startManifestProviders() {
    listOf(AppInitializer::class.java to "sInstance",
           WorkManagerImpl::class.java to "sDelegatedInstance",
           WorkManagerImpl::class.java to "sDefaultInstance").forEach { (cls, name) ->
        cls.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
    val app = RuntimeEnvironment.getApplication()
    app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")!!.close()
}

/** A Robolectric test of the app: the manifest's providers start before it, Koin (which App starts) stops after. */
abstract class AppTest {
    @Before
    fun startProviders() = startManifestProviders()

    @After
    fun stopApp() {
        stopKoin()
    }
}

fun startMainActivity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** The fragment the navigation host shows now. */
fun MainActivity.screen(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Waits for [T] to be on screen with its view. */
inline fun <reified T : Fragment> MainActivity.waitForScreen(): T {
    waitUntil { (screen() as? T)?.view != null }
    return screen() as T
}

/** A tap as a person makes it: later than the app's 400 ms guard against double taps. */
fun tap(view: View) {
    Thread.sleep(450)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Waits until the list shows a row at [position], then returns it. */
fun RecyclerView.row(position: Int): View {
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The categories screen's list, once the import has filled it. */
fun MainActivity.categories(): RecyclerView =
    waitForScreen<CategoriesFragment>().requireView().findViewById<RecyclerView>(R.id.rvCategories).also { it.row(0) }

/** Taps a category on the categories screen; returns its list of tests once filled. */
fun MainActivity.openCategory(row: Int): RecyclerView {
    tap(categories().row(row))
    val tests = waitForScreen<PsyTestsFragment>().requireView().findViewById<RecyclerView>(R.id.rvTests)
    waitUntil { tests.adapter!!.itemCount > 0 }
    return tests
}
