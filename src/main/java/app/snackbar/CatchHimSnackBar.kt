/*
 * Custom transient bottom bar that shows a squid to catch, styled from game data. make finds a
 * parent from the given view, inflates the layout and wires a click that runs the caller's
 * listener and then fades the bar out. It then builds the bar with the given duration. The
 * constructor applies the theme colour, width rules, image and texts.
 */
package app.snackbar

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.feedback.ImageLoader
import app.list.fadeOut
import app.list.findSuitableParent
import app.list.layoutInflater
import app.ui.binding.BannerCatchHimBinding
import app.ui.binding.CatchHimSnackBarBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.mirarel.R
import com.mirarel.base.custom_view.CatchHimSnackBarView
import com.mirarel.data.model.GameData
import com.mirarel.data.model.SquidToCatch

class CatchHimSnackBar(
    parent: ViewGroup,
    content: CatchHimSnackBarView,
    squidToCatch: SquidToCatch,
    gameData: GameData
) : BaseTransientBottomBar<CatchHimSnackBar>(parent, content, content) {

    private val binding = BannerCatchHimBinding.bind(content)

    init {
        // Color.parseColor throws on an unparseable colour string, which inside make's try turns
        // into a null result.
        view.setBackgroundColor(Color.parseColor(gameData.themeColourPrimary))
        view.setPadding(0, 0, 0, 0)
        // On tablets the root stretches to the parent's width. Otherwise only the title's width is
        // set, to 0.
        if (context.resources.getBoolean(R.bool.isTablet)) {
            binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            binding.title.layoutParams.width = 0
        }
        ImageLoader(context).loadImage(squidToCatch.image, binding.squidImage)
        // snackBarTitle is used as a format string, with the squid's name filling its placeholder.
        binding.title.text = gameData.snackBarTitle.format(squidToCatch.name)
        binding.catchBtn.text = gameData.snackBarBtnText
    }

    companion object {
        fun make(
            view: View,
            duration: Int,
            listener: View.OnClickListener,
            squidToCatch: SquidToCatch,
            gameData: GameData
        ) : CatchHimSnackBar? {
            // A missing parent throws here, outside the try, so callers get an exception rather
            // than null.
            val validParent = view.findSuitableParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            return try {
                val binding = CatchHimSnackBarBinding.inflate(view.layoutInflater, validParent, false)
                binding.root.setOnClickListener { onClickAndFadeOut(listener, it) }
                CatchHimSnackBar(validParent, binding.root, squidToCatch, gameData).setDuration(duration)
            } catch (e: Exception) {
                // Any failure while inflating or constructing the bar yields null instead of a
                // bar.
                null
            }
        }

        private const val TIME_FADE = 1000L

        private fun onClickAndFadeOut(listener: View.OnClickListener, view: View) {
            listener.onClick(view)
            // The listener runs first, then the clicked view fades over TIME_FADE milliseconds.
            view.fadeOut(TIME_FADE)
        }
    }
}
