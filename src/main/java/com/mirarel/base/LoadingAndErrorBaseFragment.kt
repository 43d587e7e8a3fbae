/*
 * A shared base fragment for screens that show loading, error and empty states around their own
 * content. onCreateView inflates one generic layout, and subclasses inflate their own content into
 * its ViewStub through setViewStub. Two ViewSwitchers drive the screen: showLoading flips the
 * loading switcher, while the showError variants and showNoResults flip the error switcher to its
 * second child and set the texts and buttons. Retry clicks are exposed as an Observable, and the
 * sign-in and contact buttons start other activities. A CompositeDisposable is created with each
 * view and cleared when that view is destroyed.
 */
package com.mirarel.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.OnClick

import com.mirarel.R
import com.mirarel.data.a.d_2
import com.mirarel.data.a.f_2
import com.mirarel.data.c.ao
import com.mirarel.data.c.bc
import com.mirarel.data.c.g
import com.mirarel.data.c.h
import com.mirarel.features.sign_join.entry.EntryActivity
import com.mirarel.features.support.feedback.SendAppFeedbackActivity
import com.mirarel.utils.a.e_2

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

open class LoadingAndErrorBaseFragment : Fragment() {

    @BindView(R.id.loading_viewswitcher)
    lateinit var mLoadingViewSwitcher: ViewSwitcher
    @BindView(R.id.error_viewswitcher)
    lateinit var mErrorViewSwitcher: ViewSwitcher
    @BindView(R.id.error_title)
    lateinit var mErrorTitle: TextView
    @BindView(R.id.error_message)
    lateinit var mErrorMessage: TextView
    @BindView(R.id.error_retry)
    lateinit var mErrorRetryButton: Button
    @BindView(R.id.error_contact_support)
    lateinit var mErrorContactButton: Button
    @BindView(R.id.error_sign_in)
    lateinit var mErrorSignInButton: Button

    lateinit var userModule: f_2
    lateinit var tokenModule: d_2

    /**
     * Child indexes passed to both ViewSwitchers: 0 selects the first child and 1 selects the
     * second.
     */
    private val FIRST_VIEW = 0
    private val LAST_VIEW = 1

    /**
     * Holds a fresh container for each created view. Nothing in this class adds to it, and
     * onDestroyView clears it.
     */
    private var subscription: CompositeDisposable? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        subscription = CompositeDisposable()
        return inflater.inflate(R.layout.fragment_generic_view, container, false)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are already set when the base
        // attach logic and later callbacks run.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Call this at most once per inflated view. A ViewStub removes itself when inflated, so a
     * second lookup finds no stub and the cast fails.
     */
    fun setViewStub(view: View, layout: Int): View {
        val stub = view.findViewById<View>(R.id.view_placeholder) as ViewStub
        stub.layoutResource = layout
        return stub.inflate()
    }

    /**
     * Should be called when data is ready to be loaded or displayed.
     * @param isLoading: false if finished loading.
     */
    open fun showLoading(isLoading: Boolean) {
        showProgressBar(isLoading)
    }

    /**
     * Starting a load resets both switchers to their first child, which also hides any error.
     * Finishing only flips the loading switcher, so an error shown during loading stays visible.
     */
    private fun showProgressBar(isLoading: Boolean) {
        if (isLoading) {
            mErrorViewSwitcher.displayedChild = FIRST_VIEW
            mLoadingViewSwitcher.displayedChild = FIRST_VIEW
        } else {
            mLoadingViewSwitcher.displayedChild = LAST_VIEW
        }
    }

