package app.injection

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import base.FragmentInjector

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, and viewModelFactory throws if read before it is
        // set.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
