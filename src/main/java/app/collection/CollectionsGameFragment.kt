/*
 * Shows a collections game screen with two PrizeAdapter lists, featured and regular, filled from
 * GameCollectionViewModel's view state. Theme colours, images and texts come from the GameData
 * that arrives with that state. On a success state, GameData is pushed into both adapters and the
 * header views first, and the featured and regular collections are then set as adapter items. Taps
 * on collectibles or prizes from either list are merged, throttled and sent to a detail screen,
 * which is a child dialog on tablets and a separate activity otherwise. Pull-to-refresh asks the
 * view model to retry, and transaction events from the view model open a CollectibleDialog.
 */
package app.collection

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.feedback.ImageLoader
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.UiResult
import app.list.clickWithThrottle
import app.ui.binding.FragmentCollectionGameBinding
import app.game.CollectibleDialog
import app.collectible.CollectibleDetailFragment
import app.collectible.PrizeDetailFragment
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.mirarel.R
import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.AssignedCollectible
import com.mirarel.data.remote.model.responses.CollectionsResponse
import com.mirarel.data.remote.model.responses.UserCollectibleResponse
import com.mirarel.data.remote.model.responses.UserCollectionResponse
import com.mirarel.features.game.GameRulesActivity
import com.mirarel.features.game.GameTermsActivity
import com.mirarel.features.game.details.CollectibleDetailsActivity
import com.mirarel.features.game.details.VoucherDetailsActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class CollectionsGameFragment : BaseGameFragment<FragmentCollectionGameBinding>() {

    /**
     * Both adapters are created with the fragment, not with its view. Because the instance is
     * retained, they keep their items and click streams while the view is rebuilt, and
     * onViewCreated only reattaches them.
     */
    private var collectionsAdapter = PrizeAdapter()
    private var featuredCollectionsAdapter = PrizeAdapter()

    private val viewModel: GameCollectionViewModel by viewModels { viewModelFactory }

    private lateinit var imageLoader: ImageLoader

    override fun getContentLayoutId(): Int = R.layout.fragment_collection_game

    override fun initBinding(view: View): FragmentCollectionGameBinding =
        FragmentCollectionGameBinding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Keeps this fragment instance, and so its adapters, across configuration changes,
            // while the view itself is destroyed and rebuilt.
            retainInstance = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            featuredRecyclerview.adapter = featuredCollectionsAdapter
            collectionRecyclerview.adapter = collectionsAdapter
        }

        // Assigned before the view-state observer is registered below, because setAssets reads
        // this lateinit field and would throw if it ran first.
        imageLoader = ImageLoader(requireContext())

        binding.termsAndConditions.clickWithThrottle { openTsAndCs() }
        binding.rulesBtn.clickWithThrottle { openGameRules() }

        // Subscriptions are tied to the view lifecycle, so they are disposed when the view is
        // destroyed. Streams from an earlier view therefore do not stay subscribed to the retained
        // adapters. Because both lists are merged before throttleFirst, a tap on the featured list
        // followed within DEBOUNCE_TIMEOUT ms by a tap on the regular list yields only the first.
        onClickSquid()
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe { openSquidInformation(collectibleId = it.collectibleId) }

        onClaimPrizeClicked()
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe { openPrizeDetails(collectionId = it.collectionId) }

        // Each pull gesture only calls onRetry. The spinner is then driven by the Loading and
        // result states below, not by this subscription.
        binding.swipeRefreshLayout.refreshes()
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe { viewModel.onRetry() }

        viewModel.showGameTransactionEvent.observe(viewLifecycleOwner, EventObserver {
            displayTransactionPopUp(
                assignedCollectible = it.assignedCollectible,
                data = it.gameData
            )
        })

        viewModel.collectionsGameViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiResult.Success -> {
                    showLoading(false)
                    // setAssets runs before showSummary, so both adapters already hold the
                    // GameData by the time their items are assigned.
                    setAssets(state.data.data)
                    showSummary(state.data.response)
                }

                UiResult.Loading -> showLoading(true)

                is UiResult.Failure -> {
                    showLoading(false)
                    showError(state.error)
                }
            }
        }
    }

    override fun showLoading(showLoading: Boolean) {
        // Hands the swipe-refresh layout to the base class as the loading indicator, so Loading
        // and result states show and hide its spinner.
        super.showLoading(showLoading, binding.swipeRefreshLayout)
    }

    private fun displayTransactionPopUp(
        assignedCollectible: AssignedCollectible,
        data: GameData
    ) {
        CollectibleDialog.newInstance(
            assignedCollectible = assignedCollectible,
            gameData = data
        ).apply {
            // Shown on the parent fragment manager, whereas the detail dialogs opened below use
            // this fragment's child fragment manager.
            this.show(this@CollectionsGameFragment.parentFragmentManager, tag)
        }
    }

    private fun openGameRules() {
        startActivity(Intent(lifecycleActivity, GameRulesActivity::class.java))
    }

    /**
     * Emits the collectible that the user has clicked on.
     */
    private fun onClickSquid(): Observable<UserCollectibleResponse> = Observable
        .merge(
            collectionsAdapter.collectibleClicked,
            featuredCollectionsAdapter.collectibleClicked,
        )
        .throttleFirst(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Emits the collection whose prize the user has clicked on.
     */
    private fun onClaimPrizeClicked(): Observable<UserCollectionResponse> =
        Observable.merge(
            collectionsAdapter.prizeClicked,
            featuredCollectionsAdapter.prizeClicked
        ).throttleFirst(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Only called from the Success branch, after setAssets has given both adapters the current
     * GameData.
     */
    private fun showSummary(response: CollectionsResponse) {
        featuredCollectionsAdapter.items = response.featuredCollection
        collectionsAdapter.items = response.collections
    }

    private fun openSquidInformation(collectibleId: Int) {
        // The isTablet boolean resource picks the presentation. On tablets the detail opens as a
        // dialog in the child fragment manager. Otherwise CollectibleDetailsActivity is started
        // with the id as an Int extra named collectibleId.
        if (resources.getBoolean(R.bool.isTablet)) {
            CollectibleDetailFragment.newInstance(collectibleId).also {
                it.show(childFragmentManager, it.tag)
            }
        } else {
            Intent(lifecycleActivity, CollectibleDetailsActivity::class.java).apply {
                putExtra("collectibleId", collectibleId)
            }.let {
                startActivity(it)
            }
        }
    }

    private fun openPrizeDetails(collectionId: Int) {
        // Same tablet split as openSquidInformation, using PrizeDetailFragment or
        // VoucherDetailsActivity, with the id passed as an Int extra named collectionId.
        if (resources.getBoolean(R.bool.isTablet)) {
            PrizeDetailFragment.newInstance(collectionId).also {
                it.show(childFragmentManager, it.tag)
            }
        } else {
            Intent(lifecycleActivity, VoucherDetailsActivity::class.java).apply {
                putExtra("collectionId", collectionId)
            }.let {
                startActivity(it)
            }
        }
    }

    private fun openTsAndCs() {
        Intent(lifecycleActivity, GameTermsActivity::class.java).let {
            startActivity(it)
        }
    }

    private fun setAssets(data: GameData) {
        collectionsAdapter.gameData = data
        featuredCollectionsAdapter.gameData = data

        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse. A failure there stops the rest of
        // setAssets. The primary colour fills both the header and the page background.
        Color.parseColor(data.themeColourPrimary).also {
            binding.layoutHeader.setBackgroundColor(it)
            binding.background.setBackgroundColor(it)
        }
        binding.otherSquadsTitle.setTextColor(Color.parseColor(data.themeColourTertiary))
        // The same isTablet resource chooses between the tablet and mobile background images
        // loaded into imageBg.
        val image = if (resources.getBoolean(R.bool.isTablet)) {
            data.collectionsBackgroundTablet
        } else {
            data.collectionsBackgroundMobile
        }
        imageLoader.loadImageFit(image, binding.imageBg)
        binding.otherSquadsTitle.text = data.squadsTitle
        binding.otherSquadsSubtitle.text = data.squadsSubtitle

        binding.rulesBtn.text = data.howToPlayBtnText
        binding.lineOne.text = data.name
        binding.lineTwo.text = data.subtitle
    }

    companion object{
        /**
         * Takes no arguments; all content reaches the fragment through the view model.
         */
        fun newInstance(): CollectionsGameFragment = CollectionsGameFragment()
    }
}
