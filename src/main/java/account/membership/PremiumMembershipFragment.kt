/*
 * Shows the premium membership screen: the renewal date from the hosting activity's intent, the
 * user's avatar, and three buttons that hand navigation back to ManageMembershipActivity.
 * AccountTypeViewModel pushes the avatar URL into LiveData, and this fragment observes it for the
 * view's lifetime and renders it as a circular bitmap. Tapping downgrade first shows a
 * confirmation dialog whose click listener opens the feedback screen.
 */
package account.membership

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.feedback.ErrorMessagePresenter
import app.feedback.ImageLoader
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.list.clickWithThrottle
import app.ui.binding.PremiumMembershipBinding
import app.util.subscribeClickListener
import com.mirarel.R
import com.mirarel.features.account.settings.manage_membership.ManageMembershipActivity
import androidx.core.content.res.ResourcesCompat

class PremiumMembershipFragment : BaseGameFragment<PremiumMembershipBinding>() {

  private lateinit var imageLoader: ImageLoader
  private var messageDisplayer: ErrorMessagePresenter? = null
  /**
   * Read lazily on first access, so a missing activity or a missing extra yields an empty string
   * rather than null.
   */
  private val renewalDateExtra: String by lazy {
    lifecycleActivity?.intent?.getStringExtra("RENEWAL_DATE_EXTRA").orEmpty()
  }

  private val viewModel: AccountTypeViewModel by viewModels { viewModelFactory }

  override val checkScreen = "premium"

  override fun getContentLayoutId(): Int = R.layout.fragment_premium_membership

  override fun initBinding(view: View) = PremiumMembershipBinding.bind(view)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The !! throws if the base class returns no view here.
    val v = super.onCreateView(inflater, container, savedInstanceState)!!
    (lifecycleActivity as AppCompatActivity).title = getString(R.string.account_type__screen)
    // showUserImage reads imageLoader, so it must be assigned here before any avatar URL arrives.
    context?.let { imageLoader = ImageLoader(it) }
    messageDisplayer = ErrorMessagePresenter(v)
    return v
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.renewalDate.text = renewalDateExtra
    showLoading(false)

    // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding is
    // not touched after that point.
    viewModel.avatarUrl.observe(
      viewLifecycleOwner,
      this::onAvatarUrlChanged
    )
    binding.seeBenefitsCta.clickWithThrottle { showExistingBenefits() }
    binding.downgradeCTA.clickWithThrottle { displayDialogMembership() }
    binding.upgradePremiumV2Banner.root.clickWithThrottle { showUpgradePremiumV2Screen() }
  }

  /**
   * Does nothing when lifecycleActivity is null, and the positive button takes the error_red
   * colour resolved against the current theme.
   */
  private fun displayDialogMembership() {
    lifecycleActivity?.let { activity ->
      AlertDialogs.show(
        context = activity, title = getString(R.string.premium_v1__alert_title),
        message = getString(R.string.premium_v1__alert_description),
        positiveText = getString(R.string.premium_v1__alert_positive_btn),
        negativeText = getString(R.string.premium_v1__alert_negative_btn),
        positiveColor = ResourcesCompat.getColor(resources, R.color.error_red, lifecycleActivity?.theme)
      )
        .subscribeClickListener { openFeedbackScreen() }

    }
  }

  private fun onAvatarUrlChanged(url: String) {
    showUserImage(url)
  }

  /**
   * These navigation helpers cast lifecycleActivity to ManageMembershipActivity, so hosting this
   * fragment in any other activity throws ClassCastException.
   */
  private fun openFeedbackScreen() {
    (lifecycleActivity as ManageMembershipActivity).showFeedbackFragment()
  }

  private fun showExistingBenefits() {
    (lifecycleActivity as ManageMembershipActivity).showPremiumBenefits()
  }

  private fun showUpgradePremiumV2Screen() {
    (lifecycleActivity as ManageMembershipActivity).showUpgradePremiumV2Fragment()
  }

  /**
   * Only onResourceReady is overridden, so the header avatar changes only when a bitmap actually
   * arrives.
   */
  private fun showUserImage(imageUrl: String) {
    imageLoader.loadCircleImageAsBitmap(
      Uri.parse(imageUrl),
      object : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
        override fun onResourceReady(
          resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
        ) {
          binding.membershipHeaderAvatar.setImageBitmap(resource)
        }
      }
    )
  }
}
