/*
 * Shows the basic-membership screen: a fixed list of benefits, the user's avatar, an upgrade
 * button and a toolbar. onCreateView inflates the layout into the base fragment's stub, binds the
 * views and creates the image loader. When the display-only argument is true, it also hides the
 * upgrade button and header, then attaches the presenter. onDestroyView detaches the presenter
 * again. The other overrides implement BasicMembershipPresenter.View: they expose debounced
 * upgrade clicks, ask for confirmation in a dialog, show an error dialog, return a result to the
 * calling activity, or load the avatar.
 */
package com.mirarel.features.account.settings.manage_membership

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding3.view.clicks
import com.mirarel.R
import com.mirarel.base.DialogFactory
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.utils.ui.DialogUtils
import com.mirarel.utils.ui.ImageLoader
import com.mirarel.utils.view.gone

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * shows basic membership information
 */
class BasicMembershipFragment : LoadingAndErrorBaseFragment(), BasicMembershipPresenter.View {
    private val adapter: BenefitsAdapter = BenefitsAdapter()

    @BindView(R.id.membership_header_avatar)
    lateinit var avatar: ImageView

    @BindView(R.id.benefitsList)
    lateinit var benefitsList: RecyclerView

    @BindView(R.id.basic_account_toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.upgrade_button)
    lateinit var upgradeCTA: Button

    /**
     * Never assigned in this class; it must be set before onCreateView runs, or attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var basicMembershipPresenter: BasicMembershipPresenter

    /**
     * Set only when the fragment has a context in onCreateView; showUserImage depends on it.
     */
    private lateinit var imageLoader: ImageLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base fragment supplies the container view; setViewStub must fill it with
        // basic_account_fragment before ButterKnife can find the bound ids.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setViewStub(view, R.layout.basic_account_fragment)
        ButterKnife.bind(this, view)
        context?.let { ctx -> imageLoader = ImageLoader(ctx) }

        // A missing arguments bundle or missing key counts as false, so the upgrade button and
        // header stay visible by default.
        arguments?.let {
            if (it.getBoolean(DISPLAY_ONLY_KEY, false)) {
                upgradeCTA.gone()
                val header = view.findViewById<View>(R.id.header)
                header.gone()
            }
        }
        setupToolbar(arguments?.getBoolean(DISPLAY_ONLY_KEY, false) ?: false)
        showLoading(false)

        // Attached only after the views are bound, so presenter calls into this View find them
        // ready.
        if (activity != null) {
            basicMembershipPresenter.attach(this)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBenefitList()
    }

    override fun onDestroyView() {
        // Detaching before super means the presenter is released while the bound views still
        // exist.
        basicMembershipPresenter.detach()
        super.onDestroyView()
    }

    /**
     * The casts require the host to be an AppCompatActivity; any other host throws
     * ClassCastException. Display-only mode uses the premium_account title, otherwise
     * manage_account_type_label.
     */
    private fun setupToolbar(displayOnly: Boolean) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        val actionBar: ActionBar? = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        if (displayOnly) actionBar?.title = getString(R.string.premium_account)
        else actionBar?.title = getString(R.string.manage_account_type_label)
    }

    private fun setBenefitList() {
        benefitsList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        benefitsList.adapter = adapter
        adapter.addBenefits(getBenefits())
    }

    /**
     * Debounce emits a click only after 300 ms with no further click, so a quick double tap yields
     * one emission. Debounce runs on RxJava's computation scheduler, so observeOn moves delivery
     * back to the main thread.
     */
    override fun onUpgradeButtonClicked(): Observable<Unit> = upgradeCTA.clicks()
        .debounce(300, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The dialog's emitted value becomes true only when it equals 1; any other value gives false.
     * Without an activity, Observable.never() means the subscriber waits with no emission.
     */
    override fun displayDialogMembership(): Observable<Boolean> {
        val context = activity
        return if (context != null) {
            DialogFactory.show(context, getString(R.string.title_alert_upgrade_premium), getString(R.string.msg_alert_upgrade_premium),
                    R.string.Upgrade_label, R.string.cancel, color = ResourcesCompat.getColor(resources, R.color.red, activity?.theme))
                    .map { it == 1 }
        } else {
            Observable.never()
        }
    }

    override fun showError(membershipType: String) {
        val context = activity
        if (null != context) {
            val msg = getString(R.string.upgrade_error_msg)
            // Tapping the dialog's button calls the activity's back handling, leaving the screen.
            DialogUtils.showAlertDialog(context, R.string.upgrade_error_title,
                    msg, false, DialogInterface.OnClickListener { _, _ -> activity?.onBackPressed() })
        }
    }

    override fun showSuccessMsg(msg: String) {
        // The caller receives RESULT_OK with NEW_MEMBERSHIP_EXTRA holding the upgraded_text string
        // before the activity finishes.
        val callIntent = Intent()
        callIntent.putExtra("NEW_MEMBERSHIP_EXTRA", getString(R.string.upgraded_text))
        activity?.setResult(Activity.RESULT_OK, callIntent)
        activity?.finish()
    }

    /**
     * a simple static list of benefits
     */
    private fun getBenefits(): List<PremiumBenefitViewHolder.PremiumBenefit> {
        val benefitsList = ArrayList<PremiumBenefitViewHolder.PremiumBenefit>()

        // Only this first benefit is marked as included in basic; the other five take the default
        // false and render dimmed.
        benefitsList.add(PremiumBenefitViewHolder.PremiumBenefit(getString(R.string.premium_benefit_1), true))
        benefitsList.add(PremiumBenefitViewHolder.PremiumBenefit(getString(R.string.premium_benefit_2)))
        benefitsList.add(PremiumBenefitViewHolder.PremiumBenefit(getString(R.string.premium_benefit_3)))
        benefitsList.add(PremiumBenefitViewHolder.PremiumBenefit(getString(R.string.premium_benefit_4)))
        benefitsList.add(PremiumBenefitViewHolder.PremiumBenefit(getString(R.string.premium_benefit_5)))
        benefitsList.add(PremiumBenefitViewHolder.PremiumBenefit(getString(R.string.premium_benefit_6)))

        return benefitsList
    }

    override fun showUserImage(url: String) {
        val imageUri = Uri.parse(url)

        // The bitmap reaches the avatar only through the onResourceReady callback.
        imageLoader.loadCircleImageAsBitmap(imageUri, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                avatar.setImageBitmap(resource)
            }
        })
    }

    companion object {
        /**
         * Argument key read with getBoolean, defaulting to false.
         */
        const val DISPLAY_ONLY_KEY = "display_only"
    }
}
