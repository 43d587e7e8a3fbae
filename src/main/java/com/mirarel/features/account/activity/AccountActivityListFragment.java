/*
 * Shows the signed-in user's account activities as a list that can be refreshed by pulling down
 * and loads more pages as the user scrolls. Activities whose status maps to on hold or awaiting
 * processing are left out. onAttach reads a status array from the arguments that Companion.create
 * stores. onCreateView inflates the layout, binds the views and builds the list with a footer,
 * then attaches the presenter. Through AccountActivityPresenter.View the fragment hands out
 * streams for clicks, refreshes and page ends, and takes calls to show loading, replace items,
 * append items or open details. onDestroyView detaches the presenter. The presenter must be
 * assigned before the view is created, because attach and detach use it without a null check.
 */
package com.mirarel.features.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout;
import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment;
import com.mirarel.base.a.FooterAdapter;
import com.mirarel.base.a.Item;
import com.mirarel.c.Analytics;
import com.mirarel.data.c.UserActivity;
import com.mirarel.features.account.activity.activity_details.AccountActivityDetailsActivity;
import com.mirarel.features.account.activity.adapter.AccountActivityAdapter;
import com.mirarel.utils.view.PagingScrollListener;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.List;

public final class AccountActivityListFragment
        extends LoadingAndErrorBaseFragment
        implements AccountActivityPresenter.View {

    @BindView(R.id.swipe_refresh_layout) public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.text_view_no_activities_title) public TextView noActivitiesTitle;
    @BindView(R.id.text_view_no_activities_message) public TextView noActivitiesMessage;
    /**
     * Filled in onAttach from the arguments, and null when the fragment has no arguments.
     */
    private String[] status;

    /**
     * Must be set, either directly or through setPresenter, before onCreateView and onDestroyView
     * run.
     */
    public AccountActivityPresenter presenter;

    /**
     * One instance serves two roles: setupRecyclerView adds it to the list as a scroll listener,
     * and onEndOfPageReached hands out its page-end stream.
     */
    private final PagingScrollListener pagingScrollListener = new PagingScrollListener();
    /**
     * Final, so the same adapter is wrapped in a new footer adapter each time the view is created,
     * and its click stream backs onAccountActivityClicked.
     */
    private final AccountActivityAdapter adapter = new AccountActivityAdapter();
    /**
     * Null until onCreateView runs setupFooterAdapter. After that, showNextPageLoading switches
     * its visibility.
     */
    private View pagingFooter;

    public static final Companion Companion;
    /**
     * Argument key that both Companion.create and onAttach use, so the two always agree.
     */
    private static String EXTRA_ACTIVITY_STATUS= "EXTRA_ACTIVITY_STATUS";

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public final void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final TextView getNoActivitiesTitle() {
        return noActivitiesTitle;
    }

    public final void setNoActivitiesTitle(TextView noActivitiesTitle) {
        this.noActivitiesTitle = noActivitiesTitle;
    }

    public final TextView getNoActivitiesMessage() {
        return noActivitiesMessage;
    }

    public final void setNoActivitiesMessage(TextView noActivitiesMessage) {
        this.noActivitiesMessage = noActivitiesMessage;
    }

    public final String[] getStatus() {
        return status;
    }

    public final void setStatus(String[] status) {
        this.status = status;
    }

    public final AccountActivityPresenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(AccountActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The base fragment's view holds a stub for this fragment's layout. Binding has to come
        // after that inflation so that ButterKnife can find the list and label views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setViewStub(view, R.layout.fragment_account_activity);
        ButterKnife.bind(this, view);

        Analytics.INSTANCE.reportAccountShortcutUsed();
        // The list and its footer are built before the presenter is attached, so any early display
        // or loading callback finds them ready.
        setupRecyclerView();


        // The presenter is attached only while a host activity exists.
        if(getActivity() != null) presenter.attach(this);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // The status is read before super.onAttach, so it is set before any view lifecycle
        // callback.
        status = getArguments() != null ? getArguments().getStringArray(EXTRA_ACTIVITY_STATUS) : null;
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in onCreateView, so the presenter stops reaching the destroyed
        // views.
        presenter.detach();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(setupFooterAdapter());
        recyclerView.addOnScrollListener(pagingScrollListener);
    }

    private FooterAdapter<Item<UserActivity>> setupFooterAdapter() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The footer is inflated with the list as parent, which gives it the right layout params,
        // but it is not added to the list. The footer adapter places it.
        pagingFooter = inflater.inflate(R.layout.paging_footer, recyclerView, false);

        // The footer function returns the same pagingFooter view every time, so visibility changes
        // made in showNextPageLoading show in the list.
        return FooterAdapter.Companion.withFooter(
                adapter,
                new Function<ViewGroup, View>() {
                    @Override
                    public View apply(ViewGroup it) {
                        return pagingFooter;
                    }
                });
    }

    @Override
    public Observable<UserActivity> onAccountActivityClicked() {
        return adapter.observeItemClicks();
    }

    @Override
    public Observable<Unit> onRefresh() {
        // Emits Unit each time the user pulls down to refresh.
        return RxSwipeRefreshLayout.refreshes(swipeRefreshLayout);
    }

    @Override
    public Observable<Unit> onEndOfPageReached() {
        return pagingScrollListener.observePageEnds();
    }

    @Override
    public void showLoading(boolean show) {
        // Passes the swipe layout to the base class's two-argument showLoading.
        showLoading(show, swipeRefreshLayout);
    }

    @Override
    public void showNextPageLoading(boolean show) {
        // GONE rather than INVISIBLE, so a hidden footer takes no space at the end of the list.
        pagingFooter.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayActivities(List<UserActivity> userActivities) {
        // Filtering happens before the emptiness check. For example, three activities where two
        // are on hold and one is awaiting processing leave an empty list, so the empty labels
        // show.
        userActivities = removeTheClaimActivities(userActivities);
        adapter.setItems(userActivities);
        updateVisibility(userActivities.isEmpty());
    }

    /**
     * INVISIBLE keeps the hidden views' layout space, so switching between the list and the labels
     * does not move the layout around.
     */
    private void updateVisibility(boolean isEmpty) {
        if (isEmpty) {
            // Logs the status arguments together with which state is being shown.
            Log.d("IGAKDJHGDA","show EMPTY LABEL "+ CollectionsKt.listOf((Object) (getArguments() != null ? getArguments().getStringArray(EXTRA_ACTIVITY_STATUS) : null)));
            recyclerView.setVisibility(View.INVISIBLE);
            noActivitiesTitle.setVisibility(View.VISIBLE);
            noActivitiesMessage.setVisibility(View.VISIBLE);
        } else {
            Log.d("IGAKDJHGDA","show LIST "+ CollectionsKt.listOf((Object) (getArguments() != null ? getArguments().getStringArray(EXTRA_ACTIVITY_STATUS) : null)));
            recyclerView.setVisibility(View.VISIBLE);
            noActivitiesTitle.setVisibility(View.INVISIBLE);
            noActivitiesMessage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void displayAccountActivityDetails(UserActivity userActivity) {
        Intent intent = new Intent(getActivity(), AccountActivityDetailsActivity.class);
        // The cast needs a UserActivity that is Serializable at runtime, or it throws
        // ClassCastException.
        intent.putExtra(AccountActivityDetailsActivity.EXTRA_USER_ACTIVITY, (Serializable) userActivity);
        startActivity(intent);
    }

    @Override
    public void appendActivities(List<UserActivity> userActivities) {
        // Appended pages are filtered the same way. Visibility is not recomputed here, so it stays
        // as the last displayActivities call left it.
        userActivities = removeTheClaimActivities(userActivities);
        adapter.appendItems(userActivities);
    }

    // Leaves out activities that are on hold or awaiting processing
    private List<UserActivity> removeTheClaimActivities(List<UserActivity> userActivities) {
        // fromIterable is synchronous, so blockingGet returns on the calling thread. It keeps the
        // input order and gives an empty list for empty input.
        return Observable.fromIterable(userActivities)
                .filter(item -> item.getStatusMapped() != UserActivity.Status.ON_HOLD
                            && item.getStatusMapped() != UserActivity.Status.AWAITING_PROCESSING)
                .toList()
                .blockingGet();
    }

    /**
     * Factory that builds the fragment with its status arguments already in place.
     */
    public static final class Companion {

        private Companion() {
        }

        public final String getEXTRA_ACTIVITY_STATUS() {
            return EXTRA_ACTIVITY_STATUS;
        }

        public final AccountActivityListFragment create(String[] activityStatus) {
            Bundle bundle = new Bundle();
            AccountActivityListFragment fragment = new AccountActivityListFragment();
            // Whatever array is passed, null included, is stored unchanged, and onAttach later
            // reads it back as status.
            bundle.putStringArray(getEXTRA_ACTIVITY_STATUS(), activityStatus);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    static {
        // Assigns the argument key and creates the single Companion instance when the class loads.
        AccountActivityListFragment.EXTRA_ACTIVITY_STATUS = "EXTRA_ACTIVITY_STATUS";
        Companion = new Companion();
        EXTRA_ACTIVITY_STATUS = "EXTRA_ACTIVITY_STATUS";
    }
}
