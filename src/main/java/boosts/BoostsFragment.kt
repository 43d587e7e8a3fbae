/*
 * Lists boosts by observing a UiResult state and mapping Loading, Success and Failure onto the
 * loading indicator, the list and the error display. Swipe-to-refresh events and the stream from
 * onRetryClicked() are merged into one handler that stops the spinner and asks the view model to
 * reload. Tapping an item opens BoostsDetailActivity with the record under
 * BoostsDetailFragment.BOOSTS_ARGS, the key the detail fragment reads. Every subscription is tied
 * to viewLifecycleOwner.
 */
package boosts

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.injection.BaseGameFragment
import app.injection.HeaderItemDecoration
import app.injection.UiResult
import app.list.gone
import app.list.visible
import app.ui.binding.FragmentBoostsBinding
import autodispose2.androidx.lifecycle.autoDispose
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.mirarel.R
import com.mirarel.data.remote.model.responses.Boosts
import com.mirarel.features.account.boosts.BoostsDetailActivity

internal class BoostsFragment : BaseGameFragment<FragmentBoostsBinding>() {
    private val viewModel: BoostsViewModel by viewModels { viewModelFactory }
    /**
     * Created once with the fragment and attached to the recycler view each time a view is
     * created.
     */
    private val boostsAdapter = BoostsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.boostsViewState
            .observe(viewLifecycleOwner) { onBoostsStateChanged(it) }

        // autoDispose ends both subscriptions when the view lifecycle ends, so recreated views do
        // not receive duplicate events.
        binding.swipeRefreshLayout.refreshes().mergeWith(onRetryClicked())
            .autoDispose(viewLifecycleOwner)
            .subscribe(::onRetryRequested)

        boostsAdapter.observeItemClicks()
            .autoDispose(viewLifecycleOwner)
            .subscribe(::onBoostClicked)

        // HeaderItemDecoration asks the adapter's isHeader which positions to treat as headers.
        binding.boostsRecyclerview.apply {
            adapter = boostsAdapter
            addItemDecoration(
                HeaderItemDecoration(
                    recyclerView = this,
                    isHeader = boostsAdapter::isHeader,
                ),
            )
        }
    }

    /**
     * The Success payload is cast unchecked to List<Boosts>, so any other payload type fails only
     * when its items are used.
     */
    private fun onBoostsStateChanged(viewState: UiResult<*>) {
        when (viewState) {
            is UiResult.Success<*> -> {
                showLoading(false)
                displayBoosts(viewState.data as List<Boosts>)
            }
            UiResult.Loading -> showLoading(true)
            is UiResult.Failure -> {
                showLoading(false)
                showError(viewState.error)
            }
        }
    }

    private fun displayBoosts(boosts: List<Boosts>) {
        // An empty list clears the adapter and shows the empty state.
        if (boosts.isEmpty()) {
            boostsAdapter.setItems(boosts)
            binding.emptyAnimation.visible()
            binding.emptyMessage.visible()
        } else {
            binding.emptyAnimation.gone()
            binding.emptyMessage.gone()

            boostsAdapter.setItems(boosts)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRetryRequested(event: Unit) {
        // The swipe spinner is cleared right away. Any further progress comes only through a
        // Loading state from the view model.
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.onRetryClicked()
    }

    private fun onBoostClicked(boosts: Boosts) {
        // The record is put as a Serializable extra under the key shared with the detail fragment.
        val intent = Intent(context, BoostsDetailActivity::class.java)
            .putExtra(
                BoostsDetailFragment.BOOSTS_ARGS,
                boosts,
            )
        startActivity(intent)
    }

    override fun initBinding(view: View): FragmentBoostsBinding {
        return FragmentBoostsBinding.bind(view)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_boosts
    }
}
