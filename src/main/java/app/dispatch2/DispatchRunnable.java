/*
 * Packages one of eleven deferred actions as a single Runnable type. Each constructor overload
 * stores its argument in target and a matching number in kind. Later, run switches on kind, casts
 * target back and hands it to the corresponding call. MainThreadDisposable uses the kind 0 form to
 * post its onDispose to the main-thread scheduler when it is disposed off the main thread.
 */
package app.dispatch2;

import androidx.recyclerview.widget.RecyclerView;

import com.optimove.sdk.optimove_sdk.main.sdk_configs.ConfigsFetcher;
import com.optimove.sdk.optimove_sdk.optipush.events_dispatch_service.NotificationOpenedEventDispatchService;
import com.mirarel.features.promotions.compare.ComparePromotionFragment;

import app.common.BottomSheetFragment;

import app.eltarel.EltaRelBottomSheet;

import cleanup.DisposableTask;

import deeplink.DeepLinkCallback;

import deeplink.DeepLinkExtractor;

import braberio.BrabeRioFragment;

import work.PendingTask;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; only the constructors set it, to a value from 0 through 10,
     * always together with a target of the matching type, which keeps the casts in run consistent.
     */
    public final int kind;
    /**
     * Held as Object so one field serves every overload; its runtime type is fixed by whichever
     * constructor ran.
     */
    public final Object target;

    public DispatchRunnable(MainThreadDisposable arg0) {
        this.kind = 0;
        this.target = arg0;
    }

    public DispatchRunnable(PendingTask arg0) {
        this.kind = 1;
        this.target = arg0;
    }

    public DispatchRunnable(com.google.firebase.installations.b_2 arg0) {
        this.kind = 2;
        this.target = arg0;
    }

    public DispatchRunnable(ConfigsFetcher arg0) {
        this.kind = 3;
        this.target = arg0;
    }

    public DispatchRunnable(DeepLinkCallback arg0) {
        this.kind = 4;
        this.target = arg0;
    }

    public DispatchRunnable(NotificationOpenedEventDispatchService arg0) {
        this.kind = 5;
        this.target = arg0;
    }

    public DispatchRunnable(BottomSheetFragment arg0) {
        this.kind = 6;
        this.target = arg0;
    }

    /**
     * The RecyclerView target is routed to BrabeRioFragment's scroll-to-top.
     */
    public DispatchRunnable(RecyclerView arg0) {
        this.kind = 7;
        this.target = arg0;
    }

    public DispatchRunnable(ComparePromotionFragment arg0) {
        this.kind = 8;
        this.target = arg0;
    }

    public DispatchRunnable(EltaRelBottomSheet arg0) {
        this.kind = 9;
        this.target = arg0;
    }

    public DispatchRunnable(DisposableTask arg0) {
        this.kind = 10;
        this.target = arg0;
    }

    /**
     * Keeps no state of its own, so running the same instance twice performs the wrapped action
     * twice.
     */
    public final void run() {
        switch (kind) {
            case 0:
                ((MainThreadDisposable) target).onDispose();
                return;
            case 1:
                PendingTask.execute((PendingTask) target);
                return;
            case 2:
                com.google.firebase.installations.b_2.b((com.google.firebase.installations.b_2) target);
                return;
            case 3:
                ConfigsFetcher.a((ConfigsFetcher) target);
                return;
            case 4:
                DeepLinkExtractor.reportNoDeepLink((DeepLinkCallback) target);
                return;
            case 5:
                NotificationOpenedEventDispatchService.a((NotificationOpenedEventDispatchService) target);
                return;
            case 6:
                BottomSheetFragment.invokeShowBottomView((BottomSheetFragment) target);
                return;
            case 7:
                BrabeRioFragment.scrollRewardListToTop((RecyclerView) target);
                return;
            case 8:
                ComparePromotionFragment.refreshTopHeader((ComparePromotionFragment) target);
                return;
            case 9:
                EltaRelBottomSheet.expandSheet((EltaRelBottomSheet) target);
                return;
            // Kind 10 lands here, since no other value can occur; its target is the DisposableTask
            // stored by the last constructor.
            default:
                ((DisposableTask) target).onDispose();
        }
    }
}
