package widget

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An image drawn in text from a drawable already loaded and sized (ImageSpannedTextView). */
class ImageDrawableSpan(drawable: Drawable) : ImageSpan(drawable)
