/*
 * Shows one cash-out partner's gift card options: the partner and balance come from the arguments
 * that newInstance writes, and they fill the header views. The list holds only the denominations
 * the balance can cover. Tapping an amount opens a summary dialog as a child fragment, and the
 * custom-amount button opens the withdraw screen. The click subscription ends with the view
 * lifecycle.
 */
package app.cashout

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.account2.CashOutPartners.CashOutPartner
import app.ui.binding.GiftCardsBinding
import app.feedback.ImageLoader
import app.injection.BaseConsentFragment
import app.list.gone
import app.list.visible
import app.util.DecimalFormatUtil
import app.util.FormatUtils
import app.withdraw.WithdrawNavigator
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.mirarel.R
import autodispose2.AutoDispose

class GiftCardsFragment : BaseConsentFragment<GiftCardsBinding>() {
    override fun getContentLayoutId(): Int = R.layout.fragment_gift_cards
    override fun initBinding(view: View) = GiftCardsBinding.bind(view)
    /**
     * Falls back to a default CashOutPartner when the argument is missing or holds another type,
     * so later property reads never meet null.
     */
    private val cashOutPartner: CashOutPartner by lazy {
        val partner = arguments?.getSerializable("cashout_partner")
        if (partner is CashOutPartner) partner else CashOutPartner()
    }
    /**
     * Defaults to 0.0 when the argument is absent; with a zero balance only denominations of zero
     * or less pass the filter below.
     */
    private val availableBalance: Double by lazy { arguments?.getDouble("EXTRA_AVAILABLE_BALANCE", 0.0) ?: 0.0 }
    private val adapter = GiftCardDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showGiftcardInformation()

        binding.giftcardsToolbar.setNavigationOnClickListener {
            (lifecycleActivity as AppCompatActivity).onBackPressed()
        }

        binding.giftcardsRecyclerview.adapter = adapter

        binding.withdrawCustomAmountBtn.setOnClickListener {
            onOpenWithdrawScreen()
        }

        // Example: denominations 10, 25 and 50 with a balance of 30 leave only 10 and 25; an
        // amount exactly equal to the balance is kept.
        adapter.setItems(cashOutPartner.denominations.filter { it <= availableBalance })
        // Bound to viewLifecycleOwner, so clicks stop being handled when the view is destroyed,
        // even if the fragment itself survives.
        adapter.observeItemClicks()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { onOpenGiftCardSummary(it) }
    }

    private fun showGiftcardInformation() {
        binding.balance.text = FormatUtils.getFormattedMoneyWithAfterDecimal(availableBalance, false)
        ImageLoader(binding.logoView.context).loadImage(cashOutPartner.logoImageUrl, binding.logoView)
        showCustomOption(cashOutPartner.allowsCustomAmount)
        binding.name.text = getString(R.string.giftcard__name, cashOutPartner.name)
        binding.description.text = getString(
            R.string.giftcard__description,
            DecimalFormatUtil.formatDouble1DigitAfterDecimal(cashOutPartner.rate.toString())
        )
    }

    private fun showCustomOption(showBtn: Boolean) {
        if (showBtn) binding.withdrawCustomAmountBtn.visible() else binding.withdrawCustomAmountBtn.gone()
    }

    private fun onOpenGiftCardSummary(amount: Double) {
        // Inside with, tag resolves to the new dialog fragment's own tag, not this fragment's tag.
        with(GiftCardCashOutFragment.newInstance(cashOutPartner, amount)) {
            show(this@GiftCardsFragment.childFragmentManager, tag)
        }
    }

    private fun onOpenWithdrawScreen() {
        // After detach context is null, so a late click does nothing instead of failing.
        context?.let {
            WithdrawNavigator(it).onOpenWithdrawScreen(cashOutPartner, availableBalance)
        }
    }

    companion object {
        fun newInstance(cashOutPartner: CashOutPartner, accountBalance: Double): GiftCardsFragment =
            GiftCardsFragment().apply {
                // These keys must match the ones read by the lazy properties, or both fall back to
                // their defaults.
                arguments = Bundle().apply {
                    putSerializable("cashout_partner", cashOutPartner)
                    putDouble("EXTRA_AVAILABLE_BALANCE", accountBalance)
                }
            }
    }
}
