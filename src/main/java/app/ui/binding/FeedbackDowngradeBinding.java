/*
 * Binds a feedback form layout with a toolbar, a radio group, five radio buttons, two edit texts,
 * a text input layout, a scroll view and four text views. bind looks up all fifteen children in a
 * fixed order and stops at the first one missing, reporting its resource name. Only when every
 * view is found does it cast the root to ConstraintLayout and build the binding. The binding only
 * exposes these views and installs no listeners, so selecting an option, counting characters and
 * submitting are left to callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

/**
 * View binding for {@link R.layout#fragment_feedback_downgrade}.
 */
public final class FeedbackDowngradeBinding implements ViewBinding{
    /**
     * Cast from the view passed to bind, after every child lookup has passed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by its own id, separately from both EditText fields; bind does not link it to either
     * of them.
     */
    @NonNull
    public final TextInputLayout editLayout;

    @NonNull
    public final Toolbar feedbackToolbar;

    @NonNull
    public final EditText focus;

    @NonNull
    public final TextView numCharacters;

    /**
     * bind checks only that this group exists, not that the five radio buttons below are inside
     * it.
     */
    @NonNull
    public final RadioGroup optionsGroup;

    @NonNull
    public final EditText otherReason;

    /**
     * The five radio buttons are stored as separate fields, and each is found by its own id.
     */
    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioButton rb4;

    @NonNull
    public final RadioButton rb5;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final TextView staticText;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final TextView title;

    /**
     * Receives views that are already resolved; because it is private, instances come only from
     * bind.
     */
    private FeedbackDowngradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout editLayout, @NonNull Toolbar feedbackToolbar, @NonNull EditText focus,
      @NonNull TextView numCharacters, @NonNull RadioGroup optionsGroup,
      @NonNull EditText otherReason, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull ScrollView scrollview, @NonNull TextView staticText, @NonNull TextView submitBtn,
      @NonNull TextView title) {
        this.rootView = rootView;
        this.editLayout = editLayout;
        this.feedbackToolbar = feedbackToolbar;
        this.focus = focus;
        this.numCharacters = numCharacters;
        this.optionsGroup = optionsGroup;
        this.otherReason = otherReason;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.scrollview = scrollview;
        this.staticText = staticText;
        this.submitBtn = submitBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackDowngradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackDowngradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and attaching happens below only on request.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_feedback_downgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackDowngradeBinding bind(@NonNull View rootView) {
        // Updated before each of the fifteen lookups so the failure path names the right view.
        int id;
        missingId: {
            id = R.id.editLayout;
            TextInputLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.feedbackToolbar;
            Toolbar feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
            if (feedbackToolbar == null) {
                break missingId;
            }

            id = R.id.focus;
            EditText focus = ViewBindings.findChildViewById(rootView, id);
            if (focus == null) {
                break missingId;
            }

            id = R.id.num_characters;
            TextView numCharacters = ViewBindings.findChildViewById(rootView, id);
            if (numCharacters == null) {
                break missingId;
            }

            id = R.id.optionsGroup;
            RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionsGroup == null) {
                break missingId;
            }

            id = R.id.other_reason;
            EditText otherReason = ViewBindings.findChildViewById(rootView, id);
            if (otherReason == null) {
                break missingId;
            }

            // The radio buttons are checked in numeric order, so if rb2 and rb4 are both missing,
            // the error names rb2.
            id = R.id.rb1;
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb2;
            RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.rb3;
            RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
            if (rb3 == null) {
                break missingId;
            }

            id = R.id.rb4;
            RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
            if (rb4 == null) {
                break missingId;
            }

            id = R.id.rb5;
            RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
            if (rb5 == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.static_text;
            TextView staticText = ViewBindings.findChildViewById(rootView, id);
            if (staticText == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            // title is checked last, so a layout missing only title fails after all fourteen other
            // lookups have succeeded.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast runs only here, so a missing id is reported before a wrong root type
            // could be.
            return new FeedbackDowngradeBinding((ConstraintLayout) rootView, editLayout,
                feedbackToolbar, focus, numCharacters, optionsGroup, otherReason, rb1, rb2, rb3,
                rb4, rb5, scrollview, staticText, submitBtn, title);
        }
        // Turns the integer id left by the break into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
