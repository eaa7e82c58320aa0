package app.viewmodel

import app.lambda.LambdaBase

/**
 * Same check as NonEmptyStringFilter: only empty strings are rejected, whitespace-only strings
 * pass.
 */
object  NonBlankStringFilter    : LambdaBase(1), Function1<String,  Boolean> {
    override fun invoke(v: String) = v.isNotEmpty()
}
