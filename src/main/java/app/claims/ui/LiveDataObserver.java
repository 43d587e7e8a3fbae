package app.claims.ui;

import androidx.lifecycle.Observer;

import com.mirarel.data.remote.model.responses.ClaimActivity;

import kotlin.Pair;

/**
 * One observer class for two dialog streams; the value is cast without a check, so action must
 * match the stream.
 */
public final class LiveDataObserver implements Observer {
    // selects which handler onChanged forwards to
    public final int action;
    public final ClaimTransactionsDialog target;

    public LiveDataObserver(ClaimTransactionsDialog target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Only 0 expects a ClaimActivity; any other code casts to Pair and throws
        // ClassCastException on a mismatch.
        switch (this.action) {
            case 0:
                ClaimTransactionsDialog.onSelectedActivityChanged(this.target, (ClaimActivity) value);
                break;
            default:
                ClaimTransactionsDialog.onTransactionDataChanged(this.target, (Pair) value);
        }

    }
}
