/*
 * Binds the view_simple_selection_item layout, a LinearLayoutCompat root with a radio button and a
 * text, to typed fields. inflate builds the tree from that layout and passes it to bind, which
 * requires both children and otherwise throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class SimpleSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final TextView text;

  private SimpleSelectionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRadioButton radioBtn, @NonNull TextView text) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the branch below adds the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_simple_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // radio_btn is checked before text, so with both absent the error names radio_btn.
    missingId: {
      id = R.id.radio_btn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new SimpleSelectionItemBinding((LinearLayoutCompat) rootView, radioBtn, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
