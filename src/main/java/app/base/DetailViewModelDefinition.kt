/*
 * Koin module block registering HomeViewModelBase, whose four constructor arguments are all
 * resolved from the container.
 */
package app.base

import app.bonus.gift.HomeViewModelBase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val ExtraViewModelDefinition: Module.() -> Unit = {
    viewModel {
       HomeViewModelBase(
            get(),
            get(),
            get(),
            get()
        )
    }
}
