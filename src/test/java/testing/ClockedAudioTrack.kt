/*
 * frames and since together hold the playback head. play() and the pause fold the movement so far
 * into frames, and getPlaybackHeadPosition adds the time since the last play() on top.
 */
package testing

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The start command's AudioTrack (TvLauncher's @Config; the tests keep Robolectric's). Robolectric's track takes
 * the frames as fast as they are written and its playback head is the frames written, so the stand-in's minute of
 * WAV plays out at once. Here the head follows Robolectric's clock while playing, never past the frames written,
 * is held while paused and goes back to 0 on flush.
 */
@Implements(AudioTrack::class)
class ClockedAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var frames = 0L // the head when it last started or stopped moving
    private var since = -1L // the clock (ms) when it last started moving; -1 while held

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        // Moved frames are elapsed ms × sampleRate / 1000: at 8000 Hz, 250 ms since play() gives
        // 2000, and the result is capped at the frames written.
        val moved = if (since < 0) 0 else (SystemClock.uptimeMillis() - since) * track.sampleRate / 1000
        return minOf(frames + moved, super.getPlaybackHeadPosition().toLong()).toInt()
    }

    @Implementation
    override fun play() {
        // Folding first means a play() while already playing neither loses nor counts twice the
        // frames moved so far.
        frames = getPlaybackHeadPosition().toLong()
        super.play()
        since = SystemClock.uptimeMillis()
    }

    @Implementation
    protected fun native_pause() {
        // Freezes the head where it is; since = -1 stops getPlaybackHeadPosition from adding time.
        frames = getPlaybackHeadPosition().toLong()
        since = -1
    }

    @Implementation
    override fun flush() {
        super.flush()
        frames = 0
        // The clock restarts only while playing, so the head counts up from 0 again; while held,
        // it stays at 0.
        if (since >= 0) since = SystemClock.uptimeMillis()
    }
}
