/*
 * Shows the prize won for one collection id, loaded through VoucherViewModel and drawn when its
 * LiveData emits. The id goes from newInstance's arguments bundle into every load request.
 * onViewCreated starts the first load and observes the state to show a spinner, the details or an
 * error. Pull-to-refresh and onRetryClicked events each trigger another load. imageLoader is
 * created in onCreateView, so drawing depends on that call having run with a context. Voucher
 * prizes get a copy-code button and three images, while other prizes hide the voucher section and
 * show one image.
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.mirarel.R
import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.PrizeDetails
import app.injection.BaseGameFragment
import app.injection.UiResult
import app.ui.binding.VoucherGameBinding
import app.list.clickWithThrottle
import app.list.gone
import app.list.setGradientColor
import app.list.visible
import app.feedback.ImageLoader
import javax.inject.Inject

class VoucherGameFragment : BaseGameFragment<VoucherGameBinding>() {

    companion object {

        fun newInstance(collectionId: Int): VoucherGameFragment {
            val args = Bundle().apply {
                putInt("collectionId", collectionId)
            }
            return VoucherGameFragment().apply { arguments = args }
        }
    }

    /**
     * Read lazily on first use, so arguments must already be set by newInstance; a missing bundle
     * or key falls back to 0.
     */
    private val collectionId: Int by lazy {
        arguments?.getInt("collectionId", 0) ?: 0
    }

    /**
     * Scoped to this fragment by viewModels and built with viewModelFactory, so it outlives a
     * rebuilt view.
     */
    private val viewModel by viewModels<VoucherViewModel> { viewModelFactory }

    @Inject
    lateinit var clipboardManager: ClipboardManager

    /**
     * Assigned only when a context is present in onCreateView; showVoucherDetails needs it set
     * before the first result arrives.
     */
    private lateinit var imageLoader: ImageLoader


    override fun getContentLayoutId() = R.layout.fragment_voucher_game

    override fun initBinding(view: View) = VoucherGameBinding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // Keeps this fragment instance across configuration changes, so collectionId and
        // imageLoader persist while the view is rebuilt.
        retainInstance = true
        context?.let {
            imageLoader = ImageLoader(it)
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a rebuilt view requests the data again.
        viewModel.getVoucherInformation(collectionId)
        // Tied to viewLifecycleOwner so the observer, and every binding access it makes, stops
        // when the view is destroyed.
        viewModel.voucherViewState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is UiResult.Success -> {
                    showLoading(false)
                    showVoucherDetails(state.data.prizeDetails, state.data.gameData)
                }
                UiResult.Loading -> {
                    showLoading(true)
                }
                is UiResult.Failure -> {
                    showLoading(false)
                    showError(state.error)
                }
            }
        })
        binding.closeBtn.clickWithThrottle { closeScreen() }
        binding.copyButton.clickWithThrottle { copyCodeToClipboard() }
        // Refresh gestures and onRetryClicked events share one subscriber that is disposed with
        // the view. Each event clears the swipe spinner at once, and the loading state then comes
        // from the view model.
        binding.swipeRefreshLayout.refreshes()
            .mergeWith(onRetryClicked())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                binding.swipeRefreshLayout.isRefreshing = false
                viewModel.getVoucherInformation(collectionId)
            }
    }

    private fun closeScreen() {
        lifecycleActivity?.finish()
    }

    private fun copyCodeToClipboard() {
        // Copies whatever voucherCode currently shows, which showVoucherDetails sets only for
        // voucher prizes.
        val clip = ClipData.newPlainText("", binding.voucherCode.text)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(
            lifecycleActivity,
            getString(R.string.prize_detail__copied),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun showVoucherDetails(prizeDetails: PrizeDetails, gameData: GameData) {
        // parseColor throws IllegalArgumentException on a malformed value: "#FF8800" parses, but
        // "FF8800" does not.
        val themeColor = Color.parseColor(gameData.themeColourSecondary)

        binding.background.setBackgroundColor(themeColor)

        imageLoader.loadImage(gameData.prizeClaimBgImage, binding.background)

        binding.subtitle.text = prizeDetails.amountCurrency
        binding.name.text = getString(R.string.prize_detail__you_won)
        binding.headerLayout.setBackgroundColor(themeColor)



        // The cast requires the button's background to be a RippleDrawable, or it throws
        // ClassCastException.
        if (prizeDetails.isVoucher()) {
            (binding.copyButton.background as RippleDrawable).setGradientColor(themeColor)
            binding.copyButton.setText(R.string.prize_detail__copy_code)
            binding.copyButton.visible()

            binding.prizeText.text =
                getString(R.string.prize_detail__msg_voucher, prizeDetails.amountCurrency)
            binding.info.text = getString(R.string.prize_detail__info_voucher)
            binding.voucherCode.text = prizeDetails.voucherCode
            binding.voucherCode.setTextColor(themeColor)

            // Indexes 0 to 2 require at least three entries in imagesVouchers; fewer throws
            // IndexOutOfBoundsException.
            imageLoader.loadImage(prizeDetails.imagesVouchers[0], binding.imageSquid1)
            imageLoader.loadImage(prizeDetails.imagesVouchers[1], binding.imageSquid2)
            imageLoader.loadImage(prizeDetails.imagesVouchers[2], binding.imageSquid3)

            imageLoader.loadImage(prizeDetails.imageLogo, binding.voucherLogo)
        } else {
            binding.voucherLayout.gone()
            // first() throws NoSuchElementException on an empty list; only the middle image slot
            // is filled in this case.
            imageLoader.loadImage(prizeDetails.imagesVouchers.first(), binding.imageSquid2)
            binding.prizeText.text =
                getString(R.string.prize_detail__msg, prizeDetails.amountCurrency)
            binding.info.text = getString(R.string.prize_detail__info)
        }
        // Returns to the top so a refreshed result is not left scrolled partway down.
        binding.scrollviewVoucher.fullScroll(View.FOCUS_UP)
    }
}
