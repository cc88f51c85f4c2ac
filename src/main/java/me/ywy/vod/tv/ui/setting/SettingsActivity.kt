/*
 * Hosts the settings screen: a menu list, hidden at start, picks which fragment the container
 * shows. showFragment creates each fragment once, caches it by its string resource id, and shows
 * it while hiding all others in one transaction. onItemSelected restyles the previous and new menu
 * items before calling showFragment. dispatchKeyEvent watches key 0 and posts "openDevMode" once
 * it has been held past 2000 ms.
 */
package me.ywy.vod.tv.ui.setting

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.base.SessionManager
import androidx.base.ActivitySettingsBinding
import androidx.base.SettingFragment
import androidx.base.SettingListAdapter
import androidx.base.wrapEventBus
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.owen.tvrecyclerview.widget.TvRecyclerView
import com.rfys.tv.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

// 设置页
class SettingsActivity : AppCompatActivity(), TvRecyclerView.OnItemListener {
    private val activityHelper: SessionManager by inject()
    private val binding by lazy { DataBindingUtil.setContentView<ActivitySettingsBinding>(this, R.layout.layout0021) }
    /**
     * Menu entries as string resource ids; a menu position maps to its fragment through
     * list[position].
     */
    private val list = arrayListOf(R.string.str00f7)
    /**
     * Cache keyed by string resource id, so each fragment is added only once and reused
     * afterwards.
     */
    private val fragments = HashMap<Int, Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            activityHelper.check(this@SettingsActivity)
        }
        binding.list = SettingListAdapter(this, list)
        binding.callback = this
        // Registered here and removed by the callback after its first bind.
        binding.addOnRebindCallback(SettingsRebindCallback(binding))

        // gone
        binding.menuList.isGone = true

        // Shows the only entry at start, before any menu item is selected.
        showFragment(R.string.str00f7)
    }

    override fun onDestroy() {
        // 标记已销毁
        destroyed = true
        super.onDestroy()

    }

    private var selectedItem: TextView? = null
    override fun onItemSelected(parent: TvRecyclerView?, itemView: View?, position: Int) {
        // After onDestroy, selections are ignored, so no views are restyled and no transaction is
        // committed.
        if (destroyed) return
        selectedItem?.let {
            it.setBackgroundResource(R.drawable.draw00ec)
            it.setTextColor(resources.getColorStateList(R.color.color0138))
        }
        // Each menu item view must be a TextView; a null itemView throws here.
        val itemTextView = itemView as TextView
        selectedItem = itemTextView
        itemTextView.setBackgroundResource(R.drawable.draw00ed)
        itemTextView.setTextColor(resources.getColorStateList(R.color.color0139))

        // position indexes list, so a position outside list throws IndexOutOfBoundsException.
        val nameId = list[position]
        showFragment(nameId)
    }

    override fun onItemClick(parent: TvRecyclerView?, itemView: View?, position: Int) {
    }

    override fun onItemPreSelected(parent: TvRecyclerView?, itemView: View?, position: Int) {
    }

    private fun showFragment(nameId: Int) {
        var fragment: Fragment? = null
        val beginTransaction = supportFragmentManager.beginTransaction()
        // 不存在时创建
        if (!fragments.containsKey(nameId)) {
            // Ids without a case give null, so nothing is added, yet the loop below still hides
            // every cached fragment.
            fragment = when (nameId) {
                R.string.str00f7 -> {
                    SettingFragment()
                }

                else -> null
            }
            if (null != fragment) {
                fragments[nameId] = fragment
                beginTransaction.add(binding.fragmentContainer.id, fragment)
            }
        }
        // 显示当前项，隐藏其他
        fragments.forEach {
            if (it.key == nameId) {
                beginTransaction.show(it.value)
            } else {
                beginTransaction.hide(it.value)
            }
        }
        beginTransaction.commit()
    }

    /**
     * Start time of the current hold of key 0: 0 means not held, Long.MAX_VALUE means the event
     * was already posted for this hold.
     */
    private var lastKeyTime: Long = 0
    private var destroyed: Boolean = false
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_0) {
            when (event.action) {
                // 按住超过2秒 打开开发者模式
                KeyEvent.ACTION_DOWN -> {
                    // Key repeats while held send more ACTION_DOWN events; only the first records
                    // the time. For example, down at 1000 and a repeat at 3100 gives 2100 > 2000,
                    // so the event posts.
                    lastKeyTime = if (lastKeyTime == 0L) {
                        System.currentTimeMillis()
                    } else {
                        lastKeyTime
                    }
                    // Posts once the hold passes 2000 ms; the start time then moves out of reach,
                    // so the rest of the hold posts nothing more.
                    if (System.currentTimeMillis() - lastKeyTime > 2000) {
                        "openDevMode".wrapEventBus<Boolean>().post(true)
                        lastKeyTime = Long.MAX_VALUE
                    }
                }

                KeyEvent.ACTION_UP -> {
                    // Releasing the key resets the timer, so the next hold can post again.
                    lastKeyTime = 0
                }
            }
        }
        // Key 0 is always passed on, so the views still receive it.
        return super.dispatchKeyEvent(event)
    }
}
