/*
 * Hosts a full-screen WebView player that a TV remote drives through an on-screen cursor. onCreate
 * binds the views, reads the title, flags and server list from the intent (falling back to one
 * direct URL), configures the WebView and launches WebCheckConcurrencyAndStart in the lifecycle
 * scope. loadCurrentSource loads the URL of the server at serverIndex, wrapping YouTube links in
 * an embedded iframe page, and arms a load timeout, while showError swaps the spinner for an error
 * message. dispatchKeyEvent turns key presses into cursor moves, a synthetic tap at the cursor
 * centre, an exit or a toggle of the controls overlay. The overlay hides itself after five seconds
 * through a main-thread Handler that also runs the load-timeout and hint runnables.
 */
package com.cymeza.tv.ui.player;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import di.AppGraph;
import androidx.appcompat.app.AppCompatActivity;
import databinding.WebPlayerBinding;
import playback.ServerOption;
import playback.PlaybackSources;
import provider.ActivityProvider;
import ui.player.listener.PlayerRunnable;
import ui.player.listener.ControlClickListener;
import ui.player.listener.ConsoleChromeClient;
import ui.player.listener.PlayerWebViewClient;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import kotlin.ranges.RangesKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * State sits in public fields, and the helpers created here (PlayerRunnable, ControlClickListener,
 * PlayerWebViewClient and the launched coroutines) each receive this activity.
 */
public final class WebPlayerActivity extends AppCompatActivity {
    public static final int STABLE = 0;
    public static final int NO_FLAGS = 0;
    /**
     * Set once in onCreate; any method that reads it before then throws through
     * throwUninitializedPropertyAccessException, so every method below assumes onCreate has
     * finished binding.
     */
    public WebPlayerBinding binding;
    /**
     * videoId, subVideoType, episodeId and isPremium are copied from intent extras in onCreate,
     * defaulting to 0 or false when absent; of these, only isPremium is read again in this class,
     * by onDestroy.
     */
    public int videoId;
    public int subVideoType;
    public int episodeId;
    public boolean isPremium;
    /**
     * Index into servers for the source to load; onCreate resets it to 0, and getCurrentServerUrl
     * falls back to the first server when it is out of range.
     */
    public int serverIndex;
    /**
     * Set by the first media request of the current source; the load timeout then keeps that source.
     */
    public boolean mediaDetected;
    /**
     * Top-left corner of cursorView in pixels within rootLayout; every move goes through
     * updateCursorPosition, which clamps both values to the layout.
     */
    public float posX;
    public float posY;
    /**
     * The app graph is resolved on the first getAppContainer call, not when the activity is
     * constructed.
     */
    public final Lazy reflectiveAppContainer$delegate = LazyKt.lazy(new ActivityProvider(6, this));
    public int videoType = 1;
    public String title = "";
    /**
     * Filled only in onCreate, from the JSON extra or the direct-URL fallback. It can stay empty,
     * in which case getCurrentServerUrl returns an empty string and loadCurrentSource shows an
     * error.
     */
    public final ArrayList servers = new ArrayList<>();
    /**
     * The WebView's own user agent with "; wv" removed, kept here after onCreate sets it back on
     * the WebView.
     */
    public String userAgent = "";
    /**
     * Bound to the main looper, so all three runnables below run on the UI thread; onDestroy
     * clears every callback it still holds.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts true, matching the controls shown at launch that onCreate schedules to auto-hide;
     * showControls and hideControls check it so the fade only runs on a real change.
     */
    public boolean controlsVisible = true;
    /**
     * Pixels the cursor moves per key press.
     */
    public float moveStep = 28.0f;
    /**
     * Posted with delays of 5000, 25000 and 4000 ms respectively; removing a runnable before
     * posting it again restarts its countdown instead of queueing a second copy.
     */
    public final PlayerRunnable hideControlsRunnable = new PlayerRunnable(this, 2);
    public final PlayerRunnable loadTimeoutRunnable = new PlayerRunnable(this, 3);
    public final PlayerRunnable hideHintRunnable = new PlayerRunnable(this, 4);

