/*
 * Function0 that looks up the AppGraph through the fragment's activity each time it is invoked.
 * requireActivity throws IllegalStateException when the fragment is not attached, so it may only
 * be invoked while the fragment is attached.
 */
package provider;

import androidx.fragment.app.Fragment;

import com.cymeza.tv.App;

import kotlin.jvm.functions.Function0;

/**
 * Lazy source of the app graph for a fragment (BrowseFragment): the App's AppGraph.
 */
public final class GraphProvider implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public GraphProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public Object invoke() {
        return ((App) fragment.requireActivity().getApplication()).getAppGraph();
    }
}
