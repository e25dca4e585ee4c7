/*
 * Handles the detail screen's button clicks, with the action fixed at construction selecting one
 * of eight branches: watchlist toggle, two back-stack pops, reloading details, starting playback,
 * playing the trailer, scrolling and refocusing, and an age-restriction dialog. Every branch reads
 * or changes state on the shared VideoDetailFragment (video, binding, episodeAdapter, inWatchlist)
 * and calls back into it. Actions 4, 5 and the default do nothing while video is null, and action
 * 6 requires binding to be set. Playback paths send native sources to PlayerActivity and web or
 * YouTube sources to the fragment's startPlayback.
 */
package app.detail;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.databinding.VideoDetailBinding;
import app.model.ContentDetailResult;
import app.model.EpisodeItem;
import playback.PlaybackSource;
import playback.PlaybackSources;
import playback.Quality;
import playback.ServerOption;
import signin.SignInFragment;
import util.FocusScaler;

import com.cymeza.tv.R;
import com.cymeza.tv.ui.MainActivity;
import com.cymeza.tv.ui.player.PlayerActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;
import java.util.Locale;

public final class DetailClickListener implements View.OnClickListener {

    public final VideoDetailFragment fragment;
    public final int action;

    public DetailClickListener(VideoDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                VideoDetailFragment f = fragment;
                // Signed-out users get a toast and, when MainActivity hosts the fragment, the
                // sign-in screen; the watchlist flag is left untouched.
                if (!f.getViewModel().getSessionStore().isLoggedIn()) {
                    Toast.makeText(f.requireContext(), "Please sign in to add to Watchlist", Toast.LENGTH_SHORT).show();
                    FragmentActivity activity = f.getActivity();
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    if (mainActivity != null) {
                        mainActivity.navigateTo(new SignInFragment(), true);
                    }
                    return;
                }
                // The flag and button flip before the coroutine runs, so the button changes at
                // once; the coroutine receives the value from before the flip, for example true
                // when the flag has just been turned false.
                boolean inWatchlist = f.inWatchlist;
                boolean actionWatchlist = !inWatchlist;
                f.inWatchlist = actionWatchlist;
                f.updateWatchlistButton();
                LifecycleOwner lifecycleOwner = f.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WatchlistToggleCoroutine(f, inWatchlist).invoke(continuation));
                return;
            case 1:
                // Actions 1 and 3 both return to the previous screen by popping the parent
                // fragment manager's back stack.
                fragment.getParentFragmentManager().popBackStack();
                return;
            case 2:
                // Action 2 reruns the fragment's detail load.
                fragment.loadDetails();
                return;
            case 3:
                fragment.getParentFragmentManager().popBackStack();
                return;
            case 4:
                VideoDetailFragment fragmentVideo = fragment;
                ContentDetailResult video = fragmentVideo.video;
                // Nothing happens until details have loaded into video; then sign-in, purchase and
                // content type are checked in that order, so a signed-out user is sent to sign in
                // before any premium check.
                if (video != null) {
                    if (!fragmentVideo.getViewModel().getSessionStore().isLoggedIn()) {
                        Toast.makeText(fragmentVideo.requireContext(), "Please sign in to start watching", Toast.LENGTH_SHORT).show();
                        FragmentActivity activity = fragmentVideo.getActivity();
                        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                        if (mainActivity != null) {
                            mainActivity.navigateTo(new SignInFragment(), true);
                        }
                        return;
                    }
                    // A premium title for a user without isBuy opens the subscription dialog
                    // instead of playing.
                    if (video.isPremium() && !fragmentVideo.getViewModel().getSessionStore().isBuy()) {
                        fragmentVideo.showSubscriptionDialog();
                        return;
                    }
                    // Special videos play per episode, using the list already held by
                    // episodeAdapter; an adapter that was never set throws rather than playing.
                    if (video.isSpecialVideo()) {
                        EpisodeAdapter episodeAdapter = fragmentVideo.episodeAdapter;
                        if (episodeAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("episodeAdapter");
                            throw null;
                        }
                        List<EpisodeItem> episodes = episodeAdapter.items;
                        // Resume the first episode whose stop time is past 5000, else fall back to the list's first one
                        EpisodeItem episode = null;
                        for (EpisodeItem e : episodes) {
                            if (e.stopTime > 5000L) {
                                episode = e;
                                break;
                            }
                        }
                        // For example, stop times 0, 12000 and 8000 pick the second episode, while
                        // 0 and 4000 fall back to the first; an empty list gives null and a
                        // "Loading episodes..." toast instead.
                        EpisodeItem episode2 = episode != null ? episode : (EpisodeItem) CollectionsKt.firstOrNull(episodes);
                        if (episode2 != null) {
                            fragmentVideo.playEpisode(episode2);
                        } else {
                            Toast.makeText(fragmentVideo.requireContext(), "Loading episodes...", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    // The source is built from the detail's four quality URLs and its three
                    // subtitle URL and language pairs.
                    PlaybackSource playback = PlaybackSources.buildPlayback(video.video320, video.video480, video.video720, video.video1080, video.subtitle1, video.subtitleLang1, video.subtitle2, video.subtitleLang2, video.subtitle3, video.subtitleLang3);
                    if (playback instanceof PlaybackSource.Native) {
                        PlaybackSource.Native ps = (PlaybackSource.Native) playback;
                        // Native sources open PlayerActivity with the stored stopTime, so playback
                        // resumes where it stopped; web and YouTube sources go to startPlayback
                        // from position 0.
                        fragmentVideo.startActivity(PlayerActivity.Intents.createIntent(fragmentVideo.requireContext(), video, ps, video.stopTime));
                    } else {
                        if (!(playback instanceof PlaybackSource.Web) && !(playback instanceof PlaybackSource.YouTube)) {
                            // Any PlaybackSource subtype other than Native, Web or YouTube throws
                            // NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                        fragmentVideo.startPlayback(video.name, playback, 0);
                    }
                }
                return;
            case 5:
                VideoDetailFragment fragmentTrailer = fragment;
                ContentDetailResult video2 = fragmentTrailer.video;
                if (video2 != null) {
                    String movieName = video2.name;
                    final String trailerUrl = video2.trailerUrl;
                    // A null or blank trailerUrl shows a toast and plays nothing.
                    if (trailerUrl == null || StringsKt.isBlank(trailerUrl)) {
                        Toast.makeText(fragmentTrailer.requireContext(), "No trailer available", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Surrounding whitespace is trimmed before the host test and ID extraction.
                    String url = StringsKt.trim((CharSequence) trailerUrl).toString();
                    final PlaybackSource playback2;
                    if (StringsKt.isBlank(url)) {
                        playback2 = new PlaybackSource.Web(EmptyList.INSTANCE);
                    } else {
                        // YouTube links play through the embed page
                        String youTubeId = null;
                        if (!StringsKt.isBlank(url)) {
                            // Only the host test is lowercased, so "YouTu.be" still matches
                            // youtu.be, while getYoutubeId receives the URL in its original case
                            // because YouTube video IDs are case sensitive.
                            String lowerUrl = url.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerUrl, "toLowerCase(...)");
                            if (StringsKt.contains(lowerUrl, "youtube.com", false) || StringsKt.contains(lowerUrl, "youtu.be", false)) {
                                youTubeId = PlaybackSources.getYoutubeId(url);
                            }
                        }
                        if (youTubeId != null) {
                            // The extracted ID goes into the embed path, with autoplay=1 and
                            // controls=1 as query parameters.
                            playback2 = new PlaybackSource.YouTube("https://www.youtube.com/embed/" + youTubeId + "?autoplay=1&controls=1");
                        } else {
                            // A URL that isDirectVideo accepts plays natively with a single "Auto"
                            // quality and no subtitles; anything else opens as a web source with
                            // one server named "Server 1".
                            playback2 = PlaybackSources.isDirectVideo(url)
                                    ? new PlaybackSource.Native(url, CollectionsKt.listOf(new Quality("Auto", url)), EmptyList.INSTANCE)
                                    : new PlaybackSource.Web(CollectionsKt.listOf(new ServerOption("Server 1", url)));
                        }
                    }
                    if (playback2 instanceof PlaybackSource.Native) {
                        // The trailer starts at 0L, not the stored stop time.
                        PlaybackSource.Native ps2 = (PlaybackSource.Native) playback2;
                        // copy() of the detail with only the name changed
                        fragmentTrailer.startActivity(PlayerActivity.Intents.createIntent(
                                fragmentTrailer.requireContext(),
                                new ContentDetailResult(video2.id, video2.typeId, video2.videoType, video2.subVideoType,
                                        video2.channelId, video2.producerId, video2.categoryId, video2.languageId, video2.castId, movieName + " (Trailer)",
                                        video2.storageType, video2.thumbnail, video2.landscape, video2.trailerStorageType, video2.trailerType, video2.trailerUrl, video2.description, video2.releaseDate, video2.isPremium, video2.vjId,
                                        video2.vjName, video2.totalLike, video2.totalComment, video2.totalView, video2.isBuy, video2.isBookmark, video2.isUserLike, video2.stopTime, video2.categoryName, video2.languageName,
                                        video2.videoStorageType, video2.videoUploadType, video2.video320, video2.video480, video2.video720, video2.video1080, video2.videoExtension, video2.videoDuration, video2.subtitleStorageType, video2.subtitleType,
                                        video2.subtitleLang1, video2.subtitle1, video2.subtitleLang2, video2.subtitle2, video2.subtitleLang3, video2.subtitle3, video2.cast, video2.season, video2.otherCopies),
                                ps2, 0L));
                    } else {
                        if (!(playback2 instanceof PlaybackSource.Web) && !(playback2 instanceof PlaybackSource.YouTube)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Web and YouTube trailers go to startPlayback with " (Trailer)" appended
                        // to the name and position 0.
                        fragmentTrailer.startPlayback(movieName + " (Trailer)", playback2, 0);
                    }
                }
                return;
            case 6:
                VideoDetailFragment fragmentPlay = fragment;
                // Action 6 smooth-scrolls v to the getTop offset of o, so a top of 640 px gives
                // smoothScrollTo(0, 640), then moves focus to r; a null binding makes checkNotNull
                // throw first.
                VideoDetailBinding b = fragmentPlay.binding;
                Intrinsics.checkNotNull(b);
                NestedScrollView nestedScrollView = b.v;
                VideoDetailBinding b2 = fragmentPlay.binding;
                Intrinsics.checkNotNull(b2);
                View infoSection = b2.o;
                int scrollY = infoSection.getTop();
                nestedScrollView.smoothScrollTo(0, scrollY);
                VideoDetailBinding b3 = fragmentPlay.binding;
                Intrinsics.checkNotNull(b3);
                b3.r.requestFocus();
                return;
            default:
                // The default action shows the title's name and description in a dialog inflated
                // from age_restriction_dialog, and only once video has loaded.
                ContentDetailResult ageVideo = fragment.video;
                if (ageVideo != null) {
                    Dialog dialog = new Dialog(fragment.requireContext());
                    dialog.requestWindowFeature(1);
                    LayoutInflater layoutInflater = fragment.getLayoutInflater();
                    View aViewBinding = layoutInflater.inflate(R.layout.age_restriction_dialog, null, false);
                    // i tracks the ID being looked up, so a missing view names itself in the
                    // exception below; for example, if description is absent, i holds
                    // R.id.description.
                    int i = R.id.close_button;
                    FrameLayout closeButton = (FrameLayout) ViewBindings.findChildViewById(aViewBinding, R.id.close_button);
                    if (closeButton != null) {
                        i = R.id.description;
                        TextView descView = (TextView) ViewBindings.findChildViewById(aViewBinding, R.id.description);
                        if (descView != null) {
                            i = R.id.title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(aViewBinding, R.id.title);
                            if (titleView != null) {
                                LinearLayout root = (LinearLayout) aViewBinding;
                                dialog.setContentView(root);
                                Window dialogWindow = dialog.getWindow();
                                if (dialogWindow != null) {
                                    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                titleView.setText(ageVideo.name);
                                String desc = ageVideo.description;
                                // A null description shows as empty text.
                                descView.setText(desc != null ? desc : "");
                                FocusScaler.attach(closeButton, null, 1.08f, 10);
                                // The close button gets focus scaling and a DialogDismissListener,
                                // and it requests focus after show so it is the first focused
                                // control in the dialog.
                                closeButton.setOnClickListener(new DialogDismissListener(dialog, 1));
                                dialog.show();
                                closeButton.requestFocus();
                                return;
                            }
                        }
                    }
                    // Reached only when one of the three lookups returns null; getResourceName
                    // turns the recorded ID into its name for the message.
                    String missingId = aViewBinding.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
        }
    }
}
