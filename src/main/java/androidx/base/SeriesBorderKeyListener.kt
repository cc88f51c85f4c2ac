package androidx.base

import android.view.View
import com.owen.tvrecyclerview.widget.TvRecyclerView

/** At the series list's border, up and down move to the rows above and below it. */
class SeriesBorderKeyListener(private val binding: ActivityDetailBinding) : TvRecyclerView.OnInBorderKeyEventListener {
    /**
     * Returns whether focus moved; left and right at the border are not handled.
     */
    override fun onInBorderKeyEvent(direction: Int, focused: View) = when (direction) {
        View.FOCUS_UP -> binding.actionButton.requestFocus()
        View.FOCUS_DOWN -> binding.pageList.requestFocus()
        else -> false
    }
}
