package androidx.base

/** Told which episode the player moves to. */
interface EpisodeSelectHandler {
    fun onEpisodeSelected(position: Int)
}
