/*
 * Moves focus to the menu list once the first binding pass completes, then unregisters itself so
 * later rebinds leave focus alone.
 */
package me.ywy.vod.tv.ui.setting

import androidx.base.ActivitySettingsBinding
import androidx.databinding.OnRebindCallback

class SettingsRebindCallback(private val dataBinding: ActivitySettingsBinding): OnRebindCallback<ActivitySettingsBinding>() {
    override fun onBound(binding: ActivitySettingsBinding) {
        super.onBound(binding)
        dataBinding.menuList.requestFocus()
        dataBinding.removeOnRebindCallback(this)
    }
}
