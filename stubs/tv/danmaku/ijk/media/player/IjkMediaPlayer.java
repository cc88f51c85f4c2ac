// Stand-in for ijkplayer's native player (tv.danmaku.ijk.media.player), which no registry serves.
package tv.danmaku.ijk.media.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.util.Map;

/** A native player without its native part: nothing to load, options go nowhere, nothing can be prepared. */
public class IjkMediaPlayer {
    private float speed = 1f;

    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public void setOption(int category, String name, String value) {
    }

    public void setDataSource(String path, Map<String, String> headers) {
    }

    public void setDataSource(FileDescriptor fd) {
    }

    /**
     * This always throws, while ijkplayer prepares the source in the background and then reports
     * it ready.
     */
    public void prepareAsync() {
        throw new IllegalStateException("no native ijkplayer");
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void reset() {
    }

    public void release() {
    }

    public boolean isPlaying() {
        return false;
    }

    public void seekTo(long msec) {
    }

    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }

    public void setSurface(Surface surface) {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void setVolume(float leftVolume, float rightVolume) {
    }

    public void setLooping(boolean looping) {
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed(float defaultSpeed) {
        return speed;
    }

    public long getTcpSpeed() {
        return 0;
    }
}
