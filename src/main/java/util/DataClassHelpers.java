/*
 * Static helpers that build data-class toString text in pieces and fold field hashes together. The
 * private constructor prevents instances.
 */
package util;

/**
 * The toString and hashCode pieces that the generated data classes share.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /**
     * Example: newBuilder("P(a=", 1, ", b=", 2, ", c=") holds P(a=1, b=2, c= and then
     * appendLast(builder, "x", ")") returns P(a=1, b=2, c=x).
     */
    public static StringBuilder newBuilder(String head, int first, String middle, int second, String tail) {
        return new StringBuilder(head).append(first).append(middle).append(second).append(tail);
    }

    public static void appendFields(StringBuilder builder, int first, String middle, int second, String tail) {
        builder.append(first).append(middle).append(second).append(tail);
    }

    public static void appendFields(StringBuilder builder, String first, String middle, String second, String tail) {
        builder.append(first).append(middle).append(second).append(tail);
    }

    public static String appendLast(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    // Adds the hash of value (0 for null) to hash and multiplies by the factor, as a data class does.
    public static int hashWith(int hash, int factor, String value) {
        // Example: hashWith(1, 31, "a") gives (1 + 97) * 31 = 3038. Overflow wraps, as with any
        // Java int multiplication.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
