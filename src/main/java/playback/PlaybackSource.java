/*
 * Three value variants of an abstract playback description: a direct-video source with a starting
 * URL, a quality list and subtitle tracks; a list of web servers; and a YouTube embed URL. Each
 * variant defines equality, hashing and a readable string over its own fields, so two instances
 * built from the same inputs compare equal and can be used as map keys or for change detection.
 */
package playback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlaybackSource {

    /**
     * Direct-video variant; as built by PlaybackSources.buildPlayback, playUrl is the URL of the
     * chosen default quality and also appears inside qualities.
     */
    public final static class Native extends PlaybackSource {
        public final String playUrl;
        public final List qualities;
        public final Object subtitles;

        public Native(String playUrl, List qualities, List subtitles) {
            super();
            Intrinsics.checkNotNullParameter(playUrl, "playUrl");
            this.playUrl = playUrl;
            this.qualities = qualities;
            this.subtitles = subtitles;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Native) {
                    Native nativeObj = (Native) obj;
                    // Equal only when all three fields match; playUrl is compared through
                    // areEqual, while the two lists use their own element-wise equals.
                    if (Intrinsics.areEqual(this.playUrl, nativeObj.playUrl) && this.qualities.equals(nativeObj.qualities) && this.subtitles.equals(nativeObj.subtitles)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the fields as ((playUrl * 31) + qualities) * 31 + subtitles, so reordering
            // the same qualities changes the hash just as it changes equality.
            return this.subtitles.hashCode() + ((this.qualities.hashCode() + (this.playUrl.hashCode() * 31)) * 31);
        }

        @Override
        public final String toString() {
            return "Native(playUrl=" + this.playUrl + ", qualities=" + this.qualities + ", subtitles=" + this.subtitles + ")";
        }
    }

    /**
     * Variant holding ServerOption entries, numbered "Server 1", "Server 2" and so on when built
     * by PlaybackSources.
     */
    public final static class Web extends PlaybackSource {
        public final List servers;

        public Web(List servers) {
            super();
            this.servers = servers;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Web) && this.servers.equals(((Web) obj).servers);
        }

        @Override
        public final int hashCode() {
            return this.servers.hashCode() * 31;
        }

        @Override
        public final String toString() {
            // The string form reports an initial server index of 0 for every instance, because no
            // index field exists.
            return "Web(servers=" + this.servers + ", initialServerIndex=0)";
        }
    }

    /**
     * Variant holding a YouTube embed URL; the constructor rejects a null URL.
     */
    public final static class YouTube extends PlaybackSource {
        public final String embedUrl;

        public YouTube(String embedUrl) {
            super();
            Intrinsics.checkNotNullParameter(embedUrl, "embedUrl");
            this.embedUrl = embedUrl;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof YouTube) && Intrinsics.areEqual(this.embedUrl, ((YouTube) obj).embedUrl);
        }

        @Override
        public final int hashCode() {
            return this.embedUrl.hashCode();
        }

        @Override
        public final String toString() {
            return "YouTube(embedUrl=" + this.embedUrl + ")";
        }
    }
}
