/*
 * Immutable snapshot of the signed-in user and the chosen profile, with value equality over all
 * eleven fields, so two snapshots read from the same stored data compare equal.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionState {
    /**
     * SessionStore.isLoggedIn treats only a positive id as a signed-in user, so the default 0
     * means signed out.
     */
    public final int userId;
    public final String userName;
    public final String fullName;
    public final String email;
    /**
     * Stored as an int, and SessionStore counts only the value 1 as bought.
     */
    public final int isBuy;
    public final boolean kidsMode;
    public final boolean profileChosen;
    /**
     * This is 0 when no profile has been saved, because loadState uses that as the default.
     */
    public final int currentProfileId;
    public final String currentProfileName;
    public final String currentProfileAvatar;
    public final boolean currentProfileIsKids;

    public SessionState(int userId, String userName, String fullName, String email, int isBuy, boolean kidsMode, boolean profileChosen, int currentProfileId, String currentProfileName, String currentProfileAvatar, boolean currentProfileIsKids) {
        this.userId = userId;
        this.userName = userName;
        this.fullName = fullName;
        this.email = email;
        this.isBuy = isBuy;
        this.kidsMode = kidsMode;
        this.profileChosen = profileChosen;
        this.currentProfileId = currentProfileId;
        this.currentProfileName = currentProfileName;
        this.currentProfileAvatar = currentProfileAvatar;
        this.currentProfileIsKids = currentProfileIsKids;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionState)) {
            return false;
        }
        SessionState that = (SessionState) other;
        // Strings are compared with a null-tolerant check, and ints and booleans by value. Every
        // field takes part, so a change to any one of them makes the states unequal.
        return this.userId == that.userId && Intrinsics.areEqual(this.userName, that.userName) && Intrinsics.areEqual(this.fullName, that.fullName) && Intrinsics.areEqual(this.email, that.email) && this.isBuy == that.isBuy && this.kidsMode == that.kidsMode && this.profileChosen == that.profileChosen && this.currentProfileId == that.currentProfileId && Intrinsics.areEqual(this.currentProfileName, that.currentProfileName) && Intrinsics.areEqual(this.currentProfileAvatar, that.currentProfileAvatar) && this.currentProfileIsKids == that.currentProfileIsKids;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.userId);
        // Each field's hash is folded into the running value times 31, in the same order as
        // equals. The string fields are dereferenced directly, so they must be non-null, which
        // SessionStore.loadState ensures by substituting empty strings.
        return (((((((((((((((((((result * 31) + this.userName.hashCode()) * 31) + this.fullName.hashCode()) * 31) + this.email.hashCode()) * 31) + Integer.hashCode(this.isBuy)) * 31) + Boolean.hashCode(this.kidsMode)) * 31) + Boolean.hashCode(this.profileChosen)) * 31) + Integer.hashCode(this.currentProfileId)) * 31) + this.currentProfileName.hashCode()) * 31) + this.currentProfileAvatar.hashCode()) * 31) + Boolean.hashCode(this.currentProfileIsKids);
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order.
        return "SessionState(userId=" + this.userId + ", userName=" + this.userName + ", fullName=" + this.fullName + ", email=" + this.email + ", isBuy=" + this.isBuy + ", kidsMode=" + this.kidsMode + ", profileChosen=" + this.profileChosen + ", currentProfileId=" + this.currentProfileId + ", currentProfileName=" + this.currentProfileName + ", currentProfileAvatar=" + this.currentProfileAvatar + ", currentProfileIsKids=" + this.currentProfileIsKids + ")";
    }
}
