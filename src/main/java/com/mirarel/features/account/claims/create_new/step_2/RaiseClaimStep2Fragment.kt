/*
 * Second step of raising a claim, where the fragment acts as the view for
 * RaiseClaimStep2Presenter: it draws what the presenter asks for and turns user actions into
 * observables the presenter subscribes to. onCreateView binds the views, builds the presenter from
 * the merchant arguments and attaches it; onDestroyView detaches it. Picking a transaction in a
 * dialog fills the read-only field and is emitted as loadClaimFormIntent, after which the
 * presenter calls showClaimForm to build the dynamic form. A chosen cashback rate is emitted the
 * same way, and the submit button is enabled only while the form reports valid and a rate is
 * shown.
 */
package com.mirarel.features.account.claims.create_new.step_2

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import com.jakewharton.rxbinding2.view.clicks
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.google.android.material.textfield.TextInputLayout
import com.newrelic.agent.android.NewRelic
import com.mirarel.R
import com.mirarel.data.error.ApiError
import com.mirarel.data.remote.model.responses.CashbackRate
import com.mirarel.data.remote.model.responses.ClaimFormField
import com.mirarel.data.remote.model.responses.FieldError
import com.mirarel.data.remote.model.responses.ProgramEnqProduct
import com.mirarel.data.remote.model.responses.TransactionActivity
import com.mirarel.di.Injector
import com.mirarel.features.account.claims.create_new.step_2.select_cashback_rate.SelectCashbackRateFragment
import com.mirarel.features.account.claims.create_new.step_2.select_cashback_rate.SelectProgramEnqProductFragment
import com.mirarel.features.account.claims.create_new.step_2.select_transaction.SelectTransactionFragment
import com.mirarel.utils.ui.ChromeTabDisplayer
import com.mirarel.utils.ui.MessageDisplayer
import com.mirarel.utils.ui.TextInputLayoutHelper
import com.mirarel.utils.view.disableCopyPaste

import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every presenter callback here touches bound views, so they are only valid between onCreateView
 * binding them and onDestroyView detaching the presenter.
 */
class RaiseClaimStep2Fragment : Fragment(), RaiseClaimStep2Presenter.View {

    /**
     * Dynamic form whose fields are built from the server's ClaimFormField list and which reports
     * validity as a stream.
     */
    @BindView(R.id.layout_raise_claim_form)
    lateinit var claimFormView: RaiseClaimForm

    @BindView(R.id.form_item_select_transaction)
    lateinit var selectTransactionView: TextInputLayout

    @BindView(R.id.form_item_select_cashback_rate)
    lateinit var selectCashbackRateView: TextInputLayout

    @BindView(R.id.layout_action_buttons)
    lateinit var actionButtonsLayout: View

    @BindView(R.id.button_submit_claim)
    lateinit var buttonSubmitClaim: View

    @BindView(R.id.spinner_loading)
    lateinit var loadingView: View

