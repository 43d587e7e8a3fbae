/*
 * Shows the detail screen for one collectible, whose id travels in the fragment arguments to a
 * saved-state view model. Once the view exists, it attaches the sponsor list and wires close,
 * pull-to-refresh and sponsor taps. The refresh and sponsor streams are scoped with AutoDispose to
 * the view lifecycle. It then observes the view model's state and renders only success results.
 * Those theme the screen with the game's secondary colour, load images, fill the texts and reset
 * the scroll and refresh spinner. Refresh asks the view model to retry, and a sponsor tap opens a
 * merchant profile by its endpoint.
 */
package app.collectible

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseFragment
import app.feedback.ImageLoader
import app.injection.SavedStateViewModelFactory
import app.injection.UiResult
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import app.ui.binding.CollectibleGameBinding
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.mirarel.R
import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.CollectibleData
import com.mirarel.data.remote.model.responses.Sponsor
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class CollectibleDetailFragment : BaseFragment() {

    /**
     * Must be assigned before viewModel is first read in onViewCreated, or the lateinit access
     * throws.
     */
    lateinit var collectibleDetailsViewModelFactory: CollectibleDetailsViewModelFactory
    private val viewModel: CollectibleDetailsViewModel by viewModels {
        // The arguments built by newInstance, holding collectibleId, are passed to the factory
        // along with this fragment as owner.
        SavedStateViewModelFactory(collectibleDetailsViewModelFactory, this, arguments)
    }
    private var sponsorsAdapter = SponsorsAdapter()
    private var _binding: CollectibleGameBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated only when context is non-null, and used by showCollectibleDetails
     * to load both images.
     */
    private lateinit var imageLoader: ImageLoader

    companion object {

        fun newInstance(collectibleId: Int): CollectibleDetailFragment {
            val bundle = Bundle().apply {
                // The key under which the id is stored in the arguments given to the view model
                // factory.
                putInt("collectibleId", collectibleId)
            }
            return CollectibleDetailFragment().apply {
                arguments = bundle
            }
        }
    }

    private fun closeScreen() {
        dismiss()
    }

    private fun onSponsorClicked(): Observable<Sponsor> {
        return sponsorsAdapter.observeItemClicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun openSponsor(endpoint: String) {
        // When lifecycleActivity is null, the tap is ignored.
        lifecycleActivity?.let {
            MerchantProfileActivity.start(it, "", endpoint)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CollectibleGameBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no views after its view is destroyed, while the fragment
        // itself may live on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            imageLoader = ImageLoader(context)
        }

        binding.recyclerviewSponsors.adapter = sponsorsAdapter

        binding.closeBtn.setOnClickListener { handleCloseClick(it) }
        // Each pull emits Unit; the subscription is disposed when the view lifecycle ends, so a
        // recreated view subscribes afresh.
        binding.swipeRefreshLayout.refreshes()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe(::handleRetryClick)

        onSponsorClicked()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe(::handleSponsorClick)

        // Observing with viewLifecycleOwner redelivers the latest state to a recreated view and
        // stops delivery once the view is destroyed.
        viewModel.collectibleDetailsViewState.observe(viewLifecycleOwner) { state ->
            handleViewState(state)
        }
    }

    private fun showCollectibleDetails(collectibleData: CollectibleData, gameData: GameData) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for an unparseable value.
        val color = Color.parseColor(gameData.themeColourSecondary)

        with(binding) {
            background.setBackgroundColor(color)
            headerLayout.setBackgroundColor(color)
            imageLoader.loadImage(collectibleData.imageCaught, imageSquid)
            imageLoader.loadImage(gameData.squidDetailBackground, background)

            name.text = collectibleData.name
            subtitle.text = gameData.squidDetailSubtitle

            descriptionTitle.text = getString(
                R.string.collectible_detail__description_title,
                collectibleData.name
            )
            description.text = collectibleData.description

            hintsTitle.text = getString(
                R.string.collectible_detail__hints_title,
                collectibleData.name
            )
            hints.text = collectibleData.hints

        }

        sponsorsAdapter.setItems(collectibleData.sponsors)
        // Scrolls back to the top so refreshed content is shown from its start.
        binding.scrollview.fullScroll(View.FOCUS_UP)
    }

    private fun handleViewState(state: UiResult<*>) {
        when (state) {
            is UiResult.Success -> {
                // The success payload is cast to CollectibleDetailData; any other payload type
                // throws ClassCastException.
                val data = state.data as CollectibleDetailData
                showCollectibleDetails(data.collectibleData, data.gameData)
                // Only success stops the refresh spinner, because every other state falls to the
                // empty branch.
                binding.swipeRefreshLayout.isRefreshing = false
            }
            else -> {}
        }
    }

    private fun handleRetryClick(unit: Unit) {
        viewModel.onRetry()
    }

    private fun handleSponsorClick(sponsor: Sponsor) {
        openSponsor(sponsor.endpoint)
    }

    private fun handleCloseClick(view: View) {
        closeScreen()
    }
}
