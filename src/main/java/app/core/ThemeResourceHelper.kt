/*
 * Turns resource ids, theme attributes and booleans into colours, drawables and strings for one
 * Context. The instance methods either read resources directly through ContextCompat or forward to
 * the companion functions. Those functions resolve a theme attribute to its resource id through
 * the current theme and then load that resource. When the lookup does not end in a resource,
 * colours fall back to -1 and drawables to null, and a warning is logged instead of an exception
 * being thrown.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import android.annotation.SuppressLint
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

class ThemeResourceHelper(val context: Context) {

    fun getColor(@ColorRes resid: Int): Int {
       return ContextCompat.getColor(context, resid)
    }

    /**
     * The first id is used when predicate is true and resid otherwise; both are colour resources,
     * not theme attributes.
     */
    fun getColorConditional(@ColorRes condition: Int, predicate: Boolean, @ColorRes resid: Int): Int {
        return if (predicate) ContextCompat.getColor(context, condition) else ContextCompat.getColor(context, resid)
    }

    fun getDrawable(@DrawableRes id: Int): Drawable? {
       return ContextCompat.getDrawable(context, id)
    }

    fun getDrawableConditional(@DrawableRes condition: Int, predicate: Boolean, @DrawableRes id: Int): Drawable? {
        return if (predicate) ContextCompat.getDrawable(context, condition) else ContextCompat.getDrawable(context, id)
    }

    fun getString(@StringRes resid: Int): String {
        return context.getString(resid)
    }

    /** Text that is already a message (e.g. from the server) is shown as it is. */
    fun getString(message: String): String {
        return message
    }

    /**
     * The colour of the theme attribute with this name, e.g. "mainText"; -1 (opaque white) when
     * the theme has no such attribute.
     */
    @SuppressLint("DiscouragedApi")
    fun getColor(attrName: String): Int {
        // getIdentifier returns 0 for an unknown name, and 0 resolves to no resource id, so the
        // lookup below throws, is caught and yields -1.
        val attr = context.resources.getIdentifier(attrName, "attr", context.packageName)
        return getColorFromAttr(context, attr)
    }

    // Instance forms of the companion functions, for callers holding an injected helper.
    fun getColorFromAttr(context: Context, attr: Int): Int = Companion.getColorFromAttr(context, attr)
    fun getAttrColor(context: Context, attr: Int): Int = Companion.getColorFromAttr(context, attr)

    /**
     * Unlike getColorConditional, both ids here are theme attributes resolved through the theme.
     */
    fun getColorByCondition(conditionIfTrue: Int, conditionIfFalse: Int, context: Context, predicate: Boolean): Int =
        Companion.getColorByCondition(conditionIfTrue, conditionIfFalse, context, predicate)

    fun getDrawableFromAttr(context: Context, attr: Int): Drawable? = Companion.getDrawableFromAttr(context, attr)

    fun selectString(trueCondition: String, falseCondition: String, predicate: Boolean): String =
        Companion.selectString(trueCondition, falseCondition, predicate)

    companion object {
        fun getColorFromAttr(context: Context, attr: Int): Int {
            val typedValue = TypedValue()
            val theme = context.theme
            // With resolveRefs set to true, resourceId is the final resource the attribute points
            // to. An attribute holding a literal colour, or one the theme lacks, leaves resourceId
            // at 0, so getColor throws and -1 is returned.
            theme.resolveAttribute(attr, typedValue, true)
            val value = -1
            val id = typedValue.resourceId
            try {
                return ContextCompat.getColor(context, id)
            } catch (e: Resources.NotFoundException) {
                Log.w(ContentValues.TAG, "Not found color resource by id: $id")
            }
            return value
        }

        fun getColorByCondition(conditionIfTrue: Int, conditionIfFalse: Int, context: Context, predicate: Boolean): Int {
            return if (predicate) getColorFromAttr(context, conditionIfTrue) else getColorFromAttr(context, conditionIfFalse)
        }

        fun getDrawableFromAttr(context: Context, attr: Int): Drawable? {
            val typedValue = TypedValue()
            val theme = context.theme
            theme.resolveAttribute(attr, typedValue, true)
            // This value has type Nothing?, so the result is null when the attribute does not
            // resolve to a drawable resource.
            val value = null
            val id = typedValue.resourceId
            try {
                return ContextCompat.getDrawable(context, id)
            } catch (e: Resources.NotFoundException) {
                Log.w(ContentValues.TAG, "Not found drawable resource by id: $id")
            }
            return value
        }

        fun selectString(trueCondition: String, falseCondition: String, predicate: Boolean): String {
            return if (predicate) trueCondition else falseCondition
        }
    }
}
