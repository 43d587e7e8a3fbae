/*
 * One click listener class for two HomeFragment controls: index 0 forwards the click to
 * forwardSeasonalBonusClick and any other index to forwardCloseMerchantBanner, passing the clicked
 * View along.
 */
package app.home;

import android.view.View;

import com.mirarel.features.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    // Selects which fragment handler receives the click.
    public final int index;
    public final HomeFragment homeFragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.index = i;
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // An index such as 2 or -1 behaves like 1 and goes to forwardCloseMerchantBanner.
        switch (this.index) {
            case 0:
                HomeFragment.forwardSeasonalBonusClick(this.homeFragment, view);
                return;
            default:
                HomeFragment.forwardCloseMerchantBanner(this.homeFragment, view);
                return;
        }
    }
}
