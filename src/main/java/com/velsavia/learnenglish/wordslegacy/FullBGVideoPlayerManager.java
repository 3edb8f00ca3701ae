/*
 * Wraps one ExoPlayer that loads the given Uri into a PlayerView and leaves it prepared but
 * paused, with play, pause and seek controls. isUserInitiatedPlayback records whether the caller
 * last asked for playback, so onResume resumes only in that case, while onPause always drops the
 * play request. Reaching the end clears that flag and notifies the callback. The READY branch
 * calls the callback directly, so it must be set before the media finishes loading.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.OptIn;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;

import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.media.PlayerReadyCallback;
import com.velsavia.learnenglish.media.SimpleCacheSingleton;

@OptIn(markerClass = UnstableApi.class)
public class FullBGVideoPlayerManager implements DefaultLifecycleObserver {
    private final Context context;
    private ExoPlayer player;
    private PlayerReadyCallback playerReadyCallback;
    private SimpleCache simpleCache;
    private boolean isPlayerLoaded = false;
    private WordsRepository wordsRepository;
    /**
     * Set by play and seekAndPlay and cleared by pause, seekAndPause and playback end; onResume
     * reads it.
     */
    private boolean isUserInitiatedPlayback = false;

    public FullBGVideoPlayerManager(Context context, Uri videoUrl, PlayerView playerView, boolean shouldRepeat, float volume) {
        this.context = context.getApplicationContext();
        this.simpleCache = SimpleCacheSingleton.getInstance(context).getSimpleCache();
        this.wordsRepository = WordsRepository.getInstance(context);
        setupPlayer(videoUrl, playerView, shouldRepeat, volume);
    }

    private void setupPlayer(Uri videoUrl, PlayerView playerView, boolean shouldRepeat, float volumePercentage) {
        player = new ExoPlayer.Builder(context).build();
        playerView.setPlayer(player);
        if (shouldRepeat) {
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
        // ExoPlayer volume runs from 0 to 1, so 1.0f is full volume.
        player.setVolume(volumePercentage);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {

                if (playbackState == Player.STATE_READY) {
                    isPlayerLoaded = true;
                    playerReadyCallback.onPlayerLoaded(0);
                } else if (playbackState == Player.STATE_ENDED) {
                    // Only a non-repeating player has its play request cleared here, so a later
                    // resume cannot restart a finished video.
                    if (!shouldRepeat) {
                        player.setPlayWhenReady(false);
                    }
                    // Cleared so that onResume does not replay a video that has ended.
                    isUserInitiatedPlayback = false;
                    if (playerReadyCallback != null) {
                        playerReadyCallback.onPlaybackEnded();
                    }

                }
            }

        });
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        // DefaultDataSource covers raw-resource, file, content and HTTP Uris, so the raw-resource
        // Uri passed by the fragments loads here.
        DefaultDataSource.Factory factory = new DefaultDataSource.Factory(context);
        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem);
        player.setMediaSource(source);
        player.prepare(); // Start loading
        player.setPlayWhenReady(false); // Don't auto-play yet
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playerReadyCallback != null) {
            playerReadyCallback = null;
        }
    }

    public void seekAndPause(long position) {

        if (player != null) {
            player.seekTo(position);
            player.pause();
            // Clears the flag so the paused position survives a pause and resume of the lifecycle.
            isUserInitiatedPlayback = false;
        }
    }

    public void pause() {
        if (player != null)
            player.pause();
        isUserInitiatedPlayback = false;
    }

    /**
     * Requires an unreleased player; calling it after onDestroy throws NullPointerException.
     */
    public void play() {
        player.setPlayWhenReady(true);
        isUserInitiatedPlayback = true;
    }

    /**
     * The position is in milliseconds; like play(), this needs an unreleased player.
     */
    public void seekAndPlay(long position) {
        player.seekTo(position);
        player.setPlayWhenReady(true);
        isUserInitiatedPlayback = true;
    }

    public void setPlayerReadyCallback(PlayerReadyCallback callback) {
        this.playerReadyCallback = callback;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        release();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        if (player != null) {
            if (player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Playback resumes only if the caller had started it, so a page whose video was never
        // played stays paused.
        if (isUserInitiatedPlayback) {
            player.setPlayWhenReady(true);
        }
    }
}
