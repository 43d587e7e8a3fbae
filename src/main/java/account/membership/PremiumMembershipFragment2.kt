/*
 * Drives the account screen shown to a premium member. onCreateView lets the base class inflate
 * the layout, then sets the activity title and builds the image loader and message presenter.
 * onViewCreated wires two throttled buttons and observes the view model's avatar URL. The benefits
 * button and the confirmed downgrade dialog both hand off to the host activity, cast to
 * ManageMembershipActivity. Avatar URLs flow from viewModel.avatarUrl through Uri parsing into a
 * circular bitmap that lands in the header image. onCreateView must run first, because
 * showUserImage reads imageLoader, which is only assigned there.
 */
package account.membership

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.feedback.ErrorMessagePresenter
import app.feedback.ImageLoader
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.list.clickWithThrottle
import app.ui.binding.FragmentPremiumV2MembershipBinding
import app.util.subscribeClickListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.mirarel.R
import com.mirarel.features.account.settings.manage_membership.ManageMembershipActivity

internal class PremiumMembershipFragment2 : BaseGameFragment<FragmentPremiumV2MembershipBinding>() {

    /**
     * Built through the base class's viewModelFactory and scoped to this fragment, so it survives
     * view recreation.
     */
    private val viewModel: AccountTypeViewModel by viewModels { viewModelFactory }
    private var messageDisplayer: ErrorMessagePresenter? = null
    /**
     * Assigned only in onCreateView when a context exists; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageLoader: ImageLoader

    override fun getContentLayoutId(): Int =
        R.layout.fragment_premium_v2_membership

    /**
     * Hands the base class the fixed name "premium" for this screen.
     */
    override val checkScreen: String
        get() = CHECK_SCREEN_NAME_PREMIUM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class does the inflation; the !! turns a null root view into a
        // NullPointerException.
        val rootView = super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )!!

        (getLifecycleActivity() as AppCompatActivity).setTitle(getString(R.string.account_type__screen))

        // When the fragment has no context, this block is skipped and imageLoader stays
        // unassigned.
        context?.let {
            imageLoader = ImageLoader(it)
        }

        // Bound to this root view, so a new presenter is made each time the view is recreated.
        messageDisplayer = ErrorMessagePresenter(rootView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is shown at once; the avatar fills in later when the LiveData emits.
        showLoading(false)
        binding.seeBenefitsCta.clickWithThrottle { showExistingBenefits() }

        binding.downgradeCTA.clickWithThrottle { displayDialogMembership() }
        // Observing with viewLifecycleOwner ends the subscription at onDestroyView, so late
        // emissions never reach a released binding.
        viewModel.avatarUrl.observe(viewLifecycleOwner) { showUserImage(it) }
    }

    override fun initBinding(view: View): FragmentPremiumV2MembershipBinding {
        return FragmentPremiumV2MembershipBinding.bind(view)
    }

    private fun displayDialogMembership() {
        // With no host activity, no dialog is shown.
        getLifecycleActivity()?.let { context ->
            AlertDialogs.show(
                context = context,
                title = getString(R.string.premium_v2__alert_title),
                message = getString(R.string.premium_v2__alert_description),
                positiveText = getString(R.string.premium_v2__alert_positive_btn),
                negativeText = getString(R.string.premium_v2__alert_negative_btn),
                positiveColor = ResourcesCompat.getColor(
                    resources,
                    R.color.error_red,
                    getLifecycleActivity()?.theme
                )
            )
                .subscribeClickListener { openFeedbackScreen() }
        }
    }

    private fun openFeedbackScreen() {
        // Unchecked cast: if the fragment is hosted by any other activity, this throws
        // ClassCastException.
        val manageMembershipActivity = getLifecycleActivity() as ManageMembershipActivity
        manageMembershipActivity.showFeedbackFragment()
    }

    private fun showExistingBenefits() {
        val manageMembershipActivity = getLifecycleActivity() as ManageMembershipActivity
        manageMembershipActivity.showPremiumBenefits()
    }

    private fun showUserImage(imgUrl: String) {
        // Uri.parse does not validate, so a malformed URL only shows up as a failed load.
        val imageUri = Uri.parse(imgUrl)

        // Only onResourceReady is overridden. A failed load leaves the header image as it was.
        imageLoader.loadCircleImageAsBitmap(imageUri, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.membershipHeaderAvatar.setImageBitmap(resource)
            }
        })
    }

    companion object {
        private const val CHECK_SCREEN_NAME_PREMIUM = "premium"
    }
}
