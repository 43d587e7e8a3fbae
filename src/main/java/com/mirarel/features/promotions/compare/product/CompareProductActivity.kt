/*
 * Hosts the compare-product screen. The start overloads build an intent that carries either a
 * promotion deal or a merchant id. onCreate hands the activity's whole extras bundle to a new
 * CompareProductFragment, and the view model is built from the same extras through a saved-state
 * factory. When a new intent flagged for sign-in arrives, onNewIntent reads which button was
 * tapped last and asks the view model to open that link.
 */
package com.mirarel.features.promotions.compare.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mirarel.data.model.PromotionDeal
import com.mirarel.features.home.GroupBaseActivity
import javax.inject.Inject
import app.injection.SavedStateViewModelFactory
import app.ui.compare.CompareProductFragment
import app.ui.compare.PromotionDetailViewModel
import app.ui.compare.PromotionDetailViewModelFactory

class CompareProductActivity : GroupBaseActivity() {
    companion object {
        const val URL_NAME = "url_name"
        const val MERCHANT_ID = "merchant_id"

        fun start(context: Context, promotionDeal: PromotionDeal) = context.run {
            startActivity(
                Intent(this, CompareProductActivity::class.java).apply {
                    // The deal goes under the literal key "promotion_deal", while the other
                    // overload uses MERCHANT_ID, so each launch carries one or the other.
                    putExtra("promotion_deal", promotionDeal)
                }
            )
        }

        fun start(context: Context, merchantId: Long) = context.run {
            startActivity(
                Intent(this, CompareProductActivity::class.java).apply {
                    putExtra(MERCHANT_ID, merchantId)
                }
            )
        }
    }

    @Inject
    lateinit var compareProductViewModelFactory: PromotionDetailViewModelFactory
    /**
     * The view model is built lazily on first access from this activity's intent extras.
     * onNewIntent does not call setIntent, so these stay the launch extras.
     */
    private val viewModel: PromotionDetailViewModel by viewModels {
        val args = intent.extras
        SavedStateViewModelFactory(compareProductViewModelFactory, this, args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarUpEnabled(true)

        // The fragment is added only when there is no saved state, so it is not added again on
        // recreation.
        if (savedInstanceState == null) {
            val fragment = CompareProductFragment().apply {
                arguments = intent.extras
            }
            replaceFragment(fragment)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Only an intent flagged sign_in_compare_product triggers the replay. The stored CTA type
        // is cast back and passed to openLink, and when there is no type, nothing happens.
        intent?.extras?.let { arguments ->
            if (arguments.getBoolean("sign_in_compare_product")) {
                val lastCtaClicked = arguments.getSerializable("sign_in_clicked_cta_type")
                lastCtaClicked?.let {
                    viewModel.openLink(it as CompareCtaType)
                }
            }
        }
    }
}
