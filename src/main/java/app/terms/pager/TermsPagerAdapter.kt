package app.terms.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.terms.TermsTab

/**
 * One page per tab, in list order; each tab is a fragment, and its title labels the tab.
 */
class TermsPagerAdapter(fm: FragmentManager, private val tabs: List<TermsTab>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = tabs[position] as Fragment

    override fun getPageTitle(position: Int): CharSequence = tabs[position].title
}
