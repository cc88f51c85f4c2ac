package androidx.base

import kotlinx.coroutines.flow.MutableStateFlow

/** The notice the player shows under its title. */
class Notice {
    val flow = MutableStateFlow("")
}
