/*
 * Runs a search screen typed on an on-screen keyboard. onCreateView binds every view into binding,
 * and onViewCreated then wires the keys, the filter pills, a four-column results grid and its
 * scroll listener. The typed text lives in the query builder. updateQueryText shows it on screen,
 * scheduleSearch replaces searchJob with a debounced coroutine, and performSearch trims the text
 * and either launches the search coroutine or falls back to clearResults. binding is valid only
 * between onCreateView and onDestroyView, and clearResults also needs cardAdapter, which
 * onViewCreated sets.
 */
package app.search;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.fragment.app.Fragment;

import com.cymeza.tv.R;

import app.browse.ClickHandler;
import app.databinding.SearchFragmentBinding;
import di.AppGraph;
import filter.FilterAdapter;
import app.home.CardAdapter;
import app.provider.IndexedProvider;
import app.task.FirstKeyFocusRunnable;
import util.FocusScaler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * Fields are public and unsynchronized. The view callbacks here write them, and so may coroutines
 * launched on the view's lifecycleScope, which start on the main dispatcher, the same thread as
 * those callbacks. The coroutine helpers and listeners receive this fragment, so treat page,
 * hasMore, isSearching and searchJob as shared between all of them.
 */
public final class SearchFragment extends Fragment {

    /**
     * Assigned in onViewCreated just before the filter-pill coroutine is launched, then set as the
     * filter RecyclerView's adapter. It is null until the first onViewCreated.
     */
    public FilterAdapter filterAdapter;
    /**
     * Non-null only from the end of a successful onCreateView until onDestroyView sets it back to
     * null. Every use goes through Intrinsics.checkNotNull, so a call outside that window throws
     * NullPointerException instead of reaching a view that is gone.
     */
    public SearchFragmentBinding binding;
    /**
     * Built in the constructor but evaluated only on the first getValue, which in this class
     * happens in onViewCreated to reach the session store. Kotlin's lazy then keeps that first
     * result for every later view of this fragment.
     */
    public final Lazy<AppGraph> appGraph;
    /**
     * Holds the typed text. This class only reads it, through toString in updateQueryText and
     * performSearch. The constructor starts it empty, which is the case where updateQueryText
     * shows the hint.
     */
    public final StringBuilder query;
    /**
     * Starts at 1 and is set back to 1 whenever performSearch runs with reset true. A non-reset
     * call leaves it unchanged and passes requestedPage on separately.
     */
    public int page;
    /**
     * True at construction and again after every reset search. Together with page's starting value
     * of 1, this means a fresh fragment and a reset search begin from the same paging state.
     */
    public boolean hasMore;
    /**
     * Holds the latest job from scheduleSearch. scheduleSearch, clearResults and onDestroyView
     * cancel this handle. The jobs launched by performSearch and by the filter setup are never
     * stored here.
     */
    public Job searchJob;
    /**
     * Set true by performSearch once the trimmed query is non-empty, before its coroutine starts.
     * In this class only clearResults sets it back to false.
     */
    public boolean isSearching;
    /**
     * Created in onViewCreated. Until then, clearResults throws
     * UninitializedPropertyAccessException when it reads this field.
     */
    public CardAdapter cardAdapter;
    public Integer selectedFilter;

    /**
     * Only sets up state. No view exists yet, so nothing here touches binding or the lifecycle
     * scope.
     */
    public SearchFragment() {
        // IndexedProvider receives the index 7 and this fragment. LazyKt.lazy with a single
        // initializer uses the synchronized mode, so the initializer runs at most once even if
        // getValue is reached from two threads.
        this.appGraph = LazyKt.lazy(new IndexedProvider(7, this));
        this.query = new StringBuilder();
        this.page = 1;
        this.hasMore = true;
    }

