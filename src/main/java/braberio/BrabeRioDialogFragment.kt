/*
 * Shows a full-screen dialog that cannot be cancelled and fills its text from the monthly boost
 * once the shared view model reports success. Its "got it" button acknowledges that boost and then
 * closes the dialog. The view model lives in the activity's store, so its loaded data and pending
 * requests outlive this dialog.
 */
package braberio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider

import base.BaseFragment
import app.ui.binding.MonthBonusIntroBinding

import com.mirarel.R
import com.mirarel.data.model.monthly_bonus.MonthlyBoost

import javax.inject.Inject

class BrabeRioDialogFragment : BaseFragment() {

	private var _binding: MonthBonusIntroBinding? = null
	/**
	 * Throws if read before onCreateView has assigned _binding.
	 */
	private val binding get() = _binding!!

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	/**
	 * Scoped to the activity's viewModelStore, so other screens of the same activity share this
	 * instance; viewModelFactory must be injected before the first access.
	 */
	private val viewModel: BrabeRioViewModel by createViewModelLazy(
		viewModelClass = BrabeRioViewModel::class,
		storeProducer = { requireActivity().viewModelStore },
		factoryProducer = { viewModelFactory },
	)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		_binding = MonthBonusIntroBinding.inflate(
			inflater, container, false
		)
		return binding.root
	}

	override fun onStart() {
		super.onStart()
		// Applied in onStart because the dialog window exists by then; the layout then stretches
		// to the whole screen.
		dialog?.window?.setLayout(
			WindowManager.LayoutParams.MATCH_PARENT,
			WindowManager.LayoutParams.MATCH_PARENT
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Back presses and outside touches no longer close the dialog, so the button below is the
		// only way out.
		isCancelable = false
		viewModel.brabeRioViewState.observe(viewLifecycleOwner, ::onStateChanged)
	}

	private fun onStateChanged(state: BrabeRioViewState?) {
		// Other states leave the inflated layout untouched, so the button has no listener until a
		// Success state arrives.
		if (state is BrabeRioViewState.Success) {
			val boost = state.monthlyBoost
			binding.step1Text.text = boost.description
			binding.gotItBtn.setOnClickListener { onGotItClicked(boost, it) }
		}
	}

	private fun onGotItClicked(boost: MonthlyBoost, view: View) {
		// The acknowledge request is bound to the activity-scoped view model, so dismissing right
		// after does not end it.
		viewModel.updateAcknowledgeNewRewards(boost.id)
		dismiss()
	}

	companion object {
		val TAG: String = BrabeRioDialogFragment::class.java.simpleName
	}
}
