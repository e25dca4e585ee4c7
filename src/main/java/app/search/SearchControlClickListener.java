/*
 * Applies one special search key to SearchFragment's shared query buffer and then refreshes the
 * shown text. Edits schedule a new search, while clearing drops the results instead.
 */
package app.search;

import android.view.View;

/**
 * Click listener of the search screen's special keys; kind picks the key: 0 back, 1 the query
 * action (shown only while there is text) and 4 clear, 2 space, 3 backspace.
 */
public final class SearchControlClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final int kind;

    public SearchControlClickListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override public void onClick(View v) {
        StringBuilder query = fragment.query;
        switch (kind) {
            case 0:
                // Back leaves the screen at once, without touching the query or scheduling a
                // search.
                fragment.getParentFragmentManager().popBackStack();
                return;
            case 2:
                query.append(' ');
                break;
            case 3:
                // Backspace on an empty query changes nothing, but the text is still refreshed and
                // a search is still scheduled.
                if (query.length() > 0) query.deleteCharAt(query.length() - 1);
                break;
            // Every kind other than 0, 2 and 3 lands here, not only 1 and 4.
            default:
                // The query action and the clear key empty the query and show the placeholder.
                query.setLength(0);
                fragment.updateQueryText();
                fragment.clearResults();
                return;
        }
        fragment.updateQueryText();
        fragment.scheduleSearch();
    }
}
