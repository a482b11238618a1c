/*
 * Checks b_2, c and d of this package against fixed strings, and a delegate from kotlin.h.a_2 that
 * must throw before any value is set.
 */
package kotlin.i;

import static org.junit.Assert.*;

import org.junit.Test;

public class KotlinTest {
    /**
     * Joins each value with a trailing space; an iterator with no values gives an empty string.
     */
    private static String values(b_2 iterator) {
        String values = "";
        while (iterator.hasNext()) {
            values += iterator.next() + " ";
        }
        return values;
    }

    @Test
    public void progressionsRangesAndDelegate() {
        // Expects 1 4 7 from the first, 10 6 2 from the second, and nothing from the third.
        assertEquals("1 4 7 , 10 6 2 , ", values(new b_2(1, 7, 3)) + ", " + values(new b_2(10, 2, -4)) + ", " + values(new b_2(1, 2, -1)));
        assertEquals("3 downTo 1 step 1 true", d.c(3, 1) + " " + d.c(1, 2).isEmpty());
        assertEquals("2..5 67 -1", new c(2, 5) + " " + new c(2, 5).hashCode() + " " + new c(3, 1).hashCode());
        assertEquals("true false true", new c(2, 5).equals(new c(2, 5)) + " " + new c(2, 6).equals(new c(2, 5)) + " " + new c(3, 1).equals(new c(9, 0)));
        assertEquals("7 3", d.a(3, 7) + " " + d.b(3, 7));

        kotlin.h.c<Object, String> delegate = kotlin.h.a_2.a.a();
        kotlin.reflect.KProperty<?> property = new kotlin.jvm.internal.PropertyReference0Impl(KotlinTest.class, "port", "", 0);
        // Reading before any write must throw. The thrown message is then stored, and a later read
        // must return it, naming the property port.
        try {
            delegate.b(this, property);
            fail();
        } catch (IllegalStateException expected) {
            delegate.a(this, property, expected.getMessage());
        }
        assertTrue(delegate.b(this, property).contains("port"));
    }
}
