/*
 * Binds one collectible card: its name, the shared card background, and a caught or missed
 * variant. The variant picks the label text, the label background colour from the game theme, and
 * which image to load. Clicks go through the subject handed to the base ClickableViewHolder.
 */
package app.collection

import io.reactivex.rxjava3.subjects.PublishSubject
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.feedback.ImageLoader
import app.recycler.ClickableViewHolder
import app.ui.binding.CollectibleCardItemBinding
import com.mirarel.R
import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.UserCollectibleResponse

class CollectibleViewHolder(

    private val binding: CollectibleCardItemBinding,
    positionClickedSubject: PublishSubject<UserCollectibleResponse>,
    private val gameData: GameData

) : ClickableViewHolder<UserCollectibleResponse>(binding.root, positionClickedSubject) {

    private val contextView: Context = itemView.context

    /**
     * A single loader per view holder, built from the row's context and reused on every bind of
     * this recycled row.
     */
    val imageLoader: ImageLoader = ImageLoader(contextView)

    override fun bind(data: UserCollectibleResponse) {
        binding.run {
            name.text = data.name
            // The label's background must be a GradientDrawable, or this cast throws
            // ClassCastException. The drawable is recoloured in place on each bind.
            val drawable = labelLayout.background as GradientDrawable
            imageLoader.loadImageFit(gameData.squidCardBackground, backgroundImage, R.drawable.ic_game_card_bg)
            // A caught item shows the fixed "caught" string, the tertiary theme colour and
            // imageCaught. Otherwise it shows the game's card subtitle, the quaternary colour and
            // imageMissed. Color.parseColor throws if the theme string is not a valid colour such
            // as "#RRGGBB".
            if (data.isCaught) {
                hints.text = contextView.getString(R.string.game__caught)
                drawable.setColor(Color.parseColor(gameData.themeColourTertiary))
                imageLoader.loadImage(data.imageCaught, squidImage)
            } else {
                hints.text = gameData.squidCardSubtitle
                drawable.setColor(Color.parseColor(gameData.themeColourQuaternary))
                imageLoader.loadImage(data.imageMissed, squidImage)
            }
        }
    }
}
