/*
 * Single Comparator class whose behaviour is chosen by the int kind, with one shared instance per
 * kind. The class is raw, so compare casts both arguments to the type its kind expects. Passing
 * the wrong type therefore fails with ClassCastException only when a comparison runs, not when the
 * comparator is chosen.
 */
package support;

import com.mirarel.data.model.MerchantProfile;
import com.mirarel.data.model.Rate;

import app.list.SectionedAdapter;

import androidx.browser.trusted.TokenContents;

import java.io.File;
import java.util.Comparator;

import q9.c0_2;

import s9.a0_2;

public final class SortComparator implements Comparator {

    public static final SortComparator BYTE_ARRAY_ORDER = new SortComparator(0/*_BYTE_ARRAY_ORDER*/);
    public static final SortComparator NATURAL_ORDER = new SortComparator(1/*_NATURAL_ORDER*/);
    public static final SortComparator SNAPSHOT_ORDER = new SortComparator(2/*_SNAPSHOT_ORDER*/);
    public static final SortComparator FILE_NAME_ORDER = new SortComparator(3/*_FILE_NAME_ORDER*/);
    public static final SortComparator FILE_MODIFIED_ORDER = new SortComparator(4/*_FILE_MODIFIED_ORDER*/);
    public static final SortComparator RATE_ORDER = new SortComparator(5/*_RATE_ORDER*/);
    public static final SortComparator ITEM_ORDER = new SortComparator(6/*_ITEM_ORDER*/);

    /**
     * Set once per instance; only values 0 to 5 select a specific branch, and every other value
     * goes to the default.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object arg0, Object arg1) {
        // Kind 6 and any unmatched value fall to default, so new SortComparator(99) compares its
        // arguments as SectionedAdapter sections.
        switch (kind) {
            case 0/*_BYTE_ARRAY_ORDER*/:
                return TokenContents.compareByteArrays((byte[]) arg0, (byte[]) arg1);
            case 1/*_NATURAL_ORDER*/:
                // Relies on arg0 being non-null and on both values being mutually comparable; the
                // cast alone does not check the second.
                return ((Comparable) arg0).compareTo((Comparable) arg1);
            case 2/*_SNAPSHOT_ORDER*/:
                return c0_2.b((a0_2.c_2) arg0, (a0_2.c_2) arg1);
            case 3/*_FILE_NAME_ORDER*/:
                return v9.c_2.a((File) arg0, (File) arg1);
            case 4/*_FILE_MODIFIED_ORDER*/:
                return v9.c_2.e((File) arg0, (File) arg1);
            case 5/*_RATE_ORDER*/:
                return MerchantProfile.compareRatesByOrdinal((Rate) arg0, (Rate) arg1);
            default/*_ITEM_ORDER*/:
                return SectionedAdapter.compareSections((SectionedAdapter.Section) arg0, (SectionedAdapter.Section) arg1);
        }
    }
}
