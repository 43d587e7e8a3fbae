/*
 * Hosts the withdraw screen. It takes the balance, fee and available amount from the launching
 * intent's extras, or fetches them through the view model when any of the three is missing.
 * Fetched values are copied back into the intent, and a WithdrawFragment is then shown with those
 * extras as its arguments. onResume drives this on every return to the foreground. While
 * registered as the app bar's offset listener, the balance text shrinks as the bar collapses.
 * Fragments use the public methods to toggle the header, the listener and the balance text.
 */
package com.mirarel.features.account.withdraw_balance

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.mirarel.R
import com.mirarel.data.model.AccountBalance
import com.mirarel.features.home.GroupBaseActivity
import app.injection.AlertDialogs
import app.injection.EventObserver
import app.injection.UiResult
import androidx.core.view.ViewCompat
import app.ui.binding.PaymentsActivityBinding
import app.list.gone
import app.list.hide
import app.list.visible
import kotlin.math.abs
import app.util.doubleToString
import app.withdraw.AccountBalanceViewModel
import app.withdraw.WithdrawFragment

class PaymentActivity : GroupBaseActivity(), AppBarLayout.OnOffsetChangedListener {

    private lateinit var binding: PaymentsActivityBinding
    private val viewModel: AccountBalanceViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Set once the collapsed state is applied. The expanded branch restores views only when this
     * flag flips back, not on every offset.
     */
    private var collapseHeaderShown: Boolean = false
    /**
     * Size in sp the balance text reaches at full collapse. The expanded size is read from an
     * integer resource on first use.
     */
    private var collapsedTextSize = 30F
    private val expandedTextSize: Float by lazy {
        resources.getInteger(R.integer.expanded_text_size).toFloat()
    }

