package me.ywy.vod.tv.ui.home

import android.view.ViewGroup

import androidx.base.bm2
import androidx.base.cm2
import androidx.base.hl2
import androidx.base.jz1
import androidx.base.ln2
import androidx.base.ml2
import androidx.base.pc2
import androidx.base.qc2
import androidx.base.r52
import androidx.base.rc2
import androidx.base.v32
import androidx.base.vc2
import androidx.base.vr2
import androidx.base.x2

import com.rfys.tv.R

import me.ywy.vod.tv.player.controller.VideoController

import org.json.JSONException
import org.json.JSONObject

class SiteLoadCoroutine(private val activity : HomeActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        activity.loadService.showCallback(ln2::class.java)
        // An empty stored address falls back to the built-in config URL.
        activity.siteUrl = if (v32.j(vr2.e.b()))
            "https://config.example/tv.json"
        else
            vr2.e.b()

        val viewModel = activity.viewModel
        val url = activity.siteUrl
        // Old entries are dropped before the config load so a failed load leaves no stale items
        // behind.
        viewModel.b.b.clear()
        // The config is loaded on the r52.b dispatcher, and the result is either qc2 for success
        // or pc2 for failure.
        val result : rc2 = jz1.M0(r52.b, vc2(viewModel.a, url, null))

        if (result is qc2) {
            val application = activity.application
            val channel = activity.viewModel.a.d
            // x2.c stays false if building the parameters throws, so a later successful load
            // retries the setup.
            if (!x2.c) {
                try {
                    val params = JSONObject()
                    params.put("a", "")
                    params.put("b", "1038")
                    params.put("c", if (vr2.e.k()) "99999977" else "9999997")
                    params.put("d", "your-app-id")
                    params.put("e", false)
                    params.put("f", false)
                    params.put("g", channel)
                    x2.b().a(application, activity, params.toString())
                    x2.c = true
                } catch (e : JSONException) {
                    e.printStackTrace()
                }
            }

            // VideoController.optionGroups is a shared list, so it is cleared and refilled in place
            // rather than replaced.
            val source = activity.viewModel.a.c
            val newItems = source.e
            val items = VideoController.optionGroups
            items.clear()
            items.addAll(newItems)

            activity.refreshHistory()
            activity.loadCurrentSite()
        }

        if (result is pc2) {
            val throwable = result.a
            // History and site selection still run on failure so the screen shows whatever is
            // configured before the error dialog opens.
            activity.refreshHistory()
            activity.loadCurrentSite()

            val message = activity.resources.getString(R.string.str0095) + '\n' + throwable?.message
            val confirmText = activity.resources.getString(R.string.str0032)
            val dialog = ml2(activity)
            val cancelText = dialog.context.resources.getString(R.string.str002e)
            val content = dialog.a()
            content.a(message)
            content.f(confirmText)
            content.b(cancelText)
            val onConfirm = bm2(activity)
            val onCancel = cm2(activity)

            val buttons = dialog.a()
            buttons.e(true)
            buttons.d(true)
            // With a single button shown, the buttons lose their side margins
            if (!buttons.l || !buttons.k) {
                val params = buttons.g.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = 0
                buttons.g.layoutParams = params
                val params1 = buttons.f.layoutParams as ViewGroup.MarginLayoutParams
                params1.leftMargin = 0
                buttons.f.layoutParams = params1
            }
            buttons.c(hl2(dialog, onConfirm, onCancel))
            dialog.show()
        }
    }
}
