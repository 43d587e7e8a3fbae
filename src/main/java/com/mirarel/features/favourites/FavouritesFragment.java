/*
 * Shows a list of favourites with pull-to-refresh, paging and a save tick in the toolbar, and
 * serves as the view that the presenter field drives. onCreateView binds the layout, builds the
 * list with a footer and a paging scroll listener, and then attaches the presenter. The presenter
 * reads user actions through the methods that return an Observable: menu creation, tick presses,
 * row and heart clicks, swipes and reaching a page end. It pushes results back through
 * displayFavourites, appendFavourites, the loading methods and the tick methods. The fragment asks
 * the presenter to refresh on each resume and detaches it when the view is destroyed.
 */
package com.mirarel.features.favourites;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d.a.n;
import com.mirarel.base.LoadingAndErrorBaseFragment;
import com.mirarel.data.c.ah;
import com.mirarel.features.favourites.adapter.FavouriteMerchantViewHolder;
import com.mirarel.features.merchant_profile.MerchantProfileActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Every bound view field has to be set by ButterKnife.bind before any getter or view callback
 * runs; otherwise the unset check throws.
 */
public final class FavouritesFragment extends LoadingAndErrorBaseFragment implements com.mirarel.features.favourites.c_2.a_2 {
   /**
    * ButterKnife fills these fields from the inflated layout in onCreateView and sets them back to
    * null on unbind, so they can only be used between those two points.
    */
   @BindView(com.mirarel.R.id.favourites_empty_list)
   public TextView emptyListMessage;
   @BindView(com.mirarel.R.id.favourites_swipe_refresh_layout)
   public SwipeRefreshLayout favouriteSwipeRefreshLayout;
   @BindView(com.mirarel.R.id.no_favourites_title)
   public TextView noFavouritesTitle;
   /**
    * Must be assigned before onCreateView runs, because every use checks it and throws if it was
    * never set.
    */
   public c_2 presenter;
   @BindView(com.mirarel.R.id.favourites_recycler_view)
   public RecyclerView recyclerView;
   /**
    * Inflated once in setupFooterAdapter and returned by the footer factory; showNextPageLoading
    * toggles its visibility.
    */
   private View pagingFooter;
   /**
    * Looked up from the menu in showSaveButtons and null until the options menu exists, so every
    * tick method does nothing before then.
    */
   private MenuItem tickItem;
   private Menu menu;
   /**
    * Emits once per press of the tick item and is exposed as onSaveButtonClicked.
    */
   private final io.reactivex.subjects.PublishSubject<Unit> mItemClickSubject;
   /**
    * Emits only after the menu is inflated and tickItem is looked up, so subscribers react at a
    * point where the tick can be changed.
    */
   private final io.reactivex.subjects.PublishSubject<Unit> onOptionsMenuCreated;
   private final com.mirarel.utils.view.b_2 pagingScrollListener;
   private final com.mirarel.features.favourites.adapter.a_2 adapter;

   /**
    * Throws instead of returning null when the layout is not bound yet; the getters below follow
    * the same rule.
    */
   public final SwipeRefreshLayout getFavouriteSwipeRefreshLayout() {
      SwipeRefreshLayout favouriteSwipeRefreshLayout = this.favouriteSwipeRefreshLayout;
      if (favouriteSwipeRefreshLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("favouriteSwipeRefreshLayout");
      }

      return favouriteSwipeRefreshLayout;
   }

   public final void setFavouriteSwipeRefreshLayout(SwipeRefreshLayout favouriteSwipeRefreshLayout) {
      Intrinsics.checkParameterIsNotNull(favouriteSwipeRefreshLayout, "<set-?>");
      this.favouriteSwipeRefreshLayout = favouriteSwipeRefreshLayout;
   }

   public final RecyclerView getRecyclerView() {
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      }

