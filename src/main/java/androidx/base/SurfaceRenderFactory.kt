package androidx.base

import android.content.Context
import android.graphics.Bitmap
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.MeasureHelper
import xyz.doikki.videoplayer.render.RenderViewFactory

/**
 * Renders onto a SurfaceView whose size MeasureHelper works out from the video size, rotation and
 * scale.
 */
class SurfaceRenderFactory : RenderViewFactory() {
    override fun createRenderView(context: Context): IRenderView = SurfaceRenderView(context)

    private class SurfaceRenderView(context: Context) : SurfaceView(context), IRenderView, SurfaceHolder.Callback {
        private val measureHelper = MeasureHelper()
        private var player: AbstractPlayer? = null

        init {
            // Registered at creation so surfaceCreated can hand the surface to the player.
            holder.addCallback(this)
        }

        override fun attachToPlayer(player: AbstractPlayer) {
            this.player = player
        }

        override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
            // A zero or negative size is ignored, and the last valid size is kept.
            if (videoWidth > 0 && videoHeight > 0) {
                measureHelper.setVideoSize(videoWidth, videoHeight)
                requestLayout()
            }
        }

        override fun setVideoRotation(degree: Int) {
            measureHelper.setVideoRotation(degree)
            requestLayout()
        }

        override fun setScaleType(scaleType: Int) {
            measureHelper.setScreenScale(scaleType)
            requestLayout()
        }

        override fun getView(): View = this

        // A SurfaceView's pixels cannot be read back from the view.
        override fun doScreenShot(): Bitmap? = null

        override fun release() {
            // Only unregisters the callback; the surface itself belongs to the view.
            holder.removeCallback(this)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val size = measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec)
            // size holds the width, then the height.
            setMeasuredDimension(size[0], size[1])
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
            // Nothing is set when no player is attached yet.
            player?.setDisplay(holder)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) {}
    }
}