    /**
     * Should be called when data is ready to be loaded or displayed. It accepts a
     * [SwipeRefreshLayout] arguments so it can modify the state of the progress bar
     * @param isLoading: false if finished loading.
     * @param swipeRefreshLayout: The current swipe menu
     */
    fun showLoading(isLoading: Boolean, swipeRefreshLayout: SwipeRefreshLayout) {
        // While a pull-to-refresh is running, its own spinner shows progress and the switchers are
        // left alone. For example, isRefreshing true with isLoading true does nothing, and
        // isLoading false only stops the spinner.
        if (!swipeRefreshLayout.isRefreshing) {
            showProgressBar(isLoading)
        } else if (!isLoading) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    protected fun showErrorTitle(show: Boolean) {
        if (show) {
            mErrorTitle.visibility = View.VISIBLE
        } else {
            mErrorTitle.visibility = View.GONE
        }
    }

    /**
     * @param showRetryButton: TRUE hides "Sign In" and "Contact Us"
     * FALSE hides "Sign In", "Contact Us" and "Retry"
     */
    protected fun showRetryOption(showRetryButton: Boolean) {
        if (showRetryButton) {
            mErrorSignInButton.visibility = View.GONE
            mErrorContactButton.visibility = View.GONE
            mErrorRetryButton.visibility = View.VISIBLE
        } else {
            mErrorSignInButton.visibility = View.GONE
            mErrorContactButton.visibility = View.GONE
            mErrorRetryButton.visibility = View.GONE
        }
    }

    /**
     * @param showSignIn : TRUE will show "Sign In" and "Contact Us"
     * FALSE will show "Retry" and "Contact Us" only
     */
    protected fun showSignInButton(showSignIn: Boolean) {
        if (showSignIn) {
            // As a side effect, every path that shows the sign-in group clears the token through
            // tokenModule.
            tokenModule.clearToken()
            mErrorRetryButton.visibility = View.GONE
            mErrorSignInButton.visibility = View.VISIBLE
            mErrorContactButton.visibility = View.VISIBLE
        } else {
            mErrorSignInButton.visibility = View.GONE
            mErrorContactButton.visibility = View.GONE
            mErrorRetryButton.visibility = View.VISIBLE
        }
    }

    /**
     * @param showOverlay : TRUE hides the error texts and shows the message through the
     * error message helper, FALSE shows the message in the error view
     */
    fun showError(message: String, showOverlay: Boolean, errorTitle: String? = null) {
        // Returns silently when the fragment is not attached to an activity.
        if (!isAdded) {
            return
        }
        mErrorViewSwitcher.displayedChild = LAST_VIEW
        if (!showOverlay) {
            mErrorMessage.visibility = View.VISIBLE
            mErrorMessage.text = message
            // A null title leaves the previous title text and visibility unchanged.
            if (errorTitle != null) {
                mErrorTitle.text = errorTitle
                mErrorTitle.visibility = View.VISIBLE
            }
        } else {
            mErrorTitle.visibility = View.GONE
            mErrorMessage.visibility = View.GONE
            // The error switcher is already flipped here, so if the root view is null the panel
            // shows with both texts hidden.
            this.view?.let { e_2(it).showErrorMessage(message) }
        }
    }

    fun showNoResults(message: String, title: String) {
        if (!isAdded) {
            return
        }
        // Reuses the error panel but leaves the button visibility as the last call set it.
        mErrorViewSwitcher.displayedChild = LAST_VIEW
        mErrorMessage.visibility = View.VISIBLE
        mErrorTitle.visibility = View.VISIBLE

        mErrorMessage.text = message
        mErrorTitle.text = title
    }

    fun showError(apiError: g) {
        if (!isAdded) {
            return
        }
        when {
            apiError is bc -> showError(getString(R.string.no_connection_long),
                    false, getString(R.string.sorry))

            apiError is ao || apiError.getResponseCode() == 2006 || apiError.getResponseCode() == 2007
                    || apiError.getResponseCode() == 2000 -> {
                showError(getString(R.string.error_2007), false, getString(R.string.error_2007_title))
                showSignInButton(true)
            }

            // For h, no switcher or text is changed, and only the e_2 dialog is shown.
            apiError is h -> this.view?.let { e_2(it).showAppNotSupportedDialog() }

            apiError.hasErrorMessage() -> showError(apiError.getErrorMessage(), false)

            else -> showError(getString(R.string.something_went_wrong), false)
        }
    }

    override fun onDestroyView() {
        // clear() disposes the contained subscriptions but keeps the container usable.
        subscription?.clear()
        super.onDestroyView()
    }

    fun showUnobstructiveError(apiError: g) {
        if (!isAdded) {
            return
        }
        when {
            apiError is ao || apiError.getResponseCode() == 2006 || apiError.getResponseCode() == 2007
                    || apiError.getResponseCode() == 2000 -> {
                // The title is set directly because showError gets no title here and would keep
                // the old text. Its visibility stays as before.
                mErrorTitle.text = getString(R.string.error_2007_title)
                showError(getString(R.string.error_2007), false)
                showSignInButton(true)
            }

            apiError is bc -> this.view?.let { e_2(it).showErrorMessage(getString(R.string.no_connection)) }

            else -> this.view?.let { e_2(it).showErrorMessage(getString(R.string.something_went_wrong)) }
        }
    }

    fun hideError() {
        // Only the switcher is reset. The texts and button visibility remain until the next error
        // call changes them.
        mErrorViewSwitcher.displayedChild = FIRST_VIEW
    }

    @OnClick(R.id.error_contact_support)
    fun showContactEmail() {
        val intent = Intent(activity, SendAppFeedbackActivity::class.java)
        startActivity(intent)
    }

    @OnClick(R.id.error_sign_in)
    fun signInAgain() {
        // Starts sign-in on top of this screen without finishing the current activity.
        val intent = Intent(activity, EntryActivity::class.java)
        startActivity(intent)
    }

    fun onRetryClicked(): Observable<Unit> {
        // Emits Unit for each click while subscribed. Call this only after the views are bound,
        // because mErrorRetryButton is lateinit.
        return com.jakewharton.rxbinding3.view.RxView.clicks(mErrorRetryButton)
    }

}
