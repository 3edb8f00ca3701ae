/*
 * Expected order: attachPlayerView and preparePlaylist after construction, then startPlayback.
 * After that, lifecycle events pause playback on stop, resume it on start and release the player
 * on destroy.
 */
package com.velsavia.learnenglish.media;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.velsavia.learnenglish.R;

/**
 * Plays the billing sheet's reel of movie characters (R.raw.rolling_post_combine), muted and
 * looping, while the sheet's view is started.
 */
public class RollingMovieCharacterPlayerManager implements DefaultLifecycleObserver {
    private ExoPlayer player;

    /**
     * Mute and repeat-all are set once here, before any media is added.
     */
    public RollingMovieCharacterPlayerManager(Context context) {
        player = new ExoPlayer.Builder(context.getApplicationContext()).build();
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setVolume(0f);
    }

    public void attachPlayerView(PlayerView playerView) {
        playerView.setPlayer(player);
    }

    public void preparePlaylist() {
        // The reel plays from the app's raw resources through a RawResourceDataSource URI, not
        // over the network.
        player.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.rolling_post_combine)));
        player.prepare();
    }

    /**
     * These three methods have no null check, so they must not be called after onDestroy.
     */
    public void startPlayback() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (player != null) {
            // Sets playback going even if startPlayback was never called, once the player has been
            // prepared.
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (player != null) {
            // Nulled so the lifecycle methods do nothing after release.
            player.release();
            player = null;
        }
    }
}
