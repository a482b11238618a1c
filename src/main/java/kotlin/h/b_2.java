/*
 * Keeps one value, set through a and returned by b; b throws IllegalStateException naming the
 * property while the value is null.
 */
package kotlin.h;

import kotlin.reflect.KProperty;

// a not-null delegate
final class b_2<T> implements c<Object, T> {
    private T a;

    @Override
    public T b(Object receiver, KProperty<?> property) {
        // Storing null through a also makes b throw again.
        if (a == null) {
            throw new IllegalStateException("Property " + property.getName() + " is not initialized");
        }
        return a;
    }

    @Override
    public void a(Object receiver, KProperty<?> property, T value) {
        a = value;
    }
}
