package app.auth

/** The logout result of a region change is handled by CurrencySelectedHandler. */
typealias LogoutResultConsumer = CurrencySelectedHandler