    /**
     * Fades controlsLayout out over 150 ms and removes it from layout. The pending auto-hide is
     * cancelled even when the controls were already hidden, so no older timer fires afterwards.
     */
    public final void hideControls() {
        if (controlsVisible) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(150L);
            WebPlayerBinding webPlayerBinding = this.binding;
            if (webPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            webPlayerBinding.controlsLayout.startAnimation(alphaAnimation);
            WebPlayerBinding webPlayerBinding2 = this.binding;
            if (webPlayerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            webPlayerBinding2.controlsLayout.setVisibility(8);
            controlsVisible = false;
        }
        this.handler.removeCallbacks(this.hideControlsRunnable);
    }

    /**
     * Loads the source picked by serverIndex. A blank URL shows the resource error string and arms
     * no timeout. Otherwise it hides any earlier error, shows the spinner, clears mediaDetected
     * and restarts the 25-second load timeout before loading, so each call starts with a fresh
     * timer and detection flag.
     */
    public final void loadCurrentSource() {
        String url = getCurrentServerUrl();
        if (StringsKt.isBlank(url)) {
            String string = getString(2131689588);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            showError(string);
        } else {
            WebPlayerBinding webPlayerBinding = this.binding;
            if (webPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            webPlayerBinding.errorLayout.setVisibility(8);
            WebPlayerBinding webPlayerBinding2 = this.binding;
            if (webPlayerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            webPlayerBinding2.loadingProgress.setVisibility(0);
            mediaDetected = false;
            this.handler.removeCallbacks(this.loadTimeoutRunnable);
            this.handler.postDelayed(this.loadTimeoutRunnable, 25000L);
            // URLs for which getYoutubeId returns null skip the iframe page and go to the plain
            // loadUrl below.
            final String videoId = PlaybackSources.getYoutubeId(url);
            if (videoId != null) {
                // YouTube links are played through the embedded iframe player
                String html = StringsKt.trimIndent("\n                <!DOCTYPE html>\n                <html>\n                <head>\n                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n                <style>\n                * { margin:0; padding:0; overflow:hidden; background-color:#000; }\n                html, body, iframe { width:100%; height:100%; border:none; }\n                </style>\n                </head>\n                <body>\n                <iframe src=\"https://www.youtube.com/embed/" + videoId + "?autoplay=1&controls=1&enablejsapi=1&origin=https://player.example\"\n                  frameborder=\"0\"\n                  allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture\"\n                  allowfullscreen></iframe>\n                </body>\n                </html>\n            ");
                WebPlayerBinding webPlayerBinding3 = this.binding;
                if (webPlayerBinding3 != null) {
                    // loadDataWithBaseURL gives the inline page the same base URL that the iframe
                    // passes as its origin parameter.
                    webPlayerBinding3.webView.loadDataWithBaseURL("https://player.example", html, "text/html", "UTF-8", null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            WebPlayerBinding webPlayerBinding4 = this.binding;
            if (webPlayerBinding4 != null) {
                webPlayerBinding4.webView.loadUrl(url);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Puts the message in errorText, shows errorLayout, hides the spinner and focuses retryButton,
     * so the next key press on the remote acts on the retry control.
     */
    public final void showError(String str) {
        WebPlayerBinding webPlayerBinding = this.binding;
        if (webPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webPlayerBinding.errorText.setText(str);
        WebPlayerBinding webPlayerBinding2 = this.binding;
        if (webPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webPlayerBinding2.errorLayout.setVisibility(0);
        WebPlayerBinding webPlayerBinding4 = this.binding;
        if (webPlayerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webPlayerBinding4.loadingProgress.setVisibility(8);
        WebPlayerBinding webPlayerBinding5 = this.binding;
        if (webPlayerBinding5 != null) {
            webPlayerBinding5.retryButton.requestFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Fades the controls in only when hidden, but always restarts the 5-second auto-hide, so
     * repeated calls within 5 s keep the controls up.
     */
    public final void showControls() {
        if (!controlsVisible) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(150L);
            WebPlayerBinding webPlayerBinding = this.binding;
            if (webPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            webPlayerBinding.controlsLayout.startAnimation(alphaAnimation);
            WebPlayerBinding webPlayerBinding2 = this.binding;
            if (webPlayerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            webPlayerBinding2.controlsLayout.setVisibility(0);
            controlsVisible = true;
        }
        this.handler.removeCallbacks(this.hideControlsRunnable);
        Handler handler = this.handler;
        handler.postDelayed(this.hideControlsRunnable, 5000L);
    }

    /**
     * Clamps posX and posY so the whole cursor stays inside rootLayout, then moves cursorView
     * there. Example: a 1920-pixel-wide layout with a 48-pixel cursor gives a maximum of 1872, so
     * posX 1900 becomes 1872 and posX -10 becomes 0.
     */
    public final void updateCursorPosition() {
        WebPlayerBinding webPlayerBinding = this.binding;
        if (webPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int width = webPlayerBinding.rootLayout.getWidth();
        WebPlayerBinding webPlayerBinding2 = this.binding;
        if (webPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        float width2 = width - webPlayerBinding2.cursorView.getWidth();
        // Floored at 0 because coerceIn throws when its maximum is below its minimum, which would
        // happen if the cursor were wider than the layout.
        if (width2 < 0.0f) {
            width2 = 0.0f;
        }
        WebPlayerBinding webPlayerBinding3 = this.binding;
        if (webPlayerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int height = webPlayerBinding3.rootLayout.getHeight();
        WebPlayerBinding webPlayerBinding4 = this.binding;
        if (webPlayerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        float height2 = height - webPlayerBinding4.cursorView.getHeight();
        if (height2 < 0.0f) {
            height2 = 0.0f;
        }
        this.posX = RangesKt.coerceIn(this.posX, 0.0f, width2);
        this.posY = RangesKt.coerceIn(this.posY, 0.0f, height2);
        WebPlayerBinding webPlayerBinding5 = this.binding;
        if (webPlayerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webPlayerBinding5.cursorView.setX(this.posX);
        WebPlayerBinding webPlayerBinding6 = this.binding;
        if (webPlayerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webPlayerBinding6.cursorView.setY(this.posY);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        if (keyEvent.getAction() == 0) {
            View currentFocus = getCurrentFocus();
            // Keys pressed while one of the control buttons has focus
            if (currentFocus != null && (currentFocus.getId() == 2131361902 || currentFocus.getId() == 2131361904
                    || currentFocus.getId() == 2131361903)) {
                // The three ids are the ImageButton and the two Buttons that onCreate looks up for
                // the binding. From one of them, key code 20 moves focus back to the WebView and
                // hides the controls; any other key restarts the auto-hide and is dispatched
                // normally so the button can react.
                if (keyEvent.getKeyCode() == 20) {
                    WebPlayerBinding webPlayerBinding = this.binding;
                    if (webPlayerBinding != null) {
                        webPlayerBinding.webView.requestFocus();
                        hideControls();
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.handler.removeCallbacks(this.hideControlsRunnable);
                Handler handler = this.handler;
                handler.postDelayed(this.hideControlsRunnable, 5000L);
                return super.dispatchKeyEvent(keyEvent);
            }
            int action = keyEvent.getKeyCode();
            // Key code 4 closes the activity at once rather than being passed on to the WebView.
            if (action == 4) {
                finish();
                return true;
            }
            if (action == 66 || action == 23) {
                // Simulate a tap at the centre of the cursor
                float f = this.posX;
                WebPlayerBinding webPlayerBinding2 = this.binding;
                if (webPlayerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The tap point is the cursor's centre: with posX 100 and a 40-pixel-wide cursor,
                // x is 120.
                float width = webPlayerBinding2.cursorView.getWidth() / 2.0f;
                float f2 = this.posY;
                WebPlayerBinding webPlayerBinding3 = this.binding;
                if (webPlayerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float height = webPlayerBinding3.cursorView.getHeight() / 2.0f;
                long uptimeMillis = SystemClock.uptimeMillis();
                // Down (action 0) and up (action 1) share one down time, with the up 60 ms later,
                // so the WebView receives a short tap; both events are recycled after dispatch
                // because obtain takes them from a shared pool.
                MotionEvent event1 = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, f + width, f2 + height, 0);
                MotionEvent event2 = MotionEvent.obtain(uptimeMillis, uptimeMillis + 60, 1, f + width, f2 + height, 0);
                WebPlayerBinding webPlayerBinding4 = this.binding;
                if (webPlayerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                webPlayerBinding4.webView.dispatchTouchEvent(event1);
                WebPlayerBinding webPlayerBinding5 = this.binding;
                if (webPlayerBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                webPlayerBinding5.webView.dispatchTouchEvent(event2);
                event1.recycle();
                event2.recycle();
                WebPlayerBinding webPlayerBinding6 = this.binding;
                if (webPlayerBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The cursor shrinks to 70% over 80 ms as feedback, and PlayerRunnable(this, 0)
                // runs when that animation ends.
                webPlayerBinding6.cursorView.animate().scaleX(0.7f).scaleY(0.7f).setDuration(80L).withEndAction(new PlayerRunnable(this, 0)).start();
                hideHint();
                return true;
            }
            // Key code 82 skips the switch and toggles the controls at the end of this block.
            if (action != 82) {
                switch (action) {
                    case 19:
                        // Moving up near the top edge reveals the controls: with moveStep 28, posY
                        // 60 becomes 32, which is at most 40, so showControls runs. The check
                        // reads the clamped value, so at the top posY stays 0 and every further
                        // press keeps the controls up.
                        posY -= moveStep;
                        updateCursorPosition();
                        hideHint();
                        if (posY <= 40.0f) {
                            showControls();
                        }
                        return true;
                    case 20:
                        // The other three directions only move the cursor and dismiss the hint;
                        // they never show or hide the controls.
                        posY += moveStep;
                        updateCursorPosition();
                        hideHint();
                        return true;
                    case 21:
                        posX -= moveStep;
                        updateCursorPosition();
                        hideHint();
                        return true;
                    case 22:
                        posX += moveStep;
                        updateCursorPosition();
                        hideHint();
                        return true;
                    default:
                        return super.dispatchKeyEvent(keyEvent);
                }
            }
            if (controlsVisible) {
                hideControls();
                return true;
            }
            showControls();
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View inflate = getLayoutInflater().inflate(2131558430, null, false);
        // i always holds the id being looked up, so when a lookup returns null the exception after
        // the nested checks names exactly that missing view.
        int i = 2131361902;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, 2131361902);
        if (imageButton != null) {
            i = 2131361903;
            Button button = (Button) ViewBindings.findChildViewById(inflate, 2131361903);
            if (button != null) {
                i = 2131361904;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, 2131361904);
                if (button2 != null) {
                    i = 2131361980;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361980);
                    if (imageView != null) {
                        i = 2131362084;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362084);
                        if (linearLayout != null) {
                            i = 2131362432;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362432);
                            if (textView != null) {
                                i = 2131362433;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362433);
                                if (textView2 != null) {
                                    i = 2131362451;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362451);
                                    if (linearLayout2 != null) {
                                        i = 2131362452;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362452);
                                        if (progressBar != null) {
                                            FrameLayout frameLayout = (FrameLayout) inflate;
                                            i = 2131362454;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362454);
                                            if (linearLayout3 != null) {
                                                i = 2131362455;
                                                WebView webView = (WebView) ViewBindings.findChildViewById(inflate, 2131362455);
                                                if (webView != null) {
                                                    // Reached only when all eleven child views were
                                                    // found; any missing one skips to the exception at
                                                    // the end of the method.
                                                    this.binding = new WebPlayerBinding(frameLayout, imageButton, button, button2, imageView, linearLayout, textView, textView2, linearLayout2, progressBar, linearLayout3, webView);
                                                    setContentView(frameLayout);
                                                    this.videoId = getIntent().getIntExtra("extra_video_id", 0);
                                                    this.videoType = getIntent().getIntExtra("extra_video_type", 1);
                                                    this.subVideoType = getIntent().getIntExtra("extra_sub_video_type", 0);
                                                    this.episodeId = getIntent().getIntExtra("extra_episode_id", 0);
                                                    String stringExtra = getIntent().getStringExtra("extra_title");
                                                    if (stringExtra == null) {
                                                        stringExtra = "";
                                                    }
                                                    this.title = stringExtra;
                                                    this.isPremium = getIntent().getBooleanExtra("extra_is_premium", false);
                                                    // Each launch starts from the first server in the
                                                    // list.
                                                    this.serverIndex = 0;
                                                    String serversJson = getIntent().getStringExtra("extra_servers_json");
                                                    final ArrayList list = this.servers;
                                                    if (serversJson != null) {
                                                        if (!StringsKt.isBlank(serversJson)) {
                                                            // The JSON is decoded into a separate list first, so
                                                            // malformed input throws before clear() and leaves
                                                            // servers unchanged; the exception is swallowed and
                                                            // the direct-URL fallback below still runs.
                                                            try {
                                                                Json json = Json.Default;
                                                                List source = (List) json.decodeFromString(new ArrayListSerializer<>(ServerOption.Companion.serializer()), serversJson);
                                                                list.clear();
                                                                list.addAll(source);
                                                            } catch (Exception unused) {
                                                            }
                                                        }
                                                    }
                                                    // Fall back to a single direct URL when no server list was passed
                                                    if (list.isEmpty()) {
                                                        // This fallback also covers JSON that decoded to an
                                                        // empty list or failed to parse; a missing or blank
                                                        // direct URL leaves servers empty.
                                                        String stringExtra2 = getIntent().getStringExtra("extra_direct_url");
                                                        String directUrl = stringExtra2 != null ? stringExtra2 : "";
                                                        if (!StringsKt.isBlank(directUrl)) {
                                                            list.add(new ServerOption("Server 1", directUrl));
                                                        }
                                                    }
                                                    WebPlayerBinding webPlayerBinding = this.binding;
                                                    if (webPlayerBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    webPlayerBinding.titleText.setText(this.title);
                                                    WebPlayerBinding webPlayerBinding2 = this.binding;
                                                    if (webPlayerBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // One listener class serves all three buttons, told
                                                    // apart by the number passed with this activity.
                                                    webPlayerBinding2.backButton.setOnClickListener(new ControlClickListener(this, 0));
                                                    WebPlayerBinding webPlayerBinding3 = this.binding;
                                                    if (webPlayerBinding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    webPlayerBinding3.retryButton.setOnClickListener(new ControlClickListener(this, 1));
                                                    WebPlayerBinding webPlayerBinding4 = this.binding;
                                                    if (webPlayerBinding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    webPlayerBinding4.serverButton.setOnClickListener(new ControlClickListener(this, 2));
                                                    WebPlayerBinding webPlayerBinding5 = this.binding;
                                                    if (webPlayerBinding5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    webPlayerBinding5.rootLayout.post(new PlayerRunnable(this, 1));
                                                    // The hint goes after 4 s unless a key press
                                                    // dismisses it sooner through hideHint; the controls
                                                    // auto-hide after 5 s unless a key press restarts
                                                    // the timer.
                                                    this.handler.postDelayed(this.hideHintRunnable, 4000L);
                                                    Handler handler = this.handler;
                                                    handler.removeCallbacks(this.hideControlsRunnable);
                                                    this.handler.postDelayed(this.hideControlsRunnable, 5000L);
                                                    WebPlayerBinding webPlayerBinding6 = this.binding;
                                                    if (webPlayerBinding6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    WebSettings settings = webPlayerBinding6.webView.getSettings();
                                                    Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
                                                    // JavaScript, DOM storage, databases and media
                                                    // playback without a user gesture are turned on;
                                                    // pages may request several windows, but
                                                    // setJavaScriptCanOpenWindowsAutomatically(false)
                                                    // keeps scripts from opening them on their own.
                                                    settings.setJavaScriptEnabled(true);
                                                    settings.setDomStorageEnabled(true);
                                                    settings.setDatabaseEnabled(true);
                                                    settings.setMediaPlaybackRequiresUserGesture(false);
                                                    settings.setMixedContentMode(0);
                                                    settings.setLoadWithOverviewMode(true);
                                                    settings.setUseWideViewPort(true);
                                                    settings.setSupportMultipleWindows(true);
                                                    settings.setJavaScriptCanOpenWindowsAutomatically(false);
                                                    WebPlayerBinding webPlayerBinding9 = this.binding;
                                                    if (webPlayerBinding9 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    webPlayerBinding9.webView.setBackgroundColor(-16777216);
                                                    String userAgentString = settings.getUserAgentString();
                                                    Intrinsics.checkNotNull(userAgentString);
                                                    // Drop the WebView marker from the user agent
                                                    String userAgentString2 = StringsKt.replace(userAgentString, "; wv", "", false);
                                                    // The edited agent is stored in the field and set
                                                    // back on the WebView, so both hold the same value.
                                                    this.userAgent = userAgentString2;
                                                    settings.setUserAgentString(userAgentString2);
                                                    WebPlayerBinding webPlayerBinding10 = this.binding;
                                                    if (webPlayerBinding10 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Both clients are installed before the coroutine
                                                    // starts, so any page loaded from here on is handled
                                                    // by PlayerWebViewClient.
                                                    webPlayerBinding10.webView.setWebChromeClient(new ConsoleChromeClient());
                                                    WebPlayerBinding webPlayerBinding11 = this.binding;
                                                    if (webPlayerBinding11 != null) {
                                                        webPlayerBinding11.webView.setWebViewClient(new PlayerWebViewClient(this));
                                                        // Launched in lifecycleScope, so it is cancelled
                                                        // when the activity is destroyed.
                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> WebCheckConcurrencyAndStartKt.WebCheckConcurrencyAndStart(this, c));
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message carries the resource name of the id left
        // in i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops every pending callback on the main handler, including the auto-hide, load timeout
        // and hint runnables, so none of them runs after destruction.
        this.handler.removeCallbacksAndMessages(null);
        if (this.isPremium) {
            // Launched on the app container's scope rather than lifecycleScope, which is cancelled
            // when the activity is destroyed, so this cleanup outlives the activity.
            BuildersKt.launch(getAppContainer().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> WebPlayerDestroyCleanupKt.WebPlayerDestroyCleanup(this, c));
        }
        WebPlayerBinding webPlayerBinding2 = this.binding;
        if (webPlayerBinding2 != null) {
            // Loading is stopped before destroy(); the WebView must not be used after destroy().
            webPlayerBinding2.webView.stopLoading();
            WebPlayerBinding webPlayerBinding3 = this.binding;
            if (webPlayerBinding3 != null) {
                webPlayerBinding3.webView.destroy();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onPause() {
        // Pauses and resumes the WebView together with the activity.
        super.onPause();
        WebPlayerBinding webPlayerBinding2 = this.binding;
        if (webPlayerBinding2 != null) {
            webPlayerBinding2.webView.onPause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        WebPlayerBinding webPlayerBinding3 = this.binding;
        if (webPlayerBinding3 != null) {
            webPlayerBinding3.webView.onResume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The system UI visibility flags are applied again on every resume, not only once.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    public final AppGraph getAppContainer() {
        // The lazy delegate builds the graph on the first call and returns that same instance on
        // later calls.
        return (AppGraph) this.reflectiveAppContainer$delegate.getValue();
    }

    /**
     * Returns the url at serverIndex when the index is in range, else the first server's url, else
     * an empty string. Example: serverIndex 5 with two servers gives the first server's url, and
     * an empty list gives "".
     */
    public final String getCurrentServerUrl() {
        ArrayList list = this.servers;
        int size = list.size();
        int serverIndex = this.serverIndex;
        if (serverIndex >= 0 && serverIndex < size) {
            return ((ServerOption) list.get(serverIndex)).url;
        }
        String str = null;
        ServerOption serverItem = (ServerOption) CollectionsKt.firstOrNull(list);
        if (serverItem != null) {
            str = serverItem.url;
        }
        return str == null ? "" : str;
    }

    public final void hideHint() {
        // The pending timer is cancelled first so it cannot fire after a manual dismissal;
        // hintLayout is hidden only if it is showing, so later calls change nothing.
        this.handler.removeCallbacks(this.hideHintRunnable);
        WebPlayerBinding webPlayerBinding = this.binding;
        if (webPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (webPlayerBinding.hintLayout.getVisibility() == 0) {
            WebPlayerBinding webPlayerBinding2 = this.binding;
            if (webPlayerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            webPlayerBinding2.hintLayout.setVisibility(8);
        }
    }
}
