package core

/**
 * Injected by LoginFragment, which reads nothing from it; it has no members.
 */
class AppManager
