package com.evneren.eubet

import com.evneren.eubet.module.main.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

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
}
