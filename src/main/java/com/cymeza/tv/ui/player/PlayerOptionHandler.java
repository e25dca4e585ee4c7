package com.cymeza.tv.ui.player;

import media.BasePlaybackController;
import media.MediaEntry;
import media.PlaybackController;

import androidx.lifecycle.LifecycleOwnerKt;

import core.Unit;
import core.NoWhenBranchMatchedException;

import collections.CollectionUtils;

import java.util.ArrayList;

import functions.Function1;

import collect.ListFactory;
import coroutines.CoroutineBuilders;
import databinding.PlayerBinding;
import internal.Intrinsics;
import playback.SourceItem;
import playback.TimingOptions;
import playback.TrackItem;
import text.StringUtils;
import listener.MenuOption;
import listener.MenuAdapter;

/**
 * Selection callback for PlayerActivity's option menu. What a choice does depends on
 * activity.openPanel, and every path returns Unit.INSTANCE.
 */
public final class PlayerOptionHandler implements Function1 {

    public final PlayerActivity activity;

    public PlayerOptionHandler(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuOption menuOption = (MenuOption) obj;
        Intrinsics.checkNotNullParameter(menuOption, "selectedOption");
        PlayerActivity activity = this.activity;
        ArrayList list = activity.qualities;
        String str = menuOption.id;
        // The "nothing" option closes whichever panel is open and returns focus to the subtitles
        // button.
        if (Intrinsics.areEqual(str, "nothing")) {
            activity.hidePanel();
            PlayerBinding playerBinding = activity.binding;
            if (playerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            playerBinding.subtitlesButton.requestFocus();
        } else {
            PlayerActivity.PanelType panelType = activity.openPanel;
            // A null openPanel maps to -1 and just closes the panel. A panel type with no branch
            // throws NoWhenBranchMatchedException.
            switch (panelType == null ? -1 : PlayerActivity.WhenMappings.$SwitchMap$com$cymeza$tv$ui$player$PlayerActivity$PanelType[panelType.ordinal()]) {
                case -1:
                    activity.hidePanel();
                    break;
                case 0:
                default:
                    throw new NoWhenBranchMatchedException();
                case 1:
                    // "timing" swaps the open panel for the offset list in place instead of
                    // closing it.
                    if (Intrinsics.areEqual(str, "timing")) {
                        activity.openPanel = PlayerActivity.PanelType.SUBTITLE_TIMING;
                        PlayerBinding playerBinding2 = activity.binding;
                        if (playerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerBinding2.panelTitle.setText("Subtitle timing");
                        MenuAdapter menuAdapter = activity.menuAdapter;
                        if (menuAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuAdapter");
                            throw null;
                        }
                        // One option per offset, with the offset as decimal text for its id, which
                        // case 2 parses back. The entry equal to selectedSubtitleId is marked as
                        // selected.
                        Iterable iterable = TimingOptions.offsets;
                        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                        for (Number number : (Iterable<Number>) iterable) {
                            long longValue = number.longValue();
                            arrayList.add(new MenuOption(String.valueOf(longValue), TimingOptions.format(longValue), longValue == activity.selectedSubtitleId));
                        }
                        menuAdapter.setItems(arrayList);
                        PlayerBinding playerBinding3 = activity.binding;
                        if (playerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerBinding3.menuPanel.setVisibility(0);
                        // indexOf gives -1 when the current value is not among the offsets.
                        activity.scrollMenuToIndex(TimingOptions.offsets.indexOf(activity.selectedSubtitleId));
                        // Cancels the pending hideControlsRunnable while the offset list is shown.
                        activity.handler.removeCallbacks(activity.hideControlsRunnable);
                        break;
                    } else {
                        // An id that is not an integer sets the index to -1.
                        Integer index = StringUtils.toIntOrNull(str);
                        activity.selectedSubtitleIndex = index != null ? index.intValue() : -1;
                        activity.applySubtitleSelection();
                        activity.hidePanel();
                        PlayerBinding playerBinding4 = activity.binding;
                        if (playerBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerBinding4.subtitlesButton.requestFocus();
                        break;
                    }
                case 2:
                    // An id that is not a number counts as offset 0.
                    Long offset = StringUtils.toLongOrNull(str);
                    long longValue2 = offset != null ? offset.longValue() : 0L;
                    activity.hidePanel();
                    PlayerBinding playerBinding5 = activity.binding;
                    if (playerBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerBinding5.subtitlesButton.requestFocus();
                    // Choosing the value already stored changes nothing, and so does having no
                    // subtitle at selectedSubtitleIndex. Otherwise the value is stored before
                    // ApplySubtitleOffset is launched.
                    if (longValue2 != activity.selectedSubtitleId) {
                        TrackItem trackItem = (TrackItem) CollectionUtils.getOrNull(activity.subtitles, activity.selectedSubtitleIndex);
                        if (trackItem != null) {
                            activity.selectedSubtitleId = longValue2;
                            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new ApplySubtitleOffset(activity, trackItem, longValue2, null), 3);
                            break;
                        } else {
                            return Unit.INSTANCE;
                        }
                    } else {
                        return Unit.INSTANCE;
                    }
                case 3:
                    // An id that is not an integer counts as index 0. The current index, indexes
                    // outside qualities, and any choice made while player is null are all ignored.
                    Integer qualityIndex = StringUtils.toIntOrNull(str);
                    int intValue = qualityIndex != null ? qualityIndex.intValue() : 0;
                    if (intValue != activity.selectedQualityIndex && intValue >= 0 && intValue < list.size()) {
                        PlaybackController player = activity.player;
                        if (player != null) {
                            activity.selectedQualityIndex = intValue;
                            activity.playUrl = ((SourceItem) list.get(intValue)).url;
                            // Switch source while keeping the playback position
                            long position = player.getCurrentPosition();
                            MediaEntry buildMediaItem = activity.buildMediaItem(activity.playUrl);
                            ((BasePlaybackController) player).setMediaEntries(position, ListFactory.of(buildMediaItem));
                            player.prepare();
                            ((BasePlaybackController) player).setPlayWhenReady(true);
                        }
                    }
                    // The panel closes and focus returns to the quality button even when nothing
                    // changed.
                    activity.hidePanel();
                    PlayerBinding playerBinding6 = activity.binding;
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
