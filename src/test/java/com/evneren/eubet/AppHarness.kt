package com.evneren.eubet

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.base.BaseActivity
import app.core.DeviceInfo
import app.core.NetworkChecker
import app.core.SessionManager
import app.network.ApiClient
import app.preference.SharedPreference
import app.register.LoginFragment
import app.ui.binding.NavigationDrawerBinding
import app.remoteconfig.RemoteConfigModel
import com.evneren.eubet.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.module.main.ui.activity.TutorialContentActivity
import com.google.gson.Gson
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.Closeable

/** The app as the launcher starts it, under Robolectric, against stubs/server on 127.0.0.1. */
class AppHarness : Closeable {
    val server: StubServer = StubServer().start()
    val app: Application = ApplicationProvider.getApplicationContext()

    init {
        // ApiClient is a JVM-wide object that keeps the session, storage, network and device objects it
        // resolved first; a later test's application hands those same objects to its Koin, emptied, so
        // ApiClient and the screens share one set as in one process.
        if (ApiClient.sessionManagerProvider.isInitialized()) {
            val sessions = ApiClient.sessionManagerProvider.value
            val storage = ApiClient.storageProvider.value
            storage.getPreferences().edit().clear().commit()
            sessions.clearSession()
            loadKoinModules(module {
                single<SessionManager> { sessions }
                single<SharedPreference> { storage }
                single<NetworkChecker> { ApiClient.platformProvider.value }
                single<DeviceInfo> { ApiClient.deviceInfoProvider.value }
            })
        }
        // The remote-config value app_config, as RemoteConfigFetchListener applies it.
        ApiClient.updateSession(Gson().fromJson(server.appConfig, RemoteConfigModel::class.java))
        // The user has allowed notifications, so the start asks nothing on the way.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A device without biometrics, unless a test gives it them: a sign-in moves on to the main screen.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
    }

    /** Runs the main looper while background requests finish, until [done] holds or time runs out. */
    fun settle(timeoutMs: Long = 10_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // What the app finished is destroyed, as the system does, so it no longer reacts to the app's events.
            opened.removeAll { c -> c.get().isFinishing.also { if (it) runCatching { c.pause().stop().destroy() } } }
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Creates, starts and resumes the activity [intent] names. */
    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().also { opened += it }.get()

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** The launcher, the region pick "English" (Malaysia, MYR), then the main screen the app moves on to, with the server's home. */
    fun start(): Activity {
        val splash = launch()
        check(settle { screen(splash).contains("Malaysia") }) { "no region picker" }
        click(splash, "English")
        return mainAfter(splash).also { main -> check(settle { screen(main).contains("Welcome! Daily reload 10% is on.") }) { "no home" } }
    }

    /** The toolbar's drawer button of [main], then the drawer held open, as Robolectric never finishes its slide. */
    fun drawer(main: Activity): NavigationDrawerBinding {
        val drawer = NavigationDrawerBinding.bind(main.findViewById<View>(R.id.drawer).parent as View)
        drawer.toolbarBinding.icon.performClick()
        drawer.drawer.openDrawer(drawer.navigationView, false)
        settle(500)
        return drawer
    }

    /** The fragments of [activity], the children of those added included. */
    fun fragments(activity: Activity): List<Fragment> {
        fun walk(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + if (it.isAdded) walk(it.childFragmentManager.fragments) else emptyList() }
        return walk((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    /**
     * The main screen that [splash] moves on to, opened; the one-time quick-join tutorial that the start opens
     * first is gone through to its last page's Next, as a user does.
     */
    fun mainAfter(splash: Activity): Activity {
        var intent: Intent? = null
        fun startedOf(vararg kinds: Class<*>) = settle { generateSequence { shadowOf(splash).nextStartedActivity }.firstOrNull { i -> kinds.any { it.name == i.component?.className } }?.also { intent = it } != null }
        startedOf(MainActivity::class.java, TutorialContentActivity::class.java)
        if (intent?.component?.className == TutorialContentActivity::class.java.name) {
            val tutorial = open(intent!!)
            // A tap within 0.5 s of the last is dropped, so each Next waits a little.
            while (true) { settle(600); if (tutorial.isFinishing) break; click(tutorial, "Next") }
            intent = null
            startedOf(MainActivity::class.java)
        }
        val main = open(checkNotNull(intent) { "the start reached no main screen" })
        settle(1_000)
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main
    }

    /** The launcher activity, started as the home screen starts it. */
    fun launch(): Activity = open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, SplashScreenActivity::class.java.name))

    /** The activity [from] starts next, opened, once it has asked for one. */
    fun next(from: Activity, timeoutMs: Long = 10_000): Activity? {
        var intent: Intent? = null
        settle(timeoutMs) { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent?.let { if (it.component == null) error("started $it") else open(it) }
    }

    /**
     * Signs in with the catalogue's account as a user does: the toolbar's drawer button, the drawer's
     * login entry, the username and password, the login button; returns the activity the app moves on to.
     */
    fun signIn(main: Activity): Activity {
        drawer(main).contentBinding.caption.performClick()
        settle { (main as FragmentActivity).supportFragmentManager.fragments.any { it is LoginFragment && it.isResumed } }
        val login = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LoginFragment>().last()
        login.binding.spinnerB.binding.customEditTextView.setText("demo01")
        login.binding.spinnerA.binding.customEditTextView.setText("demo1234")
        while (shadowOf(main).nextStartedActivity != null) Unit // what main started before the login
        login.binding.button.performClick()
        return checkNotNull(next(main)) { "the sign-in moved on to nothing" }
    }

    /** Clicks the first view showing [text] in [activity] or its dialogs (or its clickable parent). */
    fun click(activity: Activity, text: String) {
        val roots = dialogs(activity).map { it.window!!.decorView } + activity.window.decorView
        var view: View? = roots.firstNotNullOfOrNull { find(it, text) }
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "nothing shows \"$text\"" }.performClick()
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** What [activity] shows: its name and title, then the texts, fields and buttons of it and its dialogs. */
    fun screen(activity: Activity): String {
        val lines = mutableListOf<String>()
        collect(activity.window.decorView, lines)
        dialogs(activity).forEach { lines += "-- dialog --"; collect(it.window!!.decorView, lines) }
        val title = (activity as? BaseActivity)?.getScreenTitle().orEmpty().ifEmpty { activity.title?.toString().orEmpty() }
        return "== ${activity.javaClass.simpleName}: $title\n" + lines.joinToString("\n") { "  $it" }
    }

    /** The dialogs [activity] shows. */
    private fun dialogs(activity: Activity) = ShadowDialog.getShownDialogs().filter {
        var context = it.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        it.isShowing && context === activity
    }

    private fun collect(view: View, lines: MutableList<String>) {
        if (!view.isShown) return
        when (view) {
            is Button -> lines += "[${view.text}]"
            is EditText -> lines += "<${view.text.ifEmpty { view.hint ?: "" }}>"
            is TextView -> if (view.text.isNotBlank()) lines += view.text.toString()
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), lines)
    }

    override fun close() {
        // What the test left open goes, as the next start's new process would begin without it.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        stopKoin()
    }
}
