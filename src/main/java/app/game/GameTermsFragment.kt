/*
 * Shows the game's terms as HTML with tappable links, driven by the view state that
 * GameTermsViewModel publishes. A success hides the loading indicator and renders the text,
 * loading shows the swipe-refresh spinner, and a failure hides it and shows the error.
 * Pull-to-refresh gestures and retry clicks are merged into one stream that asks the ViewModel to
 * fetch again, and that stream is disposed with the view.
 */
package app.game

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.feedback.HtmlUtils
import app.injection.BaseGameFragment
import app.injection.UiResult
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.mirarel.R

/**
 * Screen displaying full terms and conditions for the game.
 * Uses ViewModel-based architecture with HTML rendering.
 */
class GameTermsFragment : BaseGameFragment<app.ui.binding.GameTermsBinding>() {

    /**
     * The factory comes from the base fragment, and the ViewModel outlives view recreation, so the
     * terms are fetched only once per ViewModel plus each refresh.
     */
    private val viewModel: GameTermsViewModel by viewModels { viewModelFactory }

    override fun initBinding(view: View) = app.ui.binding.GameTermsBinding.bind(view)

    override fun getContentLayoutId() = R.layout.fragment_game_terms

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        retainInstance = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so a recreated view receives the latest
        // state again rather than an empty screen.
        viewModel.gameTermsViewState.observe(viewLifecycleOwner, ::handleViewState)

        // Disposal is tied to the view lifecycle owner, so the subscription ends when the view is
        // destroyed, not when the fragment is.
        binding.swipeRefreshLayout.refreshes()
            .mergeWith(onRetryClicked())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { handleRefresh(it) }
    }

    private fun handleViewState(result: UiResult<com.mirarel.data.remote.model.responses.Terms>) =
        when (result) {
            is UiResult.Success -> {
                showLoading(false)
                showGameTerms(result.data.terms)
            }
            is UiResult.Loading -> showLoading(true)
            is UiResult.Failure -> {
                showLoading(false)
                showError(result.error)
            }
        }

    private fun handleRefresh(ignored: Unit) {
        viewModel.refreshGameTerms()
        // The gesture's own spinner is cleared at once, and the Loading state from the new fetch
        // then drives the indicator through showLoading.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun showGameTerms(text: String) {
        binding.termsText.apply {
            this.text = HtmlUtils.fromHtml(text)
            // Without LinkMovementMethod, links in the HTML would be drawn but would not respond
            // to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun showLoading(isLoading: Boolean) = super.showLoading(isLoading, binding.swipeRefreshLayout)


    companion object {
        fun newInstance() = GameTermsFragment()
    }
}
