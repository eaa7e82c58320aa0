package app.wallet

import android.util.Log
import app.model.FundsAction
import app.model.WalletListState
import app.model.WalletOption
import app.model.WalletSelection
import org.json.JSONException
import java.util.concurrent.TimeUnit

/**
 * Shared callback; [spawnId] selects the behaviour for [spawnTarget].
 */
class SwitchCallback(val spawnId: Int, val spawnTarget: Any) : zh.b_2<Any?>, o8.b_2.a_2<Any?>,
    kc.a_2.a_3<Any?>, x9.a_2<Any?, Any?>, xd.b_2.a_2 {

    /**
     * Ids 0 to 3 cast spawnTarget to a specific view model and any other id assumes
     * DepositViewModel, so a mismatched pairing throws ClassCastException.
     */
    override fun a(p0: Any?) {
        when (spawnId) {
            0 -> {
                val viewModel = spawnTarget as WalletSelectionViewModel
                viewModel.selectedWallet.f(p0 as WalletSelection)
                viewModel.refresh()
            }

            1 -> {
                val viewModel = spawnTarget as WalletOptionViewModel
                // p0 is ignored; the current option is re-emitted, and nothing happens when none
                // is held.
                val option = viewModel.currentOption.m()
                if (option != null) {
                    viewModel.optionSelectedEvent.f(option)
                }
            }

            2 -> {
                val ftvm = spawnTarget as FundTransferViewModel
                val param1 = p0 as String
                ftvm.hint.f(param1)
            }

            3 -> {
                val wvm = spawnTarget as TransferProductViewModel
                // The index is posted, then read back; an index outside products throws
                // IndexOutOfBoundsException from ArrayList.get.
                wvm.selectedIndex.f(p0 as Int)
                val list = wvm.selectedIndex.m()?.let {
                    wvm.products.m()?.get(
                        it
                    )?.list
                }
                // The name comes from the held selectedTransfer, not from the product at the
                // index; the index is only checked for null.
                val name = wvm.selectedIndex.m()?.let {
                    wvm.selectedTransfer.m()?.name
                }
                // Mutates the held TransferData in place; selectedTransfer does not emit.
                wvm.selectedTransfer.m()?.index = wvm.selectedIndex.m()
                wvm.transferResult.f(WalletListState(name, list))
            }

            else -> {
                val dvm = spawnTarget as DepositViewModel
                dvm.navigationTarget.f(FundsAction.TRANSFER)
                dvm.openTargetFragment()
            }
        }
    }

    /**
     * Id 7 wires the analytics connector; any other id registers the Crashlytics handler as a
     * rollouts subscriber.
     */
    override fun b(p0: kc.b_2<Any?>) {
        when (spawnId) {
            7 -> {
                val connectorImpl = spawnTarget as nb.a_2
                val logger = ob.g_2.a
                logger.c("AnalyticsConnector now available.")
                val connector = p0.get() as ib.a_2
                // Wrap firebase analytics with our api.
                val analytics = pb.e_2(connector)
                val listener = nb.b_2()

                // Register Analytics listener
                var listenerHandle: ib.b_2? = connector.f("clx", listener)
                // "clx" is tried first and "crash" is the fallback; success on the fallback is
                // logged as an update warning.
                if (listenerHandle == null) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                            null)
                    }
                    listenerHandle = connector.f("crash", listener)
                    if (listenerHandle != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                            null)
                    }
                }

                // Both registrations failing leaves listener and connectorImpl without a handler
                // or logger.
                if (listenerHandle != null) {
                    logger.c("Registered Firebase Analytics listener.")
                    val breadcrumbHandlerHolder = pb.d_2()
                    val analyticsEventLogger = pb.c_2(analytics,
                        TimeUnit.MILLISECONDS
                    )

                    // Handles collected before the connector arrived are replayed into the new
                    // holder under the connectorImpl lock, then listener and connectorImpl share
                    // that holder and logger.
                    synchronized(connectorImpl) {
                        for (breadcrumbHandle in connectorImpl.c as ArrayList<qb.a_2>) {
                            breadcrumbHandlerHolder.b(breadcrumbHandle)
                        }
                        listener.b = breadcrumbHandlerHolder
                        listener.a = analyticsEventLogger
                        connectorImpl.b = breadcrumbHandlerHolder
                        connectorImpl.a = analyticsEventLogger
                    }
                } else {
                    logger.f("Could not register Firebase Analytics listener; a listener is already registered.",
                        null)
                }
            }

            else -> {
                val crashlyticsHandler = spawnTarget as ob.d_2
                val rolloutsService = p0.get() as wc.a_2
                rolloutsService.a(crashlyticsHandler)
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d(
                        "FirebaseCrashlytics",
                        "Registering RemoteConfig Rollouts subscriber",
                        null
                    )
                }
            }
        }
    }

    /**
     * Passes the request through unchanged to the spawnTarget backend.
     */
    override fun c(p0: zd.d_2): vd.d_2 {
        val backendContextual = spawnTarget as ae.i_2
        val backendRequest = p0
        return backendContextual.b(backendRequest)
    }

    override fun d(p0: x9.i_2<Any?>): Any? {
        val remoteConfig = spawnTarget as tc.e_2
        // When p0.n() is false, returns false and touches no cache.
        if (p0.n()) {
            // Clear the fetched configs in memory and on disk
            val fetchedCache = remoteConfig.c
            synchronized(fetchedCache) {
                // Memory and disk are cleared each under its own lock, not atomically together.
                fetchedCache.c = x9.l_2.e(null)
            }
            val fetchedStorage = fetchedCache.b
            synchronized(fetchedStorage) {
                fetchedStorage.a.deleteFile(fetchedStorage.b)
            }
            // A null container skips the ABT and rollouts updates but still returns true.
            val activatedContainer = p0.j() as uc.d_2?
            if (activatedContainer != null) {
                val experiments = activatedContainer.d
                val abtManager = remoteConfig.a
                if (abtManager != null) {
                    // ABT parse or update failures are logged and do not stop rollouts publishing.
                    try {
                        abtManager.c(
                            tc.e_2.b(
                                experiments
                            )
                        )
                    } catch (parseError: JSONException) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Could not parse ABT experiments from the JSON response.",
                            parseError
                        )
                    } catch (abtError: fb.a_2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtError)
                    }
                }

                val rolloutsPublisher = remoteConfig.j

                // One state is built and handed to every subscriber on the executor; a tc.g_2 here
                // is logged and the remaining subscribers are skipped.
                try {
                    val rolloutsState = rolloutsPublisher.b.a(activatedContainer)
                    for (subscriber in rolloutsPublisher.d) {
                        rolloutsPublisher.c
                            .execute(g0.g_2(subscriber, 12, rolloutsState))
                    }
                } catch (publishError: tc.g_2) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                        publishError
                    )
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }

            return true
        } else {
            return false
        }
    }

    override fun e(): Any? {
        val source = spawnTarget as n8.c_2
        return source.a()
    }
}
