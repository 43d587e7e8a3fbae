/*
 * Shows the intro screen, putting the EXTRA_SBB_DISPLAY_NAME argument, or an empty string, into
 * the description view; the base class gets its layout id and binding from getContentLayoutId and
 * initBinding.
 */
package app.eltarel

import android.os.Bundle
import android.view.View
import app.injection.BaseGameFragment
import app.ui.binding.SeasonalIntroOneBinding
import com.mirarel.R

class EltaRelIntroFragment : BaseGameFragment<SeasonalIntroOneBinding>() {

    private val displayName: String by lazy { arguments?.getString("EXTRA_SBB_DISPLAY_NAME") ?: "" }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_seasonal_intro_one
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading(false)
        binding.description.text = displayName
    }

    override fun initBinding(view: View): SeasonalIntroOneBinding {
        return SeasonalIntroOneBinding.bind(view)
    }
}
