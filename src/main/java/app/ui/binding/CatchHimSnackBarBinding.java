/*
 * Wraps the root of the snackbar layout, a CatchHimSnackBarView, and holds no child views; inflate
 * builds it from the layout and bind casts the given view to that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirarel.R;
import com.mirarel.base.custom_view.CatchHimSnackBarView;

/**
 * A view binding for `@layout/layout_snackbar.xml`
 */
public final class CatchHimSnackBarBinding implements ViewBinding {
    @NonNull
    private final CatchHimSnackBarView rootView;

    private CatchHimSnackBarBinding(@NonNull CatchHimSnackBarView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CatchHimSnackBarView getRoot() {
        return rootView;
    }

    @NonNull
    public static CatchHimSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatchHimSnackBarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive layout params; the addView below requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatchHimSnackBarBinding bind(@NonNull View rootView) {
        // This explicit check makes a null root fail at once, with a message that names the
        // argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not a CatchHimSnackBarView.
        return new CatchHimSnackBarBinding((CatchHimSnackBarView) rootView);
    }
}
