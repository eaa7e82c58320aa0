/*
 * Lets the user pick a sort, a game type and a provider, and returns the choice to the caller.
 * onCreate passes the incoming GameDetail to GameListViewModel. setupUI builds four radio buttons
 * and two lists, and setupViewModel connects the controls to the view model in both directions.
 * Sort, type and provider changes flow in as events, and the view model answers with lists,
 * selections, visibility flags and the enabled state of submit. When filterResult emits, the value
 * is set as an RESULT_OK result under "OBJECT" and the screen closes. Each adapter lives in a
 * behavior subject and is always read through .value, so the RecyclerView and the click streams
 * share one adapter instance.
 */
package com.evneren.eubet.module.game.ui.activity

import adapter.FilterAdapter
import adapter.ProviderAdapter
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import app.base.BaseActivity
import com.evneren.eubet.R
import com.evneren.eubet.util.DisposeBag
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.ui.binding.RadioListBinding
import com.jakewharton.rxbinding4.widget.checkedChanges
import app.ui.createBehaviorSubject
import app.ui.createSubject
import app.ui.clicks
import app.model.GameDetail
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.games.GameListViewModel

class GameFilterActivity : BaseActivity() {

    override fun getScreenTitle(): String = getString(R.string.filter)

    override fun showBackArrow(): Boolean {
        return true
    }

    private val viewModel: GameListViewModel by viewModel()
    private val inputSubject = createSubject<GameDetail>()
    private lateinit var binding: RadioListBinding
    /**
     * The behavior subject is seeded with one FilterAdapter. Both the recycler binding and
     * getGameTypeClick read .value, so clicks come from the adapter that is on screen.
     */
    val gameTypeAdapter = createBehaviorSubject(FilterAdapter())
    val providerAdapter = createBehaviorSubject(ProviderAdapter())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { data ->
            val tmpObject =
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializableExtra("OBJECT", GameDetail::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    (data.getSerializableExtra("OBJECT") as? GameDetail)
                }
            // An absent or mistyped extra emits nothing, so onCallLaunchGame then never runs for
            // this screen.
            tmpObject?.let { inputSubject.accept(it) }
        }
        setupUI()
        setupViewModel()
    }

    private fun setupUI() {
        binding = RadioListBinding.inflate(layoutInflater)
        bindLayout(binding)

        // The list order fixes the sort ids below: all is 0, new is 1, hot is 2 and favourite is
        // 3.
        val data = arrayListOf(
            getString(R.string.all),
            getString(R.string.new_text),
            getString(R.string.hot),
            getString(R.string.favourite)
        )

        // Each label becomes a RadioButton whose id is its list index. The sort values passed to
        // check() from selectedSort therefore have to use the same 0 to 3 numbering.
        data.forEachIndexed { i, text ->
            binding.radioGroup.run {
                // A 12dp margin goes on all four sides, and a 12dp horizontal padding sits between
                // the button drawable and the text.
                val margin = dimensionUtil.dpToPx(12.0f)
                val param = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                param.setMargins(margin, margin, margin, margin)

                val radioButton = RadioButton(packageContext).apply {
                    this.text = text
                    setTextColor(
                        themeResourceHelper.getColorFromAttr(
                            packageContext,
                            R.attr.color_title_text
                        )
                    )
                    setButtonDrawable(
                        themeResourceHelper.getDrawable(R.drawable.drawable_custom_radio_button)
                    )
                    // The id is set by hand instead of generated, because the sort id sent to and
                    // received from the view model is this index.
                    id = i
                    setPadding(dimensionUtil.dpToPx(12.0f), 0, dimensionUtil.dpToPx(12.0f), 0)
                }
                addView(radioButton, param)
            }
        }
        // "All" starts checked. RxBinding's checkedChanges emits the current checked id on
        // subscribe, so onSortChange first receives 0 once setupViewModel subscribes.
        binding.radioGroup.check(0)

        binding.recyclerFirst.run {
            // A row direction with wrapping flows game-type items left to right and starts a new
            // line when a row is full.
            layoutManager =
                (FlexboxLayoutManager(packageContext)).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                }
            adapter = gameTypeAdapter.value
        }

        binding.recyclerSecond.run {
            adapter = providerAdapter.value
        }
    }

    private fun setupViewModel() {
        setupBaseViewModel(viewModel)

        val input = object : GameListViewModel.Input {
            override fun getDisposeBag(): DisposeBag = disposeBag
            // RadioGroup also reports the button it unchecks; only real changes reach the view model,
        // so selectedSort -> check() -> checkedChanges cannot keep two sorts in flight.
        override fun getSortChange() = binding.radioGroup.checkedChanges().distinctUntilChanged()
            override fun getGameTypeClick() = gameTypeAdapter.value.itemClick
            override fun getProviderClick() = providerAdapter.value.itemClick
            override fun getSubmitClick() = binding.button.clicks()
        }

        with(viewModel) {
            disposeBagSubject.accept(input.getDisposeBag())
            inputSubject.subscribeSafely { onCallLaunchGame(it) }
            // The reload signal asks the view model to load the filter options that feed
            // gameTypeList and providerList below.
            reloadSubject.subscribeSafely { onFetchFilter() }
            input.getGameTypeClick().subscribeSafely { onGameTypeClick(it) }
            input.getSortChange().subscribeSafely { onSortChange(it) }
            input.getProviderClick().subscribeSafely { onProviderClick(it) }
            // Submit only notifies the view model. The screen closes later, through filterResult.
            input.getSubmitClick().subscribeSafely { onSubmit() }

            gameTypeList.subscribeResult {
                gameTypeAdapter.value.setData(it)
            }
            providerList.subscribeResult {
                providerAdapter.value.setData(it)
            }
            selectedGameType.subscribeResult { gameType ->
                gameTypeAdapter.value.selectedGameType = gameType
            }
            filterResult.subscribeResult {
                // The result carries the emitted value under "OBJECT", the same key this screen
                // reads on entry.
                setResult(Activity.RESULT_OK, Intent().putExtra("OBJECT", it))
                finish()
            }
            selectedSort.subscribeResult {
                binding.radioGroup.check(it)
            }
            isSortVisible.subscribeResult {
                // GONE takes the whole sort block out of the layout rather than just hiding it.
                binding.layout.visibility = if (it) View.VISIBLE else View.GONE
            }
            isSubmitEnabled.subscribeResult {
                binding.button.isEnabled = it
            }

            isProviderVisible.subscribeResult {
                binding.recyclerSecond.visibility = if (it) View.VISIBLE else View.GONE
            }
            updatedProviderPosition.subscribeResult {
                // Only the one row at the emitted position is rebound, not the whole provider
                // list.
                providerAdapter.value.notifyItemChanged(it)
            }
            // The provider row at the chosen index is drawn as selected.
            providerIndex.subscribeResult {
                providerAdapter.value.selectedPosition = it
            }
        }

        // This is sent after all observers are attached, so the first filter fetch reaches the
        // adapters.
        reloadSubject.accept(Unit)
    }
}
