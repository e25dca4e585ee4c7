/*
 * Runs the home screen and holds the paging state that the loading functions in this package read
 * and write. onViewCreated wires the tab strip, the content list and four buttons, then starts
 * loadTabsAndInitialData, which fills the tabs and calls loadSections. loadSections resets paging
 * and launches loadTabData, which replaces all rows. onDestroyView saves the scroll position, and
 * the next successful load applies it once.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeBinding
import com.cymeza.tv.App
import com.cymeza.tv.ui.home.HeroAwareLayoutManager
import di.AppGraph
import kotlinx.coroutines.launch

/**
 * Home screen: the tab strip, then for the selected tab the banner, continue watching and the
 * section rows, with paging on scroll and an error box with Retry.
 */
class HomeFragment : Fragment() {
    lateinit var binding: HomeBinding
    /**
     * A fragment field rather than part of the view, so it survives view recreation.
     * loadTabsAndInitialData resets it to 0 when that tab no longer exists.
     */
    @JvmField var selectedTab = 0
    @JvmField var pageNumber = 1
    /**
     * loadMoreSections sets isLoadingMore back to false when its request returns, and sets
     * hasMoreSections to false on an empty or failed page.
     */
    @JvmField var isLoadingMore = false
    @JvmField var hasMoreSections = true
    @JvmField var savedState: Parcelable? = null
    lateinit var homeContentAdapter: HomeRowAdapter
    /**
     * Created with the fragment, not the view, so the same adapter object is reused when the view
     * is rebuilt.
     */
    val tabAdapter = TabAdapter(NavActionHandler(this, 0))

    fun appComponent(): AppGraph = (requireActivity().application as App).getAppGraph()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // isBuy is read once here, so a change to it shows only after the view is recreated.
        homeContentAdapter = HomeRowAdapter(requireContext(), appComponent().sessionStore.isBuy,
            NavActionHandler(this, 1), NavActionHandler(this, 2))
        binding.tabRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.tabRecycler.adapter = tabAdapter
        binding.contentRecycler.layoutManager = HeroAwareLayoutManager(RecyclerView.VERTICAL)
        binding.contentRecycler.adapter = homeContentAdapter
        binding.contentRecycler.addOnScrollListener(HomeScrollListener(this))
        binding.mySpaceButton.setOnClickListener(NavClickListener(this, 0))
        binding.signInButton.setOnClickListener(NavClickListener(this, 1))
        binding.retryButton.setOnClickListener(NavClickListener(this, 2))
        binding.searchButton.setOnClickListener(NavClickListener(this, 3))
        // Launched on the view lifecycle scope, so the load is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch { loadTabsAndInitialData() }
    }

    /** Shows the spinner, starts paging over and loads the tab's rows. */
    fun loadSections(tabId: Int) {
        binding.progressBar.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
        // Every tab load restarts at page 1. Setting hasMoreSections back to true lets a tab whose
        // earlier paging had ended load further pages again.
        pageNumber = 1
        hasMoreSections = true
        isLoadingMore = false
        viewLifecycleOwner.lifecycleScope.launch { loadTabData(tabId) }
    }

    override fun onDestroyView() {
        // Taken before the view goes away. loadTabData applies it after the next successful load,
        // or clears it if both requests fail.
        savedState = binding.contentRecycler.layoutManager?.onSaveInstanceState()
        super.onDestroyView()
    }
}
