/*
 * Collects a bank account name, account number, sort code and password for a BACS payout account.
 * The fields go to BacsAccountViewModel, which adds or replaces an account depending on the method
 * passed in the host activity's intent. onCreateView reads the intent extras and creates the error
 * presenter. onViewCreated then wires per-field text streams that clear errors, a submit stream
 * that calls the view model, and LiveData observers that turn loading, success, failure and
 * validation results into UI changes. On success, the screen name extra decides whether the flow
 * returns to the payment activity or the manage-accounts activity.
 */
package account.payment.bacs

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import app.account2.ApiError
import app.account2.ServerApiError
import app.api.NetworkErrorMapper
import app.feedback.ActivityUtils
import app.feedback.ErrorMessagePresenter
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.UiResult
import app.ui.binding.PaymentAddBacsBinding
import app.util.TextChangeObservables
import autodispose2.androidx.lifecycle.autoDispose
import com.jakewharton.rxbinding4.view.clicks
import com.mirarel.R
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsActivity
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsFragment.BankAccountMethod
import com.mirarel.features.account.withdraw_balance.PaymentActivity
import io.reactivex.rxjava3.core.Observable

/**
 * Fragment for displaying BACS view.
 * It provides a form allowing the entry of bank account details in order to be paid.
 */
class AddBacsAccountFragment : BaseGameFragment<PaymentAddBacsBinding>() {

	/**
	 * Created in onCreateView from the inflated root view; showError uses it for connection and
	 * default errors, so it must not run before onCreateView.
	 */
	private lateinit var messageDisplayer: ErrorMessagePresenter

	/**
	 * Holds the host intent's screen name extra, or an empty string when it is absent; it is
	 * compared with string resources to set settings mode and to choose where to go after success.
	 */
	private lateinit var screenName: String
	/**
	 * Decides both the submit button label and whether submission calls addBACSaccount or
	 * replaceBACSaccount.
	 */
	private lateinit var bankAccountMethod: BankAccountMethod

	private val viewModel: BacsAccountViewModel by viewModels { viewModelFactory }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The non-null assertion throws if the base class returns no view; the presenter below
		// needs that view.
		val view = super.onCreateView(inflater, container, savedInstanceState)!!
		messageDisplayer = ErrorMessagePresenter(view)
		screenName = activity?.intent?.getStringExtra("EXTRA_SCREEN_NAME") ?: ""
		// A missing extra falls back to ADD; an extra of another Serializable type makes the cast
		// throw.
		bankAccountMethod = (activity?.intent?.getSerializableExtra("bank_account_method")
				?: BankAccountMethod.ADD) as BankAccountMethod
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Turns off the inherited loading state; request progress is shown separately through
		// showProgress.
		showLoading(false)
		// setUpFields reads bankAccountMethod, so it depends on onCreateView having run first.
		setUpFields()
		// True only when the screen name equals the Manage Accounts settings string; for example,
		// an empty screen name gives false.
		viewModel.isParentSettings =
			screenName == getString(R.string.settings__manage_accounts)
		// Each field's stream clears only that field's error, so a validation message disappears
		// once the user edits the field; autoDispose ends these subscriptions when the view is
		// destroyed.
		nameChanges().autoDispose(viewLifecycleOwner)
			.subscribe { clearNameError() }
		accountChanges().autoDispose(viewLifecycleOwner)
			.subscribe { clearAccountError() }
		sortChanges().autoDispose(viewLifecycleOwner)
			.subscribe { clearSortError() }
		passwordChanges().autoDispose(viewLifecycleOwner)
			.subscribe { clearPasswordError() }
		// The emitted Boolean is not used here: the branch re-reads bankAccountMethod, and all
		// four field values are read at the moment of submission.
		submitRequests()
			.autoDispose(viewLifecycleOwner)
			.subscribe {
				if (bankAccountMethod == BankAccountMethod.ADD) {
					viewModel.addBACSaccount(
						binding.nameEditText.text.toString(),
						binding.accountNumberEditText.text.toString(),
						binding.passwordEditText.text.toString(),
						binding.sortCodeEditText.text.toString()
					)
				} else {
					viewModel.replaceBACSaccount(
						binding.nameEditText.text.toString(),
						binding.accountNumberEditText.text.toString(),
						binding.passwordEditText.text.toString(),
						binding.sortCodeEditText.text.toString()
					)
				}
			}

