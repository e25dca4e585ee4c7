/*
 * Drives the player page inside the WebView. It shows the loading view while a page loads,
 * restyles the finished page, answers listed ad and tracker requests with empty replies, watches
 * requests for streaming media and keeps top-level navigation on the current server's site. Media
 * detection sets mediaDetected once and posts PlayerRunnable code 5 to the activity's handler. The
 * site check uses getCurrentServerUrl, so it follows serverIndex as it changes.
 */
package ui.player.listener;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cymeza.tv.ui.player.WebPlayerActivity;

import databinding.WebPlayerBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PlayerWebViewClient extends WebViewClient {
	public final WebPlayerActivity activity;

	public PlayerWebViewClient(WebPlayerActivity webPlayerActivity) {
		this.activity = webPlayerActivity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		WebPlayerBinding webPlayerBinding = this.activity.binding;
		if (webPlayerBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		webPlayerBinding.loadingView.setVisibility(8);
		WebPlayerBinding webPlayerBinding2 = this.activity.binding;
		if (webPlayerBinding2 != null) {
			// The injected style makes html, body, iframes and video fill the screen on black, and
			// hides elements whose class or id contains "ad-"; the result callback is null, so
			// nothing is read back.
			webPlayerBinding2.webView.evaluateJavascript("javascript:(function() {var parent = document.head || document.documentElement;var style = document.createElement('style');style.type = 'text/css';style.innerHTML = 'html, body { width: 100% !important; height: 100% !important; margin: 0 !important; padding: 0 !important; overflow: hidden !important; background-color: #000000 !important; } iframe { position: fixed !important; top: 0 !important; left: 0 !important; width: 100vw !important; height: 100vh !important; border: none !important; z-index: 9999 !important; background-color: #000000 !important; } video { width: 100% !important; height: 100% !important; background-color: #000000 !important; } .ads-container, [class*=\"ad-\"], [id*=\"ad-\"] { display: none !important; }';parent.appendChild(style);})()", null);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		WebPlayerBinding webPlayerBinding = this.activity.binding;
		if (webPlayerBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		webPlayerBinding.loadingView.setVisibility(0);
		WebPlayerBinding webPlayerBinding2 = this.activity.binding;
		if (webPlayerBinding2 != null) {
			// Hiding the error view here clears an earlier failure when a retry or the next server
			// starts loading.
			webPlayerBinding2.errorView.setVisibility(8);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		Uri requestUrl;
		// A null request or URL becomes empty text, and the check below then skips all filtering
		// and detection.
		String uri = (request == null || (requestUrl = request.getUrl()) == null) ? null : requestUrl.toString();
		if (uri == null) {
			uri = "";
		}
		if (request != null && request.getUrl() != null) {
			int i = WebPlayerActivity.NO_FLAGS;
			// Lower-casing with Locale.ROOT makes the match case-insensitive under any device
			// locale.
			String lowerCase = uri.toLowerCase(Locale.ROOT);
			Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
			// Each term matches anywhere in the full URL, query included.
			if (StringsKt.contains(lowerCase, "popunder", false) || StringsKt.contains(lowerCase, "doubleclick.net", false) || StringsKt.contains(lowerCase, "googlesyndication.com", false) || StringsKt.contains(lowerCase, "adservice", false) || StringsKt.contains(lowerCase, "onclick", false) || StringsKt.contains(lowerCase, "propellerads", false) || StringsKt.contains(lowerCase, "adsterra", false) || StringsKt.contains(lowerCase, "trafficjunky", false) || StringsKt.contains(lowerCase, "adform", false) || StringsKt.contains(lowerCase, "umommy.cyou", false) || StringsKt.contains(lowerCase, "cloudflareinsights.com", false) || StringsKt.contains(lowerCase, "17voueek1zhzbe.cfd", false)) {
				Map singletonMap = Collections.singletonMap("Access-Control-Allow-Origin", "*");
				Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(...)");
				// An empty 204 reply with a wildcard CORS header completes the request with no
				// body instead of fetching it.
				return new WebResourceResponse("text/plain", "utf-8", 204, "No Content", singletonMap, new ByteArrayInputStream(new byte[0]));
			}
			String withoutQuery = StringsKt.substringBefore(uri, '?', uri);
			// Drops the query and then the fragment so the suffix tests see only the path, e.g.
			// ".../index.m3u8?token=x" ends in ".m3u8"; with no delimiter the whole string stays.
			String substringBefore = StringsKt.substringBefore(withoutQuery, '#', withoutQuery);
			Locale ROOT = Locale.ROOT;
			String lowerCase2 = substringBefore.toLowerCase(ROOT);
			Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
			// A media manifest or segment request means the page started playing
			if (StringsKt.endsWith(lowerCase2, ".m3u8", false) || StringsKt.endsWith(lowerCase2, ".mpd", false) || StringsKt.endsWith(lowerCase2, ".ts", false) || StringsKt.endsWith(lowerCase2, ".m4s", false) || StringsKt.endsWith(lowerCase2, ".mp4", false) || StringsKt.contains(lowerCase2, "/segment", false)) {
				WebPlayerActivity webPlayerActivity = this.activity;
				// This callback runs off the UI thread, so the UI work is posted to the handler;
				// the flag lets only the first media request post until something clears it, as
				// the server button does.
				if (!webPlayerActivity.mediaDetected) {
					webPlayerActivity.mediaDetected = true;
					webPlayerActivity.handler.post(new PlayerRunnable(webPlayerActivity, 5));
				}
			}
		}
		// Every other request falls to default WebView loading.
		return super.shouldInterceptRequest(view, request);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		// Subframe navigations are never overridden, so iframes load whatever they request.
		if (request != null && !request.isForMainFrame()) {
			return false;
		}
		Uri url = request != null ? request.getUrl() : null;
		if (url == null) {
			return false;
		}
		int i = WebPlayerActivity.NO_FLAGS;
		WebPlayerActivity webPlayerActivity = this.activity;
		Uri parse = Uri.parse(webPlayerActivity.getCurrentServerUrl());
		String host = url.getHost();
		if (host == null) {
			host = "";
		}
		String host2 = parse.getHost();
		if (host2 == null) {
			host2 = "";
		}
		boolean sameSite;
		// A missing host on either side counts as a different site.
		if (host.length() == 0 || host2.length() == 0) {
			sameSite = false;
		} else {
			// Compare only the last two labels of each host
			List hostParts = StringsKt.split(host, new String[]{"."}, false, 0);
			List currentHostParts = StringsKt.split(host2, new String[]{"."}, false, 0);
			String baseHost;
			// Only the last two labels count, e.g. host a.b.c becomes b.c, while a single-label
			// host is kept whole; the comparison below is case-sensitive.
			if (hostParts.size() >= 2) {
				baseHost = hostParts.get(hostParts.size() - 2) + "." + CollectionsKt.last(hostParts);
			} else {
				baseHost = host;
			}
			if (currentHostParts.size() >= 2) {
				host2 = currentHostParts.get(currentHostParts.size() - 2) + "." + CollectionsKt.last(currentHostParts);
			}
			sameSite = StringsKt.equals(baseHost, host2, false);
		}
		if (sameSite) {
			return false;
		}
		// Hosts containing one of these terms, subdomains included, may also load.
		if (StringsKt.contains(host, "youtube.com", false) || StringsKt.contains(host, "googlevideo.com", false) || StringsKt.contains(host, "tvplayer.example", false)) {
			return false;
		}
		// Returning true cancels the navigation, so any other cross-site top-level load is
		// silently dropped.
		return true;
	}
}
