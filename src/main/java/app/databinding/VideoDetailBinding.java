/*
 * Holds the views of the title detail screen as final fields, so screen code reaches each one
 * directly. The constructor takes the root and thirty more views by position and copies each into
 * the field of the same name. It does no lookup or validation. Several runs of parameters share a
 * type, so a caller that passes them out of order puts views in the wrong fields without a compile
 * error.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the title detail layout (video_detail), in id order. Roles: a top Back, b "More",
 * c "Episodes", d error Back, e error Retry, f Trailer, g Play (label C), h Watchlist (icon j,
 * label D), i backdrop, k cast, l error panel, m other copies, n related, o seasons and episodes,
 * p loading, q..u lists, v content scroll, w description, x meta, y title, z VJ badge,
 * A error message, B premium badge.
 */
public final class VideoDetailBinding {
   @NonNull public final FrameLayout rootView;
   /**
    * Fields are grouped by declared type. The constructor parameters are in letter order instead,
    * so b, a TextView, comes between a and c there.
    */
   @NonNull public final FrameLayout a, c, d, e, f, g, h;
   @NonNull public final TextView b;
   @NonNull public final ImageView i, j;
   @NonNull public final LinearLayout k, l, m, n, o;
   @NonNull public final ProgressBar p;
   @NonNull public final RecyclerView q, r, s, t, u;
   @NonNull public final NestedScrollView v;
   @NonNull public final TextView w, x, y, z, A, B, C, D;

   /**
    * Parameters run a, b, c and so on, up to A to D. The assignments below match by name, so
    * reordering the field declarations changes nothing, but reordering the parameters changes
    * every call.
    */
   public VideoDetailBinding(@NonNull FrameLayout rootView, FrameLayout a, TextView b, FrameLayout c,
                             FrameLayout d, FrameLayout e, FrameLayout f, FrameLayout g, FrameLayout h,
                             ImageView i, ImageView j, LinearLayout k, LinearLayout l, LinearLayout m,
                             LinearLayout n, LinearLayout o, ProgressBar p, RecyclerView q, RecyclerView r,
                             RecyclerView s, RecyclerView t, RecyclerView u, NestedScrollView v, TextView w,
                             TextView x, TextView y, TextView z, TextView A, TextView B, TextView C, TextView D) {
      // Only assignments: nothing is inflated, looked up or validated here.
      this.rootView = rootView;
      this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
      this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o; this.p = p;
      this.q = q; this.r = r; this.s = s; this.t = t; this.u = u; this.v = v; this.w = w; this.x = x;
      this.y = y; this.z = z; this.A = A; this.B = B; this.C = C; this.D = D;
   }
}
