/*
 * Handles a pick from the player's side menu: it reads the chosen option's id and, depending on
 * which panel the PlayerActivity has open, closes the panel, refills the menu with subtitle-timing
 * choices, selects a subtitle track, applies a subtitle offset, or switches video quality.
 * Everything it reads and writes lives on the activity it was built with, such as the binding,
 * menuAdapter, qualities, subtitles, selected indexes, offset and player. Option ids carry their
 * value as decimal text, and each branch parses it back with its own fallback. After a final
 * choice it hides the panel and moves focus back to the subtitles or quality button.
 */
package com.cymeza.tv.ui.player;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import com.google.common.collect.ImmutableList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import databinding.ActivityPlayerBinding;
import kotlin.jvm.internal.Intrinsics;
import playback.Quality;
import playback.SubtitleTiming;
import playback.SubtitleTrack;
import kotlin.text.StringsKt;
import ui.player.listener.PlayerMenuOption;
import ui.player.listener.PlayerMenuAdapter;

/**
 * invoke takes the picked PlayerMenuOption and returns Unit on every path that does not throw.
 */
public final class PlayerOptionHandler implements Function1 {

    public final PlayerActivity activity;

    public PlayerOptionHandler(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The raw Function1 argument is cast first, so an object of another type fails with
        // ClassCastException before the null check runs.
        PlayerMenuOption menuOption = (PlayerMenuOption) obj;
        Intrinsics.checkNotNullParameter(menuOption, "selectedOption");
        PlayerActivity activity = this.activity;
        // Only the quality branch below reads this list.
        ArrayList list = activity.qualities;
        String str = menuOption.id;
        // The id "nothing" closes whatever panel is open and returns focus to subtitlesButton
        // without looking at openPanel.
        if (Intrinsics.areEqual(str, "nothing")) {
            activity.hidePanel();
            ActivityPlayerBinding playerBinding = activity.binding;
            if (playerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            playerBinding.subtitlesButton.requestFocus();
        } else {
            PlayerActivity.PanelType panelType = activity.openPanel;
            // openPanel goes through the generated switch table: null maps to -1 and only hides
            // the panel, while a mapped value of 0 or outside 1 to 3 throws
            // NoWhenBranchMatchedException.
            switch (panelType == null ? -1 : PlayerActivity.WhenMappings.$SwitchMap$com$cymeza$tv$ui$player$PlayerActivity$PanelType[panelType.ordinal()]) {
                case -1:
                    activity.hidePanel();
                    break;
                case 0:
                default:
                    throw new NoWhenBranchMatchedException();
                case 1:
                    // Choosing "timing" keeps the same menu panel open but swaps its title and
                    // items to subtitle offsets, scrolls to the offset in use and cancels
                    // hideControlsRunnable so the controls stay up during the choice.
                    if (Intrinsics.areEqual(str, "timing")) {
                        activity.openPanel = PlayerActivity.PanelType.SUBTITLE_TIMING;
                        ActivityPlayerBinding playerBinding2 = activity.binding;
                        if (playerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerBinding2.panelTitle.setText("Subtitle timing");
                        PlayerMenuAdapter menuAdapter = activity.menuAdapter;
                        if (menuAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuAdapter");
                            throw null;
                        }
                        // One option per offset, with the offset as decimal text for its id, which
                        // case 2 parses back. The entry equal to subtitleOffsetMs is marked as
                        // selected.
                        Iterable iterable = SubtitleTiming.shiftOffsets;
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Number number : (Iterable<Number>) iterable) {
                            long longValue = number.longValue();
                            arrayList.add(new PlayerMenuOption(String.valueOf(longValue), SubtitleTiming.describeShift(longValue), longValue == activity.subtitleOffsetMs));
                        }
                        menuAdapter.setItems(arrayList);
                        ActivityPlayerBinding playerBinding3 = activity.binding;
                        if (playerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerBinding3.menuPanel.setVisibility(0);
                        activity.scrollMenuToIndex(SubtitleTiming.shiftOffsets.indexOf(activity.subtitleOffsetMs));
                        activity.handler.removeCallbacks(activity.hideControlsRunnable);
                        break;
                    } else {
                        // Any other id here is read as a subtitle index; a non-numeric id gives
                        // -1, which is stored and passed to applySubtitleSelection like any other
                        // index.
                        Integer index = StringsKt.toIntOrNull(str);
                        activity.selectedSubtitleIndex = index != null ? index.intValue() : -1;
                        activity.applySubtitleSelection();
                        activity.hidePanel();
                        ActivityPlayerBinding playerBinding4 = activity.binding;
                        if (playerBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerBinding4.subtitlesButton.requestFocus();
                        break;
                    }
                case 2:
                    // A non-numeric id counts as offset 0. The panel closes first; nothing more
                    // happens when the offset is unchanged or selectedSubtitleIndex has no track.
                    // Example: offset 0 in use, id "500", track 1 of 3 selected, so
                    // subtitleOffsetMs becomes 500 before ApplySubtitleOffset is launched.
                    Long offset = StringsKt.toLongOrNull(str);
                    long longValue2 = offset != null ? offset.longValue() : 0L;
                    activity.hidePanel();
                    ActivityPlayerBinding playerBinding5 = activity.binding;
                    if (playerBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerBinding5.subtitlesButton.requestFocus();
                    if (longValue2 != activity.subtitleOffsetMs) {
                        SubtitleTrack trackItem = (SubtitleTrack) CollectionsKt.getOrNull(activity.subtitles, activity.selectedSubtitleIndex);
                        if (trackItem != null) {
                            activity.subtitleOffsetMs = longValue2;
                            // Launched in the activity's lifecycle scope, so it is cancelled if
                            // the activity is destroyed first.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ApplySubtitleOffsetKt.ApplySubtitleOffset(activity, trackItem, longValue2, c));
                            break;
                        } else {
                            return Unit.INSTANCE;
                        }
                    } else {
                        return Unit.INSTANCE;
                    }
                case 3:
                    Integer qualityIndex = StringsKt.toIntOrNull(str);
                    // A non-numeric id counts as index 0. The switch needs a new, in-range index
                    // and a non-null player; otherwise the panel still closes. Example: three
                    // qualities with 0 in use, id "2" picks the third, while "3" or "x" changes
                    // nothing.
                    int intValue = qualityIndex != null ? qualityIndex.intValue() : 0;
                    if (intValue != activity.selectedQualityIndex && intValue >= 0 && intValue < list.size()) {
                        ExoPlayer player = activity.player;
                        if (player != null) {
                            activity.selectedQualityIndex = intValue;
                            activity.playUrl = ((Quality) list.get(intValue)).url;
                            // Switch source while keeping the playback position
                            long position = player.getCurrentPosition();
                            MediaItem buildMediaItem = activity.buildMediaItem(activity.playUrl);
                            // Start index 0 with the saved position resumes the new source where
                            // the old one was; prepare and setPlayWhenReady(true) then restart
                            // playback.
                            player.setMediaItems(ImmutableList.of(buildMediaItem), 0, position);
                            player.prepare();
                            player.setPlayWhenReady(true);
                        }
                    }
                    activity.hidePanel();
                    ActivityPlayerBinding playerBinding6 = activity.binding;
                    if (playerBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerBinding6.qualityButton.requestFocus();
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
