/*
 * Shows the prize detail screen for one collection id. The id comes from the fragment arguments.
 * The fragment asks the view model to load voucher information and fills the screen when the view
 * model's live data emits a success. Pull-to-refresh reloads the same id, and the copy button puts
 * the shown voucher code on the clipboard. The binding exists only between onCreateView and
 * onDestroyView, so every view access must fall inside that window.
 */
package app.collectible

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider

import app.feedback.ImageLoader
import app.injection.UiResult
import app.list.clickWithThrottle
import app.list.gone
import app.list.setGradientColor
import app.list.visible
import app.ui.binding.VoucherGameBinding

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import base.BaseFragment

import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.mirarel.R
import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.PrizeDetails

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class PrizeDetailFragment : BaseFragment() {

    @Inject
    lateinit var clipboardManager: ClipboardManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: VoucherGameBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    private val viewModel: VoucherViewModel by createViewModelLazy(
        VoucherViewModel::class,
        { viewModelStore },
        { viewModelFactory }
    )

    private val collectionId: Int by lazy {
        // Falls back to 0 when there are no arguments or no key, so instances are meant to come
        // from newInstance.
        arguments?.getInt("collectionId", 0) ?: 0
    }

    private lateinit var imageLoader: ImageLoader

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VoucherGameBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(collectionId: Int): PrizeDetailFragment {
            val args = Bundle()
            args.putInt("collectionId", collectionId)

            val fragment = PrizeDetailFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            // The image loader must exist before showVoucherDetails runs, because every render
            // path loads images through it.
            imageLoader = ImageLoader(it)
        }

        viewModel.getVoucherInformation(collectionId)

        // Only Success renders. Any other result leaves the current screen as it is. Observing
        // with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.voucherViewState.observe(viewLifecycleOwner) { result ->
            when (result) {
                is UiResult.Success -> showVoucherDetails(result.data.prizeDetails, result.data.gameData)
                else -> {}
            }
        }

        binding.closeBtn.clickWithThrottle { closeScreen() }
        binding.copyButton.clickWithThrottle { copyCodeToClipboard() }

        // AutoDispose ends the subscription with the view lifecycle, so no binding access happens
        // after onDestroyView.
        binding.swipeRefreshLayout
            .refreshes()
            .mergeWith(onRefresh())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                // The spinner is cleared as soon as a refresh is triggered, not when new data
                // arrives.
                binding.swipeRefreshLayout.isRefreshing = false
                viewModel.getVoucherInformation(collectionId)
            }
    }

    private fun closeScreen() {
        dismiss()
    }

    private fun copyCodeToClipboard() {
        // Copies whatever text the voucher code view shows at that moment, under an empty label.
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                "",
                binding.voucherCode.text
            )
        )
        Toast.makeText(
            getLifecycleActivity(),
            getString(R.string.prize_detail__copied),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun onRefresh(): Observable<Unit> {
        return binding.swipeRefreshLayout
            .refreshes()
    }

    private fun showVoucherDetails(
        details: PrizeDetails,
        data: GameData
    ) {

        // The string must be in a form Color.parseColor accepts, such as #RRGGBB. A malformed
        // value throws.
        val colour = Color.parseColor(data.themeColourSecondary)

        binding.background.setBackgroundColor(colour)
        // The solid colour is set first, so it shows behind or instead of the background image.
        imageLoader.loadImage(data.prizeClaimBgImage, binding.background)
        binding.subtitle.text = details.amountCurrency
        binding.name.text = getString(R.string.prize_detail__you_won)
        binding.headerLayout.setBackgroundColor(colour)

        // The voucher branch indexes images 0 to 2, so it needs at least three voucher images.
        if (details.isVoucher()) {
            (binding.copyButton.background as RippleDrawable).setGradientColor(colour)
            binding.copyButton.setText(R.string.prize_detail__copy_code)
            binding.copyButton.visible()

            binding.prizeText.text =
                getString(R.string.prize_detail__msg_voucher, details.amountCurrency)
            binding.info.text = getString(R.string.prize_detail__info_voucher)
            binding.voucherCode.text = details.voucherCode
            binding.voucherCode.setTextColor(colour)

            imageLoader.loadImage(details.imagesVouchers[0], binding.imageSquid1)
            imageLoader.loadImage(details.imagesVouchers[1], binding.imageSquid2)
            imageLoader.loadImage(details.imagesVouchers[2], binding.imageSquid3)
            imageLoader.loadImage(details.imageLogo, binding.voucherLogo)

        } else {
            // For non-vouchers the code section is hidden and only the middle image slot is
            // filled. first() needs a non-empty image list.
            binding.voucherLayout.gone()
            imageLoader.loadImage(details.imagesVouchers.first(), binding.imageSquid2)
            binding.prizeText.text =
                getString(R.string.prize_detail__msg, details.amountCurrency)
            binding.info.text = getString(R.string.prize_detail__info)
        }

        // Scrolls back to the top so re-rendered content starts at the header.
        binding.scrollviewVoucher.fullScroll(View.FOCUS_UP)
    }
}
