/*
 * Runs the My Space screen: two horizontal card rows plus back, menu and image buttons.
 * onViewCreated builds both CardAdapters, each with its own removal action and the shared
 * openDetail action. It then wires the buttons and launches LoadDataCoroutine on the view
 * lifecycle scope. binding is nullable and set to null in onDestroyView, so it is only valid while
 * the view exists.
 */
package app.myspace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.browse.ClickHandler
import app.databinding.MySpaceScreenBinding
import app.detail.VideoDetailFragment
import app.devicemenu.DeviceMenuFragment
import app.home.CardAdapter
import app.model.MediaItem
import com.cymeza.tv.ui.MainActivity
import com.cymeza.tv.ui.home.CarouselLayoutManager
import di.AppGraph
import kotlinx.coroutines.launch

/**
 * My Space: the continue-watching and watchlist rows (each card with a remove button), the
 * switch-profile button (behind the kids PIN) and the account menu.
 */
class MySpaceFragment : Fragment() {
    var binding: MySpaceScreenBinding? = null
    /**
     * Resolved through AppComponentProvider on first use and reused afterwards. repositories casts
     * the value to AppGraph.
     */
    private val appGraph = lazy(AppComponentProvider(this))
    lateinit var continueWatchingAdapter: CardAdapter
    lateinit var watchlistAdapter: CardAdapter

    fun repositories(): AppGraph = appGraph.value as AppGraph

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MySpaceScreenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val store = repositories().sessionStore
        // Read once and captured by the continue-watching removal and the data load, so a mode
        // switch is only seen after the view is recreated.
        val kids = store.isKidsMode
        val scope = viewLifecycleOwner.lifecycleScope
        // Shared by both rows. The as? cast gives null outside MainActivity, and a click then does
        // nothing.
        val openDetail = { item: MediaItem ->
            (activity as? MainActivity)?.navigateTo(
                VideoDetailFragment.Factory.newInstance(item.id, item.videoType, item.typeId, item.subVideoType), true)
        }
        continueWatchingAdapter = CardAdapter("landscape", true, store.isBuy,
            { item: MediaItem -> scope.launch { RemoveContinueWatchingItemCoroutine(this@MySpaceFragment, item, kids).invoke() } }, openDetail)
        watchlistAdapter = CardAdapter("portrait", false, store.isBuy,
            { item: MediaItem -> scope.launch { RemoveWatchlistItemCoroutine(this@MySpaceFragment, item).invoke() } }, openDetail)
        val b = binding!!
        b.firstRecyclerView.layoutManager = CarouselLayoutManager(RecyclerView.HORIZONTAL)
        b.firstRecyclerView.adapter = continueWatchingAdapter
        b.secondRecyclerView.layoutManager = CarouselLayoutManager(RecyclerView.HORIZONTAL)
        b.secondRecyclerView.adapter = watchlistAdapter
        b.backButton.setOnClickListener { parentFragmentManager.popBackStack() }
        b.menuButton.setOnClickListener { (activity as? MainActivity)?.navigateTo(DeviceMenuFragment(), true) }
        // The handler gets the session store, the code 8 and this fragment.
        b.imageView.setOnClickListener(ClickHandler(store, 8, this))
        scope.launch { LoadDataCoroutine(this@MySpaceFragment, kids).invoke(this) }
    }

    override fun onDestroyView() {
        // Set to null so the fragment does not hold the destroyed view tree. Any binding!! after
        // this point throws.
        binding = null
        super.onDestroyView()
    }
}
