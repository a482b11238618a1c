package kotlin.i;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class b_2 extends IntIterator {

    private final int a;

    private boolean b;
    private int c;
    private final int d;

    public b_2(int first, int last, int step) {
        this.d = step;
        this.a = last;
        boolean notEmpty = true;
        // nothing to iterate when the start already lies past the end in the step's direction
        if (this.d > 0 ? first > last : first < last) {
            notEmpty = false;
        }
        this.b = notEmpty;
        // When empty, the cursor starts on the last value with the flag cleared, so the first
        // nextInt() throws.
        this.c = this.b ? first : this.a;
    }

    /**
     * Returns the current value, then steps by d. At the last value it clears the flag instead of
     * stepping, so that value is returned once and the next call throws.
     */
    @Override
    public int nextInt() {
        int i = this.c;
        if (i != this.a) {
            this.c = this.d + i;
        } else if (this.b) {
            this.b = false;
        } else {
            throw new NoSuchElementException();
        }
        return i;
    }

    @Override
    public boolean hasNext() {
        return this.b;
    }
}
