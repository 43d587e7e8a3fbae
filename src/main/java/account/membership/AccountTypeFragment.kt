/*
 * Shows the account type screen with the user's avatar and an upgrade button, and runs a
 * membership change through ChangeMembershipViewModel. A throttled tap on upgrade opens a
 * confirmation dialog, and a positive answer calls submitChangeMembership. The view model's
 * changeMembershipViewState then moves the screen through loading, success or failure. Success
 * returns RESULT_OK to the calling activity and finishes it, while failure shows an error dialog
 * whose button navigates back.
 */
package account.membership

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.feedback.ImageLoader
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.list.clickWithThrottle
import app.list.gone
import app.ui.binding.BasicAccountBinding
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.mirarel.R
import java.util.concurrent.TimeUnit

class AccountTypeFragment : BaseGameFragment<BasicAccountBinding>() {
    companion object {
        // set this as true to hide the upgrade button
        const val DISPLAY_ONLY_KEY = "display_only"
        /**
         * Throttle window, in milliseconds, passed to clickWithThrottle for the upgrade button.
         */
        private const val TIMEOUT: Long = 500
    }

    private val viewModel by viewModels<ChangeMembershipViewModel> { viewModelFactory }

    private lateinit var imageLoader: ImageLoader

    override fun initBinding(view: View): BasicAccountBinding =
        BasicAccountBinding.bind(view)

    override fun getContentLayoutId() = R.layout.fragment_basic_account

    override val checkScreen = "premium"
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentView = super.onCreateView(inflater, container, savedInstanceState)
        (lifecycleActivity as AppCompatActivity).setTitle(getString(R.string.account_type__screen))
        val ctx = context ?: return fragmentView
        // Created here, before onViewCreated registers the avatarUrl observer that reaches it
        // through showUserImage.
        imageLoader = ImageLoader(ctx)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The comparison with true covers a null arguments bundle, so a missing bundle or key
        // leaves the button visible.
        if (arguments?.getBoolean(DISPLAY_ONLY_KEY, false) == true) {
            binding.upgradeButton.gone()
        }

        // The loading indicator starts hidden, and only an Idle state from the view model turns it
        // on.
        showLoading(loading = false)
        binding.upgradeButton.clickWithThrottle(TIMEOUT, TimeUnit.MILLISECONDS) {
            displayDialogMembership()
        }
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again if the view is recreated.
        viewModel.apply {
            avatarUrl.observe(viewLifecycleOwner, ::onAvatarUrlChanged)
            changeMembershipViewState.observe(viewLifecycleOwner) {
                handleChangeMembershipState(it)
            }
        }
    }

    private fun onAvatarUrlChanged(url: String) {
        showUserImage(url)
    }

    private fun handleChangeMembershipState(state: ScreenState) {
        // Idle is handled as the in-progress state, while Success and Failure both hide loading
        // before their follow-up step.
        when (state) {
            is ScreenState.Success -> {
                showLoading(loading = false)
                showSuccessMsg()
            }
            is ScreenState.Idle -> showLoading(loading = true)
            is ScreenState.Failure -> {
                showLoading(loading = false)
                showError()
            }
        }
    }

    private fun displayDialogMembership() {
        // The dialog's result is compared to DialogInterface.BUTTON_POSITIVE, so only the positive
        // button reaches onMembershipDialogConfirmed. AutoDispose ties the subscription to this
        // fragment's lifecycle.
        AlertDialogs.show(
            context = requireContext(),
            title = getString(R.string.basic__alert_title),
            message = getString(R.string.basic__alert_description),
            positiveText = getString(R.string.basic__alert_positive_btn),
            negativeText = getString(R.string.basic__alert_negative_btn),
            positiveColor = ResourcesCompat.getColor(resources, R.color.error_red, lifecycleActivity?.theme)
        )
            .filter { it == DialogInterface.BUTTON_POSITIVE }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { onMembershipDialogConfirmed(integer = it) }
    }

    private fun showError() {
        // This dialog has only a positive button, and confirming it triggers onBackPressed on the
        // host activity.
        AlertDialogs.show(
            context = requireContext(),
            title = getString(R.string.basic__alert_error_title),
            message = getString(R.string.basic__alert_error_description),
            positiveText = getString(R.string.basic__alert_error_positive_btn)
        )
            .filter { it == DialogInterface.BUTTON_POSITIVE }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { onErrorDialogConfirmed(integer = it) }
    }

    private fun onErrorDialogConfirmed(integer: Int?) {
        lifecycleActivity?.onBackPressed()
    }

    private fun onMembershipDialogConfirmed(integer: Int?) {
        viewModel.submitChangeMembership()
    }

    private fun showSuccessMsg() {
        val intent = Intent()
        // The boolean extra under this key travels with RESULT_OK back to the activity that
        // started this one for a result.
        intent.putExtra("MEMBERSHIP_UPGRADED", true)
        lifecycleActivity?.setResult(Activity.RESULT_OK, intent)
        lifecycleActivity?.finish()
    }

    private fun showUserImage(url: String) {
        val uri = Uri.parse(url)
        // The bitmap arrives asynchronously in onResourceReady and is then set on the header
        // avatar through the current binding.
        imageLoader.loadCircleImageAsBitmap(uri, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.membershipHeaderAvatar.setImageBitmap(resource)
            }
        })
    }
}
