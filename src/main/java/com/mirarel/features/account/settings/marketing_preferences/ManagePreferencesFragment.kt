/*
 * Shows a single marketing-emails switch and keeps it in step with a presenter that saves the
 * choice. onCreateView inflates into the base stub, binds views, attaches the presenter and logs
 * an analytics screen. A click on the label sends the switch's current state to the presenter. The
 * presenter replies through setSwitch, showSwitchError or resetSwitch.
 */
package com.mirarel.features.account.settings.marketing_preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.mirarel.R
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.utils.ui.MessageDisplayer
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class ManagePreferencesFragment : LoadingAndErrorBaseFragment(), MarketingPreferencesPresenter.View {


    companion object {
        fun newInstance(): Fragment = ManagePreferencesFragment()
    }

    @BindView(R.id.marketing_switch)
    lateinit var marketingSwitch: Switch

    @BindView(R.id.marketing_emails_label)
    lateinit var marketingEmails: TextView

    /**
     * Must be assigned before onCreateView, since attach is called there on this lateinit field.
     */
    lateinit var presenter: MarketingPreferencesPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        setViewStub(rootView, R.layout.fragment_marketing_preferences)
        ButterKnife.bind(this, rootView)
        activity?.let { activity ->
            presenter.attach(this)
            val screen = Properties()
            Analytics.with(activity).screen(getString(R.string.manage_preferences_title), screen)
            showLoading(false)
        }
        return rootView
    }

    /**
     * Bound to the label rather than the switch, and it submits whatever checked state the switch
     * has at the moment of the click.
     */
    @OnClick(R.id.marketing_emails_label)
    fun onSwitchClicked() {
        presenter.postSwitchSubmit(marketingSwitch.isChecked)
    }

    override fun setSwitch(on: Boolean) {
        marketingSwitch.isChecked = on
    }

    override fun showSwitchError() {
        // After an error the switch is forced off whatever it showed before, and the message
        // appears only while the view exists.
        marketingSwitch.isChecked = false
        view?.let {
            MessageDisplayer(it).showErrorMessage(getString(R.string.something_went_wrong))
        }
    }

    override fun resetSwitch() {
        // Flips the current state, so a switch showing true becomes false, undoing the last
        // visible change.
        marketingSwitch.toggle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach runs after super here, unlike the membership screen.
        presenter.detach()
    }

}
