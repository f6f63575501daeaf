package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;

/** Replacement for the ijk media player: android.media.MediaPlayer plays, and tells the ijk listeners. */
public class AndroidMediaPlayer extends MediaPlayer implements IMediaPlayer {
    @Override
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener((MediaPlayer.OnPreparedListener) mp -> listener.onPrepared(this));
    }

    @Override
    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        super.setOnErrorListener((MediaPlayer.OnErrorListener) (mp, what, extra) -> listener.onError(this, what, extra));
    }

    /** MediaPlayer gives no sample aspect ratio: 1:1 is reported. */
    @Override
    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        super.setOnVideoSizeChangedListener((MediaPlayer.OnVideoSizeChangedListener) (mp, width, height) -> listener.onVideoSizeChanged(this, width, height, 1, 1));
    }
}
