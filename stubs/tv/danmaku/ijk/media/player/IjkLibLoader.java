// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which no registry serves: native library loader.
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
