package ui.callbacks

/**
 * Empty function that does nothing.
 */
val UnitFunction = {}
