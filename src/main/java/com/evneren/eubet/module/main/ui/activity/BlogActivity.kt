/*
 * Shows blog categories as wrapping chips and swaps in the page fragment the view model chooses.
 * The adapter is kept in a subject and reached through value. The view model sends full category
 * lists, a selected id that resets every item's selection flag, and fragments that replace the
 * contents of containerLayout.
 */
package com.evneren.eubet.module.main.ui.activity

import app.adapter.BlogCategoryAdapter
import android.os.Bundle
import app.base.BaseActivity
import app.ui.binding.RecyclerRootBinding
import com.evneren.eubet.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.ui.toBehaviorSubject
import app.settings.handler.BlogBindings
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.BlogViewModel

class BlogActivity : BaseActivity() {

    private lateinit var binding: RecyclerRootBinding

    private val viewModel: BlogViewModel by viewModel()

    val categoryAdapter = BlogCategoryAdapter().toBehaviorSubject()

    override fun showBackArrow(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerRootBinding.inflate(layoutInflater)

        // arrange the categories with the flexbox layout manager
        val layoutManager = FlexboxLayoutManager(getContext()).apply {
            // ROW with WRAP lays categories out left to right and starts a new line when a row is
            // full, instead of scrolling sideways.
            setFlexDirection(FlexDirection.ROW)
            setFlexWrap(FlexWrap.WRAP)
        }

        binding.categoryRecyclerView.apply {
            setLayoutManager(layoutManager)
            setAdapter(categoryAdapter.value)
        }

        bindLayout(binding)
        bindViewModel(viewModel)

        val bindings = BlogBindings(this)
        viewModel.bindInputs(bindings)

        viewModel.apply {
            observe(categories) { categoryAdapter.value?.replaceItems(it) }
            observe(selectedCategoryId, ::categorySelected)
            // Each emitted fragment replaces whatever is in containerLayout and is tagged with its
            // class's simple name.
            observe(page2) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.containerLayout, it, it::class.simpleName)
                    .commit()
            }
        }
        // tells the view model that the screen is set up
        reloadSubject.onNext(Unit)
    }

    override fun getScreenTitle(): String {
        return getString(R.string.blog)
    }

    /**
     * Only the item whose id equals category ends up selected: for ids a, b and c with b, just b
     * is true. Items are changed in place, then pushed back as a fresh ArrayList.
     */
    private fun categorySelected(category: String){
        val updatedList = categoryAdapter.value?.getCurrentList()?.map{
            it.apply { isSelected = (it.id == category) }
        }
        categoryAdapter.value?.replaceItems(updatedList?.let { ArrayList(it) })
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
