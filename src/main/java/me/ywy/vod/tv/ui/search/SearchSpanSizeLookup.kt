/*
 * Makes the first two grid items span two columns each, and every other item one.
 */
package me.ywy.vod.tv.ui.search

import androidx.recyclerview.widget.GridLayoutManager

class SearchSpanSizeLookup: GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0 || position == 1) {
            2
        } else {
            1
        }
    }
}
