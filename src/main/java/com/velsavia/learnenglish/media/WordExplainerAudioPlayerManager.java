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

import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.core.WordsRepository;

/**
 * Manages the playback of word explanations, examples, and fixed phrases using ExoPlayer.
 */
@OptIn(markerClass = UnstableApi.class)
public class WordExplainerAudioPlayerManager implements DefaultLifecycleObserver {

    /**
     * Built once in the constructor and set to null by releasePlayer. The manager is not
     * reinitialised afterwards.
     */
    private ExoPlayer player;
    private UnifiedWord UnifiedWordToPlay;

    private boolean isPlayerLoaded = false;

    /**
     * Set by playAll and playSingleItem. onResume restarts playback only while it is true.
     */
    private boolean isUserInitiatedPlayback = false;

    // true while only the item at singleMediaIndex should be played.
    private boolean isPlaySingleItem = false;

    // index of the single item to play, -1 when none.
    private int singleMediaIndex = -1;

    private Context context;
    private SimpleCache simpleCache;
    private WordsRepository wordsRepository;

    private final AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build();

    private PlayerReadyCallback playerReadyCallback;

    /**
     * Holds the application context and shares one SimpleCache, since a cache directory can be
     * opened by only one instance at a time.
     */
    public WordExplainerAudioPlayerManager(Context applicationContext) {
        context = applicationContext.getApplicationContext();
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

                        if (player.isPlaying()) {
                            int currentIndex = player.getCurrentMediaItemIndex();
                            playerReadyCallback.onPositionUpdated(currentIndex);
                        }
                    }


                } else if (playbackState == Player.STATE_ENDED) {
                    // Play-when-ready goes off before the seek to item 0. Otherwise leaving the
                    // ended state would start the playlist over. Clearing the user flag keeps
                    // onResume from replaying it.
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
                // Position updates go out only while playing, on automatic transitions and on
                // seeks.
                if (discontinuityReason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION || discontinuityReason == Player.DISCONTINUITY_REASON_SEEK) {
                    if (player.isPlaying() && playerReadyCallback != null) {
                        int currentIndex = player.getCurrentMediaItemIndex();
                        playerReadyCallback.onPositionUpdated(currentIndex);
                    }

                }

                // Single-item mode ends playback when the player moves on its own past the chosen
                // item. Only automatic transitions count, so the seek made by playSingleItem is
                // not taken as leaving the item. If the chosen item is the last one, the ended
                // state above stops playback instead.
                if (discontinuityReason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    int newIndex = newPosition.mediaItemIndex;
                    if (isPlaySingleItem && newIndex != singleMediaIndex) {
                        // Stop playback and reset state when transitioning to the next item
                        player.setPlayWhenReady(false);
                        isUserInitiatedPlayback = false;
                        player.seekTo(0, C.TIME_UNSET);
                        if (playerReadyCallback != null) {
                            playerReadyCallback.onPlaybackEnded();
                        }
                    }
                }

            }

        });

        // With focus handling off, ExoPlayer neither requests audio focus nor pauses itself when
        // another app takes it.
        player.setAudioAttributes(audioAttributes, false); // this player will not be on focus.

        // setting this to false so that playback does not start by itself once the media is prepared.
        player.setPlayWhenReady(false);
    }

    /**
     * Checks if the player is in single-item playback mode.
     *
     * @return true if playing a single item, false otherwise.
     */
    public boolean isPlaySingleItem() {
        return isPlaySingleItem;
    }

    /**
     * Checks if the player is currently playing.
     *
     * @return true if the player is playing, false otherwise.
     */
    public boolean isPlaying() {
        return player != null && player.isPlaying() && player.getPlaybackState() == Player.STATE_READY;
    }

    /**
     * Starts playback for all loaded items.
     */
    public void playAll() {

        // Ignored while already playing. Single mode is cleared before starting, otherwise the
        // listener would stop at the first transition. The seek always restarts from the
        // explanation at index 0.
        if (player != null && !player.isPlaying()) {
            // 모든 아이템을 재생할 것이므로 이전 단일 아이템 재생 플래그를 리셋
            isPlaySingleItem = false;
            singleMediaIndex = -1;

            player.seekTo(0, C.TIME_UNSET); // 첫 번째 아이템부터 시작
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
     * Releases the ExoPlayer instance and clears all associated resources.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playerReadyCallback != null) {
            playerReadyCallback = null;
        }

        isUserInitiatedPlayback = false;
    }


    /**
     * Plays a single item at the specified index.
     *
     * @param mediaItemIndex Index of the media item to play.
     */
    public void playSingleItem(int mediaItemIndex) {
        // The index follows the layout built in loadWordExplanation. This works even during
        // playback, jumping to the chosen item. Unlike playAll, it sends no callback.
        if (player != null) {
            isPlaySingleItem = true;
            singleMediaIndex = mediaItemIndex;

            player.seekTo(mediaItemIndex, C.TIME_UNSET); // 특정 아이템부터 시작
            player.setPlayWhenReady(true);
            isUserInitiatedPlayback = true;
        }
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
     * Resets the playback to the initial state of the ExoPlayer.
     * This seeks to the first item and disables auto-play.
     */
    public void resetPlayback() {
        // Single-item mode is left as set. The next playAll or loadWordExplanation clears it.
        if (player != null) {
            player.seekTo(0, C.TIME_UNSET);
            player.setPlayWhenReady(false);
            isUserInitiatedPlayback = false;
            if (playerReadyCallback != null) {
                playerReadyCallback.onPlaybackEnded();

            }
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
        // Only pauses. isUserInitiatedPlayback is kept so the matching onResume can continue.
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



    /**
     * Loads the explanation, examples and fixed phrases for a given word into ExoPlayer.
     *
     * @param UnifiedWordToPlay       The word whose explanations and examples are to be loaded.
     * @param sync_id           The synchronization ID to handle specific GPT resources for the word.
     * @param load_from_bucket  A boolean flag passed on to the repository when building the resource URLs.
     */
    public void loadWordExplanation(
            @NonNull UnifiedWord UnifiedWordToPlay, @NonNull String sync_id, boolean load_from_bucket) {

        this.UnifiedWordToPlay = UnifiedWordToPlay;

        // The old single index would point into the previous word's playlist, so single mode is
        // cleared before rebuilding. FLAG_IGNORE_CACHE_ON_ERROR below lets reads fall back to HTTP
        // when the cache fails.
        isPlaySingleItem = false;
        singleMediaIndex = -1;
        player.clearMediaItems();

        // Set up a cache-aware data source factory
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        // 加入說明單字部份
        var explSourceUrl = wordsRepository.getGPTWordExplanationAbsUrl(UnifiedWordToPlay.word, sync_id, load_from_bucket);
        // Playlist layout: index 0 is the explanation, then one item per example, then one per
        // fixed phrase. With 3 examples and 2 phrases there are 6 items, and phrase 1 sits at 1 +
        // 3 + 1 = 5. With both lists empty, only the explanation is loaded.
        ProgressiveMediaSource explMediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(explSourceUrl)));
        player.addMediaSource(explMediaSource);


        // loop through example sentences
        for (int i = 0; i < UnifiedWordToPlay.examples.size(); i++) {
            // Example i becomes playlist item i + 1.
            var sourceUrl = wordsRepository.getGPTWordExampleAbsUrl(UnifiedWordToPlay.word, sync_id, i, load_from_bucket);
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(sourceUrl)));
            player.addMediaSource(mediaSource);
        }

        // Loop through fixed phrases.
        for (int i = 0; i < UnifiedWordToPlay.fixed_collocation_phrases.size(); i++) {
            // Phrase i becomes item 1 + examples.size() + i.
            var sourceUrl = wordsRepository.getGPTWordFixedPhraseAbsUrl(UnifiedWordToPlay.word, sync_id, i, load_from_bucket);
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(sourceUrl)));
            player.addMediaSource(mediaSource);
        }

        // Prepare everything
        player.prepare();

    }


}
