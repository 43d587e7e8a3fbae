/*
 * Shows the user's claims as a paged list with pull-to-refresh, a paging footer and an empty-list
 * message, and starts screens for viewing a claim or creating a new one. User actions reach
 * claimsPresenter as Rx streams (refresh, end of page, claim click, back arrow, FAB), and results
 * come back through displayClaims, appendClaims, showLoading and the navigation callbacks.
 * onCreateView inflates and binds the views, builds the adapter and attaches claimsPresenter.
 * onResume refreshes the claims and onDestroyView detaches. A positive message is shown when a
 * launched activity returns RESULT_OK.
 */
package com.mirarel.features.account.claims;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d.a.n;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment;
import com.mirarel.base.a.d_2;
import com.mirarel.data.c.w;
import com.mirarel.features.account.activity.activity_details.ClaimsDetailsActivity;
import com.mirarel.features.account.claims.create_new.NewClaimActivity;
import com.mirarel.features.account.claims.create_new.a_2;
import com.mirarel.features.account.claims.create_new.a_2.a_3;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.List;

public final class ClaimsFragment extends LoadingAndErrorBaseFragment implements a_3 {

  public static final Companion Companion;
  /**
   * Key under which create stores the status array and onCreateView reads it back from the
   * arguments.
   */
  private static String EXTRA_ACTIVITY_STATUS = "EXTRA_ACTIVITY_STATUS";
  /**
   * Added to the RecyclerView in setupRecyclerView; its page-end stream is what onEndOfPageReached
   * returns.
   */
  private final com.mirarel.utils.view.b_2 pagingScrollListener = new com.mirarel.utils.view.b_2();
  /**
   * These BindView fields are set by ClaimsFragment_ViewBinding when ButterKnife.bind runs in
   * onCreateView, and are null before that and after unbind.
   */
  @BindView(R.id.claims_toolbar)
  public Toolbar toolbar;

