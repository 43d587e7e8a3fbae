// Stand-in for the ImagePicker library (com.github.drjacky:imagepicker, JitPack only).
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that picks one image from the gallery and returns its uri (and its path in "extra.file_path").
 * It does not crop or resize.
 */
public class ImagePickerActivity extends AppCompatActivity {
    private static final int GALLERY_REQUEST_CODE = 4281;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
            String[] mimeTypes = getIntent().getStringArrayExtra("extra.mime_types");
            if (mimeTypes != null && mimeTypes.length > 0) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            startActivityForResult(intent, GALLERY_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != GALLERY_REQUEST_CODE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            setImage(data.getData(), false);
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /** Returns the picked image to the caller and closes the picker. */
    public void setImage(Uri uri, boolean cropped) {
        Intent result = new Intent();
        result.setData(uri);
        result.putExtra("extra.file_path", uri.getPath());
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
