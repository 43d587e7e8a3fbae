/*
 * Provides dialog fragments with one shared GameDialogBinding, created in onCreateView and
 * released in onDestroyView, plus the argument keys their subclasses use.
 */
package app.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.GameDialogBinding

abstract class BaseBindingFragment : DialogFragment() {

    companion object {
        const val ASSIGNED_COLLECTIBLE = "assignedCollectible"
        const val CAPTURED_COLLECTIBLE = "capturedCollectible"
        const val GAME_DATA = "gameData"
    }

    private var _binding: GameDialogBinding? = null

    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView, so read it
     * only while the view exists.
     */
    val binding: GameDialogBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = GameDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
