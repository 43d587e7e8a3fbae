/*
 * Loads an image file, scales it so its longer side is 500 pixels, and compresses it to PNG. It
 * returns the bytes as one Base64 line, and any exception is printed and gives null.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

class BitmapBase64Encoder : ImageEncoder {

    override fun scaleAndEncodeImage(imageUri: String): String? {
        var base64: String? = null
        try {
            val originalBitmap = BitmapFactory.decodeFile(imageUri)

            val desiredImageSize = 500
            val max = if (originalBitmap.width > originalBitmap.height)
                originalBitmap.width
            else
                originalBitmap.height
            // Scale is the longer side over 500: a 2000x1000 image gives scale 4 and becomes
            // 500x250, while smaller images are enlarged the same way.
            val scale = max.toFloat() / desiredImageSize

            val scaledBitmap = Bitmap.createScaledBitmap(
                    originalBitmap,
                    Math.round(originalBitmap.width / scale),
                    Math.round(originalBitmap.height / scale),
                    true)

            val stream = ByteArrayOutputStream()
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

            val imageData: ByteArray? = stream.toByteArray()
            // NO_WRAP keeps the Base64 text on a single line with no line breaks.
            base64 = Base64.encodeToString(imageData, Base64.NO_WRAP)

            // Both bitmaps are recycled only after the encoded string has been built.
            originalBitmap.recycle()
            stream.close()
            scaledBitmap.recycle()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return base64
    }
}
