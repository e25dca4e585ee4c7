package app.model;

import j2.M_2;

import java.util.Set;

public abstract class CodeSets {
    /**
     * Raw Set, so a lookup with a Long or String compiles but will not equal these Integers.
     */
    public static final Set validCodes = M_2.b(new Integer[]{5, 6, 7, 9});
}
