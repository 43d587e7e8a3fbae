/*
 * Shows the fifth step of a new claim: a dynamic form that is rebuilt from field lists the
 * injected presenter pushes to this fragment, which acts as its view through b_2.b_3. onCreateView
 * reads the arguments written by newInstance, injects, binds views, hands on the request
 * parameters and attaches the presenter, and onDestroyView detaches it. Form validity flows from
 * claimFormView's observer to the submit button, and debounced submit clicks are mapped to the
 * form's field values for the presenter. Errors, success, product selection and analytics are all
 * driven by presenter calls back into this class.
 */
package com.mirarel.features.account.claims.create_new.step_5

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import butterknife.OnClick

import com.jakewharton.rxbinding3.view.clicks
import com.d.a.n
import com.newrelic.agent.android.NewRelic
import com.mirarel.R
import com.mirarel.data.c.g
import com.mirarel.data.remote.model.responses.k
import com.mirarel.data.remote.model.responses.o
import com.mirarel.data.remote.model.responses.p
import com.mirarel.features.account.claims.create_new.step_2.select_cashback_rate.SelectProgramEnqProductFragment
import com.mirarel.features.account.claims.l
import com.mirarel.utils.a.e_2
import com.mirarel.utils.view.setBicolor

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class NewClaimStep5Fragment : Fragment(), b_2.b_3 {

	companion object {

		private const val EXTRA_CLAIM_TYPE = "EXTRA_CLAIM_TYPE"
		private const val EXTRA_MERCHANT_ID = "EXTRA_MERCHANT_ID"
		private const val EXTRA_ACTIVITY_ID = "EXTRA_ACTIVITY_ID"
		private const val EXTRA_RATE_FORM = "EXTRA_RATE_FORM"
		private const val EXTRA_TRANSACTION = "EXTRA_TRANSACTION"

		fun newInstance(
			claimFormRate: p, claimActivity: k, claimType: String, merchantId: Long
		): NewClaimStep5Fragment {
			val bundle = Bundle().apply {
				putString(EXTRA_CLAIM_TYPE, claimType)
				putLong(EXTRA_MERCHANT_ID, merchantId)
				putString(EXTRA_ACTIVITY_ID, claimActivity.activityId ?: "")
				putSerializable(EXTRA_TRANSACTION, claimActivity)
				putSerializable(EXTRA_RATE_FORM, claimFormRate)
			}
			return NewClaimStep5Fragment().apply { arguments = bundle }
		}
	}

	@Inject
	lateinit var presenter: b_2

	@Inject
	lateinit var mirarelPreferences: com.mirarel.data.a.a_2

	private lateinit var chromeTabDisplayer: com.mirarel.utils.a.a_2
	private lateinit var messageDisplayer: e_2

	@BindView(R.id.layout_raise_claim_form)
	lateinit var claimFormView: RaiseClaimForm
	lateinit var claimActivity: k
	lateinit var claimFormRate: p

	private var merchantId: Long = 0
	private lateinit var claimType: String
	private lateinit var activityId: String
	/**
	 * Holds the current validity subscription; each form rebuild disposes it and replaces it with
	 * one on the rebuilt form.
	 */
	private var formValidationSubscription: Disposable? = null
	private var unbinder: Unbinder? = null

	@BindView(R.id.button_terms_and_cond)
	lateinit var textTerms: TextView

	@BindView(R.id.spinner_loading)
	lateinit var loadingView: View

	@BindView(R.id.submitBtn)
	lateinit var submitBtn: TextView

	/**
	 * Host activity, cast in onAttach; it receives the step marker and toolbar title updates.
	 */
	private lateinit var stepCoordinator: l

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.fragment_new_claim_step_5, container, false)
		val args = arguments
		// Arguments must have been set through newInstance: the casts to p and k below throw when
		// the bundle or entry is missing, while the number and string reads fall back to 0 and "".
		merchantId = args?.getLong(EXTRA_MERCHANT_ID) ?: 0L
		claimType = args?.getString(EXTRA_CLAIM_TYPE) ?: ""
		activityId = args?.getString(EXTRA_ACTIVITY_ID) ?: ""
		claimFormRate = args?.getSerializable(EXTRA_RATE_FORM) as p
		claimActivity = args?.getSerializable(EXTRA_TRANSACTION) as k
		// Injection and view binding happen before presenter.attach, so the presenter can call
		// back into bound views such as loadingView or submitBtn as soon as it is attached.
		dagger.android.support.AndroidSupportInjection.inject(this)
		unbinder = ButterKnife.bind(this, view)
		setTitle(getString(R.string.order_details_title))
		messageDisplayer = e_2(view)

		formValidationSubscription = io.reactivex.disposables.CompositeDisposable()

		retainInstance = true

		com.mirarel.features.account.claims.create_new.step_2.a_2.setTheRequestParams(activityId, merchantId, claimType)

		presenter.attach(this)

		// Runs only when the fragment has a host activity, and chromeTabDisplayer is initialised
		// nowhere else, so the dialog path in showError relies on this block having run.
		activity?.let {
			val previousClaimMessage = getString(R.string.claims_form_terms_and_cond_button_text)
			val suffix = getString(R.string.claims_form_terms_and_cond_button_subtext)
			textTerms.setBicolor(previousClaimMessage, suffix, androidx.core.content.ContextCompat.getColor(it, R.color.light_blue))

			chromeTabDisplayer = com.mirarel.utils.a.a_2(it)

			val properties = n()
			com.d.a.a_2.with(it).screen(getString(R.string.segment_new_claim_step_5), properties)
		}

		return view
	}

	/**
	 * Fails fast with IllegalArgumentException if the host does not implement l, because onResume
	 * and setTitle call it without any check.
	 */
	override fun onAttach(context: Context?) {
		super.onAttach(context)

		try {
			stepCoordinator = context as l
		} catch (ex: ClassCastException) {
			val contextClassName = context?.javaClass?.simpleName
			val fragmentInterfaceName = l::class.java.simpleName
			throw IllegalArgumentException(
				"Attaching context $contextClassName must implement $fragmentInterfaceName"
			)
		}
	}

	override fun onResume() {
		super.onResume()
		stepCoordinator.setFifthStep()
	}

	override fun showLoading(show: Boolean) {
		loadingView.visibility = if (show) View.VISIBLE else View.GONE
	}

	/**
	 * The previous validation subscription is disposed before rebuilding, so an old form's events
	 * cannot toggle the button; a new one is then subscribed on the rebuilt form.
	 */
	override fun showClaimForm(claimFormFields: List<com.mirarel.data.remote.model.responses.l>?) {
		formValidationSubscription?.dispose()
		claimFormView.clear()
		claimFormView.build(claimFormFields)
		subscribeToFormValidationEvents()
	}

	/**
	 * Submit stays disabled until the form reports validity again. When a field with fieldData's
	 * name exists, the child at position 0 is removed, then fieldData is inserted at position 0.
	 */
	override fun showClaimFormRateAmount(fieldData: com.mirarel.data.remote.model.responses.l) {
		canSubmit(false)
		formValidationSubscription?.dispose()
		if (claimFormView.childExist(fieldData.fieldname))
			claimFormView.removeChild(0)
		claimFormView.addChild(fieldData, 0)
		subscribeToFormValidationEvents()
	}

	private fun subscribeToFormValidationEvents() {
		formValidationSubscription =
			claimFormView.formValidationObserver().subscribe { isFormValid -> canSubmit(isFormValid) }
	}

	override fun canSubmit(canSubmit: Boolean) {
		submitBtn.isEnabled = canSubmit
	}

	/**
	 * debounce emits only after 300 ms with no further click, so clicks at 0 ms and 200 ms yield
	 * one emission near 500 ms; debounce emits on RxJava's computation scheduler, hence observeOn
	 * the main thread before reading field data from the views.
	 */
	override fun submitClaimIntent(): Observable<Map<String, String>> =
		submitBtn.clicks()
			.debounce(300, TimeUnit.MILLISECONDS)
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.map { claimFormView.fieldsData }

	/**
	 * Errors carrying a message are shown inline through messageDisplayer; all others fall back to
	 * a dialog offering to continue in a browser tab.
	 */
	override fun showError(apiError: g) {
		if (apiError.hasErrorMessage())
			messageDisplayer.showError(apiError, true)
		else
			showGoToMirarelErrorDialog(apiError)
	}

	private fun showGoToMirarelErrorDialog(apiError: g) {
		// The same address is warmed up before the dialog appears and launched only from the
		// positive button; the dismiss button has no listener.
		chromeTabDisplayer.warmUp("https://www.cashback.example/new-enquiry/")
		AlertDialog.Builder(activity)
			.setNegativeButton(getText(R.string.button_text_dismiss), null)
			.setPositiveButton(getText(R.string.generic_claims_submit_error_go_to_quidc_button)) { _, _ ->
				chromeTabDisplayer.launchUrl("https://www.cashback.example/new-enquiry/")
			}
			.setTitle(getText(R.string.generic_claims_submit_error_title))
			.setMessage(getString(R.string.generic_claims_submit_error_message))
			.show()
	}

	@OnClick(R.id.button_terms_and_cond)
	fun showTermsAndConditions() {
		AlertDialog.Builder(activity)
			.setTitle(R.string.claims_form_terms_and_cond_title)
			.setMessage(R.string.claims_form_terms_and_cond_text)
			.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
			.create()
			.show()
	}

	/**
	 * Turns the list into a map from field name to description; if a field name repeats, associate
	 * keeps the last entry.
	 */
	override fun showClaimSubmitErrors(fieldsErrors: List<com.mirarel.data.remote.model.responses.n>) {
		val formFieldsErrors = fieldsErrors.associate { it.fieldname to it.desc }
		claimFormView.setFieldsErrors(formFieldsErrors)
	}

	override fun showClaimSubmitSuccess() {
		activity?.finish()
	}

	/**
	 * Returns a function instead of showing anything at once: the picker opens only when the
	 * caller invokes it with a callback, which then receives the selected rate; a null products
	 * list becomes an empty list.
	 */
	override fun showProductChooser(products: List<o>?): (onSelectCallback: (selectedRate: Any) -> Unit) -> Unit =
		{ onSelectCallback: (selectedRate: Any) -> Unit ->
			val selectProgramEnqProductFragment = SelectProgramEnqProductFragment()

			selectProgramEnqProductFragment.setProgramEnqProducts(products ?: listOf())

			// The subscription disposes itself after the first selected rate
			var rateSubscription: Disposable? = null
			rateSubscription = selectProgramEnqProductFragment.observeSelectedRate().subscribe { selectedRate ->
				rateSubscription?.dispose()
				// Disposal happens before the callback, so only the first selection reaches
				// onSelectCallback.
				onSelectCallback.invoke(selectedRate)
			}
			selectProgramEnqProductFragment.show(childFragmentManager, selectProgramEnqProductFragment.TAG)
		}

	/**
	 * The same four values are sent under the same keys to two trackers, the com.d.a.a_2 tracker
	 * through n properties and New Relic as a custom event; null values are passed through
	 * unchanged, and LinkedHashMap keeps the keys in insertion order.
	 */
	override fun trackSubmittedClaim(cashbackRateId: Long?, claimType: String?, transactionAmount: Double?, transactionId: String?) {
		val eventName = getString(R.string.segment_claim_submitted_event_label)
		val rateIdKey = getString(R.string.segment_claims_cash_back_rate_id)
		val typeKey = getString(R.string.segment_claims_type)
		val amountKey = getString(R.string.segment_claims_transaction_amount)
		val idKey = getString(R.string.segment_claims_transaction_id)

		val properties = n().apply {
			putValue(rateIdKey, cashbackRateId)
			putValue(typeKey, claimType)
			putValue(amountKey, transactionAmount)
			putValue(idKey, transactionId)
		}

		com.d.a.a_2.with(activity).track(eventName, properties)

		val eventAttributes = LinkedHashMap<String, Any?>().apply {
			put(rateIdKey, cashbackRateId)
			put(typeKey, claimType)
			put(amountKey, transactionAmount)
			put(idKey, transactionId)
		}
		NewRelic.recordCustomEvent("Claim Submitted", eventAttributes)
	}

	/**
	 * Mirrors onCreateView: detaches the presenter attached there and releases the ButterKnife
	 * bindings; clearing unbinder makes a repeated call a no-op.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		presenter.detach()
		unbinder?.unbind()
		unbinder = null
	}

	/**
	 * Delegates the toolbar title to the host l, so it only works after onAttach has set
	 * stepCoordinator.
	 */
	override fun setTitle(title: String) = stepCoordinator.updateToolbarTitle(title)
}
