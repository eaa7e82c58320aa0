package app.ui.listener

/** Receives each animated value from OffsetAnimatorListener and ScaleAnimatorListener. */
interface BankViewModel {
    fun updateValue(value: Float)
}
