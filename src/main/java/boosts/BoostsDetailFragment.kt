/*
 * Shows the details of a single Boosts record taken from the fragment arguments. onViewCreated
 * reads the record, formats its amount and date once, and passes those strings to a series of
 * setters that fill the header cell and the labelled rows. Most rows build their text from a
 * string resource and then hand the inserted value to setBicolor. After the rows are filled, it
 * asks the view model for the campaign status of the same record and then starts observing
 * sbbViewState. That state toggles the loading indicator and the link, or opens another screen.
 */
package boosts

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.injection.BaseGameFragment
import app.list.gone
import app.list.setBicolor
import app.ui.binding.BoostsDetailsBinding
import app.util.DateFormatType
import app.util.FormatUtils.getDateFormatted
import app.util.FormatUtils.getFormattedMoneyWithAfterDecimal
import com.mirarel.R
import com.mirarel.data.remote.model.responses.Boosts
import com.mirarel.features.home.HomeTab
import com.mirarel.features.main.MainActivity
import com.mirarel.features.seasonal_boost.EltaRelActivity

internal class BoostsDetailFragment : BaseGameFragment<BoostsDetailsBinding>() {

    /**
     * Scoped to this fragment through viewModels and built by the inherited viewModelFactory.
     */
    private val viewModel: BoostsDetailViewModel by viewModels { viewModelFactory }

    private fun handleSbbView() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // for a recreated view.
        viewModel.sbbViewState
            .observe(viewLifecycleOwner) { onSbbViewStateChanged(it) }

