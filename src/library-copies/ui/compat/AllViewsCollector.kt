package ui.compat

import android.view.View
import android.view.ViewGroup

// The view itself, followed by the views below it when it is a group.
val View.allViews: Sequence<View>
    get() = sequence {
        // The view always comes first, even when it has no children.
        yield(this@allViews)
        if (this@allViews is ViewGroup) {
            yieldAll(ViewGroupDescendants(this@allViews))
        }
    }
