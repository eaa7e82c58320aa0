/*
 * Koin block registering one shared HomeRepository instance, built without arguments.
 */
package app.base

import app.repository.HomeRepository
import org.koin.core.module.Module

    val SearchViewModelDefinition: Module.() -> Unit = {
    single { HomeRepository() }
}