        binding.sbbViewCampaign.setOnClickListener { onSbbViewCampaignClicked(it) }
    }

    /**
     * DisplaySbbLink hides the loading indicator and shows or hides sbbLink according to toShow.
     * Hidden shows the loading indicator. Gone opens EltaRelActivity through MainActivity on the
     * home tab.
     */
    private fun onSbbViewStateChanged(viewState: BoostsViewState) {
        when (viewState) {
            is BoostsViewState.DisplaySbbLink -> {
                showLoading(false)
                binding.sbbLink.isVisible = viewState.toShow
            }
            BoostsViewState.Hidden -> {
                showLoading(true)
            }
            BoostsViewState.Gone -> {
                navigateToEltaRelPage()
            }
        }
    }

    /**
     * The clicked view is passed through by the listener but not used; the click is only forwarded
     * to the view model.
     */
    @Suppress("unused_parameter")
    private fun onSbbViewCampaignClicked(view: View) {
        viewModel.onViewCampaignClicked()
    }

    private fun hidePaymentField() {
        binding.payment.gone()
    }

    private fun navigateToEltaRelPage() {
        MainActivity.startToTargetActivity(requireContext(), HomeTab.HOME_TAB, EltaRelActivity::class.java)
    }

    /**
     * The resource wraps amountText in a label, and setBicolor gets the full label, the amount
     * substring and body_text_black. The name, purchase and payment rows repeat this pattern.
     */
    private fun setBoostAmountText(amountText: String) {
        binding.amount.text = getString(
            R.string.boosts_details__amount,
            amountText,
        )
        binding.amount.setBicolor(
            binding.amount.text.toString(),
            amountText,
            getColor(requireContext(), R.color.body_text_black),
        )
    }

    /**
     * Status picks both the color and the label of the header. PENDING is primary_grey with
     * boosts__tracked, RECEIVED is black2 with boosts__confirmed, and any other status is
     * error_red with boosts__declined.
     */
    private fun setBoostHeaderText(
        boostStatus: Boosts.Status,
        amount: String,
        updated: String,
        boostName: String,
    ) {
        // apply on the cell binding, so boostsStatus and the other views resolve inside the header
        // cell.
        binding.cell.apply {
            // Nullable because context is read with safe calls; a null context leaves the status
            // label empty.
            val statusText: String? = when (boostStatus) {
                Boosts.Status.PENDING -> {
                    this.boostsStatus.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.primary_grey,
                            context?.theme,
                        ),
                    )
                    context?.getString(R.string.boosts__tracked)
                }
                Boosts.Status.RECEIVED -> {
                    this.boostsStatus.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.black2,
                            context?.theme,
                        ),
                    )
                    context?.getString(R.string.boosts__confirmed)
                }
                else -> {
                    this.boostsStatus.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.error_red,
                            context?.theme,
                        ),
                    )
                    context?.getString(R.string.boosts__declined)
                }
            }
            this.boostsStatus.text = statusText
            this.boostsDescription.text = updated
            this.boostsName.text = boostName
            this.boostsAmount.text = amount
        }
    }

    private fun setBoostNameText(nameText: String) {
        binding.name.text = getString(R.string.boosts_details__name, nameText)
        binding.name.setBicolor(
            binding.name.text.toString(),
            nameText,
            getColor(requireContext(), R.color.body_text_black),
        )
    }

    /**
     * The string "0" is treated as no payment date. For example, RECEIVED with "0" hides the row,
     * and RECEIVED with any other date shows that date and ignores the message.
     */
    private fun setBoostPaymentText(boostStatus: Boosts.Status, paymentDate: String, paymentDateMessage: String?) {
        when {
            boostStatus == Boosts.Status.RECEIVED && paymentDate != "0" -> {
                showPaymentDate(paymentDate)
            }
            // For PENDING, a non-empty message wins over a date, and a date wins over hiding the
            // row.
            boostStatus == Boosts.Status.PENDING -> {
                when {
                    !paymentDateMessage.isNullOrEmpty() -> {
                        showPaymentDateMessage(paymentDateMessage)
                    }
                    paymentDate != "0" -> {
                        showPaymentDate(paymentDate)
                    }
                    else -> {
                        hidePaymentField()
                    }
                }
            }
            else -> {
                hidePaymentField()
            }
        }
    }

    private fun setBoostPurchaseText(dateText: String) {
        binding.purchase.text = getString(R.string.boosts_details__purchase_date, dateText)
        binding.purchase.setBicolor(
            binding.purchase.text.toString(),
            dateText,
            getColor(requireContext(), R.color.body_text_black),
        )
    }

    /**
     * Uses the same three-way split as the header, so any unknown status reads as declined. The
     * amount is placed into a separate sentence under the status row.
     */
    private fun setBoostStatusText(boostStatus: Boosts.Status, amount: String) {
        val boostsStateTransactionBanner = when (boostStatus) {
            Boosts.Status.PENDING -> {
                getString(R.string.boosts__tracked)
            }
            Boosts.Status.RECEIVED -> {
                getString(R.string.boosts__confirmed)
            }
            else -> {
                getString(R.string.boosts__declined)
            }
        }
        binding.status.text = getString(R.string.boosts_details__status, boostsStateTransactionBanner)
        binding.status.setBicolor(
            binding.status.text.toString(),
            boostsStateTransactionBanner,
            getColor(requireContext(), R.color.body_text_black),
        )
        binding.statusText.text = when (boostStatus) {
            Boosts.Status.PENDING -> {
                getString(R.string.boosts_details__pending, amount)
            }
            Boosts.Status.RECEIVED -> {
                getString(R.string.boosts_details__received, amount)
            }
            else -> {
                getString(R.string.boosts_details__denied, amount)
            }
        }
    }

    /**
     * Reformats the raw date from API_DATE_FORMAT_II to LONG_DATE. Unlike the other rows, it is
     * not passed to setBicolor.
     */
    private fun setBoostUpdatedText(boostDate: String) {
        binding.updated.text = getString(
            R.string.boosts_details__updated_date,
            getDateFormatted(
                boostDate,
                DateFormatType.API_DATE_FORMAT_II,
                DateFormatType.LONG_DATE,
            ),
        )
    }

    /**
     * The same formatted string goes into the label and into setBicolor, so the highlighted part
     * matches the text shown.
     */
    private fun showPaymentDate(date: String) {
        val formattedDate = getDateFormatted(date, DateFormatType.API_DATE_FORMAT_II, DateFormatType.LONG_DATE)
        binding.payment.text = getString(R.string.boosts_details__payment_date, formattedDate)
        binding.payment.setBicolor(
            binding.payment.text.toString(),
            formattedDate.toString(),
            getColor(requireContext(), R.color.body_text_black),
        )
    }

    /**
     * The message is capitalized in both places, so the substring given to setBicolor matches the
     * inserted text exactly.
     */
    private fun showPaymentDateMessage(message: String) {
        binding.payment.text = getString(R.string.boosts_details__estimated_payment, message.capitalize())
        binding.payment.setBicolor(
            binding.payment.text.toString(),
            message.capitalize(),
            getColor(requireContext(), R.color.body_text_black),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The record must be present and non-null. A missing argument, or a null stored by
        // newInstance, makes this cast throw.
        val boosts: Boosts = arguments?.getSerializable(BOOSTS_ARGS) as Boosts
        // All content comes from the arguments, so loading is turned off before the rows are
        // filled.
        showLoading(false)

        lifecycleActivity?.title = getString(R.string.boosts_details__details_text)

        // Formatted once without a plus sign, then reused by the header, the amount row and the
        // status sentence.
        val amount: String = getFormattedMoneyWithAfterDecimal(boosts.amount, showPlus = false)
        // The record date in LONG_DATE form, reused for the header description and the purchase
        // row. The purchase row therefore shows this same date.
        val updated: String = getDateFormatted(
            boosts.date,
            DateFormatType.API_DATE_FORMAT_II,
            DateFormatType.LONG_DATE,
        ).toString()
        setBoostHeaderText(boosts.status, amount, updated, boosts.boostName)

        setBoostNameText(boosts.boostName)

        setBoostUpdatedText(boosts.date)

        setBoostAmountText(amount)

        setBoostStatusText(boosts.status, amount)

        setBoostPaymentText(boosts.status, boosts.paymentDate, boosts.paymentDateMessage)

        setBoostPurchaseText(updated)

        // The campaign status is requested first, and its result then arrives through the
        // sbbViewState observer set up next.
        viewModel.getEltaRelCampaignStatus(boosts)
        handleSbbView()
    }

    override fun initBinding(view: View): BoostsDetailsBinding {
        return BoostsDetailsBinding.bind(view)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_boosts_details
    }

    companion object {
        const val BOOSTS_ARGS = "boosts"

        /**
         * Stores the record, even a null one, under BOOSTS_ARGS. putSerializable requires Boosts
         * to be Serializable.
         */
        fun newInstance(boosts: Boosts?): BoostsDetailFragment {
            return BoostsDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BOOSTS_ARGS, boosts)
                }
            }
        }
    }
}
