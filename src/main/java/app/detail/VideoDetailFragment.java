/*
 * Shows the detail screen for one video. onCreate reads the ids from the arguments, onCreateView
 * inflates and binds the layout, and onViewCreated attaches horizontal carousel adapters, focus
 * scaling and click listeners before loadDetails starts a coroutine in the view's lifecycle scope.
 * Playback starts in playEpisode, which checks sign-in and premium access, then either opens
 * PlayerActivity with serialized qualities, subtitles and episodes, or hands web and YouTube
 * sources to startPlayback and startWebPlayer. The binding is shared by every method and is set
 * only between onCreateView and onDestroyView, and the playback methods do nothing while video is
 * null.
 */
package app.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.VideoDetailBinding;
import di.AppGraph;
import app.home.CardAdapter;
import app.model.ContentDetailResult;
import app.model.EpisodeItem;
import playback.PlaybackSource;
import playback.PlaybackSources;
import playback.Quality;
import playback.ServerOption;
import playback.SubtitleTrack;
import signin.SignInFragment;
import util.BitmapFactoryHelper;
import util.FocusScaler;

import com.cymeza.tv.R;
import com.cymeza.tv.ui.MainActivity;
import com.cymeza.tv.ui.home.CarouselLayoutManager;
import com.cymeza.tv.ui.player.PlayerActivity;
import com.cymeza.tv.ui.player.WebPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

public final class VideoDetailFragment extends Fragment {

    // ── Companion ─────────────────────────────────────────────────────────────

    /**
     * Companion object for VideoDetailFragment.
     */
    public static abstract class Factory {
        /**
         * Argument keys must match the ones read back in onCreate. The defaults used there (0, 1, 1, 0)
         * mirror the field initializers.
         */
        public static VideoDetailFragment newInstance(int videoId, int videoType, int typeId,
                                               int subVideoType) {
            // Values travel in the arguments Bundle rather than in constructor parameters, because
            // the framework recreates fragments through the no-argument constructor and restores
            // their arguments, after which onCreate reads them back again.
            final VideoDetailFragment f = new VideoDetailFragment();
            Bundle args = new Bundle();
            args.putInt("arg_video_id",       videoId);
            args.putInt("arg_video_type",      videoType);
            args.putInt("arg_type_id",         typeId);
            args.putInt("arg_sub_video_type",  subVideoType);
            f.setArguments(args);
            return f;
        }
    }


    // ── Fields ────────────────────────────────────────────────────────────────

    private final Lazy viewModel =
        LazyKt.lazy(new FragmentAppComponentProvider(this));

    /**
     * These four initial values stay in effect only when getArguments() returns null; otherwise
     * onCreate overwrites all four, using the same values as fallbacks for any missing key.
     */
    public int videoId;
    public int videoType     = 1;
    public int typeId        = 1;
    public int subVideoType;

    /**
     * Assigned at the end of onCreateView and cleared in onDestroyView, so any code that runs
     * outside that window sees null here.
     */
    public VideoDetailBinding     binding;
    /**
     * Stays null until it is assigned; playEpisode, startPlayback and startWebPlayer each return
     * without acting while it is null.
     */
    public ContentDetailResult video;
    public SeasonAdapter          seasonAdapter;
    public EpisodeAdapter         episodeAdapter;
    public CastAdapter            castAdapter;
    public CardAdapter            relatedAdapter;
    public OtherCopiesAdapter     otherCopiesAdapter;
    
    /**
     * Guard for startPlayback: once it is set, further calls for web sources with servers return
     * at once instead of launching a second coroutine.
     */
    public boolean loadingServers = false;
    /**
     * Read only by updateWatchlistButton, which must be called again after this changes for the
     * icon and label to follow.
     */
    public boolean inWatchlist = false;

    /**
     * The first call runs the FragmentAppComponentProvider through the lazy holder, and later
     * calls reuse the same AppGraph instance.
     */
    public final AppGraph getViewModel() {
        return (AppGraph) viewModel.getValue();
    }

