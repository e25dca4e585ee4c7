/*
 * Carries one discriminator string, fixed at construction; a null argument fails the Kotlin null
 * check.
 */
package app.json.tree;

import kotlin.jvm.internal.Intrinsics;

public final class DiscriminatorHolder {
    public final String discriminator;

    public DiscriminatorHolder(String discriminator) {
        Intrinsics.checkNotNullParameter(discriminator, "discriminator");
        this.discriminator = discriminator;
    }
}
