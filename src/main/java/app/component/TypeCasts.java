/*
 * Unchecked generic cast; a type mismatch surfaces as ClassCastException where the caller uses the
 * result.
 */
package app.component;

public final class TypeCasts {
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object instance) {
        return (T) instance;
    }
}
