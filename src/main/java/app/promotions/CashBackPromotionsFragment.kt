/*
 * Shows the user's cash-back participations as a paged vertical list and switches between the
 * list, an empty placeholder, loading indicators and errors. Rendering is driven only by the view
 * model's LiveData: Success replaces the list, AppendData adds a page, and FootLoading shows a
 * footer row. Page-end scroll events ask the view model for the next page, and retry clicks reload
 * from the first page; both subscriptions end with the view lifecycle. The adapter and footer are
 * lateinit and set in onViewCreated, so the helper methods must not run before it.
 */
package app.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.BaseGameFragment
import app.injection.HeaderItemDecoration
import app.list.PaginationScrollListener
import app.list.gone
import app.list.visible
import app.recycler.HeaderFooterAdapter
import app.ui.binding.UserCashbackPromotionsFragmentBinding
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.mirarel.R
import com.mirarel.data.model.incentives.Participation

internal class CashBackPromotionsFragment : BaseGameFragment<UserCashbackPromotionsFragmentBinding>() {

    /**
     * Emits page-end events only after it is added to the list as a scroll listener.
     */
    private val pagingScrollListener = PaginationScrollListener()

    /**
     * Scoped to this fragment rather than its activity, and built by the base class's
     * viewModelFactory.
     */
    private val viewModel: PromotionsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory },
    )

    /**
     * Set when the footer adapter is built; showNextPageLoading only toggles its visibility.
     */
    private lateinit var pagingFooter: View

    private lateinit var promotionsAdapter: HistoryAdapter

    /**
     * Adds a later page after the rows already shown, keeping earlier pages.
     */
    private fun appendParticipations(participations: List<Participation>) {
        promotionsAdapter.appendItems(participations)
    }

    private fun showParticipations(participations: List<Participation>) {
        binding.emptyPromotions.gone()
        binding.cashBackPromotionsList.visible()
        promotionsAdapter.setItems(participations)
    }

    /**
     * The adapter's items are left in place and only hidden.
     */
    private fun showEmptyPromotions() {
        binding.cashBackPromotionsList.gone()
        binding.emptyPromotions.visible()
    }

    private fun showNextPageLoading(loadingNextPage: Boolean) {
        if (loadingNextPage) {
            pagingFooter.visible()
        } else {
            pagingFooter.gone()
        }
    }

    override fun initBinding(view: View): UserCashbackPromotionsFragmentBinding {
        return UserCashbackPromotionsFragmentBinding.bind(view)
    }

    @LayoutRes
    override fun getContentLayoutId(): Int {
        return R.layout.user_cashback_promotions_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view comes from the base class; the retain flag is set only after it is created.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            retainInstance = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must exist before the footer adapter below wraps it and the header decoration queries
        // it.
        promotionsAdapter = HistoryAdapter()

        binding.cashBackPromotionsList.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = setupFooterAdapter()
            addOnScrollListener(pagingScrollListener)
            addItemDecoration(HeaderItemDecoration(this) {
                promotionsAdapter.isHeader(it)
            })
        }

        // Every page-end event is forwarded; the view model drops it when there is no next page or
        // a page is already loading.
        pagingScrollListener.observePageEnds()
            .to(autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                viewModel.loadMorePages()
            }

        // A retry restarts loading from the first page.
        onRetryClicked()
            .to(autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                viewModel.refreshUserPromotions()
            }

        viewModel.promotionsViewState.observe(viewLifecycleOwner) { promotionsViewState ->
            when (promotionsViewState) {
                is PromotionsViewState.Success -> {
                    showLoading(false)

                    // An empty first page shows the placeholder instead of an empty list.
                    if (promotionsViewState.participations.isEmpty()) {
                        showEmptyPromotions()
                    } else {
                        showParticipations(promotionsViewState.participations)
                    }
                }
                is PromotionsViewState.AppendData -> {
                    // Hides the footer before the new rows are added below the current ones.
                    showNextPageLoading(false)
                    appendParticipations(promotionsViewState.participations)
                }
                PromotionsViewState.Loading -> showLoading(true)
                PromotionsViewState.FootLoading -> showNextPageLoading(true)
                is PromotionsViewState.Error -> {
                    showLoading(false)
                    showNextPageLoading(false)
                    showError(promotionsViewState.error)
                }
            }
        }
    }

    private fun setupFooterAdapter(): HeaderFooterAdapter<RecyclerView.ViewHolder> {
        // Inflated against the list for its layout params but not attached, because the footer
        // adapter places it.
        pagingFooter =
            layoutInflater.inflate(R.layout.paging_footer, binding.cashBackPromotionsList, false)
        return HeaderFooterAdapter.withFooter(promotionsAdapter) { pagingFooter }
    }
}
