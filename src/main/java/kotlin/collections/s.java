package kotlin.collections;

import java.util.Iterator;

public abstract class s implements Iterator<Integer> {
    public abstract int b();

    @Override
    public final Integer next() {
        return b();
    }
}
