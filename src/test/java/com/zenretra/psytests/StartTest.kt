/*
 * Starts the app as a device would and checks the first screen: the action bar title, the eight
 * categories from the tests file with their test counts and images, the ad application id and the
 * banner's request. It then draws the window into a bitmap with native graphics and saves it as a
 * PNG.
 */
package com.zenretra.psytests

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MobileAds
import com.zenretra.psytests.presentation.categories.CategoriesFragment
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start as Android makes it: App, the manifest's providers, MainActivity. Also the README's
 * start command: it writes the first screen to target/screenshots/categories.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class StartTest : AppTest() {

    @Test
    fun startShowsTheCategoriesOfTheTestsFileAndTheBanner() {
        val activity = startMainActivity()
        val rv = activity.waitForScreen<CategoriesFragment>().requireView().findViewById<RecyclerView>(R.id.rvCategories)
        val rows = (0 until 8).map { rv.row(it) }
        // Row images load asynchronously, so the test waits until every row has a drawable before
        // it asserts or draws.
        waitUntil { rows.all { it.findViewById<ImageView>(R.id.ivImage).drawable != null } }

        assertEquals("Categories", activity.supportActionBar!!.title)
        assertEquals((11..18).map { "Category $it" }, rows.map { it.findViewById<TextView>(R.id.tvCategory).text.toString() })
        // Counts for categories 11 to 18, taken at import from the size of each category's test
        // list.
        assertEquals(listOf(7, 11, 15, 4, 9, 6, 3, 19).map { "$it tests" },
            rows.map { it.findViewById<TextView>(R.id.tvTestsNumber).text.toString() })
        assertEquals(activity.getString(R.string.admob_application_id), MobileAds.applicationId)
        // A non-null request shows that the banner has been asked to load an ad.
        assertNotNull(activity.adView.request)

        val decor = activity.window.decorView
        // The decor view fills the configured screen of 360 by 800 dp, which at xhdpi's density of
        // 2 is 720 by 1600 pixels.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The path is relative to the test run's working directory; mkdirs creates the screenshots
        // folder if it is missing.
        val out = File("target/screenshots/categories.png").apply { parentFile!!.mkdirs() }
        // PNG is lossless, so the quality value of 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
