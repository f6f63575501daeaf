/*
 * Wraps one IMediaPlayer through its life. init must run first: it creates the player and installs
 * a prepared hook. openRemoteFile, setSurface and prepare then set it up, and playback starts by
 * itself once it is prepared. pause and resume are paired through mPaused. destroy releases and
 * clears the player, after which prepare, setSurface, pause and resume do nothing.
 */
package com.asha.md360player4android;

import android.view.Surface;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/** Holds the player of the open video: starts it once prepared, then tells the activity. */
public class MediaPlayerWrapper {
    private IMediaPlayer mPlayer;
    private IMediaPlayer.OnPreparedListener mPreparedListener;
    /**
     * Set only when pause finds the player playing, so resume never starts a video that was
     * stopped or not yet prepared.
     */
    private boolean mPaused;

    public void init() {
        mPlayer = new AndroidMediaPlayer();
        mPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Playback starts before the outside listener is told, so that listener already
                // sees a playing player.
                mp.start();
                if (mPreparedListener != null) {
                    mPreparedListener.onPrepared(mp);
                }
            }
        });
    }

    public IMediaPlayer getPlayer() {
        return mPlayer;
    }

    public void setPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mPreparedListener = listener;
    }

    /** A source that can't be opened is logged and its player released, so no ready result follows. */
    public void openRemoteFile(String url) {
        try {
            mPlayer.setDataSource(url);
        } catch (Exception e) {
            e.printStackTrace();
            destroy();
        }
    }

    public void prepare() {
        if (mPlayer != null) {
            mPlayer.prepareAsync();
        }
    }

    public void setSurface(Surface surface) {
        if (mPlayer != null) {
            mPlayer.setSurface(surface);
        }
    }

    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            mPaused = true;
        }
    }

    public void resume() {
        if (mPlayer != null && mPaused) {
            mPlayer.start();
            mPaused = false;
        }
    }

    public void destroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // Cleared even when there is no player, so a resume after a new init can't start the fresh
        // player early.
        mPaused = false;
    }
}