    /**
     * Throws IllegalStateException instead of returning null, for example after onDestroyView has
     * cleared the binding.
     */
    public final VideoDetailBinding requireBinding() {
        if (binding == null) throw new IllegalStateException("The detail view is not created");
        return binding;
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments can be null when the fragment was built without newInstance, and the field
        // defaults are kept in that case.
        Bundle args = getArguments();
        if (args != null) {
            videoId      = args.getInt("arg_video_id",       0);
            videoType    = args.getInt("arg_video_type",     1);
            typeId       = args.getInt("arg_type_id",        1);
            subVideoType = args.getInt("arg_sub_video_type", 0);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false means the container only supplies layout parameters; the fragment manager
        // attaches the returned view itself.
        View root = inflater.inflate(2131558446, container, false);
        // Each lookup stores its id here before searching, so that on a break the exception names
        // the first view that was not found. Later lookups never run after a break.
        int missingId;
        lookup:
        {
            missingId = 2131361913;
            FrameLayout playButton = (FrameLayout) ViewBindings.findChildViewById(root, 2131361913);
            if (playButton == null) break lookup;
            missingId = 2131361914;
            TextView backButton = (TextView) ViewBindings.findChildViewById(root, 2131361914);
            if (backButton == null) break lookup;
            missingId = 2131361916;
            FrameLayout previewButton = (FrameLayout) ViewBindings.findChildViewById(root, 2131361916);
            if (previewButton == null) break lookup;
            missingId = 2131361917;
            FrameLayout shareButton = (FrameLayout) ViewBindings.findChildViewById(root, 2131361917);
            if (shareButton == null) break lookup;
            missingId = 2131361918;
            FrameLayout watchlistButton = (FrameLayout) ViewBindings.findChildViewById(root, 2131361918);
            if (watchlistButton == null) break lookup;
            missingId = 2131361946;
            FrameLayout downloadButton = (FrameLayout) ViewBindings.findChildViewById(root, 2131361946);
            if (downloadButton == null) break lookup;
            missingId = 2131361948;
            FrameLayout trailerButton = (FrameLayout) ViewBindings.findChildViewById(root, 2131361948);
            if (trailerButton == null) break lookup;
            missingId = 2131361949;
            FrameLayout subtitleButton = (FrameLayout) ViewBindings.findChildViewById(root, 2131361949);
            if (subtitleButton == null) break lookup;
            missingId = 2131362101;
            ImageView backdropImage = (ImageView) ViewBindings.findChildViewById(root, 2131362101);
            if (backdropImage == null) break lookup;
            missingId = 2131362110;
            ImageView watchlistIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362110);
            if (watchlistIcon == null) break lookup;
            missingId = 2131362162;
            if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362162) == null) break lookup;
            missingId = 2131362165;
            LinearLayout castSection = (LinearLayout) ViewBindings.findChildViewById(root, 2131362165);
            if (castSection == null) break lookup;
            missingId = 2131362166;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362166);
            if (contentLayout == null) break lookup;
            missingId = 2131362172;
            LinearLayout episodesSection = (LinearLayout) ViewBindings.findChildViewById(root, 2131362172);
            if (episodesSection == null) break lookup;
            missingId = 2131362175;
            LinearLayout otherCopiesSection = (LinearLayout) ViewBindings.findChildViewById(root, 2131362175);
            if (otherCopiesSection == null) break lookup;
            missingId = 2131362179;
            LinearLayout relatedSection = (LinearLayout) ViewBindings.findChildViewById(root, 2131362179);
            if (relatedSection == null) break lookup;
            missingId = 2131362246;
            ProgressBar loadingOverlay = (ProgressBar) ViewBindings.findChildViewById(root, 2131362246);
            if (loadingOverlay == null) break lookup;
            missingId = 2131362260;
            RecyclerView castList = (RecyclerView) ViewBindings.findChildViewById(root, 2131362260);
            if (castList == null) break lookup;
            missingId = 2131362261;
            RecyclerView episodeList = (RecyclerView) ViewBindings.findChildViewById(root, 2131362261);
            if (episodeList == null) break lookup;
            missingId = 2131362266;
            RecyclerView otherCopiesList = (RecyclerView) ViewBindings.findChildViewById(root, 2131362266);
            if (otherCopiesList == null) break lookup;
            missingId = 2131362268;
            RecyclerView relatedList = (RecyclerView) ViewBindings.findChildViewById(root, 2131362268);
            if (relatedList == null) break lookup;
            missingId = 2131362271;
            RecyclerView seasonList = (RecyclerView) ViewBindings.findChildViewById(root, 2131362271);
            if (seasonList == null) break lookup;
            missingId = 2131362278;
            NestedScrollView errorText = (NestedScrollView) ViewBindings.findChildViewById(root, 2131362278);
            if (errorText == null) break lookup;
            missingId = 2131362366;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(root, 2131362366);
            if (descriptionText == null) break lookup;
            missingId = 2131362367;
            TextView directorText = (TextView) ViewBindings.findChildViewById(root, 2131362367);
            if (directorText == null) break lookup;
            missingId = 2131362368;
            TextView genreText = (TextView) ViewBindings.findChildViewById(root, 2131362368);
            if (genreText == null) break lookup;
            missingId = 2131362369;
            TextView languageText = (TextView) ViewBindings.findChildViewById(root, 2131362369);
            if (languageText == null) break lookup;
            missingId = 2131362380;
            TextView ratingText = (TextView) ViewBindings.findChildViewById(root, 2131362380);
            if (ratingText == null) break lookup;
            missingId = 2131362399;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131362399);
            if (titleText == null) break lookup;
            missingId = 2131362421;
            TextView typeText = (TextView) ViewBindings.findChildViewById(root, 2131362421);
            if (typeText == null) break lookup;
            missingId = 2131362422;
            TextView watchlistLabel = (TextView) ViewBindings.findChildViewById(root, 2131362422);
            if (watchlistLabel == null) break lookup;

            // The inflated root must be a FrameLayout, otherwise this cast throws
            // ClassCastException even though every child was found.
            FrameLayout rootLayout = (FrameLayout) root;
            binding = new VideoDetailBinding(rootLayout,
                    playButton, backButton, previewButton, shareButton,
                    watchlistButton, downloadButton, trailerButton, subtitleButton,
                    backdropImage, watchlistIcon, castSection, contentLayout, episodesSection,
                    otherCopiesSection, relatedSection, loadingOverlay, castList, episodeList,
                    otherCopiesList, relatedList, seasonList, errorText, descriptionText,
                    directorText, genreText, languageText, ratingText, titleText,
                    typeText, watchlistLabel);
            return rootLayout;
        }
        // A required child view is missing from the inflated layout
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here stops it from holding the destroyed view hierarchy while the
        // fragment itself lives on, for example on the back stack.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Setup Other Copies Adapter
        otherCopiesAdapter = new OtherCopiesAdapter(new DetailActions(this, 4));
        // An assert runs only when assertions are enabled; when they are off, a null binding shows
        // up instead as a NullPointerException on the next line.
        assert binding != null;
        binding.s.setLayoutManager(new CarouselLayoutManager(
            RecyclerView.HORIZONTAL
        ));
        binding.s.setAdapter(otherCopiesAdapter);

        // Setup Season Adapter
        seasonAdapter = new SeasonAdapter(new DetailActions(this, 0));
        assert binding != null;
        binding.u.setLayoutManager(new CarouselLayoutManager(
            RecyclerView.HORIZONTAL
        ));
        binding.u.setAdapter(seasonAdapter);

        // Setup Episode Adapter
        episodeAdapter = new EpisodeAdapter(new DetailActions(this, 1));
        assert binding != null;
        binding.r.setLayoutManager(new CarouselLayoutManager(
            RecyclerView.HORIZONTAL
        ));
        binding.r.setAdapter(episodeAdapter);

        // Setup Cast Adapter
        castAdapter = new CastAdapter(new DetailActions(this, 2));
        assert binding != null;
        binding.q.setLayoutManager(new CarouselLayoutManager(
            RecyclerView.HORIZONTAL
        ));
        binding.q.setAdapter(castAdapter);

        // Setup Related Adapter
        boolean premium = getViewModel().getSessionStore().isBuy();
        relatedAdapter = new CardAdapter(
            "portrait",
            false,
            premium,
            null,
            new DetailActions(this, 3)
        );
        assert binding != null;
        binding.t.setLayoutManager(new CarouselLayoutManager(
            RecyclerView.HORIZONTAL
        ));
        binding.t.setAdapter(relatedAdapter);

        // Back button
        assert binding != null;
        // binding.a grows to 1.08 times its size when it gains focus, the same factor used for
        // most of the buttons below.
        FocusScaler.attach(
            binding.a, null, 1.08f, 10
        );
        assert binding != null;
        // Click integers: 1 back, 2 retry, 3 error back, 4 play, 5 trailer, 0 watchlist, 6
        // episodes, 7 more.
        binding.a.setOnClickListener(new DetailClickListener(this, 1));

        // Secondary buttons focus scaling
        assert binding != null;
        FocusScaler.attach(binding.g, null, 1.08f, 10);
        assert binding != null;
        FocusScaler.attach(binding.f, null, 1.08f, 10);
        assert binding != null;
        FocusScaler.attach(binding.h, null, 1.08f, 10);
        assert binding != null;
        FocusScaler.attach(binding.c, null, 1.08f, 10);
        assert binding != null;
        // The "More" button grows less on focus (1.06) than the other buttons (1.08).
        FocusScaler.attach(binding.b, null, 1.06f, 10);
        assert binding != null;
        FocusScaler.attach(binding.e, null, 1.08f, 10);
        assert binding != null;
        FocusScaler.attach(binding.d, null, 1.08f, 10);

        // Other listeners
        assert binding != null;
        // The listener integers differ per view; each DetailClickListener uses its integer to pick
        // which action a click runs.
        binding.e.setOnClickListener(new DetailClickListener(this, 2));
        assert binding != null;
        binding.d.setOnClickListener(new DetailClickListener(this, 3));
        assert binding != null;
        binding.g.setOnClickListener(new DetailClickListener(this, 4));
        assert binding != null;
        binding.f.setOnClickListener(new DetailClickListener(this, 5));
        assert binding != null;
        binding.h.setOnClickListener(new DetailClickListener(this, 0));
        assert binding != null;
        binding.c.setOnClickListener(new DetailClickListener(this, 6));
        assert binding != null;
        binding.b.setOnClickListener(new DetailClickListener(this, 7));

        // Runs last, after all adapters, focus scaling and listeners are in place on the binding.
        loadDetails();
    }

    // ── Data loading ──────────────────────────────────────────────────────────

    public final void loadDetails() {
        assert binding != null;
        // p is made visible while l and v are hidden, before the coroutine is launched, so the
        // screen is already in this state during the load.
        binding.p.setVisibility(View.VISIBLE);
        assert binding != null;
        binding.l.setVisibility(View.GONE);
        assert binding != null;
        binding.v.setVisibility(View.GONE);

        // The scope belongs to the view's lifecycle owner, so the coroutine is cancelled when the
        // view is destroyed, even if the fragment itself survives.
        BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> new DetailsLoadCoroutine(this).invoke(continuation)
        );
    }

    public final void playEpisode(EpisodeItem episode) {
        ContentDetailResult video = this.video;
        // Reads the field into a local once, so the rest of the method works on a single non-null
        // value.
        if (video == null) return;

        String title = video.name;
        // A signed-out user gets a toast; navigation to sign-in happens only when the host is a
        // MainActivity, otherwise the method just returns.
        if (!getViewModel().getSessionStore().isLoggedIn()) {
            Toast.makeText(requireContext(), "Please sign in to start watching", Toast.LENGTH_SHORT).show();
            FragmentActivity host = getActivity();
            if (host instanceof MainActivity) {
                ((MainActivity) host).navigateTo(new SignInFragment(), true);
            }
            return;
        }

        // Only the integer value 1 counts as premium; any other value, including 0, is treated as
        // free.
        boolean premiumEpisode = episode.isPremium == 1;
        String episodeTitle = episode.name;
        int episodeId = episode.id;
        // Because && binds tighter than ||, playback goes ahead when both the episode and the
        // video are free, or when the user has bought access. For example, a premium episode of a
        // free video, watched by a user who has not bought, ends in showSubscriptionDialog.
        if (!premiumEpisode && !video.isPremium() || getViewModel().getSessionStore().isBuy()) {
            PlaybackSource source = PlaybackSources.fromEpisode(episode);
            if (source instanceof PlaybackSource.Native) {
                // Finds the position of this episode in the adapter list by id, keeping the first
                // match.
                ArrayList episodes = episodeAdapter.items;
                int index = -1;
                for (int k = 0; k < episodes.size(); k++) {
                    if (((EpisodeItem) episodes.get(k)).id == episodeId) {
                        index = k;
                        break;
                    }
                }
                Context context = requireContext();
                // An episode that is not in the list falls back to position 0, so it is still
                // labelled and sent as the first episode.
                if (index < 0) {
                    index = 0;
                }
                PlaybackSource.Native direct = (PlaybackSource.Native) source;
                long stopTime = episode.stopTime;
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("extra_video_id", video.id);
                intent.putExtra("extra_video_type", video.videoType);
                intent.putExtra("extra_sub_video_type", video.subVideoType);
                intent.putExtra("extra_type_id", video.typeId);
                intent.putExtra("extra_episode_id", episodeId);
                intent.putExtra("extra_title", title);
                // Position 0 and the name "Pilot" give "E1 · Pilot", since the label counts from
                // one.
                intent.putExtra("extra_subtitle", "E" + (index + 1) + " \u00b7 " + episodeTitle);
                intent.putExtra("extra_play_url", direct.playUrl);
                intent.putExtra("extra_stop_time", stopTime);
                // Premium status is marked when either the episode or the video is premium, unlike
                // the access check above, which also lets buyers through.
                intent.putExtra("extra_is_premium", episode.isPremium == 1 || video.isPremium());
                Json codec = Json.Default;
                // Each list is encoded by kotlinx.serialization as a JSON array string, since the
                // Intent extras carry plain strings here; the full episode list goes with the
                // index of this episode.
                intent.putExtra("extra_qualities_json", codec.encodeToString(new ArrayListSerializer(Quality.Companion.serializer()), direct.qualities));
                intent.putExtra("extra_subtitles_json", codec.encodeToString(new ArrayListSerializer(SubtitleTrack.Companion.serializer()), direct.subtitles));
                intent.putExtra("extra_episodes_json", codec.encodeToString(new ArrayListSerializer(EpisodeItem.Companion.serializer()), episodes));
                intent.putExtra("extra_current_episode_index", index);
                startActivity(intent);
                return;
            }
            // Only Web and YouTube sources go on to startPlayback, with the title in the form
            // "video: episode". Any other source type falls through and nothing happens.
            if (source instanceof PlaybackSource.Web || source instanceof PlaybackSource.YouTube) {
                startPlayback(title + ": " + episodeTitle, source, episodeId);
            }
            return;
        }
        showSubscriptionDialog();
    }

    /**
     * j gets the filled icon plus the accent colour filter when the video is in the watchlist.
     * Otherwise it gets the outline icon with the filter removed, so no accent colour carries over
     * from an earlier state.
     */
    public final void updateWatchlistButton() {
        if (inWatchlist) {
            assert binding != null;
            binding.j.setImageResource(R.drawable.ic_bookmark_filled_white_24dp);
            assert binding != null;
            binding.j.setColorFilter(requireContext().getColor(R.color.lumina_accent));
            assert binding != null;
            binding.D.setText("In Watchlist");
        } else {
            assert binding != null;
            binding.j.setImageResource(R.drawable.ic_bookmark_white_24dp);
            assert binding != null;
            binding.j.clearColorFilter();
            assert binding != null;
            binding.D.setText("+ Watchlist");
        }
    }

    public final void startPlayback(String title, PlaybackSource bestSource, int episodeId) {
        if (video == null) return;

        // Only a Web source with at least one server takes the coroutine path; a Web source with
        // an empty server list, and every YouTube source, go directly to startWebPlayer.
        if (bestSource instanceof PlaybackSource.Web web && !web.servers.isEmpty()) {
            if (loadingServers) return;
            // The flag is set and p is shown before the launch, so a second tap during the load
            // hits the return above.
            loadingServers = true;
            assert binding != null;
            binding.p.setVisibility(View.VISIBLE);

            BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new OpenWebPlayerCoroutine(this, video, episodeId, title, bestSource).invoke(continuation)
            );
            return;
        }
        // Runs on the calling thread with no loading indicator, unlike the coroutine branch.
        startWebPlayer(title, bestSource, episodeId);
    }

    public final void startWebPlayer(String title, PlaybackSource bestSource, int episodeId) {
        if (video == null) return;

        // Also reached for a Web source with no servers, in which case an empty JSON array is sent
        // and the first server index is 0.
        if (bestSource instanceof PlaybackSource.Web web) {
            Context context = requireContext();
            Intent intent = new Intent(context, WebPlayerActivity.class);
            intent.putExtra("extra_video_id", video.id);
            intent.putExtra("extra_video_type", video.videoType);
            intent.putExtra("extra_sub_video_type", video.subVideoType);
            intent.putExtra("extra_episode_id", episodeId);
            intent.putExtra("extra_title", title);
            intent.putExtra("extra_is_premium", video.isPremium());
            Json codec = Json.Default;
            // The whole server list is sent and the player starts from index 0, the first entry in
            // the list.
            intent.putExtra("extra_servers_json", codec.encodeToString(new ArrayListSerializer(ServerOption.Companion.serializer()), web.servers));
            intent.putExtra("extra_initial_server_index", 0);
            startActivity(intent);
            return;
        }

        // A YouTube source sends the embed URL twice: once as the direct URL and once as the only
        // server in a one-element list. Video ids and the premium flag are not sent in this
        // branch.
        if (bestSource instanceof PlaybackSource.YouTube yt) {
            Context context = requireContext();
            String embedUrl = yt.embedUrl;
            Intent intent = new Intent(context, WebPlayerActivity.class);
            intent.putExtra("extra_title", title);
            intent.putExtra("extra_direct_url", embedUrl);
            Json codec = Json.Default;
            List servers = CollectionsKt.listOf(new ServerOption("Server 1", embedUrl));
            intent.putExtra("extra_servers_json", codec.encodeToString(new ArrayListSerializer(ServerOption.Companion.serializer()), servers));
            startActivity(intent);
        }
    }

    // ── Subscription dialog ───────────────────────────────────────────────────

    public final void showSubscriptionDialog() {
        Dialog dialog = new Dialog(requireContext());
        // Android requires window features to be requested before content is set, so this call has
        // to come before setContentView below.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, because the dialog supplies its own window; lookups follow the
        // same missingId pattern as onCreateView.
        View dialogRoot = inflater.inflate(2131558434, null, false);
        int missingId = 2131361900;
        Button subscribeButton = (Button) ViewBindings.findChildViewById(dialogRoot, 2131361900);
        if (subscribeButton != null) {
            missingId = 2131362097;
            ImageView qrImage = (ImageView) ViewBindings.findChildViewById(dialogRoot, 2131362097);
            if (qrImage != null) {
                missingId = 2131362355;
                if ((TextView) ViewBindings.findChildViewById(dialogRoot, 2131362355) != null) {
                    missingId = 2131362356;
                    if ((TextView) ViewBindings.findChildViewById(dialogRoot, 2131362356) != null) {
                        // The root is cast to LinearLayout here, so the dialog layout's root has
                        // to be a LinearLayout.
                        dialog.setContentView((LinearLayout) dialogRoot);

                        // A transparent window background lets only the inflated layout's own
                        // drawing show, without the dialog's default frame.
                        if (dialog.getWindow() != null) {
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        }

                        DisplayMetrics metrics = requireContext().getResources().getDisplayMetrics();
                        // 48 × 3 = 144 density-independent pixels; at a density of 2.0 that gives
                        // 288 pixels, and at 1.5 it gives 216 (the cast truncates).
                        int sizePx = (int) (48 * 3 * metrics.density);
                        Bitmap qr = BitmapFactoryHelper.create(sizePx,
                            "https://tvservice.example/subscription");
                        // If no bitmap can be created, the image view keeps whatever it already
                        // shows and the dialog still opens.
                        if (qr != null) {
                            qrImage.setImageBitmap(qr);
                        }

                        FocusScaler.attach(subscribeButton, null, 1.08f, 10);
                        // The button is given a listener built around this dialog, with integer 0.
                        subscribeButton.setOnClickListener(new DialogDismissListener(dialog, 0));

                        dialog.show();
                        // Focus is requested after show(), once the dialog window exists, so that
                        // D-pad input starts on the subscribe button.
                        subscribeButton.requestFocus();
                        return;
                    }
                }
            }
        }
        // A required child view is missing from the inflated dialog layout
        String resourceName = dialogRoot.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
