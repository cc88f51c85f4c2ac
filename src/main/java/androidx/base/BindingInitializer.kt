package androidx.base

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import me.ywy.vod.tv.DataBinderMapperImpl

/** Sets an activity's content to its layout, activity_<name> for <Name>Activity, and gives its binding. */
class BindingInitializer<T : ViewDataBinding>(private val activity: Activity) : () -> T {
    override fun invoke(): T {
        // "VodDetailActivity" becomes "Vod_Detail", then "vod_detail", and the lookup uses
        // "layout/activity_vod_detail_0". HomeActivity gives "home".
        val name = activity.javaClass.simpleName.removeSuffix("Activity").replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()
        return DataBindingUtil.setContentView(activity, DataBinderMapperImpl().getLayoutId("layout/activity_${name}_0"))
    }
}
