/*
 * Owns two ExoPlayers: one rendered into the given PlayerView, and one with no view that loads the
 * word's avatar video over HTTP through a shared cache, so its audio can be started on demand. The
 * visible player's state changes drive the PlayerReadyCallback and a main-thread polling loop that
 * reports the position in seconds to the PlayerProgressListener. As a lifecycle observer it pauses
 * on onPause, plays and restarts polling on onResume, and releases both players and drops the
 * listeners on onDestroy.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.OptIn;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;

import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.interfaces.PlayerProgressListener;
import com.velsavia.learnenglish.media.PlayerReadyCallback;
import com.velsavia.learnenglish.media.SimpleCacheSingleton;
import com.dralevo.util.NbbUtils;

import java.util.Random;

@OptIn(markerClass = UnstableApi.class)
public class CoverVideoPlayerManager implements DefaultLifecycleObserver {
    private final Context context;
    /**
     * Bound to the main looper so progress callbacks run on the UI thread, where the listener
     * touches views.
     */
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    /**
     * Applied to the word audio player together with audio-focus handling.
     */
    private final AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build();
    private ExoPlayer player;
    private ExoPlayer wordAudioPlayer;
    private PlayerReadyCallback playerReadyCallback;
    private SimpleCache simpleCache;
    private WordsRepository wordsRepository;
    private PlayerProgressListener progressListener;

    public CoverVideoPlayerManager(Context context, PlayerView playerView, String wordToSpeak) {
        // Only the application context is kept, so no Activity is held; the singletons below are
        // still looked up with the context passed in.
        this.context = context.getApplicationContext();
        this.simpleCache = SimpleCacheSingleton.getInstance(context).getSimpleCache();
        this.wordsRepository = WordsRepository.getInstance(context);
        // simpleCache and wordsRepository must be assigned before setupWordAudio, which uses both.
        setupPlayer(playerView);
        setupWordAudio(wordToSpeak);
    }

    private void setupPlayer(PlayerView playerView) {
        player = new ExoPlayer.Builder(context).build();
        playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    if (progressListener != null) {
                        // If the player is ready but not playing yet, the first run does nothing
                        // and the loop stops until onResume posts it again.
                        progressHandler.post(progressRunnable);
                    }
                    if (playerReadyCallback != null) {
                        playerReadyCallback.onPlayerLoaded(0);
                    }
                } else if (playbackState == Player.STATE_ENDED) {
                    // Clears the play request at the end before the callback is notified.
                    player.setPlayWhenReady(false);
                    if (playerReadyCallback != null) {
                        playerReadyCallback.onPlaybackEnded();
                    }

                }
            }

        });
    }

    private void setupWordAudio(String wordToSpeak) {
        wordAudioPlayer = new ExoPlayer.Builder(this.context).build();
        DefaultHttpDataSource.Factory defaultHttpDataSourceFactory =
                new DefaultHttpDataSource.Factory();
        // Reads through SimpleCache and falls back to HTTP; FLAG_IGNORE_CACHE_ON_ERROR skips the
        // cache for the rest of a request if reading from the cache fails.
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(defaultHttpDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        // Pick a random avatar sync id for the word video
        Random random = new Random(System.currentTimeMillis());
        // nextInt(n) returns 0 to n-1, so with 3 ids the index is 0, 1 or 2; an empty array makes
        // nextInt throw IllegalArgumentException.
        int randomIndex = random.nextInt(NbbWordUtils.WORD_VIDEO_AVATAR_SYNC_IDS.length);
        String randomSyncId = NbbWordUtils.WORD_VIDEO_AVATAR_SYNC_IDS[randomIndex];
        String wordVideoAvatarUrl = wordsRepository.getWordVideoAbsUrl(NbbUtils.toFormattedString(wordToSpeak), randomSyncId);
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(wordVideoAvatarUrl)));
        wordAudioPlayer.setMediaSource(mediaSource);
        wordAudioPlayer.setAudioAttributes(audioAttributes, true);
        // Prepared without playWhenReady, so the audio buffers in advance and stays silent until
        // playWordAudio().
        wordAudioPlayer.prepare();
    }

    private void release() {
        if (player != null) {
            // Removes any pending tick before releasing, so the runnable does not fire against a
            // released player.
            progressHandler.removeCallbacks(progressRunnable);
            player.release();
            player = null;
        }
        if (playerReadyCallback != null) {
            playerReadyCallback = null;
        }
        if (progressListener != null) {
            progressListener = null;
        }
        if (wordAudioPlayer != null) {
            wordAudioPlayer.release();
            wordAudioPlayer = null;
        }
    }

    /**
     * Fails after release because wordAudioPlayer is null by then; repeated calls only set the
     * same flag again.
     */
    public void playWordAudio() {
        wordAudioPlayer.setPlayWhenReady(true);
    }

    public void setPlayerReadyCallback(PlayerReadyCallback callback) {
        this.playerReadyCallback = callback;
    }

    public void setProgressListener(PlayerProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Re-posts itself every 300 ms while its condition holds. Once the condition fails the loop
     * stops, and it restarts on the next STATE_READY with a listener set, or on resume.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                // Position is in milliseconds, so 2450 ms becomes 2.45f seconds.
                float progressSeconds = player.getCurrentPosition() / 1000f;
                // Use the float progress as needed (e.g., update UI)
                progressListener.onProgress(progressSeconds);
                progressHandler.postDelayed(this, 300); // Update every 300ms
            }
        }
    };

    @Override
    public void onDestroy(LifecycleOwner owner) {
        release();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Clears only an active play request, so a paused player is left untouched.
        if (player != null) {
            if (player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Sets the play request on every resume, including the first one after the view is
        // created, so playback starts here.
        player.setPlayWhenReady(true);
        if (progressListener != null && player.isPlaying()) {
            // Removing the runnable before posting it keeps two loops from running at once; if the
            // player is not playing yet, the STATE_READY branch starts the loop instead.
            progressHandler.removeCallbacks(progressRunnable);
            progressHandler.post(progressRunnable);
        }
    }
}
