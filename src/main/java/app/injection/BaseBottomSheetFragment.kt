package app.injection

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The activity this sheet is attached to, or null when it is not attached.
     */
    fun getLifecycleActivity(): FragmentActivity? = activity

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, and viewModelFactory throws if read before it is
        // set.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
