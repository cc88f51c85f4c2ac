package androidx.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A menu entry of Home. */
class pm2(@StringRes val name: Int, @DrawableRes val icon: Int)
