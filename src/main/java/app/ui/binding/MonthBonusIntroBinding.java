/*
 * Binds a monthly bonus intro dialog layout, rooted in a ConstraintLayout, to typed fields for ten
 * child views, among them a button and a Guideline. inflate turns the layout into views and hands
 * the root to bind. bind resolves each id in a fixed order and throws on the first missing one, so
 * every field of a returned instance is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * A view binding for `@layout/dialog_montly_bonus_intro.xml`
 */
public final class MonthBonusIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final Button gotItBtn;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TextView monthBonusTitle;

    @NonNull
    public final TextView step1;

    @NonNull
    public final TextView step1Text;

    @NonNull
    public final TextView step2;

    @NonNull
    public final TextView step2Text;

    @NonNull
    public final TextView step3;

    @NonNull
    public final TextView step3Text;

    /**
     * Private, so that instances exist only after bind has found every child.
     */
    private MonthBonusIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
                                   @NonNull Button gotItBtn, @NonNull Guideline guidelineStart,
                                   @NonNull TextView monthBonusTitle, @NonNull TextView step1,
                                   @NonNull TextView step1Text, @NonNull TextView step2,
                                   @NonNull TextView step2Text, @NonNull TextView step3,
                                   @NonNull TextView step3Text) {
        this.rootView = rootView;
        this.desc = desc;
        this.gotItBtn = gotItBtn;
        this.guidelineStart = guidelineStart;
        this.monthBonusTitle = monthBonusTitle;
        this.step1 = step1;
        this.step1Text = step1Text;
        this.step2 = step2;
        this.step2Text = step2Text;
        this.step3 = step3;
        this.step3Text = step3Text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MonthBonusIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is left unattached and without container layout params; the
        // caller adds it where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonthBonusIntroBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent serves only to compute layout params here; attachToParent set to true requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_montly_bonus_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonthBonusIntroBinding bind(@NonNull View rootView) {
        int id;
        // All ten checks break to the shared failure path below, which reads id to learn which
        // view was missing.
        missingId: {
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.got_it_btn;
            Button gotItBtn = ViewBindings.findChildViewById(rootView, id);
            if (gotItBtn == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            // The Guideline is looked up like any other child, so removing it from the layout
            // makes bind fail even though a Guideline draws nothing.
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.month_bonus_title;
            TextView monthBonusTitle = ViewBindings.findChildViewById(rootView, id);
            if (monthBonusTitle == null) {
                break missingId;
            }

            id = R.id.step1;
            TextView step1 = ViewBindings.findChildViewById(rootView, id);
            if (step1 == null) {
                break missingId;
            }

            id = R.id.step1_text;
            TextView step1Text = ViewBindings.findChildViewById(rootView, id);
            if (step1Text == null) {
                break missingId;
            }

            id = R.id.step2;
            TextView step2 = ViewBindings.findChildViewById(rootView, id);
            if (step2 == null) {
                break missingId;
            }

            id = R.id.step2_text;
            TextView step2Text = ViewBindings.findChildViewById(rootView, id);
            if (step2Text == null) {
                break missingId;
            }

            // Example: if step3 were missing, the first eight lookups would succeed, id would be
            // left at R.id.step3, and step3_text would never be looked up.
            id = R.id.step3;
            TextView step3 = ViewBindings.findChildViewById(rootView, id);
            if (step3 == null) {
                break missingId;
            }

            id = R.id.step3_text;
            TextView step3Text = ViewBindings.findChildViewById(rootView, id);
            if (step3Text == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new MonthBonusIntroBinding((ConstraintLayout) rootView, desc, gotItBtn,
                    guidelineStart, monthBonusTitle, step1, step1Text, step2, step2Text, step3,
                    step3Text);
        }
        // The id is translated to its resource name so the thrown message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
