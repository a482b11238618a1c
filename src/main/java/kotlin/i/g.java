package kotlin.i;

class g extends f {
    /**
     * a(3, 7) returns 7, and b(3, 7) returns 3.
     */
    public static int a(int a, int b) {
        return Math.max(a, b);
    }

    public static int b(int a, int b) {
        return Math.min(a, b);
    }

    public static a_2 c(int from, int to) {
        return a_2.d.a(from, to, -1);
    }
}
