/*
 * Supplies ViewPager2 pages from a list filled through addFragment. createFragment hands back the
 * stored instances instead of creating new ones. Pages should be added before the pager is
 * attached, since adding does not notify the adapter.
 */
package app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ExtraFragmentAdapter : FragmentStateAdapter {

    private val fragmentList = arrayListOf<Fragment>()
    /**
     * Returns the backing list itself, not a copy.
     */
    val fragments get() = fragmentList

    /**
     * When nested in a fragment, the adapter uses that fragment's child manager and lifecycle. The
     * activity constructor uses the support manager and the activity lifecycle.
     */
    constructor(fragment: Fragment) : super(fragment.childFragmentManager, fragment.lifecycle)
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle)

    override fun getItemCount(): Int = fragmentList.size

    /**
     * A position at or past the list size throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]

    /**
     * Accepts only BaseFragment, while the list itself holds any Fragment.
     */
    fun addFragment(fragment: BaseFragment) {
        fragmentList.add(fragment)
    }
}
