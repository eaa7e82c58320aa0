/*
 * Shows the random-bonus dialog and opens web pages for HomeFragment, each as a Consumer property.
 * randomBonusConsumer passes the gift to RandomBonusDialogFragment under "OBJECT", the key the
 * dialog reads in onCreate. It also attaches a dismiss listener that runs a geo check.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import app.base.WebViewData
import app.bonus.gift.HomeEventHandler
import app.ui.DismissListener
import app.ui.showFragment
import com.evneren.eubet.base.BaseWebViewActivity
import com.evneren.eubet.server.response.RandomBonusGifts
import io.reactivex.rxjava3.functions.Consumer

val HomeFragment.randomBonusConsumer: Consumer<RandomBonusGifts>
    get() = Consumer { model ->
            val dialog = RandomBonusDialogFragment(
            ).apply {
                arguments = Bundle().apply {
                    putSerializable("OBJECT", model)
                }

                dismissListener = DismissListener {
                    // The check uses the geo-allowed setting from vm. A true status claims, and
                    // false shows an error snackbar.
                    GeoCheckerManager.geoCheck(
                        vm.getSettingIsGeoAllowed()
                    ) { status ->
                        // An allowed claim asks the server for the gift (HomeEventHandler 2).
                        if (status) HomeEventHandler(vm, 2).a(Unit)
                        if (!status) {
                            vm.showErrorSnackbarMessage("You're not allowed to login & register in your country.")
                        }
                    }
                }
            }

            // Shown through the child fragment manager, so the dialog belongs to this
            // HomeFragment.
            dialog.showFragment(childFragmentManager)
        }

val HomeFragment.webViewConsumer: Consumer<WebViewData>
    get() = Consumer { model ->
            val intent = Intent(requireContext(), BaseWebViewActivity::class.java)
            // Passes the URL and title id under the keys "URL" and "STRING".
            intent.putExtra("URL", model.url)
            intent.putExtra("STRING", model.titleId)
            startActivity(intent)

        }
