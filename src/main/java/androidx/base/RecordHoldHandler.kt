package androidx.base

import android.view.KeyEvent
import android.view.View
import me.ywy.vod.tv.ui.home.HomeActivity

/**
 * Holding centre or enter on a history record deletes it; the press is then consumed, so its
 * key-up does not open the record.
 */
class RecordHoldHandler(private val activity: HomeActivity) : (VodRecord, KeyEvent) -> Boolean {
    override fun invoke(record: VodRecord, event: KeyEvent): Boolean {
        val enter = event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER
        // Repeat count 1 is the first auto-repeat of a held key: this fires once per hold.
        if (!enter || event.action != KeyEvent.ACTION_DOWN || event.repeatCount != 1) return false
        // Set before deleting, so the coming key-up does not open the record.
        activity.keyConsumed = true
        RecordDeleteHandler(activity)(record)
        return true
    }
}
