/*
 * Pages the channel fragments by position. The page count comes from the title list, so list must
 * not be longer than fragmentList, or getItem reads past its end.
 */
package com.quatetix.module.home.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.quatetix.module.home.ui.fragment.ChannelFragment

class ChannelFragmentAdapter(fm: FragmentManager, val list: List<String>, val fragmentList :List<ChannelFragment>) :
    FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList.get(position)
    }
}
