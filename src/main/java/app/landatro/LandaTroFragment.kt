/*
 * Shows a merchant details screen driven by the activity-scoped MerchantViewModel, whose profile
 * state fills tracking and payment text, the do and don't lists, and two optional info buttons.
 * Each successful result is stored in merchantProfile before the buttons are set up. Button taps
 * only call the view model, and its openAboutMerchant and openHelpfulInfo events, observed here
 * through EventObserver, open WebViewMerchantProfileActivity with the stored profile's short or
 * full description.
 */
package app.landatro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.feedback.ActivityUtils
import app.feedback.ImageLoader
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.UiResult
import app.list.visible
import app.merchant.MerchantViewModel
import app.ui.binding.LandaTroBinding
import com.mirarel.R
import com.mirarel.data.model.DoDontItem
import com.mirarel.data.model.MerchantProfile
import com.mirarel.features.merchant_profile.WebViewMerchantProfileActivity

class LandaTroFragment : BaseGameFragment<LandaTroBinding>() {

    /**
     * Set in onViewCreated before the profile observer is registered, and used by both button
     * helpers to load the merchant logo.
     */
    private lateinit var imageLoader: ImageLoader

    /**
     * Taken from the host activity's scope, so the same instance outlives this fragment's view and
     * is shared with anything else using that activity's view models.
     */
    private val viewModel: MerchantViewModel by activityViewModels()

    /**
     * Two instances of the same adapter type: this one feeds the do list and the next one feeds
     * the don't list.
     */
    private val doAdapter: DoDontAdapter = DoDontAdapter()
    private val dontAdapter: DoDontAdapter = DoDontAdapter()

    /**
     * Assigned on each successful profile result and read by the two event handlers and both
     * button helpers.
     */
    private lateinit var merchantProfile: MerchantProfile

