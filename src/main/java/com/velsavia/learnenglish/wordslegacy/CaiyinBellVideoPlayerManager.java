/*
 * Wraps one ExoPlayer bound to a given PlayerView and drives it from the host's lifecycle events.
 * When the player reaches the ready state, it starts a main-thread loop that reports the position
 * in seconds every 300 ms while playing, and it notifies the ready callback. On the ended state it
 * clears play-when-ready and reports the end. onPause and onResume toggle play-when-ready, and
 * onDestroy releases the player and drops the callback. The callback and listener have to be set
 * before the player becomes ready to get those events.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.velsavia.learnenglish.interfaces.PlayerProgressListener;
import com.velsavia.learnenglish.media.PlayerReadyCallback;

@OptIn(markerClass = UnstableApi.class)
public class CaiyinBellVideoPlayerManager implements DefaultLifecycleObserver {

	private final Context context;
	private ExoPlayer player;
	private PlayerReadyCallback playerReadyCallback;
	private PlayerProgressListener progressListener;
	private final Handler progressHandler = new Handler(Looper.getMainLooper());
	private final Runnable progressRunnable = new Runnable() {
		@Override
		public void run() {
			// The loop ends itself by not reposting once the player is null or no longer playing;
			// onResume and the next ready state restart it.
			if (player != null && player.isPlaying()) {
				// For example, 4500 ms gives 4.5; the f suffix avoids integer division, which
				// would give 4.
				float currentTime = player.getCurrentPosition() / 1000f; // Current playback time in seconds

				progressListener.onProgress(currentTime);
				progressHandler.postDelayed(this, 300); // Update every 300ms
			}
		}
	};

	public CaiyinBellVideoPlayerManager(Context context, PlayerView playerView, String word) {
		// Ensure context is from ApplicationContext to avoid Activity/Fragment life cycle leaks
		this.context = context.getApplicationContext();
		initPlayer(playerView);
	}

	private void initPlayer(PlayerView playerView) {
		player = new ExoPlayer.Builder(context).build();
		playerView.setPlayer(player);
		player.addListener(new Player.Listener() {
			@Override
			public void onPlaybackStateChanged(int state) {
				if (state == Player.STATE_READY) {
					// Start updating the progress once the player is ready
					if (progressListener != null) {
						// Posting rather than calling runs the first tick on the main looper after
						// this listener returns.
						progressHandler.post(progressRunnable);
					}
					if (playerReadyCallback != null) {
						// The argument passed is always 0.
						playerReadyCallback.onPlayerReady(0);
					}
				} else if (state == Player.STATE_ENDED) {
					// Playback has ended, pause the player
					player.setPlayWhenReady(false);

					// Optionally, call a callback to notify the fragment that playback has ended
					if (playerReadyCallback != null) {
						playerReadyCallback.onPlaybackEnded();
					}
				}
			}
		});
	}

	/**
	 * After release, player is null, so the checks in onPause and the progress loop skip it.
	 */
	private void releasePlayer() {
		if (player != null) {
			player.release();
			player = null;
		}
		if (playerReadyCallback != null) {
			playerReadyCallback = null;
		}
	}

	public void setPlayerReadyCallback(PlayerReadyCallback callback) {
		this.playerReadyCallback = callback;
	}
	public void setProgressListener(PlayerProgressListener progressListener) {
		this.progressListener = progressListener;
	}

	// Lifecycle methods, controlling playback based on host UI lifecycle
	@Override
	public void onDestroy(@NonNull LifecycleOwner owner) {
		releasePlayer();
	}

	@Override
	public void onPause(@NonNull LifecycleOwner owner) {
		// Pause on background
		if (player != null && player.getPlayWhenReady()) {
			// Only clears the flag when it was set, leaving an already paused player as it is.
			player.setPlayWhenReady(false);
		}
	}

	@Override
	public void onResume(@NonNull LifecycleOwner owner) {
		// Resume playback
		player.setPlayWhenReady(true);
		if (progressListener != null) {
			// Removing before posting keeps a single loop queued, so repeated resumes do not make
			// ticks run more often than every 300 ms.
			progressHandler.removeCallbacks(progressRunnable);
			progressHandler.post(progressRunnable);
		}
	}

}
