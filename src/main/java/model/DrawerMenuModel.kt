/*
 * Describes one drawer menu entry by an icon resource id, a title resource id and its
 * HomeMenuItem, with equality and hashing over all three.
 */
package model

import menu.HomeMenuItem
import java.io.Serializable

class DrawerMenuModel(
    val drawableId: Int,
    val titleId: Int,
    val drawerMenuType: HomeMenuItem,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawerMenuModel) return false

        if (drawableId != other.drawableId) return false
        if (titleId != other.titleId) return false
        if (drawerMenuType != other.drawerMenuType) return false

        return true
    }

    override fun hashCode(): Int {
        // No field can be null, so no fallbacks are needed; entries with the same ids but
        // different menu items differ.
        var result = drawableId.hashCode()
        result = 31 * result + titleId.hashCode()
        result = 31 * result + drawerMenuType.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawerMenuModel(drawableId=$drawableId, titleId=$titleId, drawerMenuType=$drawerMenuType)"
    }
}
