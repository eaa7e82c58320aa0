package app.settings.handler

import app.ui.CategoryListener

/** What MessageCenterActivity hands CategoryAdapter for its category taps. */
interface CategoryHandler : CategoryListener
