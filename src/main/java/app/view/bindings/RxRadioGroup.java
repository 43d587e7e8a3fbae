package app.view.bindings;

import android.widget.RadioGroup;

import fk.g_2;

import observables.a_2;

/**
 * Static entry points; each passes the radio group unchanged to its binding class and returns the
 * result.
 */
public final class RxRadioGroup {

    public static final a_2<Integer> checkedChanges(RadioGroup view) {
        return RadioGroupCheckedChanges.checkedChanges(view);
    }

    public static final g_2<? super Integer> checked(RadioGroup view) {
        return RadioGroupChecked.checked(view);
    }
}
