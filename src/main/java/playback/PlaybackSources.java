package playback;

import E2.o_2;

import j2.M_2;
import j2.m_2;
import j2.z_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.model.EpisodeItem;

import w2.j_2;

/**
 * Turns an episode's four quality URLs and three subtitle slots into one playback choice. A usable
 * "multi|" entry wins first, then a native player over direct-video qualities, and otherwise a web
 * server list of the raw URLs.
 */
public abstract class PlaybackSources {
    /**
     * Extensions isDirectVideo accepts. They are compared after lowercasing, so they must stay
     * lowercase here.
     */
    public static final Set videoExtensions = M_2.b(new String[]{"mp4", "m4v", "mov", "mkv", "webm", "ogg", "ogv", "m3u8", "mpd", "ts", "flv", "avi"});

    public static PlaybackSource buildPlayback(String video320, String video480, String video720, String video1080, String subtitle1, String subtitle1Lang, String subtitle2, String subtitle2Lang, String subtitle3, String subtitle3Lang) {
        ArrayList videos = j2.h_2.k(new String[]{video320, video480, video720, video1080});
        for (Object element : videos) {
            String video = (String) element;
            // Entries are scanned from 320p up. The first marked entry that yields at least one
            // server returns straight away; a marked entry that yields none is passed over.
            if (o_2.D(video, "multi|", true)) {
                List servers;
                if (!o_2.D(video, "multi|", true)) {
                    servers = z_2.b;
                } else {
                    List parts = o_2.B(o_2.x(video, "multi|"), new String[]{"|"});
                    ArrayList found = new ArrayList<>();
                    // serverNumber advances only when a segment is accepted, so rejected segments
                    // leave no gap in the "Server N" numbering.
                    int serverNumber = 1;
                    for (String segment : (List<String>) parts) {
                        String url;
                        if (o_2.j(segment, ":http", true)) {
                            // "Name:http..." entries keep only the part after the colon
                            url = segment.substring(o_2.r(segment, ":http", 0, false, 6) + 1);
                        } else {
                            if (o_2.j(segment, "http", true)) {
                                segment = segment.substring(o_2.r(segment, "http", 0, false, 6));
                            }
                            url = o_2.O(segment).toString();
                        }
                        // A segment becomes a server only when its url passes the blank check and
                        // one of the two scheme checks. Other segments are dropped silently.
                        if (!o_2.s(url) && (o_2.D(url, "http://", false) || o_2.D(url, "https://", false))) {
                            found.add(new ServerOption(D.d_2.i(serverNumber, "Server "), url));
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
        // Qualities are added highest first, and the set rejects a URL already seen. A URL shared
        // by two slots therefore keeps the higher label, e.g. the same link in 720 and 480 stays
        // "720p" only.
        ArrayList qualities = new ArrayList<>();
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();

        addQuality(linkedHashSet, qualities, "1080p", video1080);
        addQuality(linkedHashSet, qualities, "720p", video720);
        addQuality(linkedHashSet, qualities, "480p", video480);
        addQuality(linkedHashSet, qualities, "320p", video320);
        ArrayList subtitles = new ArrayList<>();

        // The fixed names are fallbacks, used only when a slot's language field is null or empty.
        addSubtitle(subtitles, subtitle1, subtitle1Lang, "English");
        addSubtitle(subtitles, subtitle2, subtitle2Lang, "Luganda");
        addSubtitle(subtitles, subtitle3, subtitle3Lang, "Other");
        ArrayList playable = new ArrayList<>();
        // When any quality is direct video, the non-direct ones are discarded rather than offered
        // as web servers.
        for (Object element : qualities) {
            if (isDirectVideo(((Quality) element).url)) {
                playable.add(element);
            }
        }
        if (!playable.isEmpty()) {
            // The default is 720p, then 1080p, then whatever m_2.g returns from playable.
            Quality defaultQuality = null;
            for (Object element : playable) {
                if (j_2.a(((Quality) element).label, "720p")) {
                    defaultQuality = (Quality) element;
                    break;
                }
            }
            if (defaultQuality == null) {
                for (Object element : playable) {
                    if (j_2.a(((Quality) element).label, "1080p")) {
                        defaultQuality = (Quality) element;
                        break;
                    }
                }
                if (defaultQuality == null) {
                    defaultQuality = (Quality) m_2.g(playable);
                }
            }
            return new PlaybackSource.Native(defaultQuality.url, playable, subtitles);
        }
        // This fallback keeps the 320p-to-1080p order and skips blank, marked and repeated URLs.
        // If nothing survives, a Web source with an empty server list is returned.
        ArrayList distinctUrls = new ArrayList<>();
        outer:
        for (Object element : videos) {
            String url = o_2.O((String) element).toString();
            if (url.length() == 0 || o_2.D(url, "multi|", true)) {
                continue;
            }
            for (Object existing : distinctUrls) {
                if (o_2.p((String) existing, url)) {
                    continue outer;
                }
            }
            distinctUrls.add(url);
        }
        ArrayList servers = new ArrayList<>(m_2.e(distinctUrls, 10));
        int i = 0;
        for (Object element : distinctUrls) {
            int serverNumber = i + 1;
            if (i < 0) {
                m_2.v();
                throw null;
            }
            servers.add(new ServerOption(D.d_2.i(serverNumber, "Server "), (String) element));
            i = serverNumber;
        }
        return new PlaybackSource.Web(servers);
    }


    /**
     * A null rawUrl is treated as empty. linkedHashSet holds every URL accepted so far across
     * calls, which is what makes duplicates drop out.
     */
    public static final void addQuality(final LinkedHashSet linkedHashSet, ArrayList qualities, String label, String rawUrl) {
        final String trim = o_2.O(rawUrl != null ? rawUrl : "").toString();
        if (trim.length() > 0 && !o_2.D(trim, "multi|", true) && linkedHashSet.add(trim)) {
            qualities.add(new Quality(label, trim));
        }
    }

    /**
     * The subtitle is kept only if the url is non-empty and passes a scheme check. Otherwise
     * nothing is added, whatever lang holds.
     */
    public static final void addSubtitle(ArrayList subtitleAndUrl, String url, String lang, String defaultLanguage) {
        String trim = o_2.O(url != null ? url : "").toString();
        if (trim.length() > 0 && (o_2.D(trim, "http://", false) || o_2.D(trim, "https://", false))) {
            String language = defaultLanguage;
            if (lang != null) {
                String trimmedLang = o_2.O(lang).toString();
                if (trimmedLang != null && trimmedLang.length() != 0) {
                    language = trimmedLang;
                }
            }
            subtitleAndUrl.add(new SubtitleTrack(language, trim));
        }
    }

    /**
     * Returns null for blank input or when no form yields an id. It tries "youtu.be/" first, then,
     * for youtube.com URLs, "v=" and then "/embed/"; a blank candidate falls through to the next
     * form.
     */
    public static String getYoutubeId(String url) {
        j_2.e(url, "url");
        if (o_2.s(url)) {
            return null;
        } else {
            if (o_2.j(url, "youtu.be/", true)) {
                String afterYou3 = o_2.I(o_2.I(o_2.I(o_2.G(url, "youtu.be/"), '?'), '&'), '/');
                if (!o_2.s(afterYou3)) {
                    return afterYou3;
                }
            }
            if (o_2.j(url, "youtube.com", true)) {
                if (o_2.j(url, "v=", false)) {
                    String afterYou3 = o_2.I(o_2.I(o_2.G(url, "v="), '&'), '?');
                    if (!o_2.s(afterYou3)) {
                        return afterYou3;
                    }
                }
                if (o_2.j(url, "/embed/", false)) {
                    String afterYou3 = o_2.I(o_2.I(o_2.I(o_2.G(url, "/embed/"), '?'), '&'), '/');
                    if (!o_2.s(afterYou3)) {
                        return afterYou3;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Any URL containing the one host named below counts as direct regardless of extension.
     * Otherwise the extension must be in videoExtensions.
     */
    public static boolean isDirectVideo(String url) {
        j_2.e(url, "url");
        if (o_2.s(url)) {
            return false;
        }
        String path = o_2.O(o_2.I(o_2.I(url, '?'), '#')).toString();
        if (o_2.j(path, "dropboxusercontent.com", true)) {
            return true;
        } else {
            // Locale.ROOT keeps lowercasing independent of the device locale, so "MP4" always
            // becomes "mp4".
            String ext = o_2.H(path, '.', "").toLowerCase(Locale.ROOT);
            j_2.d(ext, "toLowerCase(...)");
            return videoExtensions.contains(ext);
        }
    }

    /**
     * Arguments must follow buildPlayback's parameter order; swapping two would mislabel a quality
     * or a subtitle language.
     */
    public static PlaybackSource fromEpisode(EpisodeItem episode) {
        j_2.e(episode, "episode");
        return buildPlayback(
            episode.video320, episode.video480, episode.video720, episode.video1080,
            episode.subtitle1, episode.subtitleLang1, episode.subtitle2,
            episode.subtitleLang2, episode.subtitle3, episode.subtitleLang3);
    }
}
