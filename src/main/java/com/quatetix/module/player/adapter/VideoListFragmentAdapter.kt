/*
 * Pages through a fixed list of fragments, taking each page title from a parallel titles list by
 * the same position.
 */
package com.quatetix.module.player.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class VideoListFragmentAdapter(
    fm: FragmentManager,
    val fragmentList: List<Fragment>,
    val titles: List<String>
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * titles must be at least as long as fragmentList, or this throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

}
