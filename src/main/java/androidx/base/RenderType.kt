package androidx.base

enum class RenderType {
    /**
     * Saved by ordinal in PlayerSettings; add new types at the end only.
     */
    TEXTURE, SURFACE
}
