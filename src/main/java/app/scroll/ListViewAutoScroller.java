/*
 * Binds the auto-scroller to a ListView, which serves as both touch target and scrolled list.
 */
package app.scroll;

import android.widget.ListView;

public class ListViewAutoScroller extends AutoScroller {
    public final ListView listView;

    public ListViewAutoScroller(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
