/*
 * Public static entry points that pass their arguments unchanged to the matching helpers a, b and
 * c of the package-private class g.
 */
package kotlin.i;

import kotlin.ranges.IntProgression;

public final class d extends g {
    public static int a(int i, int i2) {
        return g.a(i, i2);
    }

    public static int b(int i, int i2) {
        return g.b(i, i2);
    }

    public static IntProgression c(int i, int i2) {
        return g.c(i, i2);
    }
}
