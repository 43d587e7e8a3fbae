/*
 * Shows the user's favourite merchants in a paged, swipe-refreshable list and hands most user
 * actions to FavouritesViewModel. In onViewCreated, item clicks, heart taps, page-end scrolls,
 * swipe refreshes, retry taps and toolbar tick taps become Rx streams bound to the view lifecycle,
 * and each one ends in a view-model call. The view model answers through two LiveData streams:
 * favouritesViewState, which onViewStateChanged renders, and deletedMerchantsSet, which enables or
 * dims the tick. setupRecyclerView must run before those subscriptions, and tick changes only take
 * effect once onCreateOptionsMenu has set tickItem.
 */
package app.favourites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.mirarel.R
import com.mirarel.data.model.Favourites
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import com.mirarel.features.promotions.compare.product.CompareProductActivity
import com.mirarel.features.sign_join.entry.JoinUsOrSignInActivity
import app.favourites.FavouritesViewState.AppendData
import app.favourites.FavouritesViewState.Error
import app.favourites.FavouritesViewState.FootLoading
import app.favourites.FavouritesViewState.Loading
import app.favourites.FavouritesViewState.ShowCompareProduct
import app.favourites.FavouritesViewState.ShowMerchant
import app.favourites.FavouritesViewState.Success
import app.favourites.FavouritesViewState.Unauthenticated
import app.ui.binding.FavouritesBinding
import app.list.DividerItemDecoration
import app.list.PaginationScrollListener
import app.list.gone
import app.list.visible
import app.injection.BaseGameFragment
import app.recycler.HeaderFooterAdapter
import favourites.FavouriteMerchantAdapter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject

class FavouritesFragment : BaseGameFragment<FavouritesBinding>() {

    /**
     * Carries tick taps from onOptionsItemSelected to the stream subscribed in onViewCreated; a
     * PublishSubject keeps nothing, so a tap made while no view-lifecycle subscriber exists is
     * dropped.
     */
    private val itemClickSubject = PublishSubject.create<Unit>()

    private val viewModel: FavouritesViewModel by viewModels { viewModelFactory }

    private lateinit var pagingFooter: View
    /**
     * The fragment is retained, so this one listener outlives each view, and every new
     * RecyclerView registers it again in setupRecyclerView.
     */
    private val pagingScrollListener = PaginationScrollListener()

    /**
     * Both stay null until onCreateOptionsMenu runs, and every tick update uses safe calls, so
     * updates before then do nothing.
     */
    private var menu: Menu? = null
    private var tickItem: MenuItem? = null

    /**
     * Created in setupRecyclerView for each view, because viewLifecycleOwner exists only once a view
     * has been created and is replaced when the retained fragment's view is recreated.
     */
    private lateinit var adapter: FavouriteMerchantAdapter

