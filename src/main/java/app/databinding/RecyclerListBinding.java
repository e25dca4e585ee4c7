/*
 * Inflates the recycler list layout and wraps its title, RecyclerView and footer together with the
 * LinearLayout root. The binding is built in a single step inside inflate, which attaches the root
 * to the parent only when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cymeza.tv.R;

public final class RecyclerListBinding {
   @NonNull
   public final LinearLayout listLayout;
   @NonNull
   public final RecyclerView listRecyclerView;
   @NonNull
   public final TextView listTitle;
   @NonNull
   public final TextView listFooter;

   public RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull TextView listTitle,
                              @NonNull RecyclerView listRecyclerView, @NonNull TextView listFooter) {
      this.listLayout = rootView;
      this.listTitle = listTitle;
      this.listRecyclerView = listRecyclerView;
      this.listFooter = listFooter;
   }

   @NonNull
   public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
      // Inflating with attachToRoot false and then calling addView attaches only on request.
      // parent must be non-null whenever attachToParent is true.
      View root = inflater.inflate(R.layout.item_recycler_list, parent, false);
      if (attachToParent) parent.addView(root);
      // The root must be a LinearLayout or the cast throws. Each child is searched by id among the
      // root's children and passed in the order title, recycler view, footer.
      return new RecyclerListBinding((LinearLayout) root,
            ViewBindings.findChildViewById(root, R.id.list_title),
            ViewBindings.findChildViewById(root, R.id.list_recycler_view),
            ViewBindings.findChildViewById(root, R.id.list_footer));
   }

}
