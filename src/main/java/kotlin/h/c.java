/*
 * Read and write pair keyed by a receiver and a KProperty: b returns a T, and a stores one.
 */
package kotlin.h;

import kotlin.reflect.KProperty;

public interface c<R, T> {
    T b(R receiver, KProperty<?> property);

    void a(R receiver, KProperty<?> property, T value);
}
