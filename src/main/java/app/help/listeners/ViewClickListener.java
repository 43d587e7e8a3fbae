/*
 * Lets one View.OnClickListener class serve six unrelated click sites by pairing an owner with one
 * argument and a code. The code is fixed by which constructor was used. The onClick method casts
 * both fields back to the types that constructor took and forwards them, with the clicked view, to
 * the matching handler. The overloads are the only place the code is set, so the owner and
 * argument types always match the branch taken.
 */
package app.help.listeners;

import android.view.View;

import app.bonus.EltaRelActionListener;

import app.ui.binding.FragmentJoinBinding;

import com.google.android.material.button.MaterialButton;

import com.mirarel.features.sign_join.join_us.JoinUsFragment;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;
import io.intercom.android.sdk.helpcenter.collections.CollectionListRow;
import io.intercom.android.sdk.helpcenter.collections.CollectionViewHolder;
import io.intercom.android.sdk.helpcenter.component.TeammateHelpKt;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.helpcenter.search.SearchResultAdapter;
import io.intercom.android.sdk.helpcenter.sections.ArticleViewHolder;

public final class ViewClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int action;
    /**
     * Both fields are typed Object because each constructor stores a different pair of types; the
     * real types are known only through action.
     */
    public final Object owner;
    public final Object argument;

    public ViewClickListener(EltaRelActionListener owner, ChallengeViewHolder argument) {
        this.action = 0;
        this.owner = owner;
        this.argument = argument;
    }

    public ViewClickListener(JoinUsFragment owner, FragmentJoinBinding argument) {
        this.action = 1;
        this.owner = owner;
        this.argument = argument;
    }

    public ViewClickListener(CollectionViewHolder owner, CollectionListRow.CollectionRow argument) {
        this.action = 2;
        this.owner = owner;
        this.argument = argument;
    }

    public ViewClickListener(ArticleViewState.TeamPresenceState owner, MaterialButton argument) {
        this.action = 3;
        this.owner = owner;
        this.argument = argument;
    }

    public ViewClickListener(SearchResultAdapter owner, ArticleSearchResultRow.ArticleResultRow argument) {
        this.action = 4;
        this.owner = owner;
        this.argument = argument;
    }

    public ViewClickListener(ArticleViewHolder owner, ArticleSectionRow.ArticleRow argument) {
        this.action = 5;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ChallengeViewHolder.Companion.handleItemClick((EltaRelActionListener) this.owner, (ChallengeViewHolder) this.argument, view);
                break;
            // Code 1 calls the fragment's own onJoinButtonClick rather than a static helper, and
            // passes it only the view.
            case 1:
                ((JoinUsFragment) this.owner).onJoinButtonClick(view);
                break;
            case 2:
                // Codes 2 to 5 call static methods named a, each taking the owner, the argument
                // and the view in that order.
                CollectionViewHolder.a((CollectionViewHolder) this.owner, (CollectionListRow.CollectionRow) this.argument, view);
                break;
            case 3:
                TeammateHelpKt.a((ArticleViewState.TeamPresenceState) this.owner, (MaterialButton) this.argument, view);
                break;
            case 4:
                SearchResultAdapter.SearchResultViewHolder.a((SearchResultAdapter) this.owner,
                        (ArticleSearchResultRow.ArticleResultRow) this.argument, view);
                break;
            // Reached only for code 5, since no constructor sets a code outside 0 to 5.
            default:
                ArticleViewHolder.a((ArticleViewHolder) this.owner, (ArticleSectionRow.ArticleRow) this.argument, view);
        }

    }
}