		// Progress is hidden before navigating or showing the error, so the indicator does not
		// stay visible after a finished request.
		viewModel.addBACSViewState.observe(viewLifecycleOwner) { state ->
			when (state) {
				is UiResult.Success -> {
					showProgress(false)
					bacsAddedSuccessfully()
				}
				is UiResult.Loading -> showProgress(true)
				is UiResult.Failure -> {
					showProgress(false)
					showError(state.error)
				}
			}
		}
		// Handled the same way as the add state, so both flows share navigation and error display.
		viewModel.replaceBACSViewState.observe(viewLifecycleOwner) { state ->
			when (state) {
				is UiResult.Success -> {
					showProgress(false)
					bacsAddedSuccessfully()
				}
				is UiResult.Loading -> showProgress(true)
				is UiResult.Failure -> {
					showProgress(false)
					showError(state.error)
				}
			}
		}
		// Each validation result maps to one method that sets error text on the matching input
		// layout and shakes it; Invalid refers to the account number field.
		viewModel.inputFieldError.observe(
			viewLifecycleOwner
		) { bacsInputError ->
			when (bacsInputError) {
				BacsInputError.NameEmpty -> {
					showEmptyNameError()
				}
				BacsInputError.NameInvalid -> {
					showInvalidNameError()
				}
				BacsInputError.AccountEmpty -> {
					showEmptyAccountError()
				}
				BacsInputError.Invalid -> {
					showInvalidAccountError()
				}
				BacsInputError.SortCodeInvalid -> {
					showInvalidSortError()
				}
				BacsInputError.SortCodeEmpty -> {
					showEmptySortError()
				}
				BacsInputError.PasswordInvalid -> {
					showInvalidPasswordError()
				}
				BacsInputError.PasswordEmpty -> {
					showEmptyPasswordError()
				}
			}
		}
	}

	override fun initBinding(view: View): PaymentAddBacsBinding {
		return PaymentAddBacsBinding.bind(view)
	}

	override fun getContentLayoutId() = R.layout.fragment_payment_add_bacs

	/**
	 * Response code 2001 puts an error on the password field and shows no dialog or snackbar.
	 * Every other error is first adjusted for the accounts-limit code, then shown as a connection
	 * message, an alert dialog or a default message.
	 */
	override fun showError(error: ApiError) {
		var errorToShow = error

		if (ERROR_RESPONSE_CODE_PASSWORD_INCORRECT == error.responseCode) {
			val mainActivity = activity
			if (mainActivity != null) {
				ActivityUtils.showInputLayoutError(binding.paymentAddBacsPassword,
						resources.getString(R.string.bacs__invalid_password))
				ActivityUtils.shakeFieldWhenHasError(mainActivity, binding.paymentAddBacsPassword)
			}
		} else {

			// Rebuilding the limit error as a plain ApiError with a local message keeps the code
			// but moves it out of the ServerApiError branch below.
			if (NetworkErrorMapper.ERROR_RESPONSE_CODE_BACS_ACCOUNTS_LIMIT_REACHED == error.responseCode) {
				errorToShow = ApiError(
					error.responseCode,
					resources.getString(R.string.bacs__error_add_account)
				)
			}

			when (errorToShow) {
				is ServerApiError -> {
					// Any server error shows a fixed connection message and discards the server's
					// own text.
					val connectionError =
						ApiError(
							errorToShow.responseCode,
							resources.getString(R.string.bacs__error_connection)
						)
					messageDisplayer.showError(connectionError)
				}
				else -> if (errorToShow.hasErrorMessage()) {
					// A non-server error that carries a message is shown as a modal alert using
					// that message.
					AlertDialogs.show(
						requireContext(),
						getString(R.string.bacs__alert_error_title),
						errorToShow.errorMessage,
						positiveText = getString(R.string.bacs__alert_positive_btn))
				} else {
					// A non-server error without a message falls back to the general default
					// description.
					val defaultError =
						ApiError(
							errorToShow.responseCode,
							resources.getString(R.string.general_error__default_description)
						)
					messageDisplayer.showError(defaultError)
				}
			}
		}
	}

	private fun setUpFields() {
		// Sets the password input type before the transformation method below, so the text is
		// masked either way.
		hidePassword(binding.paymentAddBacsPassword.editText)
		// Enables error display on each layout so that later setError calls can show their text.
		binding.paymentAddBacsName.isErrorEnabled = true
		binding.paymentAddBacsAccount.isErrorEnabled = true
		binding.paymentAddBacsSort.isErrorEnabled = true
		binding.paymentAddBacsPassword.isErrorEnabled = true
		binding.paymentAddBacsPassword.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
		// Only the label changes for replace; the layout and fields stay the same.
		if (bankAccountMethod == BankAccountMethod.REPLACE) {
			binding.paymentAddBacsSubmit.text =
				getString(R.string.bacs__replace_bank_account_screen)
		}
	}

	private fun hidePassword(editText: EditText?) {
		editText?.let {
			// The typeface is saved and reapplied because changing the input type to a password
			// variation can change the field's font.
			val tf = editText.typeface
			editText.inputType = InputType.TYPE_CLASS_TEXT or
				InputType.TYPE_TEXT_VARIATION_PASSWORD
			editText.setTypeface(tf)
		}
	}

	private fun showProgress(show: Boolean) {
		binding.paymentAddProgress.visibility = if (show) View.VISIBLE else View.GONE
	}

	private fun bacsAddedSuccessfully() {
		// Comparison ignores case; any other screen name, including an empty one, returns to
		// ManageAccountsActivity. CLEAR_TOP with SINGLE_TOP reuses an existing instance of the
		// target activity and finishes the activities above it.
		if (screenName.equals(getString(R.string.withdraw_balance__screen), true)) {
			val intent = Intent(activity, PaymentActivity::class.java)
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
			startActivity(intent)
		} else {
			val intent = Intent(activity, ManageAccountsActivity::class.java)
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
			startActivity(intent)
		}
	}

	private fun nameChanges(): Observable<String> =
		TextChangeObservables.textChangesAsString(binding.paymentAddBacsName.getEditText())

	private fun accountChanges(): Observable<String> =
		TextChangeObservables.textChangesAsString(binding.paymentAddBacsAccount.getEditText())

	private fun sortChanges(): Observable<String> =
		TextChangeObservables.textChangesAsString(binding.paymentAddBacsSort.getEditText())

	private fun passwordChanges(): Observable<String> =
		TextChangeObservables.textChangesAsString(binding.paymentAddBacsPassword.getEditText())

	private fun clearNameError() {
		binding.paymentAddBacsName.setError(null)
	}

	private fun clearAccountError() {
		binding.paymentAddBacsAccount.setError(null)
	}

	private fun clearSortError() {
		binding.paymentAddBacsSort.setError(null)
	}

	private fun clearPasswordError() {
		binding.paymentAddBacsPassword.setError(null)
	}

	/**
	 * Clicks on the submit button and the keyboard's Done action on the password field both count
	 * as a submission.
	 */
	private fun submitRequests(): Observable<Boolean> {

		// Emits whether the account is being added (true) or replaced (false), hiding the keyboard first
		return binding.paymentAddBacsSubmit
			.clicks()
			.mergeWith(TextChangeObservables.doneButtonClicks(binding.paymentAddBacsPassword.getEditText()))
			.map { bankAccountMethod == BankAccountMethod.ADD }
			.doOnNext { view?.let { ActivityUtils.hideKeyboard(it.context, it.windowToken) } }
	}

	/**
	 * Each show method does nothing while the fragment has no activity, because the shake
	 * animation needs one.
	 */
	private fun showEmptyNameError() {
		val mainActivity = activity
		if (mainActivity != null) {
			ActivityUtils.showInputLayoutError(binding.paymentAddBacsName,
					getString(R.string.bacs__empty_name))
			ActivityUtils.shakeFieldWhenHasError(mainActivity, binding.paymentAddBacsName)
		}
	}

	private fun showInvalidNameError() {
		val mainActivity = activity
		if (mainActivity != null) {
			ActivityUtils.showInputLayoutError(binding.paymentAddBacsName,
					getString(R.string.bacs__invalid_name))
			ActivityUtils.shakeFieldWhenHasError(mainActivity, binding.paymentAddBacsName)
		}
	}

	private fun showEmptyAccountError() {
		val mainActivity = activity
		if (mainActivity != null) {
			ActivityUtils.showInputLayoutError(binding.paymentAddBacsAccount,
					getString(R.string.bacs__empty_account))
			ActivityUtils.shakeFieldWhenHasError(mainActivity,
					binding.paymentAddBacsAccount)
		}
	}

	private fun showInvalidAccountError() {
		val mainActivity = activity
		if (mainActivity != null) {
			ActivityUtils.showInputLayoutError(binding.paymentAddBacsAccount,
					getString(R.string.bacs__invalid_account))
			ActivityUtils.shakeFieldWhenHasError(mainActivity,
					binding.paymentAddBacsAccount)
		}
	}

	private fun showEmptySortError() {
		val mainActivity = activity
		if (mainActivity != null) {
			ActivityUtils.showInputLayoutError(binding.paymentAddBacsSort,
					getString(R.string.bacs__empty_sortcode))
			ActivityUtils.shakeFieldWhenHasError(mainActivity, binding.paymentAddBacsSort)
		}
	}

	private fun showInvalidSortError() {
		val mainActivity = activity
		if (mainActivity != null) {
			ActivityUtils.showInputLayoutError(binding.paymentAddBacsSort,
					getString(R.string.bacs__invalid_sortcode))
			ActivityUtils.shakeFieldWhenHasError(mainActivity, binding.paymentAddBacsSort)
		}
	}

	private fun showEmptyPasswordError() {
		val mainActivity = activity
		if (mainActivity != null) {
			ActivityUtils.showInputLayoutError(binding.paymentAddBacsPassword,
					getString(R.string.bacs__empty_password))
			ActivityUtils.shakeFieldWhenHasError(mainActivity, binding.paymentAddBacsPassword)
		}
	}

	private fun showInvalidPasswordError() {
		val mainActivity = activity
		if (mainActivity != null) {
			ActivityUtils.showInputLayoutError(binding.paymentAddBacsPassword,
					getString(R.string.bacs__short_password))
			ActivityUtils.shakeFieldWhenHasError(mainActivity, binding.paymentAddBacsPassword)
		}
	}

	companion object {

		/**
		 * A response code checked in showError before any other error handling.
		 */
		private const val ERROR_RESPONSE_CODE_PASSWORD_INCORRECT: Int = 2001
	}
}
