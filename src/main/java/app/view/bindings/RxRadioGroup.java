/*
 * Static entry points that bind a RadioGroup to RxJava: checkedChanges returns an a_2 of Integer
 * and checked returns a Consumer of Integer, each built by a helper class.
 */
package app.view.bindings;

import android.widget.RadioGroup;

import io.reactivex.rxjava3.functions.Consumer;

import observables.a_2;

public final class RxRadioGroup {

    public static final a_2<Integer> checkedChanges(RadioGroup view) {
        return RadioGroupCheckedChanges.checkedChanges(view);
    }

    public static final Consumer<? super Integer> checked(RadioGroup view) {
        return RadioGroupChecked.checked(view);
    }
}
