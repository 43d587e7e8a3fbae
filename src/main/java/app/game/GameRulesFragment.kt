/*
 * Displays the game rules as HTML text that GameRulesViewModel supplies through LiveData.
 * Pull-to-refresh gestures and retry clicks are merged into one stream that asks the view model to
 * fetch again. Each emitted UiResult switches the loading indicator, the rules text or the error
 * view.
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
import com.mirarel.data.remote.model.responses.Rules
import app.ui.binding.GameRulesBinding

class GameRulesFragment : BaseGameFragment<GameRulesBinding>() {

    private val viewModel by viewModels<GameRulesViewModel> { viewModelFactory }

    override fun showLoading(loading: Boolean) {
        // The base class receives the swipe refresh layout so that the loading state can be shown
        // on it.
        super.showLoading(loading, binding.swipeRefreshLayout)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // Inside apply, retainInstance resolves to the fragment, not the view, so the fragment
            // is kept across configuration changes and the returned view is unchanged.
            retainInstance = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.gameRulesViewState.observe(viewLifecycleOwner, ::onRulesStateChanged)
        // The subscription ends when the view is destroyed and is made again for each new view, so
        // gestures never reach a released binding.
        binding.swipeRefreshLayout
            .refreshes()
            .mergeWith(onRetryClicked())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe(::onRetryRequested)
    }

    private fun onRetryRequested(u: Unit) {
        viewModel.refreshGameRules()
        // The swipe spinner is cleared at once; progress is then shown only through the Loading
        // state that the view model emits.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun initBinding(view: View): GameRulesBinding = GameRulesBinding.bind(view)

    override fun getContentLayoutId(): Int = R.layout.fragment_game_rules

    private fun onRulesStateChanged(result: UiResult<Rules>) {
        when (result) {
            is UiResult.Success -> {
                showLoading(false)
                showGameRules(result.data.rules)
            }
            is UiResult.Failure -> {
                showLoading(false)
                showError(result.error)
            }
            is UiResult.Loading -> { showLoading(true) }
        }
    }

    private fun showGameRules(rules: String) {
        binding.rulesText.apply {
            text = HtmlUtils.fromHtml(rules)
            // LinkMovementMethod makes the links in the HTML clickable.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        fun newInstance(): GameRulesFragment {
            return GameRulesFragment()
        }
    }
}
