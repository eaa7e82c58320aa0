package app.profile

import app.lambda.LambdaBase

/**
 * Passes only strings with at least one character; whitespace counts.
 */
object NonEmptyFilter : LambdaBase(1), Function1<String, Boolean> {
    override fun invoke(v: String): Boolean {
        return v.length > 0
    }
}
