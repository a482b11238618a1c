package kotlin.i;

import kotlin.ranges.IntProgression;

public final class c extends IntProgression {

    static {
        new c(1, 0);
    }

    public c(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof c) {
            // All empty ranges are equal whatever their bounds. Otherwise both getFirst() and
            // getLast() must match.
            if (!isEmpty() || !((c) other).isEmpty()) {
                IntProgression range = (c) other;
                if (!(getFirst() == range.getFirst() && getLast() == range.getLast())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Empty ranges share the hash -1, which keeps hashing consistent with equals. With
        // getFirst() = 2 and getLast() = 5 the hash is 2*31+5 = 67.
        if (isEmpty()) {
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
