package com.evneren.eubet

import android.content.Intent
import android.widget.ImageView
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.module.main.ui.activity.TutorialContentActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: the launcher against stubs/server, through the region picker to the main screen.
 * `mvn -B -q test -Dtest=AppStartTest` is also the command that starts the app and prints each
 * screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var harness: AppHarness

    @Before
    fun setUp() {
        harness = AppHarness()
    }

    @After
    fun tearDown() = harness.close()

    @OptIn(KoinInternalApi::class)
    @Test
    fun launcherReachesMainScreenThroughRegionPicker() {
        val splash = harness.launch()
        // A first start asks for the region and language.
        assertTrue(harness.settle { harness.screen(splash).contains("Malaysia") })
        println(harness.screen(splash))
        harness.click(splash, "English")
        val main = harness.mainAfter(splash)
        assertTrue(main is MainActivity)
        // The home screen shows the region's scrolling message from the server's catalogue.
        assertTrue(harness.settle { harness.screen(main!!).contains("Welcome! Daily reload 10% is on.") })
        println(harness.screen(main!!))
        // Every definition of AppModules resolves once a region is chosen.
        val koin = GlobalContext.get()
        koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .forEach { koin.get<Any>(it.primaryType, it.qualifier) }
    }

    @Test
    fun firstStartTutorialShowsItsPagesAndTheLastNextClosesIt() {
        val splash = harness.launch()
        assertTrue(harness.settle { harness.screen(splash).contains("Malaysia") })
        harness.click(splash, "English")
        val started = mutableListOf<Intent>()
        fun startedNow(c: Class<*>) = started.apply { addAll(generateSequence { shadowOf(splash).nextStartedActivity }) }.any { it.component?.className == c.name }
        assertTrue(harness.settle { startedNow(TutorialContentActivity::class.java) })
        val tutorial = harness.open(started.first { it.component?.className == TutorialContentActivity::class.java.name })
        // The quick join tutorial's three pages, each with its title and picture (a tap within 0.5 s of the last is dropped).
        for (page in 1..3) {
            assertTrue(harness.settle { harness.screen(tutorial).contains("Quick join page $page") })
            assertNotNull(tutorial.findViewById<ImageView>(R.id.secondImage).drawable)
            harness.settle(600)
            assertTrue(!startedNow(MainActivity::class.java))
            harness.click(tutorial, "Next")
        }
        assertTrue(harness.settle { tutorial.isFinishing })
        assertTrue(harness.settle { startedNow(MainActivity::class.java) })
    }
}
