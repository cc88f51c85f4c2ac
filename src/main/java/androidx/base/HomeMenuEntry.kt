package androidx.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A menu entry of Home. */
class HomeMenuEntry(@StringRes val name: Int, @DrawableRes val icon: Int)
