// Stand-in for the ImagePicker library's "choose camera or gallery" dialog (com.github.drjacky:imagepicker,
// JitPack only): only what app.imagepicker.ImagePicker calls.
package app.permission;

import android.app.AlertDialog;
import android.content.Context;

import app.callback.ResultCallback;
import app.provider.ImageProvider;

public final class PermissionDialog {

    private PermissionDialog() {
    }

    /**
     * Asks where to take the image from and reports CAMERA or GALLERY, or null when the dialog is
     * closed without a choice.
     */
    public static void showChooseAppDialog(Context context, final ResultCallback<ImageProvider> listener) {
        final ImageProvider[] choices = {ImageProvider.CAMERA, ImageProvider.GALLERY};
        final boolean[] chosen = {false};
        new AlertDialog.Builder(context)
                .setTitle("Choose image from")
                .setItems(new CharSequence[]{"Camera", "Gallery"}, (dialog, which) -> {
                    chosen[0] = true;
                    listener.onResult(choices[which]);
                })
                .setOnDismissListener(dialog -> {
                    if (!chosen[0]) {
                        listener.onResult(null);
                    }
                })
                .show();
    }
}