    /**
     * Created and attached in onCreateView.
     */
    private lateinit var presenter: RaiseClaimStep2Presenter
    private lateinit var messageDisplayer: MessageDisplayer
    private lateinit var chromeTabDisplayer: ChromeTabDisplayer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_raise_claim_step_2, container, false)

        ButterKnife.bind(this, view)
        // Keeps the fragment instance across configuration changes; the views and the presenter
        // are still rebuilt on each onCreateView.
        retainInstance = true

        messageDisplayer = MessageDisplayer(view)
        chromeTabDisplayer = ChromeTabDisplayer(activity!!)

        initViews(view)

        // With no arguments the merchant id falls back to 0 and the type to an empty string, and
        // these defaults are passed to the presenter unchanged.
        val merchantId = arguments?.getLong("EXTRA_MERCHANT_ID") ?: 0L
        val merchantType = arguments?.getString("EXTRA_TYPE") ?: ""

        val claimsRepository = ClaimsRepository(Injector.provideNetworkManager())
        val cashbackRateRepository = CashbackRateRepository(Injector.provideNetworkManager())

        // Attach runs after ButterKnife binding and the two displayers are set up, so any call the
        // presenter makes during attach already finds them in place.
        presenter = RaiseClaimStep2Presenter(merchantId, merchantType, claimsRepository, cashbackRateRepository)
        presenter.attach(this)


        Analytics.with(activity).screen(getString(R.string.segment_new_claim_step_2), Properties())

        return view
    }

    private fun initViews(view: View) {
        // The raw type "missing" is swapped for the localized "missing/untracked" text; any other
        // type is used lower-cased as given.
        var type = arguments?.getString("EXTRA_TYPE")?.toLowerCase() ?: ""
        if (type == "missing") {
            type = getString(R.string.missing_untracked).toLowerCase()
        }
        val title: TextView = view.findViewById(R.id.text_view_step_title)
        val format = getString(R.string.claims_step_2_sub_title)
        // The subtitle format takes the merchant name first and the claim type second; a missing
        // name becomes an empty string.
        title.text = String.format(format, arguments?.getString("EXTRA_MERCHANT_NAME")?:"", type)


        // Remove the bottom padding of the error area and give it a fixed height
        (selectTransactionView.findViewById<View>(R.id.textinput_error)
                .parent as FrameLayout).let { frameLayout ->
                    frameLayout.setPadding(
                            frameLayout.paddingLeft,
                            frameLayout.paddingTop,
                            frameLayout.paddingRight,
                            0)
                    // Fixes the error area to the grid_2_5x height so the field does not change
                    // size when an error appears or clears.
                    frameLayout.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            activity!!.resources.getDimensionPixelSize(R.dimen.grid_2_5x))
                }
        selectTransactionView.hint = getText(R.string.select_transaction)
        TextInputLayoutHelper.showInputLayoutHintBottom(activity!!,
                selectTransactionView,
                getText(R.string.select_transaction_hint).toString())
        // The field only shows a picked value: with no input type, no focus and copy/paste
        // disabled, a tap is seen only as a click, which chooseTransactionIntent emits to open the
        // picker.
        selectTransactionView.editText?.inputType = InputType.TYPE_NULL
        selectTransactionView.editText?.isFocusable = false
        selectTransactionView.editText?.let { disableCopyPaste(it) }

        (selectCashbackRateView.findViewById<View>(R.id.textinput_error)
                .parent as FrameLayout).let { frameLayout ->
                    frameLayout.setPadding(
                            frameLayout.paddingLeft,
                            frameLayout.paddingTop,
                            frameLayout.paddingRight,
                            0)
                    // Same fixed-height error area as the transaction field.
                    frameLayout.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            activity!!.resources.getDimensionPixelSize(R.dimen.grid_2_5x))
                }
        selectCashbackRateView.hint = getText(R.string.select_cashback_rate)
        TextInputLayoutHelper.showInputLayoutHintBottom(activity!!,
                selectCashbackRateView,
                getText(R.string.select_cashback_rate_hint).toString())
        // Read-only picker field, opened through chooseCashbackRateIntent.
        selectCashbackRateView.editText?.inputType = InputType.TYPE_NULL
        selectCashbackRateView.editText?.isFocusable = false
        selectCashbackRateView.editText?.let { disableCopyPaste(it) }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here stops the presenter from calling into views that are being destroyed.
        presenter.detach()
    }

    /**
     * Opens the transaction picker dialog with this fragment's arguments; the chosen transaction
     * is shown in the field, then emitted so the presenter loads the claim form.
     */
    override fun showActivityChooser() {
        var subscription : Disposable? = null

        SelectTransactionFragment().apply {
            arguments = this@RaiseClaimStep2Fragment.arguments
            subscription = observeSelectedTransaction().subscribe {
                showSelectedTransaction(it)
                loadClaimFormIntentEmitter.onNext(it)
                // Disposed after the first pick, so reopening the picker adds a new subscription
                // instead of stacking handlers.
                subscription?.dispose()
            }
        }.also {
            it.show(childFragmentManager, it.TAG)
        }

    }

    /**
     * A null list is shown as an empty list; the pick is shown first and then emitted for the
     * presenter.
     */
    override fun showCashbackRateChooser(cashbackRates: List<CashbackRate>?) {
        var subscription : Disposable? = null

        SelectCashbackRateFragment().apply {
            arguments = this@RaiseClaimStep2Fragment.arguments
            setCashbackRates(cashbackRates ?: emptyList())
            subscription = observeSelectedRate().subscribe {
                showSelectedCashbackRate(it)
                subscription?.dispose()
                onCashbackSelectedIntentEmitter.onNext(it)
            }
        }.also {
            it.show(childFragmentManager, it.TAG)
        }
    }

    /**
     * Returns a function instead of opening a dialog: the presenter calls it with a callback, and
     * only then is the picker shown; the callback gets the first pick and the subscription is then
     * disposed.
     */
    override fun getProgramEnqProductChooser(programEnqProducts: List<ProgramEnqProduct>?): ((Any) -> Unit) -> Unit = {
        onEnqProductSelected: (Any) -> Unit ->

            var subscription : Disposable? = null

            SelectProgramEnqProductFragment().apply {
                setProgramEnqProducts(programEnqProducts?: emptyList())
                subscription = observeSelectedRate().subscribe {
                    subscription?.dispose()
                    onEnqProductSelected(it)
                }
            }.also {
                it.show(childFragmentManager, it.TAG)
            }
        }

    /**
     * Makes the rate field visible and clears any rate left from an earlier pick.
     */
    override fun enableCashbackRateChooser() {
        selectCashbackRateView.visibility = View.VISIBLE
        selectCashbackRateView.editText?.setText("", TextView.BufferType.EDITABLE)
    }

    override fun showSelectedTransaction(activity: TransactionActivity) {
        // The timestamp is in seconds and is scaled to milliseconds, e.g. 1_600_000_000 becomes
        // 1_600_000_000_000; a null timestamp becomes 0, the epoch. Removing periods drops the
        // dots some locales put into month or AM/PM abbreviations.
        val transactionDate = SimpleDateFormat("dd MMM yyyy, h:mm a")
                .format(Date((activity.timestamp?:0) * 1_000))
                .replace(".", "")
        selectTransactionView.editText?.setText(transactionDate, TextView.BufferType.EDITABLE)
        selectTransactionView.isHintEnabled = true
        // A new transaction means a new form, so submit stays off until that form reports valid
        // again.
        disableFormActionButton()
        selectCashbackRateView.isHintEnabled = false
    }

    override fun showSelectedCashbackRate(rate: CashbackRate) {
        // Filling this text is what the validation check reads as "rate chosen".
        selectCashbackRateView.editText?.setText(rate.rateName, TextView.BufferType.EDITABLE)
        selectCashbackRateView.isHintEnabled = true
    }

    override fun enableFormActionButton() {
        // The bar's background color changes together with the button's enabled state, so the
        // color shows whether submit is available.
        actionButtonsLayout.setBackgroundColor(Color.parseColor("#FF27B3D3"))
        buttonSubmitClaim.isEnabled = true
    }

    override fun disableFormActionButton() {
        actionButtonsLayout.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.divider_mid_light, null))
        buttonSubmitClaim.isEnabled = false
    }

    override fun showLoading(isLoading: Boolean) {
        loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Errors with a message appear inline; others fall back to a dialog offering the website's
     * enquiry page.
     */
    override fun showError(apiError: ApiError) {
        if (apiError.hasErrorMessage()) {
            messageDisplayer.showError(apiError, true)
        } else {
            showGoToMirarelErrorDialog(apiError)
        }
    }

    private fun showGoToMirarelErrorDialog(apiError: ApiError) {
        // The page is warmed up before the dialog opens, so the positive button can open it in a
        // custom tab with less delay.
        chromeTabDisplayer.warmUp("https://www.cashback-site.example/new-enquiry/")
        AlertDialog.Builder(activity)
                .setNegativeButton(getText(R.string.button_text_dismiss), null)
                .setPositiveButton(getText(R.string.generic_claims_submit_error_go_to_quidc_button)) { _, _ ->
                    chromeTabDisplayer.launchUrl("https://www.cashback-site.example/new-enquiry/")
                }
                .setTitle(getText(R.string.generic_claims_submit_error_title))
                .setMessage(getString(R.string.generic_claims_submit_error_message))
                .show()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class,
            NoSuchMethodException::class, InvocationTargetException::class)
    /**
     * The old validation subscription is dropped before the form is cleared and rebuilt, so events
     * from old fields cannot toggle the button; a new subscription is then made on the rebuilt
     * form.
     */
    override fun showClaimForm(claimFormConfig: List<ClaimFormField>?) {
        formValidationSubscription?.dispose()
        claimFormView.clear()
        claimFormView.build(claimFormConfig)
        subscribeToFormValidationEvents()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class,
            NoSuchMethodException::class, InvocationTargetException::class)
    override fun showClaimFormRateAmount(fieldData: ClaimFormField) {
        disableFormActionButton()
        formValidationSubscription?.dispose()
        // When a field with this name already exists, position 0 is cleared first, so the
        // rate-amount field is replaced rather than added twice at the top.
        if (claimFormView.childExist(fieldData.fieldname)) {
            claimFormView.removeChild(0)
        }
        claimFormView.addChild(fieldData, 0)
        subscribeToFormValidationEvents()
    }

    /**
     * Holds the current subscription to claimFormView's validation stream; replaced whenever the
     * form is rebuilt or changed.
     */
    private var formValidationSubscription: Disposable? = null

    private fun subscribeToFormValidationEvents() {
        formValidationSubscription = claimFormView.formValidationObserver().subscribe({
            val rateSelected = selectCashbackRateView.editText?.text
            // Submit is enabled only if the form is valid and the rate field has text: valid with
            // an empty rate disables it, and so does invalid with a rate.
            if (!it || rateSelected == null || rateSelected.isEmpty()) {
                disableFormActionButton()
            } else {
                enableFormActionButton()
            }
        })
    }

    override fun showClaimSubmitErrors(fieldsErrors: List<FieldError>) {
        // Errors are keyed by field name; if two errors share a name, associate keeps the last
        // one.
        claimFormView.setFieldsErrors(fieldsErrors.associate { it.fieldname to it.desc })
        disableFormActionButton()
    }

    override fun showClaimSubmitSuccess() {
        // Ends the hosting activity with RESULT_OK so the screen that started it can react to the
        // new claim.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    @OnClick(R.id.button_view_terms_and_cond)
    fun showTermsAndConditions() {
        AlertDialog.Builder(activity)
                .setTitle(R.string.claims_form_terms_and_cond_title)
                .setMessage(R.string.claims_form_terms_and_cond_text)
                .setPositiveButton(R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                .create()
                .show()
    }

    /**
     * Bridges dialog picks into the presenter's stream; it has no replay, so only picks made after
     * the presenter subscribes reach it.
     */
    private val loadClaimFormIntentEmitter: PublishSubject<TransactionActivity> = PublishSubject.create()

    override fun loadClaimFormIntent(): Observable<TransactionActivity> = loadClaimFormIntentEmitter

    /**
     * Clicks carry no data; each becomes a fresh Any so the presenter only reacts to the event.
     */
    override fun chooseCashbackRateIntent(): Observable<Any> =
            selectCashbackRateView.editText!!.clicks().map { Any() }

    override fun chooseTransactionIntent(): Observable<Any> =
            selectTransactionView.editText!!.clicks().map { Any() }

    /**
     * Reads the form's field values at the moment of each click, so the submit sees what is on
     * screen then.
     */
    override fun submitClaimIntent(): Observable<Map<String, String>> =
            buttonSubmitClaim.clicks().map { claimFormView.getFieldsData() }

    /**
     * Emits each rate picked in the rate dialog, after the field text is already set.
     */
    private val onCashbackSelectedIntentEmitter = PublishSubject.create<CashbackRate>()

    override fun onCashbackRateSelectedIntent(): Observable<CashbackRate> = onCashbackSelectedIntentEmitter

    /**
     * Reports one submitted claim to both analytics services using the same property names, read
     * from string resources so both events match.
     */
    override fun trackSubmittedClaim(cashBackRateId: Long?,
                                     claimType: String?,
                                     transactionAmount: Double?,
                                     transactionId: String?) {

        val segmentEventLabel = getString( R.string.segment_claim_submitted_event_label)
        val claimCashbackRateId = getString( R.string.segment_claims_cash_back_rate_id)
        val propertyClaimType = getString( R.string.segment_claims_type)
        val claimTransactionAmount = getString( R.string.segment_claims_transaction_amount)
        val claimTransactionId = getString( R.string.segment_claims_transaction_id)
        Analytics.with(activity).track(
                segmentEventLabel,
                Properties().apply {
                    putValue(claimCashbackRateId, cashBackRateId)
                    putValue(propertyClaimType, claimType)
                    putValue(claimTransactionAmount, transactionAmount)
                    putValue(claimTransactionId, transactionId)
                })
        // Null values are passed into the map as they are, just as they are given to the analytics
        // properties.
        NewRelic.recordCustomEvent("Claim Submitted", mapOf(
                claimCashbackRateId to cashBackRateId,
                propertyClaimType to claimType,
                claimTransactionAmount to transactionAmount,
                claimTransactionId to transactionId))
    }


}
