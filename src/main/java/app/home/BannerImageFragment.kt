/*
 * Shows one Banners object from this fragment's arguments in a ConstraintPhotoBinding and connects
 * it to a HomeViewModel. onCreate passes the banner to bannerSubject, onCreateView inflates and
 * stores binding, and onViewCreated wires the view model's inputs and outputs before calling
 * backSubject.f(Unit). binding is lateinit, so nothing may read it before onCreateView has run.
 */
package app.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ActionHandler
import app.base.BaseFragment
import app.base.EventDispatcher
import app.bonus.gift.HomeViewModel
import app.data.CompletionToken
import app.games.DispatchConsumer
import app.games.IndexedConsumer
import app.games.SwitchCallback
import app.ui.binding.ConstraintPhotoBinding
import app.ui.createSubject
import com.evneren.eubet.server.response.Banners
import ni.a_2
import org.koin.androidx.viewmodel.ext.android.viewModel

class BannerImageFragment : BaseFragment() {

    lateinit var binding: ConstraintPhotoBinding

    private val viewModel: HomeViewModel by viewModel()

    private val bannerSubject: a_2<Banners> = createSubject()

    companion object {
        const val DEFAULT_ID = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // API 33 (TIRAMISU) and later use the typed getSerializable overload; older versions
            // use the deprecated untyped one with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val data: Banners =
                    it.getSerializable("OBJECT", Banners::class.java) ?: return
                bannerSubject.f(data)
            } else {
                @Suppress("DEPRECATION")
                bannerSubject.f(
                    it.getSerializable("OBJECT") as? Banners ?: return
                )
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ConstraintPhotoBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)

        (ImageHolder(this, binding)).let {
            // it is the ImageHolder built just above from this fragment and binding, which
            // onCreateView has already assigned; its disposeBag and imageClicks are used below.
            viewModel.disposeBag.f(it.disposeBag)

            viewModel.apply {
                // Inputs
                subscribeSafely(bannerSubject, DispatchConsumer(3, viewModel))

                subscribeSafely(
                    backSubject,
                    CompletionToken(1)
                )

                subscribeSafely(it.imageClicks, IndexedConsumer(3, viewModel))

                // Outputs
                subscribeTo(banners, EventDispatcher(28, binding))
                subscribeTo(refreshEvent, DispatchConsumer(2, this@BannerImageFragment))
                subscribeTo(navigation, ActionHandler(24, this@BannerImageFragment))
                subscribeTo(referralEvent, IndexedConsumer(2, this@BannerImageFragment))
                subscribeTo(gameSelection, SwitchCallback(4, this@BannerImageFragment))
            }
        }

        // This call comes after every subscription above has been made, so the subscription on
        // backSubject already exists when it runs.
        backSubject.f(Unit)

    }

}
