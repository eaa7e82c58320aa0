package app.authenticate.ui

/** The restart splash screen reads the same streams as the launcher splash. */
typealias ActivityBinding = SplashInput
