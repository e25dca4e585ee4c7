/*
 * Turns a permission-result map into parallel name and grant-code arrays. It then removes the
 * first pending request from the manager's F queue. It looks up that request's b key through c.c
 * and logs a warning when the lookup returns null.
 */
package androidx.fragment.app;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

/**
 * Receives the permission result map and pairs it with the oldest request queued in F.
 */
class RequestPermissionsCallback implements d.b_2<Map<String, Boolean>> {
    public final FragmentManager a;

    public RequestPermissionsCallback(FragmentManager fragmentManager) {
        this.a = fragmentManager;
    }

    @Override
    public final void a(Map<String, Boolean> result) {
        // Keys and values come from the same unchanged map, so grantResults[i] belongs to
        // permissions[i]. A true value becomes 0 and a false value becomes -1.
        String[] permissions = (String[]) result.keySet().toArray(new String[0]);
        ArrayList<Boolean> grantResultsList = new ArrayList<>(result.values());
        // Example: {CAMERA=true, MIC=false} gives permissions [CAMERA, MIC] and grantResults [0,
        // -1].
        int[] grantResults = new int[grantResultsList.size()];
        for (int i = 0; i < grantResultsList.size(); i++) {
            // Unboxing a null value throws NullPointerException here, so the map may hold only
            // true or false.
            grantResults[i] = grantResultsList.get(i) ? 0 : -1;
        }
        FragmentManager fragmentManager = this.a;
        // pollFirst removes the head whatever this result contains, so results and requests pair
        // strictly by arrival order, one request per result.
        FragmentManager.g_2 permissionRequest = (FragmentManager.g_2) fragmentManager.F.pollFirst();
        // An empty queue means the result has no owner, so it is logged and dropped.
        if (permissionRequest == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = permissionRequest.b;
        if (fragmentManager.c.c(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        }
    }
}
