/*
 * Turns an episode's four quality URL slots and three subtitle slots into one PlaybackSource,
 * trying three outcomes in order. First, any slot holding a "multi|"-packed server list that
 * yields at least one http(s) URL becomes a Web source. Otherwise, the quality URLs that look like
 * direct video become a Native source, listed highest quality first, with a preferred default. If
 * neither applies, the remaining distinct slot URLs become Web servers. addQuality, addSubtitle
 * and isDirectVideo feed buildPlayback, and fromEpisode adapts an EpisodeItem. getYoutubeId
 * separately pulls a video id out of the common YouTube URL shapes.
 */
package playback;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.model.EpisodeItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlaybackSources {
    /**
     * Lower-case extensions; isDirectVideo lower-cases the suffix after the last dot before
     * looking it up here.
     */
    public static final Set videoExtensions = SetsKt.setOf(new String[]{"mp4", "m4v", "mov", "mkv", "webm", "ogg", "ogv", "m3u8", "mpd", "ts", "flv", "avi"});

    public static PlaybackSource buildPlayback(String video320, String video480, String video720, String video1080, String subtitle1, String subtitle1Lang, String subtitle2, String subtitle2Lang, String subtitle3, String subtitle3Lang) {
        // Slots are listed from lowest to highest quality, with null read as empty, so the
        // packed-list scan and the final fallback both visit 320 first and 1080 last.
        ArrayList videos = CollectionsKt.arrayListOf(new String[]{orEmpty(video320), orEmpty(video480), orEmpty(video720), orEmpty(video1080)});
        for (Object element : videos) {
            String video = (String) element;
            // The prefix test ignores case; a packed slot that yields no usable server falls
            // through to the next slot instead of ending the scan.
            if (StringsKt.startsWith(video, "multi|", true)) {
                List servers;
                if (!StringsKt.startsWith(video, "multi|", true)) {
                    servers = EmptyList.INSTANCE;
                } else {
                    List parts = StringsKt.split(StringsKt.removePrefix(video, "multi|"), new String[]{"|"}, false, 0);
                    ArrayList found = new ArrayList<>();
                    int serverNumber = 1;
                    for (String segment : (List<String>) parts) {
                        String url;
                        if (StringsKt.contains(segment, ":http", true)) {
                            // "Name:http..." entries keep only the part after the colon
                            url = segment.substring(StringsKt.indexOf(segment, ":http", 0, true) + 1);
                        } else {
                            if (StringsKt.contains(segment, "http", true)) {
                                segment = segment.substring(StringsKt.indexOf(segment, "http", 0, true));
                            }
                            url = StringsKt.trim((CharSequence) segment).toString();
                        }
                        // The scheme test is case-sensitive, and serverNumber only advances on
                        // accepted entries, so rejected segments leave no gaps in the numbering.
                        if (!StringsKt.isBlank(url) && (StringsKt.startsWith(url, "http://", false) || StringsKt.startsWith(url, "https://", false))) {
                            found.add(new ServerOption("Server " + serverNumber, url));
                            serverNumber++;
                        }
                    }
                    servers = found;
                }
                if (!servers.isEmpty()) {
                    return new PlaybackSource.Web(servers);
                }
            }
        }
        // Qualities are added from 1080 down, and the shared set drops a trimmed URL already seen;
        // if the 720 and 1080 slots hold the same URL, only the "1080p" entry is kept.
        ArrayList qualities = new ArrayList<>();
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();

        addQuality(linkedHashSet, qualities, "1080p", video1080);
        addQuality(linkedHashSet, qualities, "720p", video720);
        addQuality(linkedHashSet, qualities, "480p", video480);
        addQuality(linkedHashSet, qualities, "320p", video320);
        ArrayList subtitles = new ArrayList<>();

        // Each subtitle slot has its own fallback language, which is used when that slot's
        // language text is null or blank.
        addSubtitle(subtitles, subtitle1, subtitle1Lang, "English");
        addSubtitle(subtitles, subtitle2, subtitle2Lang, "Luganda");
        addSubtitle(subtitles, subtitle3, subtitle3Lang, "Other");
        ArrayList playable = new ArrayList<>();
        // Only qualities whose URL passes isDirectVideo are kept, so the Native list can be
        // shorter than the set of filled slots.
        for (Object element : qualities) {
            if (isDirectVideo(((Quality) element).url)) {
                playable.add(element);
            }
        }
        if (!playable.isEmpty()) {
            // The default is 720p, then 1080p, then the first entry of playable.
            Quality defaultQuality = null;
            for (Object element : playable) {
                if (Intrinsics.areEqual(((Quality) element).label, "720p")) {
                    defaultQuality = (Quality) element;
                    break;
                }
            }
            if (defaultQuality == null) {
                for (Object element : playable) {
                    if (Intrinsics.areEqual(((Quality) element).label, "1080p")) {
                        defaultQuality = (Quality) element;
                        break;
                    }
                }
                if (defaultQuality == null) {
                    defaultQuality = (Quality) CollectionsKt.first(playable);
                }
            }
            // The list keeps its highest-first order; only playUrl reflects the 720p-first
            // preference.
            return new PlaybackSource.Native(defaultQuality.url, playable, subtitles);
        }
        // Fallback when nothing is direct video: each non-empty, non-packed slot URL, trimmed and
        // de-duplicated ignoring case, in slot order from 320 to 1080. If every slot is empty, the
        // result is a Web source with an empty server list.
        ArrayList distinctUrls = new ArrayList<>();
        outer:
        for (Object element : videos) {
            String url = StringsKt.trim((CharSequence) (String) element).toString();
            if (url.length() == 0 || StringsKt.startsWith(url, "multi|", true)) {
                continue;
            }
            for (Object existing : distinctUrls) {
                if (StringsKt.equals((String) existing, url, true)) {
                    continue outer;
                }
            }
            distinctUrls.add(url);
        }
        ArrayList servers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctUrls, 10));
        int i = 0;
        for (Object element : distinctUrls) {
            int serverNumber = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Servers are named by one-based position, so the lowest-quality distinct URL becomes
            // "Server 1".
            servers.add(new ServerOption("Server " + serverNumber, (String) element));
            i = serverNumber;
        }
        return new PlaybackSource.Web(servers);
    }


    /**
     * The set is only updated after the emptiness and "multi|" checks succeed, so blank and packed
     * values never occupy a slot in it; the stored URL is the trimmed one.
     */
    public static final void addQuality(final LinkedHashSet linkedHashSet, ArrayList qualities, String label, String rawUrl) {
        final String trim = StringsKt.trim((CharSequence) (rawUrl != null ? rawUrl : "")).toString();
        if (trim.length() > 0 && !StringsKt.startsWith(trim, "multi|", true) && linkedHashSet.add(trim)) {
            qualities.add(new Quality(label, trim));
        }
    }

    public static final void addSubtitle(ArrayList subtitleAndUrl, String url, String lang, String defaultLanguage) {
        String trim = StringsKt.trim((CharSequence) (url != null ? url : "")).toString();
        if (trim.length() > 0 && (StringsKt.startsWith(trim, "http://", false) || StringsKt.startsWith(trim, "https://", false))) {
            String language = defaultLanguage;
            if (lang != null) {
                String trimmedLang = StringsKt.trim((CharSequence) lang).toString();
                if (trimmedLang != null && trimmedLang.length() != 0) {
                    language = trimmedLang;
                }
            }
            subtitleAndUrl.add(new SubtitleTrack(language, trim));
        }
    }

    public static String getYoutubeId(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.isBlank(url)) {
            return null;
        } else {
            if (StringsKt.contains(url, "youtu.be/", true)) {
                String afterYou3 = substringBefore(substringBefore(substringBefore(StringsKt.substringAfter(url, "youtu.be/", url), '?'), '&'), '/');
                if (!StringsKt.isBlank(afterYou3)) {
                    return afterYou3;
                }
            }
            if (StringsKt.contains(url, "youtube.com", true)) {
                if (StringsKt.contains(url, "v=", false)) {
                    String afterYou3 = substringBefore(substringBefore(StringsKt.substringAfter(url, "v=", url), '&'), '?');
                    if (!StringsKt.isBlank(afterYou3)) {
                        return afterYou3;
                    }
                }
                if (StringsKt.contains(url, "/embed/", false)) {
                    String afterYou3 = substringBefore(substringBefore(substringBefore(StringsKt.substringAfter(url, "/embed/", url), '?'), '&'), '/');
                    if (!StringsKt.isBlank(afterYou3)) {
                        return afterYou3;
                    }
                }
            }
            return null;
        }
    }

    public static boolean isDirectVideo(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.isBlank(url)) {
            return false;
        }
        String path = StringsKt.trim((CharSequence) substringBefore(substringBefore(url, '?'), '#')).toString();
        if (StringsKt.contains(path, "dropboxusercontent.com", true)) {
            return true;
        } else {
            String ext = StringsKt.substringAfterLast(path, '.', "").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(ext, "toLowerCase(...)");
            return videoExtensions.contains(ext);
        }
    }

    /** A missing quality URL counts as empty (the source fields are nullable). */
    private static String orEmpty(String s) {
        return s != null ? s : "";
    }

    /** substringBefore(s, delimiter) with its default: s itself when the delimiter is absent. */
    private static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /**
     * Passes the episode fields in the parameter order buildPlayback expects, pairing
     * subtitleLang1 with subtitle1 and so on.
     */
    public static PlaybackSource fromEpisode(EpisodeItem episode) {
        Intrinsics.checkNotNullParameter(episode, "episode");
        return buildPlayback(
            episode.video320, episode.video480, episode.video720, episode.video1080,
            episode.subtitle1, episode.subtitleLang1, episode.subtitle2,
            episode.subtitleLang2, episode.subtitle3, episode.subtitleLang3);
    }
}
