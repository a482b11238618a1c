/*
 * Holds one shared instance, a. Each call to a() returns a new b_2 typed as c<Object, T>.
 */
package kotlin.h;

public final class a_2 {

    public static final a_2 a = new a_2();

    private a_2() {
    }

    public final <T> c<Object, T> a() {
        return new b_2<>();
    }
}
