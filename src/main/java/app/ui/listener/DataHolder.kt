package app.ui.listener

/**
 * Per-screen holder created by HomeFragment; the screen keeps it but reads nothing from it.
 */
class DataHolder
