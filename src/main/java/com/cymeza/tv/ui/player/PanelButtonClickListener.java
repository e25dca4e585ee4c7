/*
 * Fills and shows the player's shared option menu for either quality or subtitles, records which
 * one is open in activity.openPanel, scrolls to the current choice and stops the controls from
 * auto-hiding. Each row is a PlayerMenuOption made of an id, a label and a selected flag. The ids
 * are list indexes as strings, plus "Off" and "timing" for subtitles.
 */
package com.cymeza.tv.ui.player;

import android.view.View;

import java.util.ArrayList;

import playback.Quality;
import playback.SubtitleTrack;
import ui.player.listener.PlayerMenuOption;

/**
 * Opens PlayerActivity's option panel: panel 0 lists the subtitles ("Off", one row per track and
 * "timing"), panel 1 the qualities. Row ids are what PlayerOptionHandler reads back.
 */
public final class PanelButtonClickListener implements View.OnClickListener {
    public final PlayerActivity activity;
    public final int panel;

    public PanelButtonClickListener(PlayerActivity activity, int panel) {
        this.activity = activity;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity activity = this.activity;
        ArrayList options = new ArrayList<>();
        int selected;
        if (panel == 1) {
            // openPanel records which list is on screen, since one menu adapter serves both
            // panels.
            activity.openPanel = PlayerActivity.PanelType.QUALITY;
            activity.binding.panelTitle.setText("Quality");
            for (int i = 0; i < activity.qualities.size(); i++) {
                Quality quality = (Quality) activity.qualities.get(i);
                // Row i is quality i, so a selected index of 2 marks and scrolls to the third row.
                // An index outside 0 to size minus 1 marks no row.
                options.add(new PlayerMenuOption(String.valueOf(i), quality.label, i == activity.selectedQualityIndex));
            }
            selected = activity.selectedQualityIndex;
        } else {
            activity.openPanel = PlayerActivity.PanelType.SUBTITLES;
            activity.binding.panelTitle.setText("Subtitles");
            options.add(new PlayerMenuOption("Off", "Off", activity.selectedSubtitleIndex == -1));
            for (int i = 0; i < activity.subtitles.size(); i++) {
                SubtitleTrack track = (SubtitleTrack) activity.subtitles.get(i);
                options.add(new PlayerMenuOption(String.valueOf(i), track.language, i == activity.selectedSubtitleIndex));
            }
            // The timing row comes after all track rows and is added only when there is at least
            // one track.
            if (!activity.subtitles.isEmpty()) {
                options.add(new PlayerMenuOption("timing", "Subtitle timing", false));
            }
            // Row 0 is "Off", so track i sits at row i + 1.
            selected = activity.selectedSubtitleIndex + 1;
        }
        activity.menuAdapter.setItems(options);
        activity.binding.menuPanel.setVisibility(0);
        activity.scrollMenuToIndex(selected);
        // The controls stay up while a panel is open; hidePanel re-arms the auto-hide.
        activity.handler.removeCallbacks(activity.hideControlsRunnable);
    }
}
