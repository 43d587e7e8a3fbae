/*
 * Binds one premium benefit row: it shows the benefit text, dims the basic-tier tick when the
 * benefit is not in the basic plan, and swaps the tick icon for premium users.
 */
package account.membership

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.layoutInflater
import app.ui.binding.PremiumBenefitItemBinding
import com.mirarel.R
import androidx.core.content.ContextCompat
import com.mirarel.data.UserType

class BenefitViewHolder(private val binding: PremiumBenefitItemBinding) :
  RecyclerView.ViewHolder(binding.root) {
  fun bindBenefit(
    benefit: PremiumBenefit,
    userType: UserType
  ) {
    binding.body.text = benefit.body
    // For example, basicChecked false gives alpha 0.3, so the tick looks faded, while true keeps
    // full opacity.
    binding.basicCheck.alpha = if (benefit.basicChecked) {
      1.0f
    } else {
      .3f
    }
    // For any other user type, the drawable set in the layout is left in place.
    if (userType == UserType.PREMIUM) {
      binding.basicCheck.setImageDrawable(
        ContextCompat.getDrawable(
          itemView.context,
          R.drawable.upgrade_bullet_tick_premium
        )
      )
    }
  }

  companion object {
    fun from(parent: ViewGroup): BenefitViewHolder {
      val binding = PremiumBenefitItemBinding.inflate(parent.layoutInflater, parent, false)
      return BenefitViewHolder(binding)
    }
  }

  data class PremiumBenefit(val body: String, val basicChecked: Boolean = false)
}
