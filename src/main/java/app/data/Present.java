/*
 * Represents an Optional that holds a value. get returns the stored reference, and isPresent is
 * always true. Equality, hashing and toString all defer to that reference.
 */
package app.data;

public final class Present<T> extends Optional<T> {
    private final T reference;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Present)) {
            return false;
        }
        return this.reference.equals(((Present) obj).reference);
    }

    @Override
    public final int hashCode() {
        // Adding a nonzero constant always gives a different int, so the wrapper never hashes the
        // same as its bare value.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.reference);
        // The extra 13 covers the 12 characters of "Optional.of(" plus the closing ")".
        StringBuilder sb = new StringBuilder(valueOf.length() + 13);
        sb.append("Optional.of(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }

    public Present(T t) {
        this.reference = t;
    }

    @Override
    public final T get() {
        return this.reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }
}
