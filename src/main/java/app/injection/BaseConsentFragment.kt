/*
 * Inflates the layout the subclass names, builds its binding in onViewCreated, and starts
 * observing the shared consent view model's terms update event, which opens the terms update
 * screen. On every resume it asks that view model to check consents, unless a subclass sets
 * needToCheckConsent to false. viewModelFactory must be set before the view model is first used,
 * because the lazy delegate reads it at that moment.
 */
package app.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.dispatch.TermsConsentViewModel
import com.mirarel.features.home.TermsUpdateRegisteredUsersActivity

/**
 * Binding fragment that checks the user's consents on resume, using a [TermsConsentViewModel]
 * shared with the activity, and opens the terms update screen when asked to.
 */
abstract class BaseConsentFragment<T : ViewBinding> : BaseBindingFragment<T>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so fragments in the same activity share one instance.
     */
    private val userConsentsViewModel by activityViewModels<TermsConsentViewModel> { viewModelFactory }
    open val needToCheckConsent = true

    private fun checkUserConsent() {
        if (needToCheckConsent) {
            userConsentsViewModel.checkUserConsents()
        }
    }

    private fun startTermsUpdateScreen() {
        TermsUpdateRegisteredUsersActivity.start(requireContext())
    }

    fun observeShowTermsUpdateEvent() {
        userConsentsViewModel.showTermsUpdateEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                startTermsUpdateScreen()
            }
        )
    }

    fun onBackPressed(
        enabled: Boolean = true,
        onBackPressedCallback: OnBackPressedCallback.() -> Unit
    ) {
        // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                onBackPressedCallback()
            }
        }
        )
    }

    abstract fun getContentLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getContentLayoutId(), container, false)
    }

    override fun onResume() {
        super.onResume()
        checkUserConsent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, because viewLifecycleOwner, which the observer needs, is only
        // available after the view is created.
        setBindingView(view)
        observeShowTermsUpdateEvent()
    }
}
