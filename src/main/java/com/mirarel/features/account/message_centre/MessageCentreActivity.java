/*
 * Shows the message centre screen: on create it sets the title from resources, enables the toolbar
 * up button and records a screen event with empty properties.
 */
package com.mirarel.features.account.message_centre;

import android.content.Context;
import android.os.Bundle;

import com.d.a.Analytics;
import com.d.a.Properties;
import com.mirarel.R;
import com.mirarel.features.home.BaseActivity;

public final class MessageCentreActivity
  extends BaseActivity
{
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setTitle((CharSequence)getString(R.string.message_centre));
    setToolbarUpEnabled(true);
    Properties properties = new Properties();
    Analytics.with((Context)this).screen(getString(R.string.segment_message_centre_label), properties);
  }
}
