/*
 * Extends List with a typed view, indexed item access, an immutable form and writing to k2_2.
 */
package app.data;

import java.util.List;

public interface ProtoList extends List {
    List<?> asList();

    Object getItem(int i);

    ProtoList makeImmutable();

    void writeTo(com.google.android.gms.internal.measurement.k2_2 data);
}
