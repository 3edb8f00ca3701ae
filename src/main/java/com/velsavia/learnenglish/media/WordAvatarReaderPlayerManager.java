package com.velsavia.learnenglish.media;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;

import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.WordsRepository;

/**
 * Plays one word's avatar clips as a playlist, one item per sync id, and follows the owner's
 * lifecycle. It pauses on onPause, resumes on onResume only after a user-started play, and
 * releases on onDestroy. The opt-in covers the unstable Media3 cache and media source APIs used
 * here.
 */
@OptIn(markerClass = UnstableApi.class)
public class WordAvatarReaderPlayerManager implements DefaultLifecycleObserver {

    private ExoPlayer player;


    private String wordToPlay;
    private boolean isPlayerLoaded = false;


    /**
     * Set only by play(). It is cleared when playback ends, is reset, stopped or released.
     * onResume restarts playback only while this is true, so returning to the screen never starts
     * a clip the user did not ask for.
     */
    private boolean isUserInitiatedPlayback = false;


    private SimpleCache simpleCache;
    private PlayerReadyCallback playerReadyCallback;
    private Context context;
    private WordsRepository wordsRepository;

 private final AudioAttributes videoAttributes = new AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build();

    public WordAvatarReaderPlayerManager(Context applicationContext) {
        // Holds the application context so the manager keeps no Activity alive.
        context = applicationContext.getApplicationContext();
        // One SimpleCache is shared because a cache directory can be opened by only one
        // SimpleCache instance at a time.
        simpleCache = SimpleCacheSingleton.getInstance(applicationContext).getCache();
        wordsRepository = WordsRepository.getInstance(applicationContext);
        initPlayer();
    }


