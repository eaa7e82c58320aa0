package base

/** One form field's value, as SpinnerTextConsumer shows it. */
data class FormValue(val value: String? = null)
