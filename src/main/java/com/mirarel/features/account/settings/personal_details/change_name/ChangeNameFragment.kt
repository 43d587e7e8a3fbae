/*
 * Lets the user edit a first and last name, prefilled from the hosting activity's intent extras,
 * and implements the view side of ChangeNamePresenter. Name edits are exposed as text-change
 * streams, and save requests as one stream merged from the menu done item and the keyboard done
 * action. The presenter is attached once views are bound and prefilled, and detached in
 * onDestroyView. The static ChangeNameActivity.isNameEdited flag is cleared on creation and set
 * when the save button is revealed. The up button reads that flag to decide whether to ask about
 * unsaved changes.
 */
package com.mirarel.features.account.settings.personal_details.change_name

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import butterknife.BindView
import butterknife.ButterKnife
import com.d.a.Analytics
import com.d.a.ScreenParams
import com.google.android.material.textfield.TextInputLayout
import com.mirarel.R
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.data.c.ApiError
import com.mirarel.utils.BindingExtensions
import com.mirarel.utils.a.UiUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ChangeNameFragment : LoadingAndErrorBaseFragment(), ChangeNamePresenter.View {

    @BindView(R.id.change_name_progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.change_name_first_name_input_layout)
    lateinit var firstNameInputLayout: TextInputLayout

    @BindView(R.id.change_name_last_name_input_layout)
    lateinit var lastNameInputLayout: TextInputLayout

    private var menu: Menu? = null

    /**
     * Bridges menu clicks from onOptionsItemSelected into updateRequests. A PublishSubject replays
     * nothing, so a click emitted before anything subscribes is lost.
     */
    private val mItemClickSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Never assigned here but used in onCreateView, so it must be set before the view is created
     * or the lateinit access throws.
     */
    lateinit var presenter: ChangeNamePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Inflates the screen layout into the base view first, so ButterKnife.bind can find the
        // bound views.
        setViewStub(view, R.layout.fragment_change_name)
        ButterKnife.bind(this, view)

        setHasOptionsMenu(true)

        // Without an activity nothing is prefilled and the presenter is never attached.
        activity?.let {activity ->
            val firstName = activity.intent?.getStringExtra(ChangeNameActivity.EXTRA_ACCOUNT_FIRST_NAME) ?: ""
            val lastName = activity.intent?.getStringExtra(ChangeNameActivity.EXTRA_ACCOUNT_LAST_NAME) ?: ""

            firstNameInputLayout.editText?.setText(firstName)
            lastNameInputLayout.editText?.setText(lastName)
            // The flag is static, so a value left by an earlier screen is cleared here before any
            // edit.
            ChangeNameActivity.isNameEdited = false

            // Enabled on both fields up front so that later showInputLayoutError and clearError
            // calls act on a layout already set up for errors.
            firstNameInputLayout.isErrorEnabled = true
            lastNameInputLayout.isErrorEnabled = true

            // Attached only after both fields hold their prefilled text.
            presenter.attach(this)

            val screenParams = ScreenParams()
            Analytics.with(activity).screen(getString(R.string.change_name), screenParams)
            showLoading(false)
        }

        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_personal_details, menu)
        this.menu = menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.menu_personal_details_done -> {
                mItemClickSubject.onNext(Unit)
                return true
            }
            // With unsaved edits, up shows a confirmation whose positive button runs onBackPressed
            // and the tap is consumed. Otherwise the tap falls through to super.
            item.itemId == android.R.id.home ->
                if(ChangeNameActivity.isNameEdited) {
                    activity?.let {
                        val alertMessage = getString(R.string.unsaved_changes_message)
                        UiUtils.showAlertDialog(it, R.string.unsaved_changes, alertMessage, true, DialogInterface.OnClickListener { _, _ ->
                            activity?.onBackPressed()
                        })
                    }
                    return true
                }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun firstNameChanges(): Observable<String> = BindingExtensions.textChangesAsString(firstNameInputLayout.editText)

    override fun lastNameChanges(): Observable<String> = BindingExtensions.textChangesAsString(lastNameInputLayout.editText)

    private fun observeItemClicks(): Observable<Unit> = mItemClickSubject

    /**
     * Every request, from either source, first clears focus on both fields and hides the keyboard
     * before reaching the presenter.
     */
    override fun updateRequests(): Observable<Unit>
            = BindingExtensions.doneButtonClicks(lastNameInputLayout.editText)
            .mergeWith(observeItemClicks())
            .doOnNext { deactivateEditText() }

    private fun deactivateEditText() {
        activity?.let {
            firstNameInputLayout.editText?.clearFocus()
            lastNameInputLayout.editText?.clearFocus()

            UiUtils.hideKeyboard(it)
        }
    }

    override fun savedSuccess() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun showEmptyFieldError(field: ChangeNamePresenter.Field) {
        activity?.let {
            val inputLayout = getInputLayout(field)
            val inputLayoutError = resources.getString(getEmptyMessage(field))

            UiUtils.showInputLayoutError(inputLayout, inputLayoutError)
            UiUtils.shakeFieldWhenHasError(it, getInputLayout(field))
        }
    }

    override fun showMinLengthError(field: ChangeNamePresenter.Field) {
        activity?.let {
            when (field) {
                ChangeNamePresenter.Field.FIRST_NAME -> {
                    val firstNameMinLengthError = resources.getString(R.string.first_name_too_short)
                    UiUtils.showInputLayoutError(firstNameInputLayout, firstNameMinLengthError)
                    UiUtils.shakeFieldWhenHasError(it, firstNameInputLayout)
                }
                ChangeNamePresenter.Field.LAST_NAME -> {
                    val lastNameMinLengthError = resources.getString(R.string.last_name_too_short)
                    UiUtils.showInputLayoutError(lastNameInputLayout, lastNameMinLengthError)
                    UiUtils.shakeFieldWhenHasError(it, lastNameInputLayout)
                }
            }
        }
    }

    /**
     * Any field other than FIRST_NAME maps to the last name layout.
     */
    private fun getInputLayout(field: ChangeNamePresenter.Field): TextInputLayout {
        return when (field) {
            ChangeNamePresenter.Field.FIRST_NAME -> firstNameInputLayout
            else -> lastNameInputLayout
        }
    }

    /**
     * Starts with the last name message and replaces it only for FIRST_NAME.
     */
    @StringRes private fun getEmptyMessage(field: ChangeNamePresenter.Field): Int {
        var emptyMessageResource = R.string.last_name_required
        when (field) {
            ChangeNamePresenter.Field.FIRST_NAME -> emptyMessageResource = R.string.first_name_required
        }

        return emptyMessageResource
    }

    override fun clearError(field: ChangeNamePresenter.Field) {
        getInputLayout(field).error = null
    }

    /**
     * Does nothing until onCreateOptionsMenu has stored the menu. After that it marks the name as
     * edited so up will prompt, shows the done item, and swaps the up icon for a close icon.
     */
    override fun showSaveButtons() {
        menu?.let { menu ->
            ChangeNameActivity.isNameEdited = true
            val item = menu.findItem(R.id.menu_personal_details_done)
            item.isVisible = true

            val supportActionBar = (activity as AppCompatActivity).supportActionBar
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
    }

    /**
     * Restarts the screen with the same intent, so the fields are prefilled again from the
     * original extras rather than from the edited text.
     */
    override fun refreshScreen() {
        activity?.finish()
        startActivity(activity?.intent)
    }

    /**
     * Replaces the error's message with a fixed string before handing it to the base error
     * display.
     */
    override fun showErrorMsg(error: ApiError) {
        error.setErrorMessage(getString(R.string.update_user_names_something_wrong))
        super.showError(error)
    }

}
