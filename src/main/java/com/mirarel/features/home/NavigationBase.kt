/*
 * Provides a base activity with a toolbar, an optional start-side drawer, title and logo
 * switching, toolbar view swapping and back handling. onCreate injects dependencies and calls the
 * subclass's onInit before binding views, so a layout set there (for example via
 * withNavigationDrawer or withNavigationToolbar) is the one bound. The drawer toggle is built only
 * when both the drawer and the toolbar are bound. It is then kept in step with the activity
 * through onPostCreate, onConfigurationChanged and onOptionsItemSelected. The bound views are
 * nullable, and most methods skip their work when a view is missing.
 */
package com.mirarel.features.home

import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.appbar.AppBarLayout
import com.newrelic.agent.android.NewRelic
import com.mirarel.R
import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity
import com.mirarel.utils.a.OrientationLock

/**
 * Base navigation activity with side drawer
 */
abstract class NavigationBase : AppCompatActivity() {

    @JvmField
    @BindView(R.id.drawerLayout)
    var drawerLayout: DrawerLayout? = null

    @JvmField
    @BindView(R.id.app_bar_layout)
    var appBar: AppBarLayout? = null

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: Toolbar? = null
    private var mDrawerToggle: DrawerToggle? = null

    /**
     * Returns false when the layout has no drawer.
     */
    fun isDrawerOpen(): Boolean = drawerLayout?.isDrawerOpen(GravityCompat.START) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dagger.android.AndroidInjection.inject(this)
        onInit(savedInstanceState)
        OrientationLock.lockOrientationOnBelow7Inch(this)
        ButterKnife.bind(this)
        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN")
                .withLogLevel(1)
                .start(this.application)
        setSupportActionBar(toolbar)
        // The activity's title at this point is shown in the custom toolbar title view rather than
        // the action bar's own title.
        if (title != null) {
            setToolbarTitle(title)
        }
        setupNavDrawer()
    }

    abstract fun onInit(savedInstanceState: Bundle?)

    /**
     * Every title change goes to the toolbar's title view; the base Activity title handling is not
     * called.
     */
    override fun setTitle(title: CharSequence?) {
        setToolbarTitle(title)
    }

    protected fun setupNavDrawer() {
        if (drawerLayout != null && toolbar != null) {
            // Registering the toggle as a drawer listener is what makes its open and close
            // callbacks run.
            mDrawerToggle = DrawerToggle(this, drawerLayout as DrawerLayout, toolbar as Toolbar)
            mDrawerToggle?.let {
                drawerLayout?.addDrawerListener(it)
            }
        }
    }

    private fun setToolbarTitle(title: CharSequence?) {
        val actionBar = supportActionBar
        if (actionBar != null && toolbar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
            // Safe casts let a toolbar without these views pass without effect; showing the title
            // always hides the logo.
            val toolbarTitle = toolbar?.findViewById<View>(R.id.toolbar_title) as? TextView
            toolbarTitle?.text = title
            toolbarTitle?.visibility = View.VISIBLE

            val navDrawerToolbarLogo = toolbar?.findViewById<View>(R.id.toolbar_logo) as? ImageView
            navDrawerToolbarLogo?.visibility = View.GONE
        }
    }

    fun setScreenHeaderLogo() {
        val actionBar = supportActionBar
        if (actionBar != null && toolbar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
            // These casts are not safe casts, so the toolbar must contain both views when this is
            // called.
            val toolbarTitle = toolbar?.findViewById<View>(R.id.toolbar_title) as TextView
            val navDrawerToolbarLogo = toolbar?.findViewById<View>(R.id.toolbar_logo) as ImageView
            toolbarTitle.visibility = View.GONE
            navDrawerToolbarLogo.visibility = View.VISIBLE
            actionBar.setDisplayUseLogoEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the home click while the drawer indicator is active. Otherwise home
        // acts as back, and the result still comes from super.
        if (mDrawerToggle != null && mDrawerToggle?.onOptionsItemSelected(item) as Boolean) {
            return true
        }
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This syncs the indicator after state restore, so the icon matches whether the drawer was
        // restored open.
        mDrawerToggle?.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mDrawerToggle?.onConfigurationChanged(newConfig)
    }

    fun withNavigationDrawer() {
        setContentView(R.layout.activity_with_drawer)
    }

    fun withNavigationToolbar() {
        setContentView(getLayoutId())
    }

    protected fun setToolbarUpEnabled(enabled: Boolean) {
        if (toolbar != null) {
            toolbar?.visibility = View.VISIBLE
        }

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled)
            actionBar.setHomeButtonEnabled(enabled)
        }
    }

    /**
     * Subclasses can override this to choose the layout used by withNavigationToolbar.
     */
    protected open fun getLayoutId(): Int {
        return R.layout.activity_without_drawer
    }

    fun openDrawer() {
        drawerLayout?.openDrawer(GravityCompat.START)
    }

    fun closeDrawer() {
        drawerLayout?.closeDrawer(GravityCompat.START)
    }

    override fun onBackPressed() {
        // Re-enable the deep link dispatcher component
        packageManager.setComponentEnabledSetting(ComponentName(this, DeepLinkDispatcherActivity::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
        if (drawerLayout != null) {
            if (isDrawerOpen()) closeDrawer() else super.onBackPressed()
        } else if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        // Closing on stop means the drawer starts closed when the activity comes back.
        if (isDrawerOpen()) {
            closeDrawer()
        }
    }

    protected fun clearToolbar() {
        toolbar
                ?.findViewById<View>(R.id.frame_layout_toolbar_custom_view)
                ?.let { toolbar?.removeView(it) }
        // The transition starts before the removal below, so that removal is animated. Only the
        // second app bar child is removed, which is where moveThisViewInsideToolbar's view ends up
        // if the app bar had one child before.
        beginTransitionAnimation()
        appBar?.let { if (it.childCount > 1) it.removeViewAt(1) }
        toolbar?.menu?.clear()
    }

    fun moveThisViewInsideToolbar(view: View) {
        // The view must have a ViewGroup parent. It is detached first because a view with a parent
        // cannot be added to another ViewGroup.
        val container = view.parent as ViewGroup
        container.removeView(view)
        container.requestLayout()
        beginTransitionAnimation()
        appBar?.addView(view)
        appBar?.requestLayout()
    }

    private fun beginTransitionAnimation() {
        val transition = AutoTransition()
        // beginDelayedTransition must run before the view changes it should animate. With no app
        // bar this does nothing.
        transition.duration = 200
        appBar?.let {
            TransitionManager.beginDelayedTransition(it, transition)
        }
    }

    private inner class DrawerToggle(activity: Activity, drawerLayout: DrawerLayout, toolbar: Toolbar) : ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {

        override fun onDrawerClosed(drawerView: View) {
            super.onDrawerClosed(drawerView)
            // Both open and close invalidate the options menu, so its items are rebuilt for the
            // new drawer state.
            invalidateOptionsMenu()
        }

        override fun onDrawerOpened(drawerView: View) {
            super.onDrawerOpened(drawerView)
            invalidateOptionsMenu()
        }
    }
}
