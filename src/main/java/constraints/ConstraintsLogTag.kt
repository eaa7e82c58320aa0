/*
 * Holds the log tag used by the work constraints tracker's debug messages.
 */
package constraints

import work.Logger

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
