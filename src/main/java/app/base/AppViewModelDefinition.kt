/*
 * Koin module block registering SearchViewModel with one dependency resolved from the container.
 */
package app.base

import app.viewmodel.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

    val InfoViewModelDefinition: Module.() -> Unit = {
    viewModel { SearchViewModel(get()) }
}
