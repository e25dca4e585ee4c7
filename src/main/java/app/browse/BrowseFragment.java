/*
 * Shows a paged grid of cards, or of VJs when the browse type is "all_vjs", set up from fragment
 * arguments. onCreate reads the arguments, onCreateView binds the layout, and onViewCreated wires
 * the adapters, filter pills and infinite scroll, then calls refresh for the first load. refresh
 * resets paging and either loads the VJ list or calls loadPage for page 1, while
 * LoadMoreScrollListener calls loadPage for later pages. The public paging and filter fields are
 * shared with those listeners, SelectionHandler and the launched coroutines. binding exists only
 * between onCreateView and onDestroyView, so anything that touches it must run in that window.
 */
package app.browse;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.cymeza.tv.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.databinding.ListScreenBinding;
import filter.FilterAdapter;
import util.FocusScaler;
import di.AppGraph;
import app.home.CardAdapter;
import provider.GraphProvider;

public final class BrowseFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed. It is null outside that span.
     */
    public ListScreenBinding binding;

    /**
     * Resolved on the first getViewModel call and cached by the Lazy afterwards.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(
            new GraphProvider(2, this));

    public VjAdapter vjAdapter;
    public CardAdapter cardAdapter;
    public FilterAdapter filterAdapter;

    /**
     * Defaults used when no arguments are passed. onCreate uses the same values as fallbacks for
     * absent keys.
     */
    public String browseType = "section";
    public int id = 0;
    public String title = "";
    public String screenLayout = "portrait";

    /**
     * Paging state: page is the current page, loading blocks overlapping requests, and hasMore
     * stops infinite scroll. refresh resets page to 1 and hasMore to true.
     */
    public int page = 1;
    public boolean loading;
    public boolean hasMore = true;
    /**
     * Current filter pill choice, written by SelectionHandler before it calls refresh. It is null
     * until a pill is chosen.
     */
    public Integer filterId;
    public String filterName;

    public int getBrowseId() {
        return id;
    }

    public AppGraph getViewModel() {
        return (AppGraph) viewModelLazy.getValue();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle args = getArguments();
        // Without arguments, the field defaults stay in place.
        if (args != null) {
            String bt = args.getString("arg_browse_type", (String) "section");
            browseType = bt;
            id = args.getInt("arg_id", 0);
            String t = args.getString("arg_title", (String) "");
            title = t;
            String sl = args.getString("arg_screen_layout", (String) "portrait");
            screenLayout = sl;
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view binding by hand by looking up each required child in order. The local id
        // shadows the field and is updated before each lookup, so the error names the first view
        // that is missing.
        View view = inflater.inflate(R.layout.list_screen, container, false);
        int id = R.id.primary_progress;
        View primaryProgress = ViewBindings.findChildViewById(view, R.id.primary_progress);
        if (primaryProgress != null) {
            id = R.id.secondary_progress;
            View secondaryProgress = ViewBindings.findChildViewById(view, R.id.secondary_progress);
            if (secondaryProgress != null) {
                id = R.id.action_container;
                android.widget.FrameLayout actionContainer = (android.widget.FrameLayout)
                        ViewBindings.findChildViewById(view, R.id.action_container);
                if (actionContainer != null) {
                    id = R.id.action_button;
                    android.widget.Button actionButton = (android.widget.Button)
                            ViewBindings.findChildViewById(view, R.id.action_button);
                    if (actionButton != null) {
                        id = R.id.empty_view;
                        android.widget.LinearLayout emptyView = (android.widget.LinearLayout)
                                ViewBindings.findChildViewById(view, R.id.empty_view);
                        if (emptyView != null) {
                            id = R.id.content_layout;
                            android.widget.LinearLayout contentLayout = (android.widget.LinearLayout)
                                    ViewBindings.findChildViewById(view, R.id.content_layout);
                            if (contentLayout != null) {
                                id = R.id.recycler_view;
                                androidx.recyclerview.widget.RecyclerView recyclerView2 = (androidx.recyclerview.widget.RecyclerView)
                                        ViewBindings.findChildViewById(view, R.id.recycler_view);
                                if (recyclerView2 != null) {
                                    id = R.id.secondary_recycler_view;
                                    androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView)
                                            ViewBindings.findChildViewById(view, R.id.secondary_recycler_view);
                                    if (recyclerView != null) {
                                        id = R.id.subtitle;
                                        // subtitle and subtitle_container are only checked for
                                        // presence; they are not passed into the binding.
                                        if (ViewBindings.findChildViewById(view, R.id.subtitle) != null) {
                                            id = R.id.subtitle_container;
                                            if (ViewBindings.findChildViewById(view, R.id.subtitle_container) != null) {
                                                id = R.id.title_text;
                                                android.widget.TextView titleText = (android.widget.TextView)
                                                        ViewBindings.findChildViewById(view, R.id.title_text);
                                                if (titleText != null) {
                                                    id = R.id.subtitle_text;
                                                    android.widget.TextView subtitleText = (android.widget.TextView)
                                                            ViewBindings.findChildViewById(view, R.id.subtitle_text);
                                                    if (subtitleText != null) {
                                                        // The root must be a FrameLayout and both progress
                                                        // views must be ProgressBars, or these casts throw.
                                                        binding = new ListScreenBinding(
                                                                (android.widget.FrameLayout) view,
                                                                (android.widget.ProgressBar) primaryProgress,
                                                                (android.widget.ProgressBar) secondaryProgress,
                                                                actionContainer,
                                                                actionButton,
                                                                emptyView,
                                                                contentLayout,
                                                                recyclerView2,
                                                                recyclerView,
                                                                titleText,
                                                                subtitleText);
                                                        return binding.getRoot();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if empty_view is missing, id
        // holds R.id.empty_view and its resource name appears in the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // A blank title, including one of whitespace only, falls back to the generic browse
        // string.
        binding.subtitleText.setText(
                StringsKt.isBlank((CharSequence) title)
                        ? getString(R.string.browse)
                        : title);

        // The container scales to 1.08 on focus, and clicking it pops the back stack through
        // ActionClickListener kind 1.
        FocusScaler.attach(binding.container, null, 1.08F, 10);
        binding.container.setOnClickListener(new ActionClickListener(1, this));

        // Landscape layouts use 4 columns and all others use 6: "big_landscape" gives 4,
        // "portrait" gives 6. The same spanCount sets the scroll listener's load threshold.
        boolean isLandscape = "landscape".equals(screenLayout)
                || "index_landscape".equals(screenLayout)
                || "big_landscape".equals(screenLayout);
        int spanCount = isLandscape ? 4 : 6;

        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), spanCount);
        binding.secondaryRecyclerView.setLayoutManager(layoutManager);

        // The VJ list is loaded in one go, so it gets no scroll listener.
        if ("all_vjs".equals(browseType)) {
            vjAdapter = new VjAdapter(new SelectionHandler(this, 0));
            binding.secondaryRecyclerView.setAdapter(vjAdapter);
        } else {
            AppGraph vm = getViewModel();
            // isBuy is read once here and handed to the adapter as a plain value.
            boolean isBuy = vm.getSessionStore().isBuy();
            cardAdapter = new CardAdapter(
                    screenLayout,
                    false,
                    isBuy,
                    null,
                    new SelectionHandler(this, 1));
            binding.secondaryRecyclerView.setAdapter(cardAdapter);

            // Infinite scroll
            binding.secondaryRecyclerView.addOnScrollListener(
                    new LoadMoreScrollListener(layoutManager, spanCount, this));
        }

        // Filter pills
        if ("all_vjs".equals(browseType)) {
            // The filter row is hidden for VJ lists, and filterAdapter stays null.
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            // Choosing a pill runs SelectionHandler kind 2, which stores the filter and calls
            // refresh.
            filterAdapter = new FilterAdapter(new SelectionHandler(this, 2));
            binding.recyclerView.setAdapter(filterAdapter);
            LifecycleOwner owner = getViewLifecycleOwner();
            // Launched in the view's lifecycle scope, so the coroutine is cancelled when the view
            // is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new SetupFilterPillsCoroutine(this).setup(continuation));
        }

        // The action button retries by calling refresh through ActionClickListener kind 0.
        binding.actionButton.setOnClickListener(new ActionClickListener(0, this));
        // Starts the initial load only after all adapters and listeners exist.
        refresh();
    }

    /**
     * Restarts from page 1: it resets paging, hides the content and empty views, and shows the
     * main spinner. It uses getViewLifecycleOwner, so it must run while the view exists.
     */
    public void refresh() {
        page = 1;
        hasMore = true;
        binding.contentLayout.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.primaryProgress.setVisibility(View.VISIBLE);

        if ("all_vjs".equals(browseType)) {
            // loading is set here because this path does not go through loadPage.
            loading = true;
            LifecycleOwner owner = getViewLifecycleOwner();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new LoadAllVjsCoroutine(this).load(continuation));
        } else {
            loadPage(1, true);
        }
    }

    /**
     * refresh passes (1, true); LoadMoreScrollListener passes (page + 1, false).
     */
    public void loadPage(int targetPage, boolean isRefresh) {
        // Set before the launch so scroll events that arrive before the fetch finishes do not
        // request the same page again.
        loading = true;
        // Kids mode is read now and passed to the coroutine as a fixed value.
        boolean kidsFilter = getViewModel().getSessionStore().isKidsMode();
        LifecycleOwner owner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new FetchPageCoroutine(this, kidsFilter, targetPage, isRefresh).fetch(continuation));
    }
}
