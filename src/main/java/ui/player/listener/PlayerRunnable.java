/*
 * Carries out timed and posted work for WebPlayerActivity, reading and writing its binding views,
 * server index, media flag and cursor position. Code 0 restores the cursor scale, 1 recentres the
 * cursor, 2 hides the controls, and 3 checks whether anything played and otherwise tries the next
 * server or shows an error. Code 4 fades out the hint. Every other code, such as the 5 that
 * PlayerWebViewClient posts once media is seen, cancels the load timeout and hides the loading
 * view. Codes 3 and 5 cooperate through the activity's mediaDetected flag and its handler.
 */
package ui.player.listener;

import android.util.Log;
import android.view.animation.AlphaAnimation;

import com.cymeza.tv.R;
import com.cymeza.tv.ui.player.WebPlayerActivity;

import databinding.WebPlayerBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

// Runs one of several deferred player tasks, selected by the action code.
public final class PlayerRunnable implements Runnable {
	public final int action;

	public final WebPlayerActivity activity;

	public PlayerRunnable(WebPlayerActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void run() {
		switch (this.action) {
			case 0:
				WebPlayerBinding webPlayerBinding = this.activity.binding;
				if (webPlayerBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				webPlayerBinding.cursor.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
				return;
			case 1:
				WebPlayerActivity webPlayerActivity = this.activity;
				int i = WebPlayerActivity.NO_FLAGS;
				// One cursor step is 28 dp in pixels, e.g. density 2.0 gives 56 px.
				webPlayerActivity.moveStep = webPlayerActivity.getResources().getDisplayMetrics().density * 28.0f;
				WebPlayerActivity webPlayerActivity2 = this.activity;
				WebPlayerBinding webPlayerBinding2 = webPlayerActivity2.binding;
				if (webPlayerBinding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				float width = webPlayerBinding2.container.getWidth() / 2.0f;
				WebPlayerBinding webPlayerBinding3 = webPlayerActivity2.binding;
				if (webPlayerBinding3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// Centres the cursor: a container width of 1920 and a cursor width of 48 give posX
				// 960 - 24 = 936, and posY is set the same way.
				webPlayerActivity2.posX = width - (webPlayerBinding3.cursor.getWidth() / 2.0f);
				WebPlayerBinding webPlayerBinding4 = webPlayerActivity2.binding;
				if (webPlayerBinding4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				float height = webPlayerBinding4.container.getHeight() / 2.0f;
				WebPlayerBinding webPlayerBinding5 = webPlayerActivity2.binding;
				if (webPlayerBinding5 != null) {
					webPlayerActivity2.posY = height - (webPlayerBinding5.cursor.getHeight() / 2.0f);
					webPlayerActivity2.updateCursorPosition();
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			case 2:
				WebPlayerActivity webPlayerActivity3 = this.activity;
				int i2 = WebPlayerActivity.NO_FLAGS;
				webPlayerActivity3.hideControls();
				return;
			case 3:
				WebPlayerActivity webPlayerActivity4 = this.activity;
				// There is nothing to do once media has been seen or the activity is closing.
				if (webPlayerActivity4.mediaDetected || webPlayerActivity4.isFinishing()) {
					return;
				}
				int i3 = webPlayerActivity4.serverIndex;
				// Example: with 3 servers at index 1, the index becomes 2 and the log says source
				// 3, because the log is one-based; at index 2 there is no next server and the
				// error path runs.
				if (i3 + 1 < webPlayerActivity4.servers.size()) {
					StringBuilder sb = new StringBuilder("nothing played from ");
					sb.append(webPlayerActivity4.getCurrentServerUrl());
					webPlayerActivity4.serverIndex++;
					sb.append("; trying source ");
					sb.append(webPlayerActivity4.serverIndex + 1);
					Log.d("WebPlayerActivity", sb.toString());
					webPlayerActivity4.loadCurrentSource();
					return;
				}
				MatchResult match = new Regex("Chrome/(\\d+)").find(webPlayerActivity4.userAgent, 0);
				Integer parsedVersion;
				// Takes the major version after "Chrome/" in the user agent; no match or a
				// non-numeric group yields 0.
				int chromeVersion = (match == null || (parsedVersion = StringsKt.toIntOrNull(match.getGroupValues().get(1))) == null) ? 0 : parsedVersion;
				// Only versions 1 to 79 get the outdated WebView message with the number, e.g. 75;
				// 0 or 80 and up get the generic message.
				String message = (chromeVersion < 1 || chromeVersion >= 80) ? webPlayerActivity4.getString(R.string.all_sources_are_tried_and_none_passed_security_checks) : webPlayerActivity4.getString(R.string.is_android_tv_webview_outdated, Integer.valueOf(chromeVersion));
				Intrinsics.checkNotNull(message);
				webPlayerActivity4.showError(message);
				return;
			case 4:
				WebPlayerBinding webPlayerBinding6 = this.activity.binding;
				if (webPlayerBinding6 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// 0 is VISIBLE, so a hidden hint is left alone; the 8 below is GONE.
				if (webPlayerBinding6.hintView.getVisibility() == 0) {
					AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
					alphaAnimation.setDuration(300L);
					WebPlayerBinding webPlayerBinding7 = this.activity.binding;
					if (webPlayerBinding7 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					webPlayerBinding7.hintView.startAnimation(alphaAnimation);
					WebPlayerBinding webPlayerBinding8 = this.activity.binding;
					if (webPlayerBinding8 != null) {
						webPlayerBinding8.hintView.setVisibility(8);
						return;
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				}
				return;
			default:
				WebPlayerActivity webPlayerActivity5 = this.activity;
				// Cancelling the timeout keeps a later timeout check from switching servers after
				// playback has begun.
				webPlayerActivity5.handler.removeCallbacks(webPlayerActivity5.loadTimeoutRunnable);
				WebPlayerBinding webPlayerBinding9 = this.activity.binding;
				if (webPlayerBinding9 != null) {
					webPlayerBinding9.loadingView.setVisibility(8);
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
		}
	}
}
