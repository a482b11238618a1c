package kotlin.i;

public final class c extends a_2 {

    static {
        new c(1, 0);
    }

    public c(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof c) {
            // All empty ranges are equal whatever their bounds. Otherwise both a() and b() must
            // match.
            if (!isEmpty() || !((c) other).isEmpty()) {
                a_2 range = (c) other;
                if (!(a() == range.a() && b() == range.b())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Empty ranges share the hash -1, which keeps hashing consistent with equals. With a() = 2
        // and b() = 5 the hash is 2*31+5 = 67.
        if (isEmpty()) {
            return -1;
        }
        return (a() * 31) + b();
    }

    @Override
    public boolean isEmpty() {
        return a() > b();
    }

    @Override
    public String toString() {
        return a() + ".." + b();
    }
}
