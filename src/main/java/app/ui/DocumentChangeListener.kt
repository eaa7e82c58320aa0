package app.ui

import com.evneren.eubet.server.response.Inputs

/** Asked to pick a file for DocumentWidget's input. */
interface DocumentChangeListener {
    fun onSubmit(inputs: Inputs)
}
