/*
 * Length-only check: a string of spaces still passes this singleton predicate.
 */
package app.auth

/** 空文字でない場合に通過  */
internal object NonEmptyValueFilter2 : (String) -> Boolean {
    override fun invoke(text: String) = text.isNotEmpty()
}
