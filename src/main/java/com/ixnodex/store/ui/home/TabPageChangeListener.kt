/*
 * Keeps the bottom tab styling in step with the pager: when a page is selected, the fragment
 * restyles the previously selected tab as deselected, records the new index, then styles the new
 * tab as selected.
 */
package com.ixnodex.store.ui.home

import androidx.viewpager2.widget.ViewPager2
import app.binding.TabPagerBinding

class TabPageChangeListener(
    private val binding: TabPagerBinding, private val fragment: ViewPagerFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        binding.tabs.getTabAt(fragment.currentTabIndex)?.let { previousTab ->
            fragment.setTabDeselected(
                tab = previousTab, position = fragment.currentTabIndex
            )
        }
        fragment.currentTabIndex = position
        binding.tabs.getTabAt(position)?.let { newTab ->
            fragment.setTabSelected(tab = newTab, position = position)
        }
    }
}
