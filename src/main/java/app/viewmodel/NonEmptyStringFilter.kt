package app.viewmodel

import app.lambda.LambdaBase

/**
 * Stream predicate that drops empty strings; whitespace-only strings still pass.
 */
object  NonEmptyStringFilter    : LambdaBase(1), Function1<String,  Boolean> {
    override fun invoke(v: String) = v.isNotEmpty()
}
