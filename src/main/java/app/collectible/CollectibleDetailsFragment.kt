/*
 * Shows one collectible's details on a screen themed by the game, with data from
 * CollectibleDetailsViewModel. The fragment observes the view model's UiResult LiveData: Loading
 * turns on the swipe-refresh spinner, Success turns it off and renders the collectible and game,
 * and Failure turns it off and shows the error. Pull-to-refresh and the retry action both call
 * onRetry, which runs the load again. Sponsor taps come from SponsorsAdapter's click stream, are
 * throttled, and open a merchant profile. newInstance stores the collectibleId argument that the
 * view model reads.
 */
package app.collectible

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.feedback.ImageLoader
import app.injection.BaseGameFragment
import app.injection.SavedStateViewModelFactory
import app.injection.UiResult
import app.list.clickWithThrottle
import app.ui.binding.CollectibleGameBinding
import autodispose2.androidx.lifecycle.autoDispose
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.mirarel.R
import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.CollectibleData
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * A screen that displays the [CollectibleData] of a single Collectible as part of a wider game.
 */
class CollectibleDetailsFragment : BaseGameFragment<CollectibleGameBinding>() {

    @Inject
    lateinit var collectibleDetailsViewModelFactory: CollectibleDetailsViewModelFactory
    /**
     * The view model is created lazily on first access, so it is not built until onViewCreated
     * observes it. The fragment's arguments go to the factory, which is how the collectibleId set
     * in newInstance reaches the SavedStateHandle.
     */
    private val viewModel: CollectibleDetailsViewModel by viewModels {
        SavedStateViewModelFactory(collectibleDetailsViewModelFactory, this, arguments)
    }

    /**
     * Assigned in onCreateView only when a context is available, and used later by
     * showCollectibleDetails.
     */
    private lateinit var imageLoader: ImageLoader
    private val sponsorsAdapter = SponsorsAdapter()

    override fun initBinding(view: View): CollectibleGameBinding = CollectibleGameBinding.bind(view)

    override fun getContentLayoutId(): Int = R.layout.fragment_collectible_game

    override fun showLoading(
        isLoading: Boolean
    ) {
        // Uses the swipe-refresh layout as the loading indicator, so its spinner reflects the view
        // model's Loading state.
        super.showLoading(isLoading, binding.swipeRefreshLayout)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // This resolves to the fragment's own retainInstance, not to a property of the
            // returned view.
            retainInstance = true
            this@CollectibleDetailsFragment.context?.let {
                imageLoader = ImageLoader(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerviewSponsors.adapter = sponsorsAdapter
            closeBtn.clickWithThrottle {
                closeScreen()
            }
        }

        with(binding.swipeRefreshLayout) {
            // A manual pull and a retry click trigger the same reload. autoDispose ends the
            // subscription with the view lifecycle, so a recreated view does not stack duplicate
            // subscriptions.
            refreshes().mergeWith(onRetryClicked())
                .autoDispose(viewLifecycleOwner)
                .subscribe { viewModel.onRetry() }
        }

        onSponsorClicked()
            .autoDispose(viewLifecycleOwner)
            .subscribe {
                openSponsor(it.endpoint)
            }

        // The three branches cover every UiResult case. Each branch sets the spinner explicitly,
        // so a reload that ends in Success or Failure never leaves it spinning.
        viewModel.collectibleDetailsViewState.observe(viewLifecycleOwner) {
            when (it) {
                is UiResult.Success -> {
                    showLoading(false)
                    showCollectibleDetails(it.data.collectibleData, it.data.gameData)
                }
                UiResult.Loading -> showLoading(true)
                is UiResult.Failure -> {
                    showLoading(false)
                    showError(it.error)
                }
            }
        }
    }

    private fun showCollectibleDetails(collectible: CollectibleData, game: GameData) {
        // Color.parseColor throws IllegalArgumentException if the game's colour string cannot be
        // parsed. The colour is applied to both the background and the header.
        val colorPrimary = Color.parseColor(game.themeColourSecondary)
        with(binding) {
            background.setBackgroundColor(colorPrimary)
            headerLayout.setBackgroundColor(colorPrimary)
            imageLoader.loadImage(collectible.imageCaught, imageSquid)
            imageLoader.loadImage(game.squidDetailBackground, background)

            name.text = collectible.name
            subtitle.text = game.squidDetailSubtitle

            descriptionTitle.text =
                getString(R.string.collectible_detail__description_title, collectible.name)
            description.text = collectible.description
            hintsTitle.text =
                getString(R.string.collectible_detail__hints_title, collectible.name)
            hints.text = collectible.hints
            sponsorsAdapter.setItems(collectible.sponsors)

            // Resets the scroll to the top so that a reload does not keep the previous scroll
            // position.
            scrollview.fullScroll(View.FOCUS_UP)
        }
    }

    /**
     * throttleFirst lets the first tap through and drops any further taps within DEBOUNCE_TIMEOUT
     * milliseconds. The result is then delivered on the main thread, where the activity can be
     * started.
     */
    private fun onSponsorClicked() = sponsorsAdapter.observeItemClicks()
        .throttleFirst(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)  // To prevent double-clicks
        .observeOn(AndroidSchedulers.mainThread())

    private fun openSponsor(sponsorEndpoint: String) {
        lifecycleActivity?.let {
            MerchantProfileActivity.start(it, "", sponsorEndpoint)
        }
    }

    private fun closeScreen() {
        lifecycleActivity?.finish()
    }

    companion object {
        fun newInstance(
            collectibleId: Int
        ): CollectibleDetailsFragment {
            return CollectibleDetailsFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one CollectibleDetailsViewModel reads from its
                    // SavedStateHandle.
                    putInt("collectibleId", collectibleId)
                }
            }
        }
    }
}
