package kotlin.i;

public class a_2 implements Iterable<Integer> {

    public static final a d = new a();

    private final int a;
    private final int b;
    private final int c;

    public a_2(int first, int last, int step) {
        this.a = first;
        // the last value that first reaches by whole steps towards last
        this.b = (step > 0 ? first >= last : first <= last) ? last : (int) (last - Math.floorMod((long) last - first, (long) step));
        this.c = step;
    }

    public final int a() {
        return a;
    }

    public final int b() {
        return b;
    }

    public boolean isEmpty() {
        return c > 0 ? a > b : a < b;
    }

    @Override
    public b_2 iterator() {
        return new b_2(a, b, c);
    }

    public static final class a {
        private a() {
        }

        public final a_2 a(int from, int to, int step) {
            return new a_2(from, to, step);
        }
    }
}
