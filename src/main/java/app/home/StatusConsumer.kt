/*
 * Handles values for HomeFragment by kind. Kind 0 takes a LoadingState and makes
 * binding.infoLayout visible only on SUCCESS, leaving it unchanged otherwise. Any other kind takes
 * Unit and opens SignUpActivity.
 */
package app.home

import android.content.Intent
import app.base.LoadingState
import com.evneren.eubet.module.authenticate.ui.activity.SignUpActivity
import zh.b_2

class StatusConsumer(private val owner: HomeFragment, private val kind: Int) : b_2<Any> {
    override fun a(t: Any) {
        when (kind) {
            0 -> {
                t as LoadingState
                with(owner) {
                    when (t) {
                        // 0 is View.VISIBLE.
                        LoadingState.SUCCESS -> binding.infoLayout.setVisibility(0)
                        else -> { }
                    }
                }
            }
            else -> {
                t as Unit
                with(owner) {
                    startActivity(Intent(requireContext(), SignUpActivity::class.java))
                }
            }
        }
    }
}
