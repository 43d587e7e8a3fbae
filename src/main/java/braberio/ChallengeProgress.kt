package braberio

import com.mirarel.data.model.monthly_bonus.SummaryPurchases
import com.mirarel.widget.CircularProgressTextView

/**
 * Shows the monthly challenge progress on the ring, with the purchases made so far over those
 * required as its text.
 */
fun CircularProgressTextView.updateChallengeProgress(purchases: SummaryPurchases) {
    setProgress(purchases.progress)
    setText(purchases.pending, purchases.required)
}
