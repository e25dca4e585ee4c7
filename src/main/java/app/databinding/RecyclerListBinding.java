package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding {
   @NonNull
   public final LinearLayout listLayout;
   @NonNull
   public final RecyclerView listRecyclerView;
   @NonNull
   public final TextView listTitle;
   @NonNull
   public final TextView listFooter;

   /**
    * The root LinearLayout is stored as listLayout. listTitle and listFooter are both TextViews,
    * so exchanging those two arguments compiles but swaps them.
    */
   public RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull TextView listTitle,
                              @NonNull RecyclerView listRecyclerView, @NonNull TextView listFooter) {
      this.listLayout = rootView;
      this.listTitle = listTitle;
      this.listRecyclerView = listRecyclerView;
      this.listFooter = listFooter;
   }

}
