package kotlin.j;

public interface g<V> {
    String getName();
}
