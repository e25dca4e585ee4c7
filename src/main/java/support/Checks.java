/*
 * Throws NullPointerException carrying the given message when a reference is null.
 */
package support;

public abstract class Checks {
    public static void checkNotNull(Object o, String str) {
        if (o == null) {
            throw new NullPointerException(str);
        }
    }
}
