package com.velsavia.learnenglish.media;

/**
 * What a player manager reports. Screens override the events they handle; the others do
 * nothing. The managers report under one set of names (onPlayerReady, onPlayerLoaded,
 * onPositionUpdated, onPlaybackPaused, onPlaybackResumed, onPlaybackEnded); each hands the event
 * on to the other names the screens handle for it.
 */
public interface PlayerReadyCallback {

    default void onPlayerReady() {
        onReady();
        onPrepared();
    }

    default void onPlayerReady(int index) {
        onPlaybackStarted();
    }

    default void onPlayerLoaded(int index) {
        onPlayerReady();
        onFirstFrameRendered(index);
    }

    /** The item at index starts playing. */
    default void onPositionUpdated(int index) {
        onPlaybackStarted(index);
        onPlayingIndexChanged(index);
        onProgress(index);
    }

    default void onPlaybackPaused() {
        onPlayerPaused();
        onPaused();
    }

    default void onPlaybackResumed() {
        onPlayerResumed();
        onResumed();
    }

    default void onPlaybackEnded() {
        onPlaybackCompleted();
        onEnded();
    }

    default void onReady() {
    }

    default void onPrepared() {
    }

    default void onPlaybackStarted() {
    }

    default void onPlaybackStarted(int index) {
    }

    default void onPlayingIndexChanged(int index) {
    }

    default void onProgress(int index) {
    }

    default void onFirstFrameRendered(int index) {
    }

    default void onStateChanged(int state) {
    }

    default void onPlayerPaused() {
    }

    default void onPaused() {
    }

    default void onPlayerResumed() {
    }

    default void onResumed() {
    }

    default void onPlaybackCompleted() {
    }

    default void onEnded() {
    }
}
