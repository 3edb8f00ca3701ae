package com.velsavia.learnenglish.media;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.Random;

/**
 * Background music under the legacy word player: a random track of the device's
 * /sdcard/bg_audio folder (beside the bg_video folder that the background videos come from),
 * looped if asked, at the given volume. With no track there, it stays silent.
 */
public class FullBGAudioPlayerManager {
    private ExoPlayer player;

    public FullBGAudioPlayerManager(Context context, boolean loop, float volume) {
        player = new ExoPlayer.Builder(context.getApplicationContext()).build();
        player.setRepeatMode(loop ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        player.setVolume(volume);
        File[] tracks = new File(Environment.getExternalStorageDirectory(), "bg_audio").listFiles();
        if (tracks != null && tracks.length > 0) {
            player.setMediaItem(MediaItem.fromUri(Uri.fromFile(tracks[new Random().nextInt(tracks.length)])));
            player.prepare();
        }
    }

    public void play() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
