package androidx.base

import android.view.View

/** The play button shows the player full screen. */
class ActionClickListener(private val binding: ActivityDetailBinding) : View.OnClickListener {
    /**
     * Every view using this listener starts full screen; v is not checked.
     */
    override fun onClick(v: View) = binding.playerView.startFullScreen()
}
