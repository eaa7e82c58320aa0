/*
 * Pairs a HomeSection with the fragment shown for it, accepting only a BaseFragment but exposing
 * it as a plain Fragment.
 */
package model

import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.enums.HomeSection
import java.io.Serializable

class HomeNavigationModel(
    val mainNavMenuType: HomeSection,
    fragment: BaseFragment,
) : Serializable {
    val fragment: Fragment = fragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeNavigationModel) return false

        if (mainNavMenuType != other.mainNavMenuType) return false
        // Fragment equality is identity-based, so two models match only when they hold the same
        // fragment instance as well as the same section.
        if (fragment != other.fragment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mainNavMenuType.hashCode()
        result = 31 * result + fragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeNavigationModel(mainNavMenuType=$mainNavMenuType, fragment=$fragment)"
    }
}
