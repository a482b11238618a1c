package kotlin.h;

import kotlin.j.g;

/**
 * b returns a T for a receiver and property, and a takes one to set.
 */
public interface c<R, T> {
    T b(R receiver, g<?> property);

    void a(R receiver, g<?> property, T value);
}