    private var fragment: WithdrawFragment? = null
    /**
     * Set only in onResume from the intent extra. While it stays zero, offset changes leave the
     * premium views untouched.
     */
    private var retentionFee: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // On success the values are written as extras on this activity's intent.
        // showThePaymentsFragment then passes them as arguments, and later resumes find them and
        // skip the fetch. A failure shows the error message, or an empty toast. Loading does
        // nothing.
        viewModel.accountBalanceData.observe(this, EventObserver<UiResult<AccountBalance>> { result ->
            when (result) {
                is UiResult.Success -> {
                    val accountData = result.data

                    intent.putExtra(EXTRA_ACCOUNT_BALANCE, accountData.balance)
                    intent.putExtra(EXTRA_RETENTION_FEE, accountData.premiumFee)
                    // This key is a literal, not a companion constant. onResume checks the same
                    // literal, so both must change together.
                    intent.putExtra("EXTRA_AVAILABLE_BALANCE", accountData.available)

                    showThePaymentsFragment()

                }
                is UiResult.Failure -> {
                    Toast.makeText(this, result.error.errorMessage ?: "" , Toast.LENGTH_SHORT).show()
                }
                UiResult.Loading -> {
                }
            }
        })
    }

    /**
     * Only refreshes a fragment already held from showThePaymentsFragment. The new intent is not
     * stored with setIntent, so onResume still reads the original extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        fragment?.doRefresh()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        // Example: with an expanded size of 40 and a collapsed size of 30, an offset of -50 on a
        // range of 100 gives ratio 0.5. The size becomes 40 - 10 * 0.5 = 35 sp.
        val totalTextSize = appBarLayout?.totalScrollRange ?: 1
        val ratio = abs(offset).toFloat() / totalTextSize.toFloat()
        val textSize =  expandedTextSize - (expandedTextSize - collapsedTextSize) * ratio

        binding.textViewAccountBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        // Past a third of the scroll range, the collapsed balance replaces the large one. A
        // positive fee also hides the premium views.
        if (ratio >= 0.33) {
            if (!collapseHeaderShown) {
                collapseHeaderShown = true
            }

            binding.collapsedAccountBalance.alpha = 1F
            binding.textViewAccountBalance.alpha = 0F

            if (retentionFee > 0.0) {
                binding.premiumRingGradient.gone()
                binding.crownImage.gone()
                binding.retentionFeeTextView.gone()
                binding.premiumV2Group.gone()
            }

        } else {
            if (collapseHeaderShown) {
                collapseHeaderShown = false

                binding.collapsedAccountBalance.alpha = 0F
                binding.textViewAccountBalance.alpha = 1F

                if (retentionFee > 0.0) {
                    binding.premiumRingGradient.visible()
                    binding.crownImage.visible()
                    binding.retentionFeeTextView.visible()
                    binding.premiumV2Group.visible()
                }
            }

        }
    }

    /**
     * Runs on every resume, so the fragment is replaced, the offset listener re-added and the
     * click listener reset each time.
     */
    override fun onResume() {
        super.onResume()
        if (
            intent.hasExtra(EXTRA_ACCOUNT_BALANCE) &&
                intent.hasExtra(EXTRA_RETENTION_FEE) &&
                intent.hasExtra("EXTRA_AVAILABLE_BALANCE")
        ) {
            retentionFee = intent.getDoubleExtra(EXTRA_RETENTION_FEE, 0.0)
            showThePaymentsFragment()

            if (retentionFee > 0) {
                showPremiumV2RetentionFee(retentionFee)
            } else {
                binding.premiumV2Group.hide()
            }
        } else {
            viewModel.getAccountBalance()
        }

        ViewCompat.setNestedScrollingEnabled(findViewById<android.view.View>(R.id.container)!!, false)

        setToolbarListener(true)

        binding.premiumV2Group.setOnClickListener {
            AlertDialogs.show(
                context = this,
                title = getString(R.string.withdraw_balance__premium_benefits_alert_title),
                message = getString(R.string.withdraw_balance__premium_benefits_alert_description),
                positiveText = getString(R.string.withdraw_balance__premium_benefits_positive_btn),
            )
        }
    }

    private fun showPremiumV2RetentionFee(fee: Double) {
        // A whole fee such as 5.0 is shown as "5". A fee such as 5.25 is formatted with two
        // decimals.
        val retentionFeeText = if (fee % 1.0 == 0.0) {
            // Fee is a whole number
            getString(R.string.withdraw_balance__pound_label_number, fee.toInt().toString())
        } else {
            getString(R.string.withdraw_balance__pound_label_number, fee.doubleToString(2))
        }

        binding.retentionFeeTextView.text = retentionFeeText
        binding.premiumV2Group.visible()
    }

    private fun showThePaymentsFragment() {
        // Reuses the fragment registered under the class-name tag, or else creates one. The
        // intent's current extras are set as its arguments each time.
        fragment = supportFragmentManager.findFragmentByTag(WithdrawFragment::class.java.name) as WithdrawFragment?
        if(fragment == null)
            fragment = WithdrawFragment()

        val bundle = intent.extras
        fragment?.arguments = bundle
        fragment?.let {
            replaceFragment(it)
        }
    }

    companion object {
        const val EXTRA_ACCOUNT_BALANCE = "EXTRA_ACCOUNT_BALANCE"
        const val EXTRA_RETENTION_FEE = "EXTRA_RETENTION_FEE"
    }

    /**
     * When shown, the header height comes from the grid_21x dimension. When hidden, it wraps
     * content so the toolbar shrinks to what remains.
     */
    fun setHeaderVisibility(showHeader: Boolean) {
        if (showHeader) {
            binding.infoHeader.visible()
            binding.toolbarChildren.visible()

            val layoutParams = binding.collapsingToolbar.layoutParams
            layoutParams.height = resources.getDimensionPixelOffset(R.dimen.grid_21x)
            binding.collapsingToolbar.layoutParams = layoutParams
        } else {
            binding.infoHeader.gone()
            binding.toolbarChildren.gone()

            val layoutParams = binding.collapsingToolbar.layoutParams
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            binding.collapsingToolbar.layoutParams = layoutParams
        }
    }

    /**
     * Disabling stops the text-size and fade updates driven by the app bar offset.
     */
    fun setToolbarListener(enable: Boolean) {
        if (enable) {
            binding.activityPaymentsAppBarLayout.addOnOffsetChangedListener(this)
        } else {
            binding.activityPaymentsAppBarLayout.removeOnOffsetChangedListener(this)
        }
    }

    /**
     * Writes the same text to the expanded and collapsed views, so whichever one the offset
     * listener shows is current.
     */
    fun showTheAccountBalance(accountBalance: String) {
        fun setAccountBalance(accountBalanceTextView: TextView) {
            accountBalanceTextView.text = accountBalance
        }
        setAccountBalance(binding.textViewAccountBalance)
        setAccountBalance(binding.collapsedAccountBalance)
    }
}