    /**
     * Shows the query exactly as typed, without trimming. Example: a query of two spaces has
     * length 2, so the text view shows the spaces and the query action button becomes visible.
     * performSearch would trim the same text to empty and call clearResults.
     */
    public final void updateQueryText() {
        StringBuilder sb = this.query;
        String sb2 = sb.toString();
        if (sb2.length() == 0) {
            SearchFragmentBinding searchFragmentBinding = this.binding;
            // Like every binding access in this class, this throws NullPointerException if the
            // view has been destroyed, so this method must only run while the view exists.
            Intrinsics.checkNotNull(searchFragmentBinding);
            // The text is emptied before the hint is set, because a TextView draws its hint only
            // while its text is empty.
            searchFragmentBinding.queryTextView.setText("");
            SearchFragmentBinding searchFragmentBinding2 = this.binding;
            Intrinsics.checkNotNull(searchFragmentBinding2);
            // getString resolves through the fragment's context and throws IllegalStateException
            // if the fragment is not attached.
            searchFragmentBinding2.queryTextView.setHint(getString(R.string.search_hint));
            SearchFragmentBinding searchFragmentBinding3 = this.binding;
            Intrinsics.checkNotNull(searchFragmentBinding3);
            // 8 is View.GONE, so the button takes no layout space and cannot receive focus while
            // the query is empty.
            searchFragmentBinding3.queryActionButton.setVisibility(8);
            return;
        }
        SearchFragmentBinding searchFragmentBinding4 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding4);
        searchFragmentBinding4.queryTextView.setText(sb2);
        SearchFragmentBinding searchFragmentBinding5 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding5);
        // 0 is View.VISIBLE. This branch rewrites the text on every call, even when it has not
        // changed.
        searchFragmentBinding5.queryActionButton.setVisibility(0);
    }

    /**
     * Returns the results area to its idle state: it cancels the pending debounced job, marks no
     * search as running, empties the grid and shows only the placeholder. It needs both binding
     * and cardAdapter, so it works only after onViewCreated and before onDestroyView.
     */
    public final void clearResults() {
        Job job = this.searchJob;
        if (job != null) {
            // A null cause makes the job use the default CancellationException. The old job stays
            // referenced in searchJob. Cancelling a job that has already finished or been
            // cancelled has no effect, so repeated calls are harmless.
            job.cancel((CancellationException) null);
        }
        this.isSearching = false;
        CardAdapter cardAdapter = this.cardAdapter;
        if (cardAdapter == null) {
            // throwUninitializedPropertyAccessException always throws, so the following throw null
            // is never reached. It exists only to end the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("cardAdapter");
            throw null;
        }
        // Setting an empty list keeps the same adapter attached to the RecyclerView, so the next
        // search only has to set items again.
        cardAdapter.setItems(CollectionsKt.emptyList());
        SearchFragmentBinding searchFragmentBinding = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding);
        // Both progress bars and the empty-results layout go to GONE before the placeholder
        // becomes VISIBLE. After this method, the placeholder is the only one of these four state
        // views that is shown.
        searchFragmentBinding.loadingProgressBar.setVisibility(8);
        SearchFragmentBinding searchFragmentBinding2 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding2);
        searchFragmentBinding2.pagingProgressBar.setVisibility(8);
        SearchFragmentBinding searchFragmentBinding3 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding3);
        searchFragmentBinding3.emptyResultsLayout.setVisibility(8);
        SearchFragmentBinding searchFragmentBinding4 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding4);
        searchFragmentBinding4.placeholderLayout.setVisibility(0);
        SearchFragmentBinding searchFragmentBinding5 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding5);
        // The results title is emptied rather than hidden, and its visibility is left unchanged.
        searchFragmentBinding5.resultsTitleTextView.setText("");
    }

    /**
     * Starts one search for the trimmed query. requestedPage goes to executeSearch unchanged,
     * while reset decides whether paging state and the state views are restarted first. Example:
     * performSearch(3, false) leaves page, hasMore and all visibilities untouched and launches
     * executeSearch with page 3. performSearch(3, true) sets page to 1 but still passes 3 along
     * with reset true.
     */
    public final void performSearch(int requestedPage, boolean reset) {
        String string = this.query.toString();
        // The message names the toString call. StringBuilder.toString does not return null, so
        // this check passes.
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // Kotlin's trim removes leading and trailing whitespace only. For example, "  cat "
        // becomes "cat", while the inner space in "big cat" stays.
        String string2 = StringsKt.trim((CharSequence) string).toString();
        // If nothing is left after trim, no coroutine is launched and clearResults runs instead.
        // That means isSearching ends false and the placeholder is shown, whatever reset was.
        if (string2.length() == 0) {
            clearResults();
            return;
        }
        // Set before the launch and never cleared by this method. In this class, only clearResults
        // resets it.
        this.isSearching = true;
        if (reset) {
            // page and hasMore are restored to the constructor's values before the coroutine is
            // launched, so the coroutine sees them already restarted.
            this.page = 1;
            this.hasMore = true;
            SearchFragmentBinding searchFragmentBinding6 = this.binding;
            Intrinsics.checkNotNull(searchFragmentBinding6);
            // Hiding the placeholder and empty-results layouts and showing loadingProgressBar
            // happens only on a reset. A non-reset call leaves every state view, including
            // pagingProgressBar, as it was.
            searchFragmentBinding6.placeholderLayout.setVisibility(8);
            SearchFragmentBinding searchFragmentBinding7 = this.binding;
            Intrinsics.checkNotNull(searchFragmentBinding7);
            searchFragmentBinding7.emptyResultsLayout.setVisibility(8);
            SearchFragmentBinding searchFragmentBinding8 = this.binding;
            Intrinsics.checkNotNull(searchFragmentBinding8);
            searchFragmentBinding8.loadingProgressBar.setVisibility(0);
        }
        // getViewLifecycleOwner throws IllegalStateException when no view exists, so performSearch
        // must not be called after onDestroyView. The Job returned by this launch is not kept, so
        // only the view lifecycle scope ending can stop it early.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The coroutine receives string2, the value after trim, not the raw query text. A query
        // edited after this call does not change the search already launched.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ExecuteSearchCoroutineKt.executeSearch(this, string2, requestedPage, reset, continuation));
    }

    /**
     * Starts the delayed search coroutine after every keyboard change. The previous stored
     * searchJob is handed to Job.cancel first, so only the newest launch is kept in searchJob.
     */
    public final void scheduleSearch() {
        // Cancellation is cooperative, so the earlier coroutine stops at its next suspension point
        // rather than at once. By the time the new launch starts, the old job has at least been
        // told to stop.
        Job job = this.searchJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        // The same precondition as in performSearch applies here: this throws
        // IllegalStateException if there is no view.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Unlike performSearch, this stores the Job returned by launch. That stored handle is what
        // lets the next call, clearResults and onDestroyView cancel it.
        this.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DebouncedSearchCoroutineKt.scheduleDebouncedSearch(this, continuation));
    }

    /**
     * Runs after onCreateView has set binding, and does the wiring in a fixed order. It sets up
     * the two control buttons, the 36 letter and digit keys and the special keys. It then sets up
     * the filter list and its coroutine, then the results grid with its adapter and paging
     * listener, and finally posts a task on keyQ.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws if the framework passes a null view, before any binding access.
        Intrinsics.checkNotNullParameter(view, "view");
        SearchFragmentBinding searchFragmentBinding = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding);
        // Both control buttons and all letter and digit keys get the factor 1.08f with 10. Space
        // uses 1.04f, and backspace and clear use 1.06f.
        FocusScaler.attach(searchFragmentBinding.actionButton, null, 1.08f, 10);
        SearchFragmentBinding searchFragmentBinding2 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding2);
        // The second argument selects which action the shared SearchControlClickListener type
        // runs. Indexes 0 to 4 are each used by exactly one button here.
        searchFragmentBinding2.actionButton.setOnClickListener(new SearchControlClickListener(this, 0));
        SearchFragmentBinding searchFragmentBinding3 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding3);
        FocusScaler.attach(searchFragmentBinding3.queryActionButton, null, 1.08f, 10);
        SearchFragmentBinding searchFragmentBinding4 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding4);
        // Index 1 goes to the query action button, which updateQueryText shows only while the
        // query is non-empty.
        searchFragmentBinding4.queryActionButton.setOnClickListener(new SearchControlClickListener(this, 1));
        SearchFragmentBinding searchFragmentBinding5 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding5);
        // On-screen keyboard keys, row by row
        Button[] buttonArr = {searchFragmentBinding5.key1, searchFragmentBinding5.key2, searchFragmentBinding5.key3, searchFragmentBinding5.key4, searchFragmentBinding5.key5, searchFragmentBinding5.key6, searchFragmentBinding5.key7, searchFragmentBinding5.key8, searchFragmentBinding5.key9, searchFragmentBinding5.key0, searchFragmentBinding5.keyQ, searchFragmentBinding5.keyW, searchFragmentBinding5.keyE, searchFragmentBinding5.keyR, searchFragmentBinding5.keyT, searchFragmentBinding5.keyY, searchFragmentBinding5.keyU, searchFragmentBinding5.keyI, searchFragmentBinding5.keyO, searchFragmentBinding5.keyP, searchFragmentBinding5.keyA, searchFragmentBinding5.keyS, searchFragmentBinding5.keyD, searchFragmentBinding5.keyF, searchFragmentBinding5.keyG, searchFragmentBinding5.keyH, searchFragmentBinding5.keyJ, searchFragmentBinding5.keyK, searchFragmentBinding5.keyL, searchFragmentBinding5.keyZ, searchFragmentBinding5.keyX, searchFragmentBinding5.keyC, searchFragmentBinding5.keyV, searchFragmentBinding5.keyB, searchFragmentBinding5.keyN, searchFragmentBinding5.keyM};
        // The list holds 36 buttons: the digits in the order 1 to 9 and then 0, followed by the
        // three letter rows. Listeners are attached in that order.
        for (Button button : CollectionsKt.listOf(buttonArr)) {
            // onCreateView builds binding only when every key view is found, so this check does
            // not fail for these buttons.
            Intrinsics.checkNotNullExpressionValue(button, "next(...)");
            Button button2 = button;
            FocusScaler.attach(button2, null, 1.08f, 10);
            // Each key gets its own ClickHandler built with index 10 and the button itself. The
            // instances differ only in the button they carry, so a new letter or digit key needs
            // only to be added to the array above.
            button2.setOnClickListener(new ClickHandler(this, 10, button2));
        }
        SearchFragmentBinding searchFragmentBinding6 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding6);
        // Space, backspace and clear are not in the array above. Each gets its own scale and its
        // own SearchControlClickListener index, so a new special key needs the same separate
        // wiring.
        FocusScaler.attach(searchFragmentBinding6.keySpace, null, 1.04f, 10);
        SearchFragmentBinding searchFragmentBinding7 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding7);
        searchFragmentBinding7.keySpace.setOnClickListener(new SearchControlClickListener(this, 2));
        SearchFragmentBinding searchFragmentBinding8 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding8);
        // keyBackspace is a FrameLayout in the binding, not a Button, yet it gets the same
        // FocusScaler and click wiring as the Button keys.
        FocusScaler.attach(searchFragmentBinding8.keyBackspace, null, 1.06f, 10);
        SearchFragmentBinding searchFragmentBinding9 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding9);
        searchFragmentBinding9.keyBackspace.setOnClickListener(new SearchControlClickListener(this, 3));
        SearchFragmentBinding searchFragmentBinding10 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding10);
        FocusScaler.attach(searchFragmentBinding10.keyClear, null, 1.06f, 10);
        SearchFragmentBinding searchFragmentBinding11 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding11);
        searchFragmentBinding11.keyClear.setOnClickListener(new SearchControlClickListener(this, 4));
        // Index 0 makes this the filter callback. The card adapter below gets a second instance
        // with index 1, and both hold this fragment.
        SearchSelectionHandler callback = new SearchSelectionHandler(this, 0);
        // filterAdapter is assigned before the filter-pill coroutine launches. lifecycleScope
        // dispatches on Dispatchers.Main.immediate, so setupFilterPills can start running inside
        // the launch call itself. Anything it reads from this fragment before its first suspension
        // must already be in place.
        this.filterAdapter = new FilterAdapter(callback);
        SearchFragmentBinding searchFragmentBinding12 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding12);
        // Attaching the adapter before the launch means the RecyclerView already has its adapter
        // when setupFilterPills first runs.
        searchFragmentBinding12.filterRecyclerView.setAdapter(this.filterAdapter);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The returned Job is not kept. The filter coroutine ends only by finishing or when the
        // view lifecycle scope is cancelled at view destruction.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FilterPillsCoroutineKt.setupFilterPills(this, continuation));
        // A span count of 4 gives four cards per row. The same manager instance is handed to
        // PagingScrollListener below, so the listener works with the layout the RecyclerView
        // actually uses.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        SearchFragmentBinding searchFragmentBinding13 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding13);
        searchFragmentBinding13.resultsRecyclerView.setLayoutManager(gridLayoutManager);
        // This is the first getValue in the class, so it runs the lazy initializer on the first
        // view creation. isBuy is read once per view, so a change in the session store reaches the
        // grid only when the view is rebuilt.
        boolean isCompact = ((AppGraph) this.appGraph.getValue()).getSessionStore().isBuy();
        SearchSelectionHandler cardCallback = new SearchSelectionHandler(this, 1);
        // CardAdapter receives "portrait", false, the isBuy result, null and the card callback.
        // Each onViewCreated replaces any earlier adapter with a new one, and clearResults works
        // on whichever adapter is current.
        this.cardAdapter = new CardAdapter("portrait", false, isCompact, null, cardCallback);
        SearchFragmentBinding searchFragmentBinding14 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding14);
        RecyclerView recyclerView = searchFragmentBinding14.resultsRecyclerView;
        CardAdapter cardAdapter = this.cardAdapter;
        // cardAdapter was assigned just above, so this branch is not taken here. It is the same
        // guard that clearResults relies on.
        if (cardAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardAdapter");
            throw null;
        }
        recyclerView.setAdapter(cardAdapter);
        SearchFragmentBinding searchFragmentBinding15 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding15);
        // The listener receives the grid's layout manager and this fragment. It is added once per
        // view, and the RecyclerView is discarded with that view, so listeners do not pile up
        // across rebuilds.
        searchFragmentBinding15.resultsRecyclerView.addOnScrollListener(new PagingScrollListener(gridLayoutManager, this));
        SearchFragmentBinding searchFragmentBinding16 = this.binding;
        Intrinsics.checkNotNull(searchFragmentBinding16);
        // post queues the runnable on the view's message queue, so it runs only after
        // onViewCreated has returned and the rest of this setup is done.
        searchFragmentBinding16.keyQ.post(new FirstKeyFocusRunnable(3, this));
    }

    // Binds the layout's views by hand; the first missing view is reported by its resource name.
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the fragment manager
        // attaches it to the container. The root must be a FrameLayout, because the binding
        // constructor below casts it to one.
        View inflate = layoutInflater.inflate(2131558451, viewGroup, false);
        // i holds the id that is reported if a lookup fails. The initial value is what remains
        // when the outermost lookup returns null, because that if has no else branch.
        int i = 2131361941;
        // Each findChildViewById result is cast to the class named at its call site. A layout that
        // changes a view's class therefore fails here with ClassCastException, not later.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.action_button);
        if (frameLayout != null) {
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.action_button_query);
            if (frameLayout2 != null) {
                // icon_search, keyboard_layout and layout_content are only checked for presence.
                // Their views are not passed to the binding.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_search)) != null) {
                    // The digit keys are looked up 0 to 9, then the letters in name order with the
                    // special keys mixed in. This nesting order decides which missing view is
                    // reported.
                    Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.key_0);
                    if (button != null) {
                        Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_1);
                        if (button2 != null) {
                            Button button3 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_2);
                            if (button3 != null) {
                                Button button4 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_3);
                                if (button4 != null) {
                                    Button button5 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_4);
                                    if (button5 != null) {
                                        Button button6 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_5);
                                        if (button6 != null) {
                                            Button button7 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_6);
                                            if (button7 != null) {
                                                Button button8 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_7);
                                                if (button8 != null) {
                                                    Button button9 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_8);
                                                    if (button9 != null) {
                                                        Button button10 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_9);
                                                        if (button10 != null) {
                                                            Button button11 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_a);
                                                            if (button11 != null) {
                                                                Button button12 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_b);
                                                                if (button12 != null) {
                                                                    // key_backspace is looked up as a FrameLayout, while
                                                                    // key_space and key_clear are Buttons. This matches
                                                                    // the types onViewCreated wires them as.
                                                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.key_backspace);
                                                                    if (frameLayout3 != null) {
                                                                        Button button13 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_c);
                                                                        if (button13 != null) {
                                                                            Button button14 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_clear);
                                                                            if (button14 != null) {
                                                                                Button button15 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_d);
                                                                                if (button15 != null) {
                                                                                    Button button16 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_e);
                                                                                    if (button16 != null) {
                                                                                        Button button17 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_f);
                                                                                        if (button17 != null) {
                                                                                            Button button18 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_g);
                                                                                            if (button18 != null) {
                                                                                                Button button19 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_h);
                                                                                                if (button19 != null) {
                                                                                                    Button button20 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_i);
                                                                                                    if (button20 != null) {
                                                                                                        Button button21 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_j);
                                                                                                        if (button21 != null) {
                                                                                                            Button button22 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_k);
                                                                                                            if (button22 != null) {
                                                                                                                Button button23 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_l);
                                                                                                                if (button23 != null) {
                                                                                                                    Button button24 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_m);
                                                                                                                    if (button24 != null) {
                                                                                                                        Button button25 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_n);
                                                                                                                        if (button25 != null) {
                                                                                                                            Button button26 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_o);
                                                                                                                            if (button26 != null) {
                                                                                                                                Button button27 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_p);
                                                                                                                                if (button27 != null) {
                                                                                                                                    Button button28 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_q);
                                                                                                                                    if (button28 != null) {
                                                                                                                                        Button button29 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_r);
                                                                                                                                        if (button29 != null) {
                                                                                                                                            Button button30 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_s);
                                                                                                                                            if (button30 != null) {
                                                                                                                                                Button button31 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_space);
                                                                                                                                                if (button31 != null) {
                                                                                                                                                    Button button32 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_t);
                                                                                                                                                    if (button32 != null) {
                                                                                                                                                        Button button33 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_u);
                                                                                                                                                        if (button33 != null) {
                                                                                                                                                            Button button34 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_v);
                                                                                                                                                            if (button34 != null) {
                                                                                                                                                                Button button35 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_w);
                                                                                                                                                                if (button35 != null) {
                                                                                                                                                                    Button button36 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_x);
                                                                                                                                                                    if (button36 != null) {
                                                                                                                                                                        Button button37 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_y);
                                                                                                                                                                        if (button37 != null) {
                                                                                                                                                                            Button button38 = (Button) ViewBindings.findChildViewById(inflate, R.id.key_z);
                                                                                                                                                                            if (button38 != null) {
                                                                                                                                                                                // Only presence is checked here too. Removing this
                                                                                                                                                                                // container from the layout stops onCreateView even
                                                                                                                                                                                // though nothing in the binding refers to it.
                                                                                                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.keyboard_layout)) != null) {
                                                                                                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_content)) != null) {
                                                                                                                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_empty_results);
                                                                                                                                                                                        if (linearLayout != null) {
                                                                                                                                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_placeholder);
                                                                                                                                                                                            if (linearLayout2 != null) {
                                                                                                                                                                                                // The two RecyclerViews are the filter list and the
                                                                                                                                                                                                // results grid that onViewCreated gives their
                                                                                                                                                                                                // adapters and layout manager.
                                                                                                                                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_filters);
                                                                                                                                                                                                if (recyclerView != null) {
                                                                                                                                                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_results);
                                                                                                                                                                                                    if (recyclerView2 != null) {
                                                                                                                                                                                                        // Both progress bars are required even though only
                                                                                                                                                                                                        // clearResults and performSearch change their
                                                                                                                                                                                                        // visibility.
                                                                                                                                                                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.search_loading_progress);
                                                                                                                                                                                                        if (progressBar != null) {
                                                                                                                                                                                                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.search_paging_progress);
                                                                                                                                                                                                            if (progressBar2 != null) {
                                                                                                                                                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_empty_message);
                                                                                                                                                                                                                if (textView != null) {
                                                                                                                                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_query);
                                                                                                                                                                                                                    if (textView2 != null) {
                                                                                                                                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_results_title);
                                                                                                                                                                                                                        if (textView3 != null) {
                                                                                                                                                                                                                            // Reached only when every lookup succeeded. The
                                                                                                                                                                                                                            // arguments follow the nesting order with the root
                                                                                                                                                                                                                            // first, and the binding constructor must take them
                                                                                                                                                                                                                            // in exactly that order. Swapping two views of the
                                                                                                                                                                                                                            // same type here would still compile but bind the
                                                                                                                                                                                                                            // wrong view.
                                                                                                                                                                                                                            this.binding = new SearchFragmentBinding((FrameLayout) inflate, frameLayout, frameLayout2, button, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, frameLayout3, button13, button14, button15, button16, button17, button18, button19, button20, button21, button22, button23, button24, button25, button26, button27, button28, button29, button30, button31, button32, button33, button34, button35, button36, button37, button38, linearLayout, linearLayout2, recyclerView, recyclerView2, progressBar, progressBar2, textView, textView2, textView3);
                                                                                                                                                                                                                            // binding is set before returning, so onViewCreated,
                                                                                                                                                                                                                            // which the framework calls next with this root,
                                                                                                                                                                                                                            // finds it non-null.
                                                                                                                                                                                                                            return inflate;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // Each else runs only for the lookup its own if
                                                                                                                                                                                                                        // tested. The first lookup that returns null decides
                                                                                                                                                                                                                        // i, and the lookups nested inside it never run.
                                                                                                                                                                                                                        i = 2131362404;
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        i = 2131362403;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    i = 2131362402;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                i = 2131362287;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            i = 2131362285;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        i = 2131362270;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    i = 2131362269;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                i = 2131362178;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            i = 2131362177;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        i = 2131362176;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    i = 2131362170;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                i = 2131362160;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            i = 2131362159;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        i = 2131362158;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    i = 2131362157;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                i = 2131362156;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            i = 2131362155;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        i = 2131362154;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    i = 2131362153;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                i = 2131362152;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            i = 2131362151;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        i = 2131362150;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    i = 2131362149;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                i = 2131362148;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i = 2131362147;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i = 2131362146;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = 2131362145;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = 2131362144;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = 2131362143;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = 2131362142;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = 2131362141;
                                                                                                }
                                                                                            } else {
                                                                                                i = 2131362140;
                                                                                            }
                                                                                        } else {
                                                                                            i = 2131362139;
                                                                                        }
                                                                                    } else {
                                                                                        i = 2131362138;
                                                                                    }
                                                                                } else {
                                                                                    i = 2131362137;
                                                                                }
                                                                            } else {
                                                                                i = 2131362136;
                                                                            }
                                                                        } else {
                                                                            i = 2131362135;
                                                                        }
                                                                    } else {
                                                                        i = 2131362134;
                                                                    }
                                                                } else {
                                                                    i = 2131362133;
                                                                }
                                                            } else {
                                                                i = 2131362132;
                                                            }
                                                        } else {
                                                            i = 2131362131;
                                                        }
                                                    } else {
                                                        i = 2131362130;
                                                    }
                                                } else {
                                                    i = 2131362129;
                                                }
                                            } else {
                                                i = 2131362128;
                                            }
                                        } else {
                                            i = 2131362127;
                                        }
                                    } else {
                                        i = 2131362126;
                                    }
                                } else {
                                    i = 2131362125;
                                }
                            } else {
                                i = 2131362124;
                            }
                        } else {
                            i = 2131362123;
                        }
                    } else {
                        i = 2131362122;
                    }
                } else {
                    i = 2131362119;
                }
            } else {
                i = 2131361942;
            }
        }
        // getResourceName returns the full package:type/entry name used in the message. It throws
        // Resources.NotFoundException if i is not a valid resource id.
        String resourceName = inflate.getResources().getResourceName(i);
        // The inflated view is dropped and binding stays null. A missing view therefore stops view
        // creation with this exception instead of failing later inside onViewCreated.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Cancels the debounced search and releases the binding, so the view hierarchy can be
     * collected while the fragment instance itself lives on, for example on the back stack.
     */
    @Override
    public final void onDestroyView() {
        // The view lifecycle is moved to DESTROYED before onDestroyView runs. That cancels its
        // lifecycleScope, and with it the coroutines launched by performSearch, scheduleSearch and
        // onViewCreated.
        super.onDestroyView();
        // searchJob keeps its reference after this call. A later scheduleSearch or clearResults
        // passes the same value to Job.cancel again.
        Job job = this.searchJob;
        // The explicit cancel acts on searchJob directly, independent of which scope it was
        // launched in.
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        // Set last. Any later call that reaches Intrinsics.checkNotNull on binding, such as
        // updateQueryText or clearResults from a late callback, throws NullPointerException.
        this.binding = null;
    }
}