      return recyclerView;
   }

   public final void setRecyclerView(RecyclerView recyclerView) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "<set-?>");
      this.recyclerView = recyclerView;
   }

   public final TextView getNoFavouritesTitle$app_mirarelProductionRelease() {
      TextView noFavouritesTitle = this.noFavouritesTitle;
      if (noFavouritesTitle == null) {
         Intrinsics.throwUninitializedPropertyAccessException("noFavouritesTitle");
      }

      return noFavouritesTitle;
   }

   public final void setNoFavouritesTitle$app_mirarelProductionRelease(TextView noFavouritesTitle) {
      Intrinsics.checkParameterIsNotNull(noFavouritesTitle, "<set-?>");
      this.noFavouritesTitle = noFavouritesTitle;
   }

   public final TextView getEmptyListMessage() {
      TextView emptyListMessage = this.emptyListMessage;
      if (emptyListMessage == null) {
         Intrinsics.throwUninitializedPropertyAccessException("emptyListMessage");
      }

      return emptyListMessage;
   }

   public final void setEmptyListMessage(TextView emptyListMessage) {
      Intrinsics.checkParameterIsNotNull(emptyListMessage, "<set-?>");
      this.emptyListMessage = emptyListMessage;
   }

   public final c_2 getPresenter() {
      c_2 presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      return presenter;
   }

   public final void setPresenter(c_2 presenter) {
      Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
      this.presenter = presenter;
   }

   /**
    * Order matters: the layout must be inflated into the view stub and bound before
    * setupRecyclerView and attach read the bound fields.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      View view = super.onCreateView(inflater, group, bundle);
      this.setViewStub(view, com.mirarel.R.layout.fragment_favourites);
      ButterKnife.bind(this, view);
      this.setHasOptionsMenu(true);
      // Keeps this instance, and with it the subjects, adapter and presenter field, across
      // configuration changes while the view is rebuilt.
      this.setRetainInstance(true);
      FragmentActivity activity = this.getActivity();
      // With no host activity the list is not set up and the presenter is not attached, but the
      // view is still returned.
      if (activity != null) {
         this.setupRecyclerView();
         c_2 presenter = this.presenter;
         if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         // Attaching comes after setupRecyclerView, so the list is already wired when the
         // presenter starts pushing items.
         presenter.attach((com.mirarel.base.c_2.a_2)this);
         com.d.a.a_2.with((Context)activity).screen(this.getString(com.mirarel.R.string.segment_favourites_label), new n());
      }

      return view;
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      Intrinsics.checkParameterIsNotNull(menu, "menu");
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      inflater.inflate(com.mirarel.R.menu.menu_personal_details, menu);
      this.menu = menu;
      this.showSaveButtons();
      this.onOptionsMenuCreated.onNext(Unit.INSTANCE);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      if (item.getItemId() == com.mirarel.R.id.menu_personal_details_done) {
         this.mItemClickSubject.onNext(Unit.INSTANCE);
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   // Shows the tick, dimmed and disabled until the presenter enables it
   public final void showSaveButtons() {
      // Does nothing until onCreateOptionsMenu has stored the menu.
      if (this.menu != null) {
         Menu menu = this.menu;
         MenuItem tickItem;
         if (menu != null) {
            tickItem = menu.findItem(com.mirarel.R.id.menu_personal_details_done);
         } else {
            tickItem = null;
         }

         this.tickItem = tickItem;
         if (tickItem != null) {
            tickItem.setVisible(true);
         }

         if (tickItem != null) {
            Drawable icon = tickItem.getIcon();
            if (icon != null) {
               // Alpha runs from 0 to 255, so 80 draws the icon dimmed.
               icon.setAlpha(80);
            }
         }

         if (tickItem != null) {
            tickItem.setEnabled(false);
         }
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      c_2 presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      presenter.refreshFavouritesFetcher();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      c_2 presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      presenter.detach();
   }

   /**
    * Sets the layout manager, then the adapter wrapped with a footer, then the paging listener
    * whose page-end events feed onEndOfPageReached.
    */
   private final void setupRecyclerView() {
      LinearLayoutManager manager = new LinearLayoutManager((Context)this.getActivity());
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      }

      recyclerView.setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager)manager);
      recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      }

      recyclerView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)this.setupFooterAdapter());
      recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      }

      recyclerView.addOnScrollListener((androidx.recyclerview.widget.RecyclerView.OnScrollListener)this.pagingScrollListener);
   }

   /**
    * Inflates the footer with the list as parent for its layout params, but with false so it is
    * not attached. It stores the footer, then wraps the adapter so that the factory returns the
    * same stored view each time.
    */
   private final com.mirarel.base.a.d_2<FavouriteMerchantViewHolder> setupFooterAdapter() {
      LayoutInflater inflater = LayoutInflater.from((Context)this.getActivity());
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      }

      View view = inflater.inflate(com.mirarel.R.layout.paging_footer, (ViewGroup)recyclerView, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026ter, recyclerView, false)");
      this.pagingFooter = view;
      Function footerFactory = (Function)(new Function<ViewGroup, View>() {
         @Override
         public final View apply(ViewGroup it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return FavouritesFragment.access$getPagingFooter$p(FavouritesFragment.this);
         }
      });
      return com.mirarel.base.a.d_2.Companion.withFooter((androidx.recyclerview.widget.RecyclerView.Adapter)this.adapter, footerFactory);
   }

   /**
    * Picks the list or the empty state from the adapter's item count; 0 is View.VISIBLE and 8 is
    * View.GONE. For example, a count of 0 hides the list and the tick and shows the title and
    * message, while a count of 3 does the reverse.
    */
   private final void updateVisibility() {
      int itemCount = this.adapter.getItemCount();
      TextView textView;
      RecyclerView recyclerView;
      if (itemCount > 0) {
         if (this.tickItem != null) {
            this.tickItem.setVisible(true);
         }

         recyclerView = this.recyclerView;
         if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         }

         recyclerView.setVisibility(0);
         textView = this.noFavouritesTitle;
         if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noFavouritesTitle");
         }

         textView.setVisibility(8);
         textView = this.emptyListMessage;
         if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyListMessage");
         }

         textView.setVisibility(8);
      } else {
         if (this.tickItem != null) {
            this.tickItem.setVisible(false);
         }

         recyclerView = this.recyclerView;
         if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         }

         recyclerView.setVisibility(8);
         textView = this.noFavouritesTitle;
         if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noFavouritesTitle");
         }

         textView.setVisibility(0);
         textView = this.emptyListMessage;
         if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyListMessage");
         }

         textView.setVisibility(0);
      }

   }

   @Override
   public void appendFavourites(List<ah> userFavourites) {
      Intrinsics.checkParameterIsNotNull(userFavourites, "userFavourites");
      this.adapter.appendItems(userFavourites);
   }

   @Override
   public void displayFavourites(List<ah> userFavourites) {
      Intrinsics.checkParameterIsNotNull(userFavourites, "userFavourites");
      this.adapter.setItems(userFavourites);
      this.updateVisibility();
   }

   @Override
   public void enableSaveTick() {
      if (this.tickItem != null) {
         this.tickItem.setEnabled(true);
      }

   }

   @Override
   public void disableSaveTick() {
      if (this.tickItem != null) {
         this.tickItem.setEnabled(false);
      }

   }

   @Override
   public void setSelectedHeartIcon() {
   }

   @Override
   public void setUnselectedHeartIcon() {
   }

   @Override
   public void setTickOpacityFull() {
      if (this.tickItem != null) {
         Drawable icon = this.tickItem.getIcon();
         if (icon != null) {
            icon.setAlpha(255);
         }
      }

   }

   /**
    * Applies the same alpha of 80 that showSaveButtons uses.
    */
   @Override
   public void setTickOpacityFiftyPercent() {
      if (this.tickItem != null) {
         Drawable icon = this.tickItem.getIcon();
         if (icon != null) {
            icon.setAlpha(80);
         }
      }

   }

   @Override
   public Observable<Unit> onOptionsMenuCreated() {
      return (Observable)this.onOptionsMenuCreated;
   }

   @Override
   public Observable<ah> onRowClicked() {
      return this.adapter.observeItemClicks();
   }

   @Override
   public Observable<ah> onHeartClicked() {
      return this.adapter.onHeartClickObserved();
   }

   @Override
   public Observable<Unit> onSaveButtonClicked() {
      return (Observable)this.mItemClickSubject;
   }

   @Override
   public Observable<Unit> onRefresh() {
      SwipeRefreshLayout favouriteSwipeRefreshLayout = this.favouriteSwipeRefreshLayout;
      if (favouriteSwipeRefreshLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("favouriteSwipeRefreshLayout");
      }

      return com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout.refreshes(favouriteSwipeRefreshLayout);
   }

   @Override
   public Observable<Unit> onEndOfPageReached() {
      return (Observable)this.pagingScrollListener.observePageEnds();
   }

   @Override
   public void showLoading(boolean loading) {
      SwipeRefreshLayout favouriteSwipeRefreshLayout = this.favouriteSwipeRefreshLayout;
      if (favouriteSwipeRefreshLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("favouriteSwipeRefreshLayout");
      }

      this.showLoading(loading, favouriteSwipeRefreshLayout);
   }

   @Override
   public void showNextPageLoading(boolean loading) {
      View pagingFooter = this.pagingFooter;
      if (pagingFooter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagingFooter");
      }

      pagingFooter.setVisibility(loading ? 0 : 8);
   }

   @Override
   public void showMerchant(ah favourites) {
      Intrinsics.checkParameterIsNotNull(favourites, "favourites");
      FragmentActivity activity = this.getActivity();
      // Skips navigation when the fragment is no longer attached to an activity.
      if (activity != null) {
         MerchantProfileActivity.a_2 companion = MerchantProfileActivity.Companion;
         Intrinsics.checkExpressionValueIsNotNull(activity, "it");
         Context context = (Context)activity;
         String value = favourites.getName();
         String name;
         if (value != null) {
            name = value;
         } else {
            name = "";
         }

         value = favourites.getUrl_name();
         String urlName;
         if (value != null) {
            urlName = value;
         } else {
            urlName = "";
         }

         companion.start(context, name, urlName);
      }

   }

   /**
    * Static accessor used by the footer factory's anonymous class; throws if the footer has not
    * been inflated.
    */
   public static final View access$getPagingFooter$p(FavouritesFragment fragment) {
      View pagingFooter = fragment.pagingFooter;
      if (pagingFooter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagingFooter");
      }

      return pagingFooter;
   }

   public static final void access$setPagingFooter$p(FavouritesFragment fragment, View pagingFooter) {
      fragment.pagingFooter = pagingFooter;
   }

   /**
    * The subjects, scroll listener and adapter are created once here, so they outlive view
    * rebuilds of the retained instance and the presenter's streams keep the same sources.
    */
   public FavouritesFragment() {
      io.reactivex.subjects.PublishSubject<Unit> subject = io.reactivex.subjects.PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Unit>()");
      this.mItemClickSubject = subject;
      subject = io.reactivex.subjects.PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Unit>()");
      this.onOptionsMenuCreated = subject;
      this.pagingScrollListener = new com.mirarel.utils.view.b_2();
      this.adapter = new com.mirarel.features.favourites.adapter.a_2();
   }
}
