/*
 * One ExoPlayer is made with the manager and follows its lifecycle: onPause pauses it, and
 * onDestroy releases it and drops the callback, after which every method does nothing. Audio comes
 * over HTTP through the shared SimpleCache, and after a cache error the reads bypass the cache.
 * loadWord must run before play, and playWord does both. A subclass changes only which clip a word
 * maps to, by overriding getAudioAbsUrl.
 */
package com.velsavia.learnenglish.media;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.velsavia.learnenglish.core.WordsRepository;

/**
 * Plays a word's movie-character line, one audio clip, from the word server through the shared
 * cache. Reports ready, start (index 0), pause, resume and end to its callback.
 */
@OptIn(markerClass = UnstableApi.class)
public class CharacterLinesAudioPlayerManager implements DefaultLifecycleObserver {

    /**
     * Protected so a subclass can ask the repository for a different clip.
     */
    protected final WordsRepository wordsRepository;
    private final CacheDataSource.Factory cacheDataSourceFactory;
    private ExoPlayer player;
    /**
     * May be null: every report checks it first, and onDestroy clears it.
     */
    private PlayerReadyCallback playerReadyCallback;

    public CharacterLinesAudioPlayerManager(Context context) {
        wordsRepository = WordsRepository.getInstance(context);
        cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(SimpleCacheSingleton.getInstance(context).getCache())
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        player = new ExoPlayer.Builder(context.getApplicationContext()).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // With no callback set, state changes are ignored entirely, including the rewind
                // at the end.
                if (playerReadyCallback == null) {
                    return;
                }
                if (playbackState == Player.STATE_READY) {
                    playerReadyCallback.onPlayerReady();
                } else if (playbackState == Player.STATE_ENDED) {
                    // At the end playWhenReady is still true, so play() would return early;
                    // clearing it and seeking to 0 leaves the clip ready, and the next play()
                    // reports a fresh start instead of a resume.
                    player.setPlayWhenReady(false);
                    player.seekTo(0, C.TIME_UNSET);
                    playerReadyCallback.onPlaybackEnded();
                }
            }
        });
    }

    /** The clip of the word's line. */
    protected String getAudioAbsUrl(String word) {
        return wordsRepository.getGPTWordCharacterLinesAudioAbsUrl(word);
    }

    public void setPlayerReadyCallback(@Nullable PlayerReadyCallback playerReadyCallback) {
        this.playerReadyCallback = playerReadyCallback;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Prepares the word's clip without playing it. */
    public void loadWord(String word) {
        if (player == null) {
            return;
        }
        // Cleared first, so a new clip never starts on its own even if the last one was playing.
        player.setPlayWhenReady(false);
        // setMediaSource replaces the previous clip and its position; the URL comes from the
        // overridable getAudioAbsUrl.
        player.setMediaSource(new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(getAudioAbsUrl(word)))));
        // Buffering starts here, and reaching STATE_READY reports onPlayerReady.
        player.prepare();
    }

    /**
     * Same as loadWord.
     */
    public void setWord(String word) {
        loadWord(word);
    }

    public void playWord(String word) {
        loadWord(word);
        // Right after loadWord the position is 0 and playWhenReady is false, so play reports a
        // start at index 0.
        play();
    }

    /** Plays the loaded clip from where it stands: from the start, or on after a pause. */
    public void play() {
        // Already playing or about to play: no second start report.
        if (player == null || player.getPlayWhenReady()) {
            return;
        }
        // Read before playing: position 0 reports onPositionUpdated(0), while for example 1500 ms
        // after a pause reports onPlaybackResumed.
        boolean resuming = player.getCurrentPosition() > 0;
        player.setPlayWhenReady(true);
        if (playerReadyCallback != null) {
            if (resuming) {
                playerReadyCallback.onPlaybackResumed();
            } else {
                playerReadyCallback.onPositionUpdated(0);
            }
        }
    }

    public void pause() {
        // Only a running or pending play is paused, so a repeated pause, or onPause while idle,
        // reports nothing.
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            if (playerReadyCallback != null) {
                playerReadyCallback.onPlaybackPaused();
            }
        }
    }

    /** Stops and goes back to the start of the clip. */
    public void stop() {
        // Unlike pause, this reports nothing; the next play() is at position 0 and reports a
        // start.
        if (player != null) {
            player.setPlayWhenReady(false);
            player.seekTo(0, C.TIME_UNSET);
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (player != null) {
            // Nulled after release, so the null checks turn every later call into a no-op.
            player.release();
            player = null;
        }
        // Dropping the callback stops reports to a screen that is gone.
        playerReadyCallback = null;
    }
}
