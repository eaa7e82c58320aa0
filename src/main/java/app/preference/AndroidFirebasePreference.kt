/*
 * Backs FirebasePreference with one private SharedPreferences file, opened at construction and
 * handed out unchanged by getPreferences.
 */
package app.preference

import android.content.Context
import android.content.SharedPreferences

/** FirebasePreference over the private file "firebase_preference". */
class AndroidFirebasePreference(context: Context) : FirebasePreference {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("firebase_preference", Context.MODE_PRIVATE)

    override fun getPreferences(): SharedPreferences = preferences
}
