/*
 * Shared constant set of the integer codes 5, 6, 7 and 9.
 */
package app.model;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class CodeSets {
    public static final Set validCodes = SetsKt.setOf(new Integer[]{5, 6, 7, 9});
}
