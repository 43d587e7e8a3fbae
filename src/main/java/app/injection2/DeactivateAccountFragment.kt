/*
 * Screen where the user picks an account-deactivation reason, typing free-text details for the
 * "other" option. Radio-group changes and text changes become Rx streams bound to the view
 * lifecycle, and both write the single reasonEntered field, which also enables or disables the
 * button. A throttled click sends reasonEntered to DeactivateViewModel. Its one-shot result either
 * restarts MainActivity in a new task or finishes the host activity with DEACTIVATE_ERROR.
 */
package app.injection2

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.list.clickWithThrottle
import app.ui.binding.DeactivateAccountBinding
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.textChanges
import com.mirarel.R
import com.mirarel.features.main.MainActivity
import io.reactivex.rxjava3.core.Observable

class DeactivateAccountFragment : BaseGameFragment<DeactivateAccountBinding>() {

    companion object {
        /**
         * Result code passed to the host activity through setResult when deactivation fails.
         */
        const val DEACTIVATE_ERROR = 1000
    }

    private val viewModel: DeactivateViewModel by viewModels { viewModelFactory }

    private var reasonEntered: String = ""
    /**
     * Stays Int.MAX_VALUE unless the edit text declares a LengthFilter, so without one the limit
     * warning is never shown.
     */
    private var otherEditMaxAllowedValue: Int = Int.MAX_VALUE

    private fun enableDeactivateButton(reason: String) {
        binding.btnDeactivateAccount.isEnabled = reason.isNotEmpty()
    }

    private fun goBackAndShowError() {
        requireActivity().apply {
            setResult(DEACTIVATE_ERROR)
            finish()
        }
    }

    private fun onOtherReasonTextChanges(): Observable<String> =
            binding.reasonOtherEditDetails.textChanges().map {
                onOtherTextChanged(it)
            }

    fun onOtherTextChanged(it: CharSequence): String {
        // Equality suffices because a LengthFilter blocks input past max; e.g. with max 250 the
        // alert shows at exactly 250 characters and hides again at 249.
        if (it.length == otherEditMaxAllowedValue) {
            binding.imgMaxAlert.visibility = View.VISIBLE
            binding.reasonOtherMaxChar.setTextColor(requireActivity().getColor(R.color.error_red))
        } else {
            binding.imgMaxAlert.visibility = View.GONE
            binding.reasonOtherMaxChar.setTextColor(requireActivity().getColor(R.color.gray))
        }

        return it.toString()
    }

    private fun onReasonSelected(): Observable<String> = binding.reasonGroup.checkedChanges()
            .map {
                reasonSelected(it)
            }

    fun reasonSelected(checkedId: Int): String {
        // The "other" option returns an empty reason, which keeps the button disabled until
        // details are typed; any other option yields its label text.
        return if (checkedId == R.id.reason_cashback_other) {
            binding.otherDetailsGroup.visibility = View.VISIBLE
            ""
        } else {
            binding.otherDetailsGroup.visibility = View.GONE
            getView()
                ?.findViewById<RadioButton>(checkedId)
                ?.text.toString()
        }
    }

    private fun onReasonEntered(text: String) {
        reasonEntered = text
        enableDeactivateButton(reasonEntered)
    }

    private fun onOtherDetailsEntered(text: String) {
        // Non-empty details are wrapped in the deactivate__reason_other_details format string;
        // empty text stays empty so the button disables.
        reasonEntered = if (text.isNotEmpty()) getString(R.string.deactivate__reason_other_details, text) else text
        enableDeactivateButton(reasonEntered)
    }

    private fun showHomeScreen() {
        // NEW_TASK with CLEAR_TASK drops the existing back stack before MainActivity starts.
        Intent(lifecycleActivity, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .let(::startActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            mirarelAnalytics.trackScreen("Deactivate Account")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showLoading(false)

        // Read before subscribing, because textChanges emits the current text as soon as it is
        // subscribed.
        binding.reasonOtherEditDetails.filters.filterIsInstance<InputFilter.LengthFilter>()
                .firstOrNull()?.let { otherEditMaxAllowedValue = it.max }

        // Both streams overwrite reasonEntered, so the latest emission from either one decides
        // what is sent.
        onReasonSelected()
                .to(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
                .subscribe { onReasonEntered(it) }

        onOtherReasonTextChanges()
                .to(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
                .subscribe { onOtherDetailsEntered(it) }

        binding.btnDeactivateAccount.clickWithThrottle {
            viewModel.deactivate(reasonEntered)
        }

        // Observed with the view lifecycle, so results stop arriving once the view is destroyed.
        viewModel.deactivateEvent.observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is DeactivateResult.Success -> showHomeScreen()
                is DeactivateResult.Failure -> goBackAndShowError()
            }
        })
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_deactivate_account

    override fun initBinding(view: View): DeactivateAccountBinding = DeactivateAccountBinding.bind(view)
}
