package kotlin.i;

import static org.junit.Assert.*;

import org.junit.Test;

public class KotlinTest {
    private static String values(a_2 progression) {
        String values = "";
        for (int value : progression) {
            values += value + " ";
        }
        return values + "to " + progression.b();
    }

    @Test
    public void progressionsRangesAndDelegate() {
        assertEquals("1 4 7 to 7, 10 6 2 to 2", values(a_2.d.a(1, 8, 3)) + ", " + values(a_2.d.a(10, 1, -4)));
        assertEquals("to 2 true", values(d.c(1, 2)) + " " + d.c(1, 2).isEmpty());
        assertEquals("2..5 67 -1", new c(2, 5) + " " + new c(2, 5).hashCode() + " " + new c(3, 1).hashCode());
        assertEquals("true false true", new c(2, 5).equals(new c(2, 5)) + " " + new c(2, 6).equals(new c(2, 5)) + " " + new c(3, 1).equals(new c(9, 0)));
        assertEquals("7 3", d.a(3, 7) + " " + d.b(3, 7));

        kotlin.h.c<Object, String> delegate = kotlin.h.a_2.a.a();
        kotlin.j.g<String> property = () -> "port";
        try {
            delegate.b(this, property);
            fail();
        } catch (IllegalStateException expected) {
            delegate.a(this, property, expected.getMessage());
        }
        assertTrue(delegate.b(this, property).contains("port"));
    }
}
