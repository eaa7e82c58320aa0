/*
 * Serializable holder that pairs an EventType with an optional Intent, set through the second
 * constructor or afterwards.
 */
package app.core

import android.content.Intent
import java.io.Serializable

class ActionIntent(
    var action: EventType
) : Serializable {

    var intent: Intent? = null

    constructor(action: EventType, intent: Intent?) : this(action) {
        this.intent = intent
    }
}
