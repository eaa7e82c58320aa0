package app.data

/** PromoCodeDialogFragment's name for [CompletionToken]: a dialog's set-up signal, tagged by id. */
typealias SignalConsumer = CompletionToken
