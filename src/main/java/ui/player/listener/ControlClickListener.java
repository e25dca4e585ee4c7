package ui.player.listener;

import android.view.View;

import com.cymeza.tv.ui.player.WebPlayerActivity;

import databinding.WebPlayerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener implements View.OnClickListener {
	public final int action;

	public final WebPlayerActivity activity;

	/**
	 * action 1 retries from the first server; 2 moves on to the next server; 0 and every other
	 * value close the player.
	 */
	public ControlClickListener(WebPlayerActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override // android.view.View.OnClickListener
	public void onClick(View view) {
		switch (this.action) {
			case 0:
				WebPlayerActivity webPlayerActivity = this.activity;
				int i = WebPlayerActivity.NO_FLAGS;
				webPlayerActivity.finish();
				return;
			case 1:
				WebPlayerBinding webPlayerBinding = this.activity.binding;
				if (webPlayerBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				webPlayerBinding.errorView.setVisibility(8);
				WebPlayerActivity webPlayerActivity2 = this.activity;
				// Restarts from the first server rather than the one that last failed.
				webPlayerActivity2.serverIndex = 0;
				webPlayerActivity2.loadCurrentSource();
				return;
			case 2:
				// The server button moves on to the next server by the 25 s load timeout's path,
				// even when the current one already plays.
				this.activity.mediaDetected = false;
				this.activity.loadTimeoutRunnable.run();
				return;
			default:
				WebPlayerActivity webPlayerActivity3 = this.activity;
				int i2 = WebPlayerActivity.NO_FLAGS;
				webPlayerActivity3.finish();
				return;
		}
	}
}
