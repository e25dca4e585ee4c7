/*
 * Keeps the login session in private preferences and mirrors it in a MutableStateFlow of
 * SessionState. Each mutator writes its keys with apply() and then rebuilds the whole state from
 * preferences with loadState, so the flow always matches what is stored. The accessors read only
 * the flow's current value.
 */
package app.session;

import app.model.TvLoginUserResult;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionStore {
    public final SharedPreferences prefs;
    public final MutableStateFlow state;

    public SessionStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("cymeza_session_prefs", 0);
        // This must be assigned before loadState runs on the next line, because loadState reads
        // this.prefs.
        this.prefs = sharedPreferences;
        this.state = StateFlowKt.MutableStateFlow(loadState());
    }

    public final void clearSession() {
        prefs.edit()
                .remove("session_user_id")
                .remove("session_user_name")
                .remove("session_full_name")
                .remove("session_email")
                .remove("session_is_buy")
                .remove("session_kids_mode")
                .remove("session_profile_chosen")
                .remove("session_profile_id")
                .remove("session_profile_name")
                .remove("session_profile_avatar")
                .remove("session_profile_is_kids")
                .apply();
        // apply() has already updated the in-memory map, so loadState sees the removals. It yields
        // userId 0, empty strings and false flags, which makes isLoggedIn return false.
        state.setValue(loadState());
    }

    public final boolean isBuy() {
        // Only the exact value 1 counts as bought, so 0, 2 or any negative value does not.
        return ((SessionState) state.getValue()).isBuy == 1;
    }

    public final int getUserId() {
        return ((SessionState) state.getValue()).userId;
    }

    public final boolean isKidsMode() {
        return ((SessionState) state.getValue()).kidsMode;
    }

    public final boolean isLoggedIn() {
        // Any id above 0 counts as logged in.
        return ((SessionState) state.getValue()).userId > 0;
    }

    public final SessionState loadState() {
        int userId = this.prefs.getInt("session_user_id", 0);
        String userName = this.prefs.getString("session_user_name", "");
        // Each string read falls back to an empty string when null, so SessionState never holds
        // null text.
        if (userName == null) {
            userName = "";
        }
        String fullName = this.prefs.getString("session_full_name", "");
        if (fullName == null) {
            fullName = "";
        }
        String email = this.prefs.getString("session_email", "");
        if (email == null) {
            email = "";
        }
        String profileName = this.prefs.getString("session_profile_name", "");
        if (profileName == null) {
            profileName = "";
        }
        String profileAvatar = this.prefs.getString("session_profile_avatar", "");
        if (profileAvatar == null) {
            profileAvatar = "";
        }
        return new SessionState(userId, userName, fullName, email, this.prefs.getInt("session_is_buy", 0), this.prefs.getBoolean("session_kids_mode", false), this.prefs.getBoolean("session_profile_chosen", false), this.prefs.getInt("session_profile_id", 0), profileName, profileAvatar, this.prefs.getBoolean("session_profile_is_kids", false));
    }

    public final void saveUser(TvLoginUserResult user) {
        // Only kidsMode 1 enables kids mode, and the same flag is stored as profile_chosen, so any
        // other login resets that flag to false. The stored profile id, name and avatar are left
        // untouched.
        boolean kidsMode = user.kidsMode == 1;
        SharedPreferences.Editor editor = this.prefs.edit().putInt("session_user_id", user.id);
        String userName = user.userName;
        if (userName == null) {
            userName = "";
        }
        SharedPreferences.Editor editorWithUserName = editor.putString("session_user_name", userName);
        String fullName = user.fullName;
        if (fullName == null) {
            fullName = "";
        }
        SharedPreferences.Editor editorWithFullName = editorWithUserName.putString("session_full_name", fullName);
        String email = user.email;
        if (email == null) {
            email = "";
        }
        editorWithFullName.putString("session_email", email).putInt("session_is_buy", user.isBuy).putBoolean("session_kids_mode", kidsMode).putBoolean("session_profile_chosen", kidsMode).apply();
        // MutableStateFlow compares values with equals, so saving data identical to what is
        // already stored does not notify collectors.
        state.setValue(loadState());
    }

    public final void saveProfile(int profileId, String name, String avatar, boolean isKids) {
        // Choosing a profile also copies its kids flag into the account-wide kids mode and marks a
        // profile as chosen.
        prefs.edit().putInt("session_profile_id", profileId).putString("session_profile_name", name).putString("session_profile_avatar", avatar).putBoolean("session_profile_is_kids", isKids).putBoolean("session_kids_mode", isKids).putBoolean("session_profile_chosen", true).apply();
        state.setValue(loadState());
    }
}
