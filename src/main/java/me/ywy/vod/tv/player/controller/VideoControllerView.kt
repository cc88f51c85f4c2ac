package me.ywy.vod.tv.player.controller

import android.content.Context
import xyz.doikki.videocontroller.component.GestureView

/**
 * The seek, volume and brightness feedback that [VideoController] reports its slides to.
 */
class VideoControllerView(context: Context) : GestureView(context)
