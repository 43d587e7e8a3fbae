/*
 * Gives AccountSettingsFragment one listener class for its three consent switches. Each instance
 * carries the binding, which the handler receives along with the clicked view.
 */
package accountsettings;

import app.ui.binding.AccountSettingsBinding;

import android.view.View;

// Routes a switch click, together with the view binding, to the fragment handler selected by mode.
public final class ClickListenerWithUseCase implements View.OnClickListener {
    public final AccountSettingsFragment owner;
    public final AccountSettingsBinding binding;
    public final int mode;

    public ClickListenerWithUseCase(AccountSettingsFragment owner, AccountSettingsBinding binding, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to marketing and 1 goes to gambling. Any other value, out-of-range ones
        // included, falls to the adult retailer handler.
        switch (mode) {
            case 0:
                AccountSettingsFragment.onMarketingSwitchClick(owner, binding, view);
                return;
            case 1:
                AccountSettingsFragment.onGamblingSwitchClick(owner, binding, view);
                return;
            default:
                AccountSettingsFragment.onAdultRetailerSwitchClick(owner, binding, view);
        }
    }
}
