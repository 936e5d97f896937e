package com.brarefen

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.ui.main.splash.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * The start command (README): starts the stub server, launches DLApplication and SplashActivity under
 * Robolectric, lets the 3 s pass, follows to MainActivity and saves a PNG of each screen in target/screens
 * with its view tree as text. Arguments: tab=home|browser|progress|videos, share=<text to share into MainActivity>.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        // Robolectric loads the test class anew, so the arguments reach it as system properties.
        val args: Map<String, String?> get() = listOf("tab", "share").associateWith { System.getProperty("start.$it") }

        @JvmStatic
        fun main(argv: Array<String>) {
            argv.filter { it.contains('=') }.forEach { System.setProperty("start." + it.substringBefore('='), it.substringAfter('=')) }
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }

    @Test
    fun start() {
        val server = StubServer.start()
        try {
            // The user allows storage at the first start's prompt.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            save(splash, "1-splash")
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            val intent = shadowOf(splash).nextStartedActivity
            args["share"]?.let { intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it) }
            // As on a device the window gets focus, which starts a shared link's download.
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().windowFocusChanged(true).get()
            Host.idle()
            Host.waitFor(60000) { !main.mainViewModel.isLoading.get() }
            save(main, "2-main")
            // A shared link's download: the host's DownloadManager moves the bytes, the app's poll sees it done.
            if (Host.completeDownloads(main) > 0) Host.waitFor(3000)
            val tab = listOf("home", "browser", "progress", "videos").indexOf(args["tab"])
            if (tab >= 0) {
                // The user closes the first start's guide with Back, then picks the tab.
                if (main.dataBinding.viewGuideInitial.root.visibility == View.VISIBLE) {
                    main.mainViewModel.currentItem.set(0)
                    main.onBackPressed()
                }
                main.mainViewModel.currentItem.set(tab)
                Host.idle()
                save(main, "3-" + args["tab"])
            }
        } finally {
            server.destroy()
        }
    }

    private fun save(activity: android.app.Activity, name: String) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2193, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        // As a frame does: the pre-draw pass scrolls single-line centred text (the grid tiles' names) into view.
        root.viewTreeObserver.dispatchOnPreDraw()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val tree = StringBuilder()
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            tree.append("  ".repeat(depth)).append(v.javaClass.simpleName)
            if (v.id != View.NO_ID) tree.append(" #").append(runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.id.toString()))
            if (v is android.widget.TextView && v.text.isNotEmpty()) tree.append(" \"").append(v.text).append('"')
            tree.append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(root, 0)
        File(dir, "$name.txt").writeText(tree.toString())
        println("== $name (target/screens/$name.png)\n$tree")
    }
}
