/*
 * Contract for scaling an image at a path and encoding it as a string, or null.
 */
package app.util

interface ImageEncoder {

    fun scaleAndEncodeImage(imageUri: String): String?
}
