package profile

/** The withdraw screen's name for UiActionConsumer (kind 26: the transfer-all layout's visibility). */
typealias BindingUpdateConsumer<T> = app.ui2.UiActionConsumer<T>
