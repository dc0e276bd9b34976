package com.garrotra.mobilepos

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.garrotra.mobilepos.ui.MainActivity
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start command's entry point (build/start.sh runs it with -Dmobilepos.start=true, the
 * stub server's URL in mobilepos.base_url and its printer listener's port in
 * mobilepos.printer_port; the normal test run leaves it out). It does only the host's part: it
 * registers the Sunmi printer service stand-in for its bind intent, starts MainActivity as
 * Android starts the app (MyApp from the manifest first), follows the screens that the app
 * reaches by itself, and writes what each one shows to target/start/<n>-<Screen>.txt (its
 * visible texts and the last toast shown) and .png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLauncher {
    private val out = File("target/start")
    private var toasts = 0

    @Test
    fun start() {
        assumeTrue("only build/start.sh runs the launcher", System.getProperty("mobilepos.start") == "true")
        out.deleteRecursively()
        out.mkdirs()
        println("app server: ${StubServer.url()}")
        PrinterHost.registerSunmiPrinterService()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val screens = ArrayList<Fragment>()
        // Each screen is written as it first shows (when it resumes).
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                val view = f.view
                if (f is NavHostFragment || view == null) return
                screens.add(f)
                println("screen ${screens.size}: ${f.javaClass.simpleName}")
                write("${screens.size}-${f.javaClass.simpleName}", view)
            }
        }, true)
        controller.start().postCreate(null).resume().visible()
        // The run ends 5 s after the last new screen (1 s when the app shows none), 60 s at most;
        // the last screen is then written again as it shows by then.
        var seen = 0
        var quiet = 0
        for (tick in 0 until 600) {
            if (screens.size != seen) { seen = screens.size; quiet = 0 } else quiet++
            if (quiet >= 50 || activity.navController.currentDestination == null && quiet >= 10) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        if (activity.navController.currentDestination == null) println("the app could not show the next screen (see the error above)")
        screens.lastOrNull()?.view?.let { write("${screens.size}-${screens.last().javaClass.simpleName}", it) }
        println("outputs: ${out.absoluteFile}")
    }

    private fun write(name: String, root: View) {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) {
                if (v.text.isNotEmpty()) texts.add(v.text.toString())
                else if (!v.hint.isNullOrEmpty()) texts.add("(hint) ${v.hint}")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        if (ShadowToast.shownToastCount() > toasts) texts.add("(toast) ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        File(out, "$name.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        val metrics = root.resources.displayMetrics
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
