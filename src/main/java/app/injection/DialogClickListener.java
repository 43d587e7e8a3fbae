/*
 * Forwards a dialog button press to one of three ChoiceDialog.DialogCompanion emitters, all
 * sharing one PublishSubject. kind picks the emitter: 1 is positive, 0 is neutral and any other
 * value is negative.
 */
package app.injection;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final io.reactivex.rxjava3.subjects.PublishSubject owner;
  public DialogClickListener(io.reactivex.rxjava3.subjects.PublishSubject owner, int kind) {
    this.kind=kind;
    // Both branches store the same subject, so kind has no effect on construction.
    switch(this.kind){
      case 1:
      this.owner = owner;
      break;
      default:
      this.owner = owner;
    }
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch(this.kind){
      case 1:
      ChoiceDialog.DialogCompanion.emitPositive(this.owner, dialog, which);
      break;
      case 0:
      ChoiceDialog.DialogCompanion.emitNeutral(this.owner, dialog, which);
      break;
      default:
      ChoiceDialog.DialogCompanion.emitNegative(this.owner, dialog, which);
    }
  }
}
