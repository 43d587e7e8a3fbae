/*
 * Shows the result of a capture attempt in a dialog. newInstance stores the response and game data
 * as serializable arguments, and onCreateView reads them back before the shared binding is
 * inflated. onViewCreated then fills the views and wires the buttons. A successful catch plays a
 * Lottie animation from a URL or falls back to a still image, while a failed one shows a
 * background image and a failure message. Both buttons dismiss the dialog, and the go button first
 * opens CollectionsGameActivity.
 */
package app.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.feedback.ImageLoader
import app.list.gone
import app.list.setGradientColor
import app.list.visible
import com.airbnb.lottie.LottieAnimationView
import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.CaptureCollectibleResponse
import com.mirarel.features.game.main.CollectionsGameActivity

class CaptureCollectibleDialog : BaseBindingFragment() {

    private lateinit var imageLoader: ImageLoader
    private lateinit var captureCollectibleResponse: CaptureCollectibleResponse
    private lateinit var gameData: GameData

    companion object {
        /**
         * Build the dialog only through this factory, since onCreateView expects both arguments
         * under these keys.
         */
        fun newInstance(
            captureCollectibleResponse: CaptureCollectibleResponse,
            gameData: GameData,
        ): CaptureCollectibleDialog {
            val dialog = CaptureCollectibleDialog()
            val args = Bundle().apply {
                putSerializable(CAPTURED_COLLECTIBLE, captureCollectibleResponse)
                putSerializable(GAME_DATA, gameData)
            }
            dialog.arguments = args

            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // If an argument is missing, the cast of null to a non-null type throws, so both must be
        // set before the view is created.
        captureCollectibleResponse =
            arguments?.getSerializable(CAPTURED_COLLECTIBLE) as CaptureCollectibleResponse
        gameData = arguments?.getSerializable(GAME_DATA) as GameData

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageLoader = ImageLoader(view.context)

        // imageLoader must be assigned first because setAssets uses it in both branches.
        setAssets(captureCollectibleResponse, gameData, view.context)
        setClickListeners()
    }

    private fun setAssets(
        captureCollectibleResponse: CaptureCollectibleResponse,
        gameData: GameData,
        context: Context,
    ) {
        // The secondary theme colour tints the catch name, title, subtitle and button; parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        val nameColor = Color.parseColor(gameData.themeColourSecondary)

        binding.apply {

            // set background and button text relevant asset
            if (captureCollectibleResponse.isCaught) {
                // set image animation
                val animationView = captureCollectibleResponse.animation?.let { lottieUrl ->
                    backgroundAnimation.apply {
                        setAnimationFromUrl(lottieUrl)
                        playAnimation()
                        // The listener makes the Lottie view's background transparent once
                        // playback starts.
                        addAnimatorListener(BackgroundAnimatorListener(this, context))
                    }
                }

                // animationView is the result of let, so it is null only when the response has no
                // animation URL, and then the still image is shown instead.
                if (animationView == null) {
                    imageLoader.loadImage(captureCollectibleResponse.image, backgroundImage)
                }

                goButton.text = gameData.captureSquidSuccessBtnText

                // sets name of the caught collectible
                catchName.apply {
                    // String.format inserts the collectible name into the success text from the
                    // game data; a placeholder with no matching argument makes it throw.
                    text = String.format(gameData.captureSquidSuccessText, captureCollectibleResponse.name)
                    setTextColor(nameColor)
                    visible()
                }
                message.gone()

            } else { // catch failed
                // On failure the background image is loaded into the animation view rather than
                // the still image view.
                imageLoader.loadImage(gameData.captureDialogBackground, backgroundAnimation)
                goButton.text = gameData.captureSquidFailureBtnText

                // sets catch failure text
                message.apply {
                    text = String.format(gameData.captureSquidFailureText, captureCollectibleResponse.name)
                    visible()
                }
                catchName.gone()
            }

            // sets title with description from the game data
            title.apply {
                text = gameData.description
                setTextColor(nameColor)
            }

            // sets subtitle with name from the game data
            subtitle.apply {
                text = gameData.name
                setTextColor(nameColor)
            }

            // sets background colour of the button
            (goButton.background as RippleDrawable).setGradientColor(nameColor)
        }
    }

    private fun setClickListeners() {
        binding.closeBtn.setOnClickListener {
            onCloseClicked()
        }

        binding.goButton.setOnClickListener {
            onGoClicked()
        }
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onGoClicked() {
        // The activity is started from this fragment before the dialog is dismissed.
        startActivity(Intent(context, CollectionsGameActivity::class.java))
        dismiss()
    }

    /**
     * Attached only in the success branch, once an animation URL has been set.
     */
    class BackgroundAnimatorListener(
        private val view: LottieAnimationView,
        private val context: Context,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
    }
}
