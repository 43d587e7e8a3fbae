/*
 * Hosts a screen showing "important things to know" for a merchant, with up navigation enabled.
 * Callers launch it through Companion.start, which puts the text in the intent under THINGS_KEY.
 * onCreate reads that extra and hands it to a ThingsToKnowFragment. The text is read from the
 * intent only on first creation, so start must be the entry point for the fragment to receive it.
 */
package com.mirarel.features.merchant_profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mirarel.R;
import com.mirarel.features.home.BaseActivity;

public final class ThingsToKnowActivity extends BaseActivity {

  // ---------------------------------------- PRIVATE PROPERTIES ----------------------------------
  private static final String THINGS_KEY = "things";

  // ---------------------------------------- PROTECTED METHODS -----------------------------------

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTitle(getString(R.string.important_things_to_know));
    setToolbarUpEnabled(true);

    // Only on a fresh launch; after recreation the fragment manager restores its own fragments,
    // and replacing here again would build a new fragment over the restored one.
    if (null == savedInstanceState) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      Fragment fragment =
          fragmentManager.findFragmentByTag(ThingsToKnowFragment.class.getName());
      // A fragment already tagged with the class name is reused; otherwise a new one gets the
      // text, which is null if the intent carried no THINGS_KEY extra.
      if (null == fragment) {
        fragment = ThingsToKnowFragment.Companion.newInstance(getIntent()
            .getStringExtra(THINGS_KEY));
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
     * Stores the text under THINGS_KEY, the same key onCreate reads, so the two must keep using
     * the one constant.
     */
    public final void start(Context context, String terms) {
      Intent intent = new Intent(context, ThingsToKnowActivity.class);
      intent.putExtra(THINGS_KEY, terms);
      context.startActivity(intent);
    }
  }

  public static final Companion Companion = new Companion();
}
