/*
 * Supplies the app-wide AppGraph on demand by reading it from the App behind the fragment's
 * activity. invoke must run while the fragment is attached, because requireActivity throws
 * otherwise.
 */
package app.provider;

import androidx.fragment.app.Fragment;

import com.cymeza.tv.App;

import di.AppGraph;

import kotlin.jvm.functions.Function0;

/**
 * Lazy source of the app graph for a fragment (SearchFragment): the App's AppGraph.
 */
public final class IndexedProvider implements Function0<AppGraph> {
    public final int kind;
    public final Fragment fragment;

    public IndexedProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public AppGraph invoke() {
        return ((App) fragment.requireActivity().getApplication()).getAppGraph();
    }
}