    /**
     * Both launchers are registered as field initialisers, which happens before the fragment is
     * created; any result, whatever its code, only triggers a refresh.
     */
    private val signInOrJoinActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSignInResult)
    private val launcherMerchant: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::refreshAfterMerchantResult)

    override fun initBinding(view: View) = FavouritesBinding.bind(view)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            setHasOptionsMenu(true)
            // Keeps this instance, with its adapter, listener and launchers, across configuration
            // changes while only the view is destroyed and rebuilt.
            retainInstance = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first because the subscriptions below read adapter, which this call replaces
        // for every new view.
        setupRecyclerView()

        // consume view clicks
        val merchantClickConsumer = Consumer<Favourites> { onFavouriteMerchantClicked(it) }
        adapter
                .observeItemClicks()
                .to(autoDisposable(from(viewLifecycleOwner)))
                .subscribe(merchantClickConsumer)

        val heartClickConsumer = Consumer<Favourites> { onFavouriteHeartClicked(it) }
        adapter
                .onHeartClickObserved()
                .to(autoDisposable(from(viewLifecycleOwner)))
                .subscribe(heartClickConsumer)

        val loadMoreClickConsumer = Consumer<Unit> { onLoadMoreRequested() }
        pagingScrollListener
                .observePageEnds()
                .to(autoDisposable(from(viewLifecycleOwner)))
                .subscribe(loadMoreClickConsumer)

        val refreshClickConsumer = Consumer<Unit> { onRefreshRequested() }
        binding
                .favouritesSwipeRefreshLayout
                .refreshes()
                .to(autoDisposable(from(viewLifecycleOwner)))
                .subscribe(refreshClickConsumer)

        val retryClickConsumer = Consumer<Unit> { onRefreshFavourites() }
        onRetryClicked()
                .to(autoDisposable(from(viewLifecycleOwner)))
                .subscribe(retryClickConsumer)

        // The tick can only be tapped while enabled, which onDeletedSetChanged allows only for a
        // non-empty deleted set.
        onSaveButtonClicked()
                .to(autoDisposable(from(viewLifecycleOwner)))
                .subscribe(Consumer<Unit> { onDeleteRequested() })

        // observe view model data
        observeViewState(viewModel)
        observeDeletedSet(viewModel)
    }

    private fun setupRecyclerView() {
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.divider_light, lifecycleActivity?.theme)
        if (drawable != null) {
            // Added to each freshly inflated RecyclerView, so a recreated view gets a single
            // divider.
            binding.favouritesRecyclerView.addItemDecoration(DividerItemDecoration(drawable))
        }
        val favouritesRecyclerView = binding.favouritesRecyclerView
        favouritesRecyclerView.layoutManager = LinearLayoutManager(lifecycleActivity)
        // After a view rebuild of the retained fragment, the old adapter's items are copied over,
        // so a list of 20 loaded merchants reappears without a reload.
        val previousItems = if (::adapter.isInitialized) adapter.items else null
        adapter = FavouriteMerchantAdapter(viewLifecycleOwner, viewModel.deletedMerchantsSet)
        previousItems?.let { adapter.items = it }
        favouritesRecyclerView.adapter = setupFooterAdapter()
        favouritesRecyclerView.addOnScrollListener(pagingScrollListener)
    }

    // Wraps the favourites adapter with the paging footer shown while the next page loads
    private fun setupFooterAdapter(): HeaderFooterAdapter<*> {
        // Inflated with attachToRoot false because HeaderFooterAdapter places the footer itself;
        // its lambda hands back this view.
        pagingFooter = layoutInflater.inflate(R.layout.paging_footer, binding.favouritesRecyclerView, false)
        return HeaderFooterAdapter.withFooter(adapter) { pagingFooter }
    }

    private fun observeDeletedSet(viewModel: FavouritesViewModel) {
        viewModel
            .deletedMerchantsSet
            .observe(viewLifecycleOwner, Observer(::onDeletedSetChanged))
    }

    private fun onDeletedSetChanged(deletedMerchants: Set<Favourites>) {
        // Marking one merchant gives a set of size 1 and enables the tick, and unmarking the last
        // one gives an empty set and dims it again.
        if (deletedMerchants.isNotEmpty()) {
            enableSaveTick()
        } else {
            disableSaveTick()
        }
    }

    private fun observeViewState(viewModel: FavouritesViewModel) {
        viewModel
            .favouritesViewState
            .observe(viewLifecycleOwner, Observer(::onViewStateChanged))
    }

    private fun onViewStateChanged(screenState: FavouritesViewState) {
        // Error and Unauthenticated hide both spinners because either a full load or a next-page
        // load may be running when they arrive.
        when (screenState) {
            is Success -> {
                showLoading(false)
                displayFavourites(screenState.favourites)
            }
            is AppendData -> {
                showNextPageLoading(false)
                appendFavourites(screenState.favourites)
            }
            Loading -> showLoading(true)
            FootLoading -> showNextPageLoading(true)
            is Error -> {
                showLoading(false)
                showNextPageLoading(false)
                showError(screenState.error)
            }
            Unauthenticated -> {
                showLoading(false)
                showNextPageLoading(false)
                showSignedOutMessage()
            }
            is ShowCompareProduct -> screenState.favourite.getEventIfNotHandled()?.let(::showCompareProduct)
            is ShowMerchant -> screenState.favourite.getEventIfNotHandled()?.let(::showMerchant)
        }
    }

    private fun disableSaveTick() {
        tickItem?.isEnabled = false
        // An alpha of 80 out of 255 draws the icon at about a third of full opacity, marking it as
        // disabled.
        tickItem?.icon?.alpha = 80
    }

    private fun enableSaveTick() {
        tickItem?.isEnabled = true
        tickItem?.icon?.alpha = 255
    }

    private fun onSaveButtonClicked(): Observable<Unit> = itemClickSubject

    private fun displayFavourites(favourites: List<Favourites>) {
        // Replaces the whole list, then updateVisibility picks between the list and the empty
        // state.
        adapter.items = favourites

        updateVisibility()
    }

    private fun appendFavourites(favourites: List<Favourites>) {
        // Skips updateVisibility, so the empty or list view chosen by the last Success stays as it
        // is.
        adapter.appendItems(favourites)
    }

    private fun launchEntryScreen() {
        val intent = Intent(
                lifecycleActivity,
                JoinUsOrSignInActivity::class.java
        )
        intent.putExtra("sign_in_favourites", true)

        // When the entry screen returns, onSignInResult refreshes the list whatever the outcome.
        signInOrJoinActivityResult.launch(intent)
    }

    private fun showSignedOutMessage() {
        hideFavourites()

        binding.emptyAnimation.visible()
        binding.emptyAnimation.playAnimation()
        binding.joinSignInButton.visible()
        // Set each time the signed-out state is shown, replacing any earlier listener on the
        // button.
        binding.joinSignInButton.setOnClickListener { launchEntryScreen() }
        binding.favouritesEmptyList.text = getString(
                R.string.favourites__signed_out_message
        )
    }

    private fun updateVisibility() {
        // Counts only the wrapped favourites adapter, so the paging footer never makes an empty
        // list look non-empty.
        if (adapter.itemCount > 0) {
            tickItem?.isVisible = true
            binding.favouritesRecyclerView.visible()
            binding.favouritesEmpty.gone()
            binding.emptyAnimation.gone()
        } else {
            // Hides the join button a previous signed-out state may have shown, for example when a
            // signed-in load returns no favourites.
            binding.joinSignInButton.gone()
            binding.emptyAnimation.visible()
            binding.emptyAnimation.playAnimation()
            binding.favouritesEmptyList.text = getString(R.string.favourites__empty_list_body)

            hideFavourites()
        }
    }

    private fun hideFavourites() {
        tickItem?.isVisible = false
        binding.favouritesRecyclerView.gone()
        binding.favouritesEmpty.visible()
    }

    private fun showNextPageLoading(show: Boolean) {
        // pagingFooter is lateinit, so this relies on view-state updates arriving only after
        // setupFooterAdapter ran in onViewCreated.
        pagingFooter.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showCompareProduct(favourites: Favourites) {
        CompareProductActivity.start(this.requireContext(), favourites.merchantId)
    }

    private fun showMerchant(favourites: Favourites) {
        val intent = Intent(requireContext(), MerchantProfileActivity::class.java)

        // Null names are sent as empty strings, so the merchant screen always receives both
        // extras.
        intent.putExtra("MERCHANT_NAME", favourites.name ?: "")
        intent.putExtra("URL_NAME", favourites.urlName ?: "")

        // Returning from the merchant screen refreshes the list, whatever result it sends back.
        launcherMerchant.launch(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.menu_personal_details_done -> {
                    // Returns true to consume the tap, and the tick stream turns it into a delete
                    // request.
                    itemClickSubject.onNext(Unit)
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_personal_details, menu)

        this.menu = menu
        // Each new menu starts with the tick visible but dimmed and disabled until
        // onDeletedSetChanged enables it.
        showSaveButtons()
    }

    private fun showSaveButtons() {
        menu?.let {
            tickItem = it.findItem(R.id.menu_personal_details_done)
            tickItem?.isVisible = true
            tickItem?.icon?.alpha = 80
            tickItem?.isEnabled = false
        }
    }

    private fun onLoadMoreRequested() = viewModel.loadMorePages()

    /**
     * Swipe refresh, retry taps and both activity results all reload through this same view-model
     * call.
     */
    private fun onRefreshRequested() = viewModel.refreshFavouritesMerchants()

    private fun onRefreshFavourites() = viewModel.refreshFavouritesMerchants()

    private fun onFavouriteMerchantClicked(favourite: Favourites) = viewModel.onMerchantClicked(favourite)

    private fun onFavouriteHeartClicked(favourite: Favourites) = viewModel.onHeartClicked(favourite)

    private fun refreshAfterMerchantResult(result: ActivityResult) {
        viewModel.refreshFavouritesMerchants()
    }

    private fun onSignInResult(result: ActivityResult) {
        viewModel.refreshFavouritesMerchants()
    }

    private fun onDeleteRequested() = viewModel.deleteMerchant()

    override val checkScreen: String = "favourites"
    override fun getContentLayoutId(): Int = R.layout.fragment_favourites

    /**
     * Routes the base class's loading toggle to this screen's swipe refresh layout.
     */
    override fun showLoading(show: Boolean) = showLoading(show, binding.favouritesSwipeRefreshLayout)
}
