/*
 * Sends WebView page console output to the debug log and declines every request to open a new
 * window.
 */
package ui.player.listener;

import android.os.Message;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ConsoleChromeClient extends WebChromeClient {
	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		String message = consoleMessage != null ? consoleMessage.message() : null;
		if (message == null) {
			message = "";
		}
		int lineNumber = consoleMessage != null ? consoleMessage.lineNumber() : 0;
		String sourceId = consoleMessage != null ? consoleMessage.sourceId() : null;
		Log.d("WebPlayerConsole", "[" + (sourceId != null ? sourceId : "") + ":" + lineNumber + "] " + message);
		// Returning true marks the message as handled.
		return true;
	}

	@Override
	public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
		return false;
	}
}
