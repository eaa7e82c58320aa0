package listener

import android.view.View

/**
 * Base of the app's touch listeners; subclasses decide in onTouch whether the touch is consumed.
 */
abstract class BaseTouchListener : View.OnTouchListener
