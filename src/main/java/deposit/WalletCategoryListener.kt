package deposit

import app.ui.LoadingActionConsumer

/** What WalletTransferDialogFragment hands WalletCategoryAdapter for its category taps. */
interface WalletCategoryListener : LoadingActionConsumer
