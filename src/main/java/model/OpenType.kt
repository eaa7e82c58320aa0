package model

/**
 * How the LINE register screen was opened; it picks the screen's title.
 */
enum class OpenType {
    REGISTER, LOGIN
}
