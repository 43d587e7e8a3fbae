/*
 * Hosts the "stop cash back" screen with up navigation, showing a StopEarnCashbackFragment built
 * from text passed in. Callers launch it through Companion.start, which stores the text under
 * TERMS_KEY for onCreate to read. Before setting the title, onCreate makes the toolbar title a
 * single ellipsized line. The intent text is read only on first creation, so later recreations
 * depend on the restored fragment.
 */
package com.mirarel.features.merchant_profile.view.rates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mirarel.R;
import com.mirarel.features.home.BaseActivity;

public final class StopEarnCashbackActivity extends BaseActivity {

  // ---------------------------------------- PRIVATE PROPERTIES ----------------------------------
  private static final String TERMS_KEY = "terms";

  // ---------------------------------------- PROTECTED METHODS -----------------------------------

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Long titles are cut to a single line with an ellipsis
    Toolbar toolbar = this.toolbar;
    // Both the toolbar and its title view may be absent or of another type; each step yields null
    // instead of failing, and the styling is then skipped.
    View titleView = null != toolbar ? toolbar.findViewById(R.id.toolbar_title) : null;
    TextView title = titleView instanceof TextView ? (TextView) titleView : null;
    if (null != title) {
      title.setEllipsize(TextUtils.TruncateAt.END);
    }
    if (null != title) {
      title.setSingleLine();
    }
    // The single-line and ellipsize settings are already on the title view when this text arrives,
    // so a long title is cut at its end.
    setTitle(getString(R.string.stop_cash_back));
    setToolbarUpEnabled(true);

    // Only a fresh launch adds a fragment; after recreation the fragment manager restores it, and
    // replacing again would discard that state.
    if (null == savedInstanceState) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      Fragment fragment = fragmentManager.findFragmentByTag(StopEarnCashbackFragment.class.getName());
      // A fragment already tagged with the class name is reused; otherwise a new one takes the
      // text, which is null if the intent has no TERMS_KEY extra.
      if (null == fragment) {
        fragment = StopEarnCashbackFragment.Companion.newInstance(getIntent().getStringExtra(TERMS_KEY));
      }
      replaceFragment(fragment);
    }
  }

  // ---------------------------------------- COMPANION OBJECT ------------------------------------

  public static final class Companion {

    private Companion() {
      // Just to prevent instantiation from the calling side
    }

    /**
     * Uses TERMS_KEY, the key onCreate reads, so the text sent here reaches the fragment.
     */
    public final void start(Context context, String terms) {
      Intent intent = new Intent(context, StopEarnCashbackActivity.class);
      intent.putExtra(TERMS_KEY, terms);
      context.startActivity(intent);
    }
  }

  public static final Companion Companion = new StopEarnCashbackActivity.Companion();
}
