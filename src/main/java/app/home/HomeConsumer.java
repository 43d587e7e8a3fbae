/*
 * Forwards values from HomeFragment's event streams to its static forward handlers, picked by the
 * index fixed at construction. LinkPair values go through indexes 0, 1 and 5, HomePromotionOffer
 * values through 2, 6, 7 and the default, a Unit through 3 and a Boolean through 4.
 */
package app.home;

import com.mirarel.data.model.home.HomePromotionOffer;
import com.mirarel.features.home.HomeFragment;

import values.LinkPair;
import values.Unit;

import functional.ValueConsumer;

public final class HomeConsumer implements ValueConsumer {
    // Selects which fragment handler receives the value.
    public final int index;
    public final HomeFragment homeFragment;

    public HomeConsumer(HomeFragment homeFragment, int i) {
        this.index = i;
        this.homeFragment = homeFragment;
    }

    @Override // functional.ValueConsumer
    public final void accept(Object obj) {
        // Cases 0, 1 and 5 all take a LinkPair, so a stream bound to the wrong one of them still
        // passes the cast and reaches another handler; only a differing type is caught by
        // ClassCastException.
        switch (this.index) {
            case 0:
                HomeFragment.forwardCarouselAnalytics(this.homeFragment, (LinkPair) obj);
                return;
            case 1:
                HomeFragment.forwardCarouselOfferClick(this.homeFragment, (LinkPair) obj);
                return;
            case 2:
                HomeFragment.forwardOpenHomePromotion(this.homeFragment, (HomePromotionOffer) obj);
                return;
            case 3:
                HomeFragment.forwardRefresh(this.homeFragment, (Unit) obj);
                return;
            case 4:
                HomeFragment.forwardCheckMerchantBanner(this.homeFragment, (Boolean) obj);
                return;
            case 5:
                HomeFragment.forwardLinkInternally(this.homeFragment, (LinkPair) obj);
                return;
            case 6:
                HomeFragment.forwardHomeImageOfferClick(this.homeFragment, (HomePromotionOffer) obj);
                return;
            case 7:
                HomeFragment.forwardHomePromotionCarouselClick(this.homeFragment, (HomePromotionOffer) obj);
                return;
            // Index 8 and any other value outside 0 to 7 land here and must carry a
            // HomePromotionOffer.
            default:
                HomeFragment.forwardHomeTextOfferClick(this.homeFragment, (HomePromotionOffer) obj);
                return;
        }
    }
}
