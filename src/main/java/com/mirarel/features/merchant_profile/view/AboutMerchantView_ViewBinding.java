/*
 * Wires four views of an AboutMerchantView into its public fields by looking each one up by id
 * under a source view, and clears them again on unbind. The one-argument constructor passes the
 * target as its own source, so the lookups search the target's own hierarchy. Each lookup fails at
 * construction if the id is absent or the view has another type, so the layout must hold all four
 * ids.
 */
package com.mirarel.features.merchant_profile.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class AboutMerchantView_ViewBinding implements Unbinder {
  private AboutMerchantView target;

  public AboutMerchantView_ViewBinding(AboutMerchantView target) {
    this(target, target);
  }

  public AboutMerchantView_ViewBinding(AboutMerchantView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionWebView = Utils.findRequiredViewAsType(source, R.id.description_web_view, "field 'descriptionWebView'", WebView.class);
    target.importantThings = Utils.findRequiredViewAsType(source, R.id.importantThings, "field 'importantThings'", TextView.class);
    target.importantThingsTitle = Utils.findRequiredViewAsType(source, R.id.importantThingsTitle, "field 'importantThingsTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutMerchantView target = this.target;
    // Unbinding is one-shot: the first call nulls the stored target, so any later call lands here
    // and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionWebView = null;
    target.importantThings = null;
    target.importantThingsTitle = null;
  }
}
