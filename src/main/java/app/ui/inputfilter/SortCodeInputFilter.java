/*
 * Supplies shared InputFilter instances for sort code entry. Each one delegates to
 * SortCodeEditText.filterSortCode with the filter arguments unchanged.
 */
package app.ui.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

import com.mirarel.features.account.withdraw_balance.views.SortCodeEditText;

public final class SortCodeInputFilter implements InputFilter {
    /**
     * Three ready-made instances with modes 0, 1 and 2. Every mode reaches the same call with the
     * same arguments, so the three filter identically.
     */
    public static final SortCodeInputFilter primaryFilter = new SortCodeInputFilter(0);
    public static final SortCodeInputFilter secondaryFilter = new SortCodeInputFilter(1);
    public static final SortCodeInputFilter tertiaryFilter = new SortCodeInputFilter(2);
    public final int mode;

    public SortCodeInputFilter(int i) {
        this.mode = i;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.mode) {
            case 0:
                return SortCodeEditText.filterSortCode(source, start, end, dest, dstart, dend);
            case 1:
                return SortCodeEditText.filterSortCode(source, start, end, dest, dstart, dend);
            default:
                return SortCodeEditText.filterSortCode(source, start, end, dest, dstart, dend);
        }
    }
}
