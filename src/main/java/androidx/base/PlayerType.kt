package androidx.base

/**
 * Saved by ordinal in PlayerSettings; add new types at the end only.
 */
enum class PlayerType {
    Sys, Ijk, Exo
}
