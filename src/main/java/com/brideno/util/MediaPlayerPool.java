/*
 * Plays short raw-resource sounds through a fixed set of reusable MediaPlayers. playSound takes a
 * free player from the front of the list, points it at the resource and prepares it
 * asynchronously. The prepared listener starts playback, and the completion listener resets the
 * player and appends it back to the list, so at most numOfPlayers sounds overlap. When every
 * player is busy, the request is dropped.
 */
package com.brideno.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.util.ArrayList;

public class MediaPlayerPool {
    private ArrayList<MediaPlayer> mediaPlayers;
    private Context context;
    /**
     * Scales the base 0.5 volume: for example, 1.0 gives 0.5 on each channel and 0.4 gives 0.2.
     */
    private float soundInterPolator;
    private int numOfPlayers;

    public MediaPlayerPool(Context ctx, int numOfPlayers, float sound) {
        context = ctx;
        this.numOfPlayers = numOfPlayers;
        soundInterPolator = sound;
        mediaPlayers = new ArrayList<MediaPlayer>();
        for(int i = 0; i < numOfPlayers; i++)
            mediaPlayers.add(buildPlayer());
    }

    /**
     * builds a individual media player
     * and sets up its OnCompletion Listener
     **/
    private MediaPlayer buildPlayer() {
        MediaPlayer player = new MediaPlayer();
        player.setVolume(0.5f * soundInterPolator, 0.5f * soundInterPolator);
        player.setOnCompletionListener(
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        recyclePlayer(player);
                    }
                });
        player.setOnPreparedListener(
                new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        player.start();
                    }
                });

        return player;
    }

    /**
     * resets the media player
     * and puts it back in the pool
     **/
    private void recyclePlayer(MediaPlayer player) {
        player.reset();
        mediaPlayers.add(player);
    }

    /**
     * returns the next available
     * media player.  if none are
     * available, returns null.
     **/
    private MediaPlayer requestMediaPlayer() {
        MediaPlayer player;
        if(!mediaPlayers.isEmpty()) {
            player = mediaPlayers.get(0);
            // Removing the player keeps it from being handed out again until its playback
            // completes and recyclePlayer returns it to the end of the list.
            mediaPlayers.remove(0);
            return player;
        }
        return null;
    }

    public void playSound(int id) {

        /** try to get the next available player **/
        MediaPlayer player = requestMediaPlayer();

        /** get our file descriptor and
         *  mediaPlayer resource
         **/

        AssetFileDescriptor afd = context.getResources().openRawResourceFd(id);
        if(player != null) {
            try {
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
                // The asynchronous prepare lets this call return at once, and playback begins in
                // the prepared listener set in buildPlayer.
                player.prepareAsync();
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void releasePlayers() {
        // Stops and releases each player now waiting in the list, then empties the list.
        if(mediaPlayers != null && mediaPlayers.size() > 0){
            for (MediaPlayer player : mediaPlayers) {
                if (player.isPlaying())
                    player.stop();
                player.release();
            }
            mediaPlayers.clear();
        }
    }
}
