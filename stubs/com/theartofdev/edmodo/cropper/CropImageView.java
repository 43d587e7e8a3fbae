// Stand-in for Android-Image-Cropper (not served here): the guideline options of the crop view.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines { OFF, ON_TOUCH, ON }
}
