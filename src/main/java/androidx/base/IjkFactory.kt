package androidx.base

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import me.ywy.vod.tv.player.controller.VideoController
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.PlayerFactory

/**
 * Each createPlayer call returns a new IjkPlayer.
 */
class IjkFactory : PlayerFactory<IjkFactory.IjkPlayer>() {
    override fun createPlayer(context: Context) = IjkPlayer()

    class IjkPlayer : AbstractPlayer() {
        private lateinit var mediaPlayer: IjkMediaPlayer

        override fun initPlayer() {
            mediaPlayer = IjkMediaPlayer()
            // Options are applied right after the player is created, before any data source is
            // set.
            setOptions()
        }

        override fun setOptions() {
            // The shared options are read on every call, so a change reaches only players set up
            // after it.
            for (option in VideoController.options) {
                mediaPlayer.setOption(option.category, option.name, option.value)
            }
        }

        override fun setDataSource(path: String, headers: Map<String, String>?) {
            mediaPlayer.setDataSource(path, headers)
        }

        override fun setDataSource(fd: AssetFileDescriptor) {
            mediaPlayer.setDataSource(fd.fileDescriptor)
        }

        override fun prepareAsync() {
            // A prepare in the wrong state becomes a player error, posted to the main looper,
            // instead of an exception.
            try {
                mediaPlayer.prepareAsync()
            } catch (e: IllegalStateException) {
                // after BaseVideoView has marked the player as preparing
                Handler(Looper.getMainLooper()).post { mPlayerEventListener.onError() }
            }
        }

        override fun start() = mediaPlayer.start()

        override fun pause() = mediaPlayer.pause()

        override fun stop() = mediaPlayer.stop()

        override fun reset() = mediaPlayer.reset()

        override fun release() = mediaPlayer.release()

        override fun isPlaying() = mediaPlayer.isPlaying

        override fun seekTo(time: Long) = mediaPlayer.seekTo(time)

        override fun getCurrentPosition() = mediaPlayer.currentPosition

        override fun getDuration() = mediaPlayer.duration

        // Always 0; this player reports no buffer progress.
        override fun getBufferedPercentage() = 0

        override fun setSurface(surface: Surface?) = mediaPlayer.setSurface(surface)

        override fun setDisplay(holder: SurfaceHolder?) = mediaPlayer.setDisplay(holder)

        override fun setVolume(v1: Float, v2: Float) = mediaPlayer.setVolume(v1, v2)

        override fun setLooping(isLooping: Boolean) = mediaPlayer.setLooping(isLooping)

        override fun setSpeed(speed: Float) = mediaPlayer.setSpeed(speed)

        override fun getSpeed() = mediaPlayer.getSpeed(0f)

        override fun getTcpSpeed() = mediaPlayer.tcpSpeed
    }
}
