/*
 * Binds the fragment_game_rules layout, whose root is a SwipeRefreshLayout wrapping a rules
 * TextView, into one object. inflate inflates the layout and passes the root to bind, which needs
 * rules_text to be present and throws a NullPointerException naming it otherwise. The
 * swipeRefreshLayout field and getRoot both hold the root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class GameRulesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView rulesText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private GameRulesBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView rulesText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rulesText = rulesText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the SwipeRefreshLayout root is returned; a true attachToParent
    // appends it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      // This is the only id looked up, so it is the only name the error path can report.
      id = R.id.rules_text;
      TextView rulesText = ViewBindings.findChildViewById(rootView, id);
      if (rulesText == null) {
        break missingId;
      }

      // The cast comes after the rules_text lookup, so a missing rules_text is reported by name
      // even when the root is not a SwipeRefreshLayout; otherwise a wrong root class throws
      // ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new GameRulesBinding((SwipeRefreshLayout) rootView, rulesText, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
