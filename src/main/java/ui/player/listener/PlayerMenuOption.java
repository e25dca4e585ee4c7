/*
 * Immutable value for one player menu entry: an id, a display title and whether it is the selected
 * entry. Equality, hashing and the text form all use all three fields.
 */
package ui.player.listener;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerMenuOption {
    public final String id;
    public final boolean selected;
    public final String title;

    public PlayerMenuOption(String id, String title, boolean selected) {
        // A null id or title is rejected here, which lets equals and hashCode call methods on them
        // without checking for null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlayerMenuOption)) {
                return false;
            }
            PlayerMenuOption other = (PlayerMenuOption) obj;
            if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.title, other.title) || this.selected != other.selected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 and maps the boolean to 1231 or 1237, the same
        // codes Boolean.hashCode uses. Objects that are equal always hash the same.
        return (this.id.hashCode() * 31 + this.title.hashCode()) * 31 + (this.selected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayerMenuOption(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isSelected=");
        sb.append(this.selected);
        sb.append(')');
        return sb.toString();
    }
}
