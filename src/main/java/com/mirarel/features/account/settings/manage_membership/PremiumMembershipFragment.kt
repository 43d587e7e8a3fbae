/*
 * Shows the premium membership screen, lets the user ask to downgrade and hands navigation back to
 * the host activity. onCreateView inflates the layout into the base fragment's stub, binds views,
 * reads the renewal date from the host intent, attaches the presenter and logs an analytics
 * screen. The presenter then drives the screen through the View methods: it subscribes to the
 * debounced downgrade clicks, asks for a confirmation dialog as a Boolean stream, sets the avatar
 * and opens feedback. onAttach requires the host to implement MembershipListener, and
 * onDestroyView detaches the presenter.
 */
package com.mirarel.features.account.settings.manage_membership

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat.getColor

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding3.view.clicks
import com.mirarel.R
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.base.MessageDialogFragment
import com.mirarel.utils.ui.ImageLoader
import com.mirarel.utils.ui.MessageDisplayer
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class PremiumMembershipFragment : LoadingAndErrorBaseFragment(),
        PremiumMembershipPresenter.View {

    /**
     * Not assigned in this class, so it must be set before onCreateView runs; attach is called
     * there and would otherwise throw.
     */
    lateinit var premiumMembershipPresenter: PremiumMembershipPresenter

    @BindView(R.id.seeBenefitsCta)
    lateinit var showPremiumBeneffits: View

    @BindView(R.id.renewalDate)
    lateinit var renewalDateLabel: TextView

    @BindView(R.id.donwgradeCTA)
    lateinit var donwgradeCTA: TextView

    @BindView(R.id.premium_membership_toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.membership_header_avatar)
    lateinit var avatar: ImageView

    /**
     * Set from the intent extra, so it becomes null when the extra is absent.
     */
    private var renewalDate: String? = ""

    private var membershipListener: MembershipListener? = null
    private lateinit var messageDisplayer: MessageDisplayer
    private lateinit var imageLoader: ImageLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        setViewStub(rootView, R.layout.fragment_manage_membership)
        ButterKnife.bind(this, rootView)
        // showUserImage relies on this having run, because imageLoader is lateinit and is only
        // assigned when a context exists.
        context?.let{
            imageLoader = ImageLoader(it)
        }
        activity?.let { activity ->
            setupToolbar()
            messageDisplayer = MessageDisplayer(rootView)
            // The renewal date is passed in by the hosting activity's intent
            renewalDate = activity.intent?.getStringExtra("RENEWAL_DATE_EXTRA")
            renewalDateLabel.text = renewalDate
            // Attached only after views are bound and the label is filled, so presenter callbacks
            // can safely touch the bound views.
            premiumMembershipPresenter.attach(this)
            showPremiumBeneffits.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    membershipListener?.showPremiumBenefits()
                }
            })
            val screen = Properties()
            Analytics.with(activity).screen(getString(R.string.manage_account_type_label), screen)

            // Hides the base fragment's loading state; this runs only when an activity is present.
            showLoading(false)
        }
        return rootView
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Fails fast at attach time, so membershipListener is non-null for the fragment's attached
        // life.
        if (context is MembershipListener) {
            membershipListener = context
        } else {
            throw RuntimeException("$context must implement ${MembershipListener::class.java.canonicalName}")
        }
    }

    override fun onDestroyView() {
        // Detaching before super stops presenter callbacks while the bound views still exist.
        premiumMembershipPresenter.detach()
        super.onDestroyView()
    }

    /**
     * Emits Unit for each tap that is followed by 300 ms of quiet, so three quick taps produce one
     * event; debounce delivers on a background scheduler, hence the switch back to the main
     * thread.
     */
    override fun onDownGradeButtonClicked() = donwgradeCTA
            .clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())


    private fun setupToolbar() {
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        val actionBar = (this.activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.title = getString(R.string.manage_account_type_label)
    }

    // Emits true when the dialog result is 1 (the downgrade button)
    override fun displayDialogMembership() = activity?.let {
        // Any dialog result other than 1 maps to false; without an activity the Observable.never
        // fallback means the subscriber never receives an answer.
        MessageDialogFragment.show(
                it,
                getString(R.string.downgrade_alert_title),
                getString(R.string.downgrade_alert_msg),
                R.string.downgrade_label,
                R.string.cancel,
                getColor(resources, R.color.red, activity?.theme)
        ).map { it == 1 }
    } ?: Observable.never()

    override fun showUserImage(url: String) {
        val uri = Uri.parse(url)
        // The bitmap arrives asynchronously, and the avatar changes only when the load succeeds.
        imageLoader.loadCircleImageAsBitmap(uri, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                avatar.setImageBitmap(resource)
            }
        })
    }

    override fun openFeedbackScreen() {
        // Delegates to the host, which chooses what feedback screen to show.
        membershipListener?.showFeedbackFragment()
    }

}
