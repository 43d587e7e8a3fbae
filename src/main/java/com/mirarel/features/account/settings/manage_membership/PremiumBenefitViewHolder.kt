/*
 * Renders one benefit row. The holder inflates premium_account_benefit_item without attaching it
 * to the parent, and binds its views once in init. bindBenefit shows the benefit text and sets the
 * check to full opacity when the benefit is included in basic, otherwise to 0.3.
 */
package com.mirarel.features.account.settings.manage_membership

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.mirarel.R

class PremiumBenefitViewHolder(parent: ViewGroup)
    : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.premium_account_benefit_item, parent, false)) {

    @BindView(R.id.body)
    lateinit var body: TextView

    @BindView(R.id.basicCheck)
    lateinit var basicCheck: View

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bindBenefit(benefit: PremiumBenefit) {
        body.text = benefit.body
        basicCheck.alpha = if (benefit.basicChecked) 1f else 0.3f
    }

    /**
     * basicChecked defaults to false, giving the dimmed check.
     */
    data class PremiumBenefit(val body: String, val basicChecked: Boolean = false)
}
