/*
 * Sign-in screen. onCreateView inflates the binding, and onViewCreated wires Retry and starts
 * loadCode. loadCode is an extension function that fills code and owns the polling and renewal
 * jobs stored in this class. Every coroutine runs in the view lifecycle scope, so all of them stop
 * when the view is destroyed.
 */
package signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentSignInBinding
import com.cymeza.tv.App
import di.AppGraph
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.BitmapFactoryHelper

/** Sign-in screen: shows a TV code and its QR, polls until the code is approved and renews it. */
class SignInFragment : Fragment() {
    /**
     * The graph is lazy because requireActivity throws before the fragment is attached. The first
     * read happens in loadCode, after the view exists.
     */
    val appGraphLazy: Lazy<AppGraph> = lazy { (requireActivity().application as App).getAppGraph() }
    /**
     * The code is empty until the first code arrives, and startPolling skips its request while it
     * is empty.
     */
    var code = ""
    /**
     * The jobs are kept so that loadCode can cancel them before starting new ones, and so that
     * startPolling can cancel both after sign-in.
     */
    var pollingJob: Job? = null
    var renewalJob: Job? = null
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSignInBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.retryButton.setOnClickListener {
            // loadCode's success branch does not restore the content, so Retry does it first.
            binding.contentLayout.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            viewLifecycleOwner.lifecycleScope.launch { loadCode() }
        }
        viewLifecycleOwner.lifecycleScope.launch { loadCode() }
    }

    suspend fun showQrCode(url: String, sizePx: Int) {
        // Encoding runs on Dispatchers.Default, and the image is then set back on the lifecycle
        // scope's main thread. A null result from a failed encode clears the image.
        val bitmap = withContext(Dispatchers.Default) { BitmapFactoryHelper.create(sizePx, url) }
        binding.qrImage.setImageBitmap(bitmap)
    }

    /** Fetches a new code; loadCode restarts polling and renewal for it. */
    fun renewSession() {
        // Only the progress bar is shown here. loadCode's success branch hides it once the new
        // code is on screen.
        binding.progressBar.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch { loadCode() }
    }
}
