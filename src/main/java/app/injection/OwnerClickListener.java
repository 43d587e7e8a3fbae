/*
 * Forwards a click on a BaseGameFragment option to one of two static handlers. Kind 0 calls the
 * contact-option handler; any other kind calls the sign-in-option handler.
 */
package app.injection;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
  public final int kind;
  public final BaseGameFragment owner;
  public OwnerClickListener(BaseGameFragment owner, int kind) {
    this.kind=kind;
    switch(this.kind){
      default:
      this.owner = owner;
    }
  }
  @Override
  public final void onClick(View v) {
    switch(this.kind){
      case 0:
      BaseGameFragment.onContactOptionClick(this.owner, v);
      break;
      default:
      BaseGameFragment.onSignInOptionClick(this.owner, v);
    }
  }
}