    /**
     * Initializes the ExoPlayer instance and sets up listeners.
     */
    private void initPlayer() {
        if (player == null) {
            player = new ExoPlayer.Builder(context).build();
        }

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    isPlayerLoaded = true;

                    if (playerReadyCallback != null) {
                        playerReadyCallback.onPlayerReady();

                        // Position is reported only while actually playing. A freshly prepared
                        // word with play-when-ready off reports readiness but no index.
                        if (player.isPlaying()) {
                            int currentIndex = player.getCurrentMediaItemIndex();
                            playerReadyCallback.onPositionUpdated(currentIndex);
                        }
                    }


                } else if (playbackState == Player.STATE_ENDED) {
                    // Play-when-ready is turned off before seeking back to item 0. Otherwise the
                    // seek out of the ended state would start the playlist again. Clearing the
                    // user flag keeps onResume from replaying it.
                    player.setPlayWhenReady(false);
                    isUserInitiatedPlayback = false;
                    player.seekTo(0, C.TIME_UNSET);
                    if (playerReadyCallback != null) {
                        playerReadyCallback.onPlaybackEnded();
                    }

                }
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int discontinuityReason) {
                // Reports the new item index on automatic moves to the next clip and on seeks, but
                // only while playing. Other reasons, such as removals, are ignored.
                if (discontinuityReason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION || discontinuityReason == Player.DISCONTINUITY_REASON_SEEK) {
                    if (playerReadyCallback != null) {
                        if (player.isPlaying()) {
                            int currentIndex = player.getCurrentMediaItemIndex();
                            playerReadyCallback.onPositionUpdated(currentIndex);
                        }
                    }

                }

            }

        });

        // With focus handling off, ExoPlayer neither requests audio focus nor pauses itself when
        // another app takes it.
        player.setAudioAttributes(videoAttributes, false); // animationplayer will not be on focus.

        // setting this to false so that playback does not start by itself once the media is prepared.
        player.setPlayWhenReady(false);
    }

    /**
     * Releases the ExoPlayer instance and clears all associated resources.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playerReadyCallback != null) {
            // Dropping the callback stops the released manager from holding on to the UI that
            // registered it.
            playerReadyCallback = null;
        }

        isUserInitiatedPlayback = false;
    }

    /**
     * Binds the ExoPlayer instance to the provided PlayerView for displaying video content.
     *
     * @param playerView The view that will display the video content.
     */
    public void bindPlayerView(@NonNull PlayerView playerView) {
        playerView.setPlayer(player);
    }


    /**
     * Resets the playback to the initial state of the ExoPlayer.
     * This seeks to the first item and disables auto-play.
     */
    public void resetPlayback() {
        if (player != null) {
            // Notifies onPlaybackEnded so the UI treats a reset the same as a natural end of the
            // playlist.
            player.seekTo(0, C.TIME_UNSET);
            player.setPlayWhenReady(false);
            if (playerReadyCallback != null) {
                playerReadyCallback.onPlaybackEnded();
            }
            isUserInitiatedPlayback = false;
        }
    }

    /**
     * Starts the playback of the ExoPlayer instance.
     */
    public void play() {
        // Ignored while already playing, so the callback never gets a second resume. The index is
        // pushed here because the listener only reports on state changes and discontinuities.
        if (player != null && !player.isPlaying()) {
            player.setPlayWhenReady(true);
            isUserInitiatedPlayback = true;

            if (playerReadyCallback != null) {
                int currentIndex = player.getCurrentMediaItemIndex();
                playerReadyCallback.onPositionUpdated(currentIndex);
                playerReadyCallback.onPlaybackResumed();
            }

        }
    }

    /**
     * Loads the video for a specific word into the player.
     *
     * @param UnifiedWordToPlay The word to load. Must not be null.
     */
    public void loadWord(@NonNull String UnifiedWordToPlay) {
        // Playlist order follows NbbWordUtils.WORD_VIDEO_AVATAR_SYNC_IDS, so index n reported to
        // the callback is the n-th sync id. The playlist is cleared first so the previous word's
        // clips are not kept. FLAG_IGNORE_CACHE_ON_ERROR makes reads fall back to HTTP when the
        // cache fails.
        wordToPlay = UnifiedWordToPlay;
        // Set up a cache-aware data source factory
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        // Clear previous media items
        player.clearMediaItems();

        // Add sync_ids to ExoPlayer
        for (String syncId : NbbWordUtils.WORD_VIDEO_AVATAR_SYNC_IDS) {
            String wordVideoAbsUrl = wordsRepository.getWordVideoAbsUrl(UnifiedWordToPlay, syncId);
            // Create MediaSource for sync_id
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(wordVideoAbsUrl)));
            // Add MediaSource to ExoPlayer
            player.addMediaSource(mediaSource);
        }

        // Prepare everything
        player.prepare();
    }

    /**
     * Sets a callback to handle events when the player is ready.
     *
     * @param playerReadyCallback The callback to invoke when the player is ready. Can be null to remove the callback.
     */
    public void setPlayerReadyCallback(@Nullable PlayerReadyCallback playerReadyCallback) {
        this.playerReadyCallback = playerReadyCallback;
    }

    /**
     * Stops the player from playing.
     */
    public void stop() {
        if (player != null) {
            // Leaves the player idle with the clips still listed. It must be prepared again, as
            // loadWord does, before play() gives output. Unlike resetPlayback, the callback is not
            // told.
            player.stop();
            isUserInitiatedPlayback = false; // This line resets the flag when we need to manually stop the playback
        }
    }

    /**
     * Called when the associated component is destroyed.
     * Releases the player.
     *
     * @param owner The LifecycleOwner to which this observer is attached.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        releasePlayer();
    }

    /**
     * Called when the associated component is paused.
     * Stops playback and notifies the callback of the pause event, but only if the player is currently playing.
     *
     * @param owner The LifecycleOwner to which this observer is attached.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Only pauses. isUserInitiatedPlayback is kept so the matching onResume can continue where
        // it stopped.
        if (player != null && player.isPlaying()) {
            player.setPlayWhenReady(false);

            if (playerReadyCallback != null) {
                playerReadyCallback.onPlaybackPaused();
            }
        }

    }


    /**
     * Called when the associated component is resumed.
     * Resumes playback and notifies the callback of the resume event, but only if:
     * - Playback was initiated by the user.
     * - The player is not already playing.
     *
     * @param owner The LifecycleOwner to which this observer is attached.
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (isUserInitiatedPlayback) {
            if (player != null && !player.isPlaying()) {

                player.setPlayWhenReady(true);

                if (playerReadyCallback != null) {
                    playerReadyCallback.onPlaybackResumed();
                }
            }
        }
    }


}
