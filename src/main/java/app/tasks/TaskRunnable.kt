package app.tasks

import app.base.showCommonDialog

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.activity.h_2
import androidx.fragment.app.Fragment
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.ForegroundInfo
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.CommonDialogFragment
import app.base.CommonDialogModel
import callbacks.CallbackTask
import app.dispatch.DispatchRunnable
import com.evneren.eubet.R
import com.google.firebase.messaging.m_2
import com.google.firebase.messaging.q_2
import futures.AbstractResult
import futures.SettableResult
import java.util.Arrays
import java.util.Random
import kotlin.math.max
import persistence.LoggingDatabase
import persistence.MultiInstanceClient
import promise.PromiseSource
import rollouts.RolloutsState
import rollouts.RolloutsStateSubscriber
import startup.StartupRunnable
import workers.ForegroundUpdater

/**
 * Runnable that performs one of several deferred actions, selected by [kind].
 */
class TaskRunnable(val target: Any?, val kind: Int, val argument: Any?) : Runnable {

    /**
     * Each kind expects its own target and argument types, and every branch casts both. A pair
     * that does not match its kind fails with ClassCastException when the task runs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val item = target as FontLoader.Callback
                val typeface = argument as Typeface
                item.onLoaded(typeface)
            }
            1 -> {
                val profileInstallerWrapper = target as ProfileInstallerInitializer
                val context = argument as Context
                // Both branches build a Handler on the main looper, so the delayed work always
                // runs on the main thread. Only the way the handler is created depends on API
                // level 28.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Random().nextInt(1000) gives 0 to 999, and 5000 is added to it. The delay
                // therefore falls between 5000 and 5999 ms, for example 5000 + 437 = 5437.
                val delayMs = (Random().nextInt(max(1000, 1)) + 5000).toLong()
                handler.postDelayed(StartupRunnable(1, context), delayMs)
            }
            2 -> {
                val didInitialSnapshotListenerWrapper = target as MultiInstanceClient
                val didInitialSnapshotArgs = argument as Array<String>
                val registryUtil =
                    didInitialSnapshotListenerWrapper.registry
                // Every observer is given this copy of the array, so later writes to the caller's
                // array do not reach them.
                val didInitialSnapshotArgsCopy = Arrays.copyOf(didInitialSnapshotArgs, didInitialSnapshotArgs.size)
                // The loop holds the observers lock, so code that locks the same map cannot change
                // it while it is being iterated.
                synchronized(registryUtil.observers) {
                    for ((first, second) in registryUtil.observers) {
                        // Remote observers are skipped here and only local observers are told
                        // which tables changed.
                        if (first !is MultiInstanceClient.RemoteObserver) {
                            second.notifyTables(didInitialSnapshotArgsCopy)
                        }
                    }
                }
            }
            3 -> {
                val resourceLoaderTask = target as LoggingDatabase
                val resourceLoaderCallback = argument as String
                throw NullPointerException()
            }
            4 -> {
                val s = target as Runnable
                h_2.j(argument)
                try {
                    s.run()
                } catch (th2: Throwable) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            5 -> {
                val foregroundUpdater = target as ForegroundUpdater
                val checkforegroundInfo = argument as SettableResult<ForegroundInfo>
                // If the updater's future was cancelled, the foreground info result is cancelled
                // as well and the worker is never asked.
                if (foregroundUpdater.future.value is AbstractResult.Cancellation) {
                    checkforegroundInfo.cancel(true)
                } else {
                    checkforegroundInfo.setFuture(foregroundUpdater.worker.getForegroundInfoAsync())
                }
            }
            6 -> {
                val liveDataUtils = target as BaseActivity
                val changeLangKey = argument as String?
                if (!TextUtils.isEmpty(changeLangKey)) {
                    try {
                        Handler(Looper.getMainLooper()).post(
                            DispatchRunnable(
                                liveDataUtils, DispatchRunnable.MESSAGE, changeLangKey
                            )
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }
            7 -> {
                val fragment = target as BaseFragment
                // The argument is a string resource id, not message text.
                val resStringMsg = argument as Int
                fragment.showMessage(fragment.getString(resStringMsg))
            }
            8 -> {
                val fragment: Fragment = target as BaseFragment
                val message = argument as String
                val fragmentManager = fragment.childFragmentManager
                val commonDialogModel = CommonDialogModel(
                    fragment.getString(R.string.alert),
                    message,
                    fragment.getString(R.string.ok),
                )
                val dialog = CommonDialogFragment()
                fragmentManager.showCommonDialog(commonDialogModel, dialog)
            }
            9 -> {
                val runnable = target as Runnable
                val callback = argument as CallbackTask.Completer
                // Only an Exception is passed to fail(). Any other Throwable escapes run(), and
                // the completer then gets neither result.
                try {
                    runnable.run()
                    callback.complete(null)
                } catch (th2: Exception) {
                    callback.fail(th2)
                }
            }
            10 -> {
                val messagingHelper = target as m_2
                val intent = argument as Intent
                m_2.a(intent)
            }
            11 -> {
                val operation = target as q_2
                val taskCompletionSource = argument as PromiseSource
                // Exactly one of setResult or setException is called for each run.
                try {
                    taskCompletionSource.setResult(operation.a())
                } catch (e2: Exception) {
                    taskCompletionSource.setException(e2)
                }
            }
            else -> {
                // This branch covers every kind not listed above.
                val subscriber = target as RolloutsStateSubscriber
                val shutdownHandler = argument as RolloutsState
                subscriber.onStateChanged(shutdownHandler)
            }
        }
    }
}
