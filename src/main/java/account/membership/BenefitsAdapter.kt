/*
 * Holds the benefit list and the single user type shared by every row, and rebinds all rows
 * whenever a new list arrives.
 */
package account.membership

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirarel.data.UserType

class BenefitsAdapter : RecyclerView.Adapter<BenefitViewHolder>() {

  private val benefits = mutableListOf<BenefitViewHolder.PremiumBenefit>()
  /**
   * Only addBenefits sets this, and before that call the list is empty, so getItemCount returns 0
   * and onBindViewHolder never reads it uninitialised.
   */
  private lateinit var userType: UserType

  fun addBenefits(
    benefits: List<BenefitViewHolder.PremiumBenefit>,
    userType: UserType
  ) {
    this.userType = userType
    this.benefits.clear()
    this.benefits.addAll(benefits)
    notifyDataSetChanged()
  }

  override fun getItemCount() = benefits.size

  override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
    val benefit = benefits[position]
    return holder.bindBenefit(benefit, userType)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
    return BenefitViewHolder.from(parent)
  }

}
