/*
 * Holds a view binding built from the fragment's view, and drops it when the view is destroyed.
 */
package app.injection

import android.view.View
import androidx.viewbinding.ViewBinding
import base.BaseFragment2

/**
 * Base fragment that provides view bindings.
 */
abstract class BaseBindingFragment<T : ViewBinding> : BaseFragment2() {

    private var _binding: T? = null
    /**
     * Throws if read before setBindingView runs or after onDestroyView.
     */
    val binding: T
        get() = _binding!!

    abstract fun initBinding(view: View): T

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun setBindingView(view: View) {
        _binding = initBinding(view)
    }
}
