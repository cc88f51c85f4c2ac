package me.ywy.vod.tv

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.rfys.tv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)
    private val mapper = DataBinderMapperImpl()

    @Test
    fun everyMappedLayoutInflatesToItsBindingAndItsTagGivesTheLayoutBack() {
        val layouts = DataBinderMapperImpl.resourceToLayoutId
        // Update this count whenever a bound layout is added or removed.
        assertEquals(41, layouts.size())
        for (i in 0 until layouts.size()) {
            val layoutId = layouts.keyAt(i)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            val tag = binding.root.tag as String
            // The tag layout/foo_bar_0 gives FooBarBinding. The misspelt "hisotry" in tags becomes
            // "history" in class names.
            val name = tag.removePrefix("layout/").removeSuffix("_0").replace("hisotry", "history")
                .split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            assertEquals(tag, name, binding.javaClass.simpleName)
            assertEquals(tag, layoutId, mapper.getLayoutId(tag))
        }
    }

    @Test
    fun viewsThatDoNotMatchTheLayoutAreRefused() {
        val wrongTag = View(context).apply { tag = "layout/activity_search_0" }
        // layout0021 is checked against its own tag, activity_settings, so any other tag is
        // refused.
        val e = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, wrongTag, R.layout.layout0021) }
        assertEquals("The tag for activity_settings is invalid. Received: layout/activity_search_0", e.message)
        // A view with no tag fails before its layout is checked.
        val noTag = assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(context), R.layout.layout0021) }
        assertEquals("view must have a tag", noTag.message)
        // a layout no mapper names gives no binding
        assertNull(DataBindingUtil.inflate(inflater, R.layout.support_simple_spinner_dropdown_item, null, false))
    }
}
