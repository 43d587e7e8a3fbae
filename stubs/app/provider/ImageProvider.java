// Stand-in for the ImagePicker library's image source type (com.github.drjacky:imagepicker, JitPack only):
// only what app.imagepicker.ImagePicker uses.
package app.provider;

/** Where the picker takes the image from. */
public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
