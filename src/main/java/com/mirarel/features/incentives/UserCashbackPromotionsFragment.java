package com.mirarel.features.incentives;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment;
import com.mirarel.base.adapter.FooterAdapter;
import com.mirarel.data.model.promotions.PromotionParticipation;
import com.mirarel.utils.view.PagingScrollListener;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Fragment for showing a user's earnings bookings that relate to cashback promotions.
 */
public final class UserCashbackPromotionsFragment
        extends LoadingAndErrorBaseFragment
        implements UserCashbackPromotionsPresenter.View
{
    /**
     * The presenter responsible for coordinating the showing of the user's cashback promotions
     */
    public UserCashbackPromotionsPresenter presenter;

    /**
     * RecyclerView responsible for displaying the user's promotions' earnings as they happen.
     */
    @BindView(R.id.cashBackPromotionsList) public RecyclerView cashBackPromotionsList;

    /**
     * Text view to show when there are no earnings to populate the RecyclerView.
     */
    @BindView(R.id.emptyPromotions) public TextView emptyPromotions;

    private UserCashbackPromotionsAdapter promotionsAdapter;

    private final PagingScrollListener pagingScrollListener = new PagingScrollListener();
    private View pagingFooter;

    public final UserCashbackPromotionsPresenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(final UserCashbackPromotionsPresenter presenter) {
        this.presenter = presenter;
    }

    public final RecyclerView getCashBackPromotionsList() {
        return cashBackPromotionsList;
    }

    public final void setCashBackPromotionsList(final RecyclerView cashBackPromotionsList) {
        this.cashBackPromotionsList = cashBackPromotionsList;
    }

    public final TextView getEmptyPromotions() {
        return emptyPromotions;
    }

    public final void setEmptyPromotions(final TextView emptyPromotions) {
        this.emptyPromotions = emptyPromotions;
    }

    /**
     * Basic fragment initialisation: binds the views and attaches the presenter.
     *
     * @param inflater Layout inflater
     * @param container Root layout
     * @param savedInstanceState Cached info
     * @return View for the fragment.
     */
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    )
    {
        // The base class supplies the root view. The promotions layout goes into its stub before
        // binding, so the ids bound next must be found in view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setViewStub(view, R.layout.user_cashback_promotions_fragment);
        ButterKnife.bind(this, view);
        // The fragment instance survives configuration changes, so presenter, promotionsAdapter
        // and pagingScrollListener outlive each recreated view.
        setRetainInstance(true);
        // presenter must have been set through setPresenter before this point, or attach throws a
        // NullPointerException.
        if(getActivity() != null) {
            presenter.attach(this);
        }
        return view;
    }

    /**
     * Setup the adapter for tracking's user's promotional cashback participations, with a
     * paging footer and a scroll listener that reports the end of the page.
     *
     * @param view The visible view of the fragment
     * @param savedInstanceState Saved state from a previous view
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // promotionsAdapter must exist before setupFooterAdapter wraps it. It and pagingFooter are
        // set only here, after attach in onCreateView, so view callbacks that use them must arrive
        // after this runs.
        promotionsAdapter = new UserCashbackPromotionsAdapter();
        cashBackPromotionsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        cashBackPromotionsList.setAdapter(setupFooterAdapter());
        // The same listener instance is added to every new list, so page-end events still come
        // from this one listener across view recreation.
        cashBackPromotionsList.addOnScrollListener(pagingScrollListener);
    }

    /**
     * Clean up all presenter resources here.
     */
    @Override
    public void onDestroyView() {
        // Detaching on every view destroy stops the presenter from reaching views that are gone.
        presenter.detach();
        super.onDestroyView();
    }

    /**
     * Show the "No data to show" message.
     */
    @Override
    public void showEmptyPromotions() {
        emptyPromotions.setVisibility(View.VISIBLE);
    }

    /**
     * @return an Observable that fires an event when the end of the page is reached
     */
    @Override
    public Observable<Unit> onEndOfPageReached() {
        return pagingScrollListener.observePageEnds();
    }

    /**
     * Shows the list and displays the fetched promotional cashback participations to the user.
     * @param participations List of the user's cashback promotion participations that
     *         are to be displayed.
     */
    @Override
    public void showParticipations(final List<PromotionParticipation> participations) {
        cashBackPromotionsList.setVisibility(View.VISIBLE);
        promotionsAdapter.setItems(participations);
    }

    @Override
    public void showNextPageLoading(final boolean show) {
        // Toggles the single footer view created in setupFooterAdapter. GONE rather than INVISIBLE
        // means the hidden footer takes no space at the end of the list.
        pagingFooter.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private FooterAdapter<RecyclerView.x> setupFooterAdapter() {
        // attachToRoot is false because the list is passed only for layout params. The footer
        // adapter decides where the view is added.
        pagingFooter = LayoutInflater.from(getActivity())
                .inflate(R.layout.paging_footer, cashBackPromotionsList, false);
        // The factory returns the same pagingFooter on every call, so there is one footer whose
        // visibility showNextPageLoading controls.
        return FooterAdapter.Companion.withFooter(promotionsAdapter, new Function<ViewGroup, View>() {
            @Override public View apply(final ViewGroup viewgroup) { return pagingFooter; }
        });
    }

    /**
     * Add these participations to the end of the list that is already displayed.
     * @param accountStatements List of statements that must be appended to the complete
     * earnings so far.
     */
    @Override
    public void appendParticipations(final List<PromotionParticipation> accountStatements) {
        promotionsAdapter.appendItems(accountStatements);
    }
}
