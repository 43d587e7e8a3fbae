/*
 * Shows a caught collectible, taking the collectible and the game settings from the fragment
 * arguments that newInstance stores and onCreateView reads back before onViewCreated uses them. If
 * the collectible has an animation URL, that Lottie animation plays as the background; otherwise
 * the caught image is loaded into the background image view. The title, subtitle and message are
 * hidden, and the catch name shows a text template filled with the collectible and merchant names.
 * The game's secondary theme colour tints both that text and the go button's ripple, and both
 * buttons close the dialog.
 */
package app.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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
import com.mirarel.data.remote.model.responses.AssignedCollectible

class CollectibleDialog : BaseBindingFragment() {

    private lateinit var assignedCollectible: AssignedCollectible
    private lateinit var gameData: GameData
    private lateinit var imageLoader: ImageLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both lateinit fields are set here so they are ready before onViewCreated, which depends
        // on the arguments that newInstance puts in the bundle.
        assignedCollectible = arguments?.getSerializable(ASSIGNED_COLLECTIBLE) as AssignedCollectible
        gameData = arguments?.getSerializable(GAME_DATA) as GameData
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageLoader = ImageLoader(view.context)
        val imageCaught = assignedCollectible.collectible.imageCaught
        val bgAnimationUrl = assignedCollectible.collectible.animation
        // This stays null when the collectible has no animation URL, and the check below then uses
        // the static image.
        var animationView : LottieAnimationView? = null
        bgAnimationUrl?.let {
            animationView = binding.backgroundAnimation.apply {
                setAnimationFromUrl(bgAnimationUrl)
                playAnimation()
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // The background is made transparent only once the animation starts, so
                        // the view's own background shows while the animation is loading.
                        setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
                    }
                })
            }
        }
        if (animationView == null) {
            imageLoader.loadImage(imageCaught, binding.backgroundImage)
        }
        binding.title.gone()
        binding.subtitle.gone()
        binding.message.gone()
        binding.goButton.text = gameData.transactionalSquidBtnText
        binding.goButton.setOnClickListener { dismiss() }
        binding.closeBtn.setOnClickListener { dismiss() }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as
        // one missing the leading '#'.
        val colour = Color.parseColor(gameData.themeColourSecondary)
        binding.catchName.apply {
            val originalText = gameData.transactionalSquidText
            // The template takes the collectible name first and the merchant name second; for
            // example, "%s from %s" with "Star" and "Cafe" gives "Star from Cafe".
            val updatedText = String.format(originalText, assignedCollectible.collectible.name, assignedCollectible.merchantName)
            text = updatedText
            setTextColor(colour)
            visible()
        }
        // The cast throws ClassCastException unless the button's background in the layout is a
        // RippleDrawable.
        val ripple = (binding.goButton.background as RippleDrawable)
        ripple.setGradientColor(colour)
    }

    companion object {
        fun newInstance(assignedCollectible: AssignedCollectible, gameData: GameData) =
            CollectibleDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ASSIGNED_COLLECTIBLE, assignedCollectible)
                    putSerializable(GAME_DATA, gameData)
                }
            }

        /**
         * These keys link the bundle written in newInstance to the reads in onCreateView.
         */
        private const val ASSIGNED_COLLECTIBLE = "assignedCollectible"
        private const val GAME_DATA = "gameData"
    }
}