    companion object {
        /**
         * urlName goes into the fragment's arguments under the URL_NAME key, so it is kept when
         * the system recreates the fragment.
         */
        fun newInstance(urlName: String): LandaTroFragment {
            val fragment = LandaTroFragment()
            val args = Bundle()
            args.putString("URL_NAME", urlName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { imageLoader = ImageLoader(it) }

        // The adapters are fields, so a recreated view gets the same adapter instances back.
        binding.recyclerViewDos.adapter = doAdapter
        binding.recyclerViewDonts.adapter = dontAdapter

        observeMerchantProfile(viewModel)

        // A tap on the about button goes through the view model first; this observer reacts to the
        // resulting event by opening the short description.
        viewModel.openAboutMerchant.observe(viewLifecycleOwner,
            EventObserver {
                openAboutMerchant(merchantProfile)
            })

        viewModel.openHelpfulInfo.observe(viewLifecycleOwner,
            EventObserver {
                openHelpfulInformation(merchantProfile)
            })
    }

    /**
     * Fills the do list with six built-in strings from resources, used when the profile supplies
     * no tips of its own.
     */
    private fun buildDefaultDos() {
        val defaultDos: List<DoDontItem> = listOf(
            DoDontItem.MerchantDoItem(resources.getString(R.string.merchant_profile__do_1)),
            DoDontItem.MerchantDoItem(resources.getString(R.string.merchant_profile__do_2)),
            DoDontItem.MerchantDoItem(resources.getString(R.string.merchant_profile__do_3)),
            DoDontItem.MerchantDoItem(resources.getString(R.string.merchant_profile__do_4)),
            DoDontItem.MerchantDoItem(resources.getString(R.string.merchant_profile__do_5)),
            DoDontItem.MerchantDoItem(resources.getString(R.string.merchant_profile__do_6))
        )

        doAdapter.setItems(defaultDos)
    }

    private fun observeMerchantProfile(viewModel: MerchantViewModel) {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and the latest
        // state is delivered again when a new view observes.
        viewModel.merchantProfileViewState.observe(viewLifecycleOwner) { result ->
            when (result) {
                is UiResult.Success -> {
                    showLoading(false)
                    // Must be stored before the button helpers run, because they read
                    // merchantProfile.urlName rather than the result directly.
                    merchantProfile = result.data
                    showLandaTro(merchantProfile)
                    showDosAndDonts(merchantProfile)
                    // The helpful info button is only made visible for a non-empty description;
                    // otherwise this code leaves it untouched.
                    if (merchantProfile.description.isNotEmpty()) {
                        showHelpfulInfoButton()
                    }

                    // shortDescription may be null, and both null and an empty string skip the
                    // about button.
                    if (!merchantProfile.shortDescription.isNullOrEmpty()) {
                        showAboutMerchantButton(merchantProfile.name)
                    }
                }

                is UiResult.Loading -> showLoading(true)

                is UiResult.Failure -> {
                    // A failure hides the loading state and passes the error to showError, and the
                    // lists keep whatever they showed before.
                    showLoading(false)
                    showError(result.error)
                }
            }
        }
    }

    /**
     * The title is the about string formatted with the merchant name and the body is
     * shortDescription; nothing opens when the fragment has no context.
     */
    private fun openAboutMerchant(profile: MerchantProfile) {
        context?.let {

            WebViewMerchantProfileActivity.start(
                it,
                resources.getString(R.string.merchant_profile__about_btn, profile.name),
                profile.shortDescription
            )
        }
    }

    /**
     * Same as openAboutMerchant, but with a fixed title and the full description as the body.
     */
    private fun openHelpfulInformation(profile: MerchantProfile) {
        context?.let {

            WebViewMerchantProfileActivity.start(
                it,
                resources.getString(R.string.merchant_profile__helpful_information),
                profile.description
            )
        }
    }

    private fun showAboutMerchantButton(name: String) {
        binding.aboutMerchant.infoLayout.visible()
        // A null urlName is replaced by an empty string before the logo URL is built.
        val logoUrl = ActivityUtils.getSquareLogoUrl(merchantProfile.urlName ?: "")
        imageLoader.loadImage(logoUrl, binding.aboutMerchant.logoImageView)
        binding.aboutMerchant.title.text = resources.getString(R.string.merchant_profile__about_btn, name)
        // The click only notifies the view model; the actual navigation happens in the
        // openAboutMerchant observer set up in onViewCreated.
        binding.aboutMerchant.infoLayout.setOnClickListener { viewModel.tapOnAboutMerchant() }
    }

    private fun showLandaTro(profile: MerchantProfile) {
        // Both values are shown as the profile gives them, without formatting.
        binding.trackMerchant.text = profile.trackingSpeed
        binding.paymentMerchant.text = profile.paysWithin
    }

    private fun showDosAndDonts(profile: MerchantProfile) {
        // Fall back to the built-in tips when the profile has none
        if (profile.importantThingsToKnow.isNullOrEmpty()) {
            buildDefaultDos()
        } else {
            doAdapter.setItems(profile.importantThingsToKnow)
        }

        // A null don't list becomes an empty one, which clears any rows left from a previous
        // profile.
        dontAdapter.setItems(profile.merchantDontDos.orEmpty())
    }

    /**
     * Follows the same steps as showAboutMerchantButton but uses a fixed title with no merchant
     * name.
     */
    private fun showHelpfulInfoButton() {
        binding.helpfulInformation.infoLayout.visible()
        val logoUrl = ActivityUtils.getSquareLogoUrl(merchantProfile.urlName ?: "")
        imageLoader.loadImage(logoUrl, binding.helpfulInformation.logoImageView)
        binding.helpfulInformation.title.text = resources.getString(R.string.merchant_profile__helpful_information)
        binding.helpfulInformation.infoLayout.setOnClickListener { viewModel.tapOnHelpfulInformation() }
    }

    override fun getContentLayoutId(): Int =
        R.layout.fragment_cashback_details

    /**
     * Binds the view that is already inflated rather than inflating a new one.
     */
    override fun initBinding(view: View): LandaTroBinding {
        return LandaTroBinding.bind(view)
    }
}
