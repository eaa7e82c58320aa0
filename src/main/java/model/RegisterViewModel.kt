/*
 * A three-valued result state; NONE is first, so its ordinal is 0.
 */
package model

enum class RegisterViewModel {
    NONE, SUCCESS, ERROR
}
