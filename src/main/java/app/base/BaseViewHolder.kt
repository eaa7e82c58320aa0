/*
 * Base for RecyclerView view holders that wraps a view binding's root and gets four dependencies
 * from Koin, each resolved lazily on first read, so subclasses need no constructor arguments for
 * them.
 */
package app.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.DeviceInfo
import app.core.EventPublisher
import app.core.SessionManager
import app.core.ThemeResourceHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {
    val session: SessionManager by inject()
    val config: DeviceInfo by inject()
    val settings: ThemeResourceHelper by inject()
    protected val eventBus: EventPublisher by inject()
}
