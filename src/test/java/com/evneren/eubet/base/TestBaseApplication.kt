package com.evneren.eubet.base

import android.provider.Settings
import com.google.firebase.FirebaseApp
import org.koin.core.context.stopKoin

/**
 * The manifest's application as Robolectric runs it (Robolectric picks this class by its name:
 * "Test" + the application's name, in the same package). Before the app's own onCreate it gives the
 * device what a device has: an ANDROID_ID, and Firebase started as FirebaseInitProvider starts it
 * (Robolectric creates manifest providers only when first asked for, robolectric#8461). A Koin left
 * by an earlier test of this JVM is stopped, since each test starts a new application.
 */
class TestBaseApplication : BaseApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        FirebaseApp.initializeApp(this)
        stopKoin()
        super.onCreate()
    }
}
