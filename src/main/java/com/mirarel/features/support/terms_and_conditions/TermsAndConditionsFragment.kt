/*
 * Shows the terms and the privacy policy as two swipeable tabs. onCreateView inflates into the
 * base fragment's view stub, binds the views and attaches the presenter, which responds through
 * showTermsAndConditions; onDestroyView detaches it. showTermsAndConditions wraps each text in a
 * styled HTML page and passes it to a TermsTabFragment through an argument bundle. It then
 * installs those tab fragments in a ViewPager linked to the TabLayout. onActivityCreated moves the
 * tab strip into the host's toolbar.
 */
package com.mirarel.features.support.terms_and_conditions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import com.d.a.Analytics
import com.d.a.Properties
import com.google.android.material.tabs.TabLayout
import com.mirarel.R
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.data.c.TermsAndConditions
import com.mirarel.features.home.NavigationBase
import com.mirarel.features.support.terms_and_conditions.a.TermsPageAdapter
import com.mirarel.utils.a.HtmlUtils

class TermsAndConditionsFragment : LoadingAndErrorBaseFragment(), TermsAndConditionsPresenter.View {

    private lateinit var mPageAdapter: TermsPageAdapter

    @BindView(R.id.sliding_tabs)
    lateinit var mTabLayout: TabLayout

    @BindView(R.id.terms_conditions_viewpager)
    lateinit var mViewPager: ViewPager

    /**
     * Must be assigned before onCreateView runs, because attach is called there; nothing in this
     * class sets it.
     */
    lateinit var presenter: TermsAndConditionsPresenter

    /**
     * Opening half of the page that wraps each text: it loads fonts from the app's assets folder,
     * using the regular face for body text and the bold face for h4 headings.
     */
    private val FIRST_PART_STYLING = "<html><head><style> @font-face {\n" +
            "       font-family: RalewayRegular;\n" +
            "       src: url(\"file:///android_asset/fonts/Raleway-Regular.ttf\")\n" +
            "   }\n" +
            "   @font-face {\n" +
            "       font-family: RalewayBold;\n" +
            "       src: url(\"file:///android_asset/fonts/Raleway-Bold.ttf\")\n" +
            "   }\n" +
            "   body {\n" +
            "       font-size: small;\n" +
            "       font-family: RalewayRegular;\n" +
            "   }\n" +
            "   h4 {\n" +
            "       font-family: RalewayBold;\n" +
            "   }\n" +
            "   </style></head><body>"
    /**
     * Closes the body and html tags opened by FIRST_PART_STYLING.
     */
    private val SECOND_PART_STYLING = "</body></html>"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout: View = super.onCreateView(inflater, container, savedInstanceState)
        // The stub layout must be in place before bind, or the bound ids would not be found.
        setViewStub(layout, R.layout.fragment_terms_and_conditions)
        ButterKnife.bind(this, layout)
        showLoading(true)
        // The presenter may call showTermsAndConditions from here on, and that method needs the
        // views bound above.
        presenter.attach(this)
        showLoading(false)
        // Records this screen view with no extra properties.
        Analytics.with(activity as Context?).screen(getString(R.string.segment_terms_and_privacy), Properties())
        return layout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as NavigationBase).moveThisViewInsideToolbar(mTabLayout)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here keeps the presenter from calling into a fragment whose views are gone.
        presenter.detach()
    }

    private fun getFragments(termsText: String?, privacyText: String?): List<Fragment> {
        // The insertion order sets the tab positions: terms at position 0 and privacy at position
        // 1.
        return ArrayList<Fragment>().apply {
            add(getTermsFragment(termsText, getString(R.string.t_and_c_title)))
            add(getTermsFragment(privacyText, getString(R.string.privacy_title)))
        }
    }

    private fun getTermsFragment(terms: String?, title: String?): Fragment {
        val fragment = TermsTabFragment()
        fragment.arguments = getTabBundle(terms, title)
        return fragment
    }

    private fun getTabBundle(tabText: String?, tabTitle: String?): Bundle {
        val bundle = Bundle()
        // Null texts or titles are stored as null; TermsTabFragment reads both keys back.
        bundle.putString(TermsTabFragment.TAB_TEXT_KEY, tabText)
        bundle.putString(TermsTabFragment.TAB_TITLE_KEY, tabTitle)
        return bundle
    }

    override fun showTermsAndConditions(termsAndConditions: TermsAndConditions) {
        val formattedTermsAndConditions = getFormattedString(termsAndConditions.termsAndConditions)
        val formattedPrivacyPolicy = getFormattedString(termsAndConditions.privacyPolicy)
        val fragments = getFragments(formattedTermsAndConditions, formattedPrivacyPolicy)
        // The pages belong to this fragment's child manager. Each call builds a fresh adapter and re-links
        // the tabs.
        childFragmentManager.apply {
            mPageAdapter = TermsPageAdapter(this, fragments)
            mViewPager.adapter = mPageAdapter
            mTabLayout.setupWithViewPager(mViewPager)
        }
    }

    private fun getFormattedString(text: String?): String {
        val cleanText = HtmlUtils.removeHtmlTags(text)
        // For example, "Hello" becomes FIRST_PART_STYLING + "Hello" + "</body></html>"; a null
        // text is passed to removeHtmlTags unchanged.
        return FIRST_PART_STYLING + cleanText + SECOND_PART_STYLING
    }

}
