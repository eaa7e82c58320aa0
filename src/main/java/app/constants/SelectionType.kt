package app.constants

/** The picker fields, as the history screen names them. */
typealias SelectionType = app.enums.GameSelection
