/*
 * Routes the home screen's pending deep-link parameter and opens the quick-action manager, exposed
 * as Consumer properties on HomeFragment. Each getter builds a new Consumer on every access.
 * dynamicLinkConsumer reads linkParam from cacheStore, picks a screen from its value and the
 * user's access token, then clears linkParam. "register" and "login" act only for logged-out
 * users. "promotion" and "event" send logged-out users to login, and otherwise publish a section
 * switch on the event bus.
 */
package app.home

import android.content.Intent
import app.core.ActionIntent
import app.core.EventType
import app.enums.HomeSection
import app.register.LoginFragment
import app.ui.showFragment
import com.evneren.eubet.module.authenticate.ui.activity.SignUpActivity
import com.evneren.eubet.module.home.ui.activity.ManageQuickActionActivity
import io.reactivex.rxjava3.functions.Consumer

val HomeFragment.dynamicLinkConsumer: Consumer<Unit>
    get() = Consumer { _ ->
                val manager = cacheStore
                val activity = requireActivity()

                // A null linkParam does nothing. An empty string skips the when and is not
                // cleared.
                manager.linkParam?.let { param ->

                    if (!param.isNullOrEmpty()) {
                        when (param) {
                            "register" -> {
                                // A missing user cover, or a null or empty token, counts as logged
                                // out. A logged-in user gets no screen here, but the parameter is
                                // still cleared.
                                if (manager.sessionManager.getUserCover()?.accessToken.isNullOrEmpty()) {
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            SignUpActivity::class.java
                                        )
                                    )
                                }
                            }

                            "login" -> {
                                if (manager.sessionManager.getUserCover()?.accessToken.isNullOrEmpty()) {
                                    LoginFragment().showFragment(activity.supportFragmentManager)
                                }
                            }

                            "promotion" -> {
                                // Example: "promotion" with token "abc" publishes the switch. With
                                // no token it shows LoginFragment and publishes nothing.
                                if (manager.sessionManager.getUserCover()?.accessToken.isNullOrEmpty()) {
                                    LoginFragment().showFragment(activity.supportFragmentManager)
                                } else {
                                    // The section travels as the "TYPE" extra inside an
                                    // ActionIntent tagged MAIN_SWITCH_FRAGMENT.
                                    manager.eventSubscribeManager.publish(
                                        ActionIntent(
                                            EventType.MAIN_SWITCH_FRAGMENT,
                                            Intent().putExtra("TYPE", HomeSection.PROMOTION)
                                        )
                                    )
                                }
                            }

                            "event" -> {
                                if (manager.sessionManager.getUserCover()?.accessToken.isNullOrEmpty()) {
                                    LoginFragment().showFragment(activity.supportFragmentManager)
                                } else {
                                    manager.eventSubscribeManager.publish(
                                        ActionIntent(
                                            EventType.MAIN_SWITCH_FRAGMENT,
                                            Intent().putExtra("TYPE", HomeSection.EVENT)
                                        )
                                    )
                                }
                            }
                        }

                        // Cleared after any non-empty value, including ones no branch matches, so
                        // a later call does not act on the same link twice.
                        manager.linkParam = null
                    }
                }
            }

/**
 * The Unit input is ignored. Each call starts ManageQuickActionActivity from the fragment's
 * context.
 */
val HomeFragment.manageQuickActionConsumer: Consumer<Unit>
    get() = Consumer { _ -> startActivity(Intent(requireContext(), ManageQuickActionActivity::class.java)) }
