/*
 * Koin module block registering BankAccountViewModel with five dependencies resolved from the
 * container.
 */
package app.base

import app.profile.BankAccountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal val SessionViewModelDefinition: Module.() -> Unit = {
    viewModel { BankAccountViewModel(get(), get(), get(), get(), get()) }
}
