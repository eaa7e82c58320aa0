package app.viewmodel

/**
 * The name several screens use for [LoadingActionConsumer]: the same (kind, target) dispatcher.
 */
typealias SwitchObserver = LoadingActionConsumer
