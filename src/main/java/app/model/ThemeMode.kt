package app.model

/** The app theme saved in the session ("THEME_SELECTED"), by name. */
enum class ThemeMode {
    LIGHT, DARK
}
