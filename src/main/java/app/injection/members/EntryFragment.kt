/*
 * Runs the entry screen, which offers join, sign in or browse as guest. A button click goes to
 * EntryViewModel, which posts a wrapped EntryEvent; the observer here maps that event to an
 * activity. Each time the view is created, the fragment also subscribes to the dynamic link
 * manager. Links containing "raf" go to JoinActivity, and all other links go to
 * DeepLinkDispatcherActivity. When the host activity's intent carries a "TRANSIENT" extra, join
 * and login are started for a result. That result is then copied to the host before the host is
 * finished.
 */
package app.injection.members

import app.ui.binding.FragmentEntryBinding
import app.injection.BaseConsentFragment
import app.injection.EventObserver
import app.monitoring.CrashlyticsReporter
import app.deeplink.DynamicLinkManager
import app.list.clickWithThrottle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mirarel.R
import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity
import com.mirarel.features.main.MainActivity
import com.mirarel.features.sign_join.join_us.JoinActivity
import com.mirarel.features.sign_join.sign_in.LoginActivity
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import javax.inject.Inject

class EntryFragment : BaseConsentFragment<FragmentEntryBinding>() {

    @Inject
    lateinit var mirarelDynamicLink: DynamicLinkManager

    @Inject
    lateinit var mirarelCrashlytics: CrashlyticsReporter

    /**
     * Created lazily on first access from viewModelFactory and scoped to this fragment, so it
     * survives configuration changes.
     */
    private val viewModel: EntryViewModel by viewModels { viewModelFactory }

    override fun getContentLayoutId(): Int = R.layout.fragment_entry

    /**
     * Registered as a field initializer because the Activity Result API must be registered before
     * the fragment is created. The callback copies the child's result code to the host activity
     * and finishes the host.
     */
    private val launcher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                requireActivity().setResult(it.resultCode)
                requireActivity().finish()
            }

    /**
     * This screen opts out of the base class consent check.
     */
    override val needToCheckConsent: Boolean
        get() = false

    override fun initBinding(view: View) = FragmentEntryBinding.bind(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Runs on every view creation; AutoDispose ends each subscription when that view's
        // lifecycle ends, so stale views never receive a link.
        handleDynamicLink()

        return view
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume so the dispatcher component is enabled whenever this screen is
        // showing.
        setDeeplinkEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListeners()
        observeViewEvent(viewModel)
    }

    /**
     * Requires an attached activity, because the cast fails when lifecycleActivity is null. A URL
     * is passed to onDynamicLinkResult, and an error is passed to onDynamicLinkError.
     */
    private fun handleDynamicLink() {
        mirarelDynamicLink
                .handleDynamicLink(lifecycleActivity as Activity)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.viewLifecycleOwner)))
                .subscribe({ url -> onDynamicLinkResult(url) }, { onDynamicLinkError(it) })
    }

    private fun setDeeplinkEnabled() {
        // If the fragment is detached, the safe calls skip the whole call, and requireContext is
        // never evaluated. DONT_KILL_APP keeps the process alive while the component state
        // changes.
        lifecycleActivity?.packageManager?.setComponentEnabledSetting(
                ComponentName(requireContext(), DeepLinkDispatcherActivity::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
        )
    }

    fun onDynamicLinkResult(url: String) {
        // This is a plain substring test, so "raf" anywhere in the URL selects the join flow and
        // puts the whole URL in the "rafLink" extra.
        val intent = if (url.contains("raf")) {
            Intent(lifecycleActivity, JoinActivity::class.java).apply {
                putExtra("rafLink", url)
            }
        } else {
            Intent(lifecycleActivity, DeepLinkDispatcherActivity::class.java).apply {
                data = Uri.parse(url)
            }
        }
        startActivity(intent)
    }

    fun onDynamicLinkError(error: Throwable) {
        // Failures are only reported, and the entry screen stays as it is.
        mirarelCrashlytics.recordException(error)
    }

    private fun observeViewEvent(viewModel: EntryViewModel) {
        // Observation is tied to the view lifecycle; each EntryEvent subtype maps to one
        // destination.
        viewModel.entryEvent.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is EntryEvent.JoinUs -> showJoinUsScreen()
                is EntryEvent.SignIn -> showLoginScreen()
                is EntryEvent.BrowseAsGuest -> showHomeScreen()
            }
        })
    }

    private fun setOnClickListeners() {
        // The buttons only notify the view model; navigation happens when the emitted event
        // reaches observeViewEvent.
        binding.joinUsBtn.clickWithThrottle {
            viewModel.onJoinUsClicked() }
        binding.signInBtn.clickWithThrottle {
            viewModel.onSignInClicked() }
        binding.browseAsGuestBtn.clickWithThrottle {
            viewModel.onBrowseAsGuestClicked() }
    }

    /**
     * Guest browsing always uses a plain start and finishes the host, so Back does not return to
     * the entry screen.
     */
    private fun showHomeScreen() {
        startActivity(Intent(lifecycleActivity, MainActivity::class.java))
        lifecycleActivity?.finish()
    }

    private fun showJoinUsScreen() = startActivityWithIntent(Intent(lifecycleActivity, JoinActivity::class.java))

    private fun showLoginScreen() = startActivityWithIntent(Intent(lifecycleActivity, LoginActivity::class.java))

    private fun startActivityWithIntent(intent: Intent) {
        // Only the presence of the extra is checked, not its value. The flag is forwarded, and
        // launching through launcher makes the host finish with the child's result code. Otherwise
        // the host stays underneath.
        if (lifecycleActivity?.intent?.hasExtra("TRANSIENT") == true) {
            intent.putExtra("TRANSIENT", true)
            launcher.launch(intent)
        } else {
            startActivity(intent)
        }
    }
}
