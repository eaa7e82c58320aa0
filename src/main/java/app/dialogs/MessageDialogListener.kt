package app.dialogs

import app.ui.MessageListener

/** What MessageCenterFragment hands MessageAdapter for opening and deleting messages. */
interface MessageDialogListener : MessageListener
