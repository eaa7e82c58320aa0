package dialogs

import ui.BlogListener

/** What BlogFragment hands BlogAdapter for its article taps. */
interface AnnouncementInput : BlogListener
