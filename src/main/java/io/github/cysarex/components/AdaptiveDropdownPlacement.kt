package io.github.cysarex.components

/** Basic placement for dropdown/context menus. */
enum class AdaptiveDropdownPlacement {
    /**
     * Bottom or Top picks the vertical side of the anchor; Start or End picks which edges align.
     */
    BottomStart,
    BottomEnd,
    TopStart,
    TopEnd,
}
