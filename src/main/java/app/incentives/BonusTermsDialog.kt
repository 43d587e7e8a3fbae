/*
 * Shows a modal terms dialog whose body text comes from fragment arguments. newInstance stores the
 * text in a Bundle, and onCreateDialog builds an AlertDialog with a title, an inflated layout
 * whose content TextView receives that text, and a tinted positive button.
 */
package app.incentives

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.core.content.res.ResourcesCompat
import com.mirarel.R

class BonusTermsDialog : DialogFragment() {

    companion object {
        private const val CONTENT_KEY = "content"
        /**
         * Passing the text through arguments rather than a constructor lets the framework restore
         * it when the fragment is recreated.
         */
        fun newInstance(content: String): BonusTermsDialog {
            val args = Bundle().apply { putString(CONTENT_KEY, content) }
            return BonusTermsDialog().apply { arguments = args }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
            .setTitle(R.string.bonus__terms_btn)
        // A null listener still closes the dialog when the button is tapped.
        val dialog = builder.setPositiveButton(R.string.bonus__confirm_terms_btn, null).create()

        val dialogView = activity?.layoutInflater?.inflate(R.layout.bonus_cashback_tyc_dialog, null)
        // A missing argument falls back to empty text.
        dialogView?.findViewById<TextView>(R.id.content)?.text = arguments?.getString(CONTENT_KEY, "")
        dialog.setView(dialogView)
        // The positive button only exists once the dialog is shown, so it is tinted here
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourcesCompat.getColor(resources, R.color.primary_blue, activity?.theme))
        }
        return dialog
    }
}
