/*
 * Loads the site config for the home screen as a suspend block that a coroutine launch can run. It
 * shows the loading state, picks the stored config address or a default one, clears the site list
 * and runs ConfigLoadTask on the IO dispatcher. Both outcomes then call refreshHistory before
 * loadCurrentSite on the activity. On success it also makes a one-time call into x2 and copies the
 * config's codecs into VideoController.optionGroups. On failure it opens a dialog offering retry
 * or cancel.
 */
package me.ywy.vod.tv.ui.home

import android.view.ViewGroup

import androidx.base.AppSettings
import androidx.base.CancelLoadAction
import androidx.base.ConfigLoadFailed
import androidx.base.ConfigLoadResult
import androidx.base.ConfigLoadTask
import androidx.base.ConfigLoaded
import androidx.base.LoadingCallback
import androidx.base.MessageDialog
import androidx.base.MessageDialogClickListener
import androidx.base.RetryLoadAction
import androidx.base.x2

import com.rfys.tv.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import me.ywy.vod.tv.player.controller.VideoController

import org.json.JSONException
import org.json.JSONObject

class SiteLoadCoroutine(private val activity : HomeActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        activity.loadService.showCallback(LoadingCallback::class.java)
        // A blank stored address falls back to the built-in default, and the chosen address is
        // kept on the activity as siteUrl.
        activity.siteUrl = if (AppSettings.instance.getConfigUrl().isBlank())
            "https://config.example/tv.json"
        else
            AppSettings.instance.getConfigUrl()

        val viewModel = activity.viewModel
        val url = activity.siteUrl
        // Cleared before loading, so the site adapter holds no old entries whatever the result.
        viewModel.sites.list.clear()
        // The config is loaded on the IO dispatcher, and the result is either ConfigLoaded for success
        // or ConfigLoadFailed for failure.
        val result : ConfigLoadResult = withContext(Dispatchers.IO, ConfigLoadTask(viewModel.config, url))

        // A result of neither type runs neither branch and leaves the loading callback in place.
        if (result is ConfigLoaded) {
            val application = activity.application
            val channel = activity.viewModel.config.channel
            // The block runs only while x2.c is false, and the flag is set only after the call
            // returns. A JSONException therefore leaves it false, and the next successful load
            // tries again.
            if (!x2.c) {
                try {
                    val params = JSONObject()
                    params.put("a", "")
                    params.put("b", "1038")
                    params.put("c", if (AppSettings.instance.versionFlag()) "99999977" else "9999997")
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
            val source = activity.viewModel.config.siteConfig
            val newItems = source.codecs
            val items = VideoController.optionGroups
            items.clear()
            items.addAll(newItems)

            // History is rebuilt first because it filters against the site keys of the config just
            // loaded.
            activity.refreshHistory()
            activity.loadCurrentSite()
        }

        if (result is ConfigLoadFailed) {
            val throwable = result.cause
            // The same refresh runs on failure with whatever site config the view model holds, so
            // history and the current site still appear under the dialog.
            activity.refreshHistory()
            activity.loadCurrentSite()

            // The message is a fixed string, a line break, then the cause's message.
            val message = activity.resources.getString(R.string.str0095) + '\n' + throwable?.message
            val confirmText = activity.resources.getString(R.string.str0032)
            val dialog = MessageDialog(activity)
            val cancelText = dialog.context.resources.getString(R.string.str002e)
            val content = dialog.binding()
            content.setMsg(message)
            content.setYesStr(confirmText)
            content.setNoStr(cancelText)
            val onConfirm = RetryLoadAction(activity)
            val onCancel = CancelLoadAction(activity)

            val buttons = dialog.binding()
            buttons.setShowYes(true)
            buttons.setShowNo(true)
            // With a single button shown, the buttons lose their side margins
            if (!buttons.showYes || !buttons.showNo) {
                val params = buttons.yes.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = 0
                buttons.yes.layoutParams = params
                val params1 = buttons.no.layoutParams as ViewGroup.MarginLayoutParams
                params1.leftMargin = 0
                buttons.no.layoutParams = params1
            }
            // Confirm runs RetryLoadAction and cancel runs CancelLoadAction through the dialog's
            // click listener.
            buttons.setOnClick(MessageDialogClickListener(dialog, onConfirm, onCancel))
            dialog.show()
        }
    }
}