  @BindView(R.id.swipe_refresh_layout)
  public SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.no_activities_message)
  public TextView noActivitiesMessage;

  @BindView(R.id.claims_recycler_view)
  public RecyclerView recyclerView;

  @BindView(R.id.backArrow)
  public ImageView backArrow;

  @BindView(R.id.claims_fab)
  public FloatingActionButton claimsFab;

  /**
   * Null when the fragment has no arguments or the arguments lack the status key.
   */
  private String[] status;
  private ClaimsAdapter adapter;
  /**
   * Inflated once in setupFooterAdapter and toggled only by showNextPageLoading.
   */
  private View pagingFooter;
  public a_2 claimsPresenter;
  /**
   * Passed to startActivityForResult when NewClaimActivity is opened.
   */
  private static int REQUEST_CODE = 201;
  /**
   * Built from the inflated layout in onCreateView and used by onActivityResult for the success
   * message.
   */
  private com.mirarel.utils.a.e_2 messageDisplayer;

  public final Toolbar getToolbar() {
    return toolbar;
  }

  public final void setToolbar(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  public final SwipeRefreshLayout getSwipeRefreshLayout() {
    return swipeRefreshLayout;
  }

  public final void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public final TextView getNoActivitiesMessage() {
    return noActivitiesMessage;
  }

  public final void setNoActivitiesMessage(TextView noActivitiesMessage) {
    this.noActivitiesMessage = noActivitiesMessage;
  }

  public final RecyclerView getRecyclerView() {
    return recyclerView;
  }

  public final void setRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  public final ImageView getBackArrow() {
    return backArrow;
  }

  public final void setBackArrow(ImageView backArrow) {
    this.backArrow = backArrow;
  }

  public final FloatingActionButton getClaimsFab() {
    return claimsFab;
  }

  public final void setClaimsFab(FloatingActionButton claimsFab) {
    this.claimsFab = claimsFab;
  }

  public final String[] getStatus() {
    return status;
  }

  public final void setStatus(String[] status) {
    this.status = status;
  }

  public final a_2 getClaimsPresenter() {
    return claimsPresenter;
  }

  public final void setClaimsPresenter(a_2 claimsPresenter) {
    this.claimsPresenter = claimsPresenter;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View layout = super.onCreateView(inflater, container, savedInstanceState);
    // The claims layout must be in place before ButterKnife.bind, because the binding throws when
    // a required view id is not found.
    setViewStub(layout, R.layout.fragment_claims);
    messageDisplayer = new com.mirarel.utils.a.e_2(layout);
    ButterKnife.bind(this, layout);
    // The adapter must exist before setupRecyclerView, which wraps it with the footer.
    adapter = new ClaimsAdapter();
    setupRecyclerView();
    Bundle bundle = getArguments();
    this.status = bundle != null ? bundle.getStringArray(EXTRA_ACTIVITY_STATUS) : null;
    androidx.fragment.app.FragmentActivity activity = getActivity();
    // Attaching claimsPresenter and recording the screen event are skipped when the fragment has
    // no activity.
    if (activity != null) {
      claimsPresenter.attach(this);
      n screenEvent = new n();
      com.d.a.a_2.with((Context) activity).screen(getString(R.string.claims_label), screenEvent);
    }

    return layout;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with attach in onCreateView, so claimsPresenter stops reaching views that are being
    // destroyed.
    claimsPresenter.detach();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so the list is refetched after returning from the detail or new-claim
    // screens.
    claimsPresenter.refreshClaimsFetcher();
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager =
        new LinearLayoutManager((Context) getActivity());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(setupFooterAdapter());
    recyclerView.addOnScrollListener(pagingScrollListener);
  }

  private d_2<com.mirarel.base.a.b_2<w>> setupFooterAdapter() {
    LayoutInflater layoutInflater = LayoutInflater.from((Context) getActivity());
    // The RecyclerView is passed for layout parameters only; attachToRoot is false so the wrapping
    // adapter can place the footer itself.
    pagingFooter = layoutInflater.inflate(R.layout.paging_footer, recyclerView, false);
    d_2.a_2 factory = com.mirarel.base.a.d_2.Companion;
    ClaimsAdapter adapter = this.adapter;

    // Supplies the paging footer view shown below the claims list
    return factory.withFooter(adapter, new Function<ViewGroup, View>() {
      @Override
      public final View apply(ViewGroup it) {
        return pagingFooter;
      }
    });
  }

  @Override
  public Observable<Unit> onRefresh() {
    return com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout.refreshes(swipeRefreshLayout);
  }

  @Override
  public Observable<Unit> onEndOfPageReached() {
    return pagingScrollListener.observePageEnds();
  }

  @Override
  public void showLoading(boolean isLoading) {
    // Hands the swipe layout to the base implementation along with the flag.
    showLoading(isLoading, swipeRefreshLayout);
  }

  @Override
  public void showNextPageLoading(boolean isNextPageLoading) {
    // GONE rather than INVISIBLE, so a hidden footer takes no space below the last claim.
    pagingFooter.setVisibility(isNextPageLoading ? View.VISIBLE : View.GONE);
  }

  @Override
  public void displayClaims(List<w> userClaimsList) {
    adapter.setItems(userClaimsList);
    // An empty list hides the RecyclerView and shows noActivitiesMessage; a list of three claims
    // does the reverse.
    updateVisibility(userClaimsList.isEmpty());
  }

  private void updateVisibility(boolean isEmpty) {
    if (isEmpty) {
      recyclerView.setVisibility(View.GONE);
      noActivitiesMessage.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      noActivitiesMessage.setVisibility(View.GONE);
    }
  }

  @Override
  public void appendClaims(List<w> userClaimsList) {
    // Visibility is not updated here, so it stays as the last displayClaims set it.
    adapter.appendItems(userClaimsList);
  }

  @Override
  public Observable<Unit> onBackArrowClicked() {
    return com.jakewharton.rxbinding3.view.RxView.clicks(backArrow);
  }

  @Override
  public Observable<Unit> onFABClicked() {
    return com.jakewharton.rxbinding3.view.RxView.clicks(claimsFab);
  }

  @Override
  public void goToPreviousActivity() {
    androidx.fragment.app.FragmentActivity activity = getActivity();
    if (activity != null) {
      // Nothing happens when the fragment is no longer attached to an activity.
      activity.onBackPressed();
    }
  }

  @Override
  public void showClaimDetails(w claim) {
    Intent intent = new Intent((Context) getActivity(), ClaimsDetailsActivity.class);
    // The claim is cast to Serializable to fit the extra; the cast fails at run time if w does not
    // implement it.
    intent.putExtra(ClaimsDetailsActivity.Companion.getEXTRA_CLAIM(), (Serializable) claim);
    startActivity(intent);
  }

  @Override
  public Observable<w> onClaimClick() {
    return adapter.observeItemClicks();
  }

  @Override
  public void startNewClaimStep1Activity() {
    Intent intent = new Intent((Context) getActivity(), NewClaimActivity.class);
    startActivityForResult(intent, REQUEST_CODE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK shows the success message; a cancelled or any other result goes to the else
    // branch.
    if (resultCode == Activity.RESULT_OK) {
      String message = getString(R.string.claim_submitted_success_msg);
      messageDisplayer.showPositiveMessage(message);
    } else {
      System.out.println("User cancelled the claim");
    }
  }

  /**
   * Holds the static key and request code accessors and the factory that builds the fragment with
   * its arguments.
   */
  public static final class Companion {

    private Companion() {
    }

    public final String getEXTRA_ACTIVITY_STATUS() {
      return EXTRA_ACTIVITY_STATUS;
    }

    public final int getREQUEST_CODE() {
      return REQUEST_CODE;
    }

    public final ClaimsFragment create(String[] status) {
      ClaimsFragment claimsFragment = new ClaimsFragment();
      Bundle bundle = new Bundle();
      // A null status array is stored as is, and onCreateView then reads back null.
      bundle.putStringArray(getEXTRA_ACTIVITY_STATUS(), status);
      claimsFragment.setArguments(bundle);
      return claimsFragment;
    }
  }

  static {
    // Companion is assigned here during class initialisation, so create can be called once the
    // class is loaded.
    Companion = new Companion();
    EXTRA_ACTIVITY_STATUS = "EXTRA_ACTIVITY_STATUS";
    REQUEST_CODE = 201;
  }


}
