/*
 * Static int helpers. a returns the larger of two values and b the smaller. c builds a step -1
 * progression, so c(5, 2) yields 5, 4, 3, 2, while c(2, 5) is empty.
 */
package kotlin.i;

import kotlin.ranges.IntProgression;

class g extends f {
    public static int a(int a, int b) {
        return Math.max(a, b);
    }

    public static int b(int a, int b) {
        return Math.min(a, b);
    }

    public static IntProgression c(int from, int to) {
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }
}
