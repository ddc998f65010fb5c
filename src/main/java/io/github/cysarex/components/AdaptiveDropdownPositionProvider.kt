package io.github.cysarex.components

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Placement policy:
 * - use selected vertical side when the popup fits;
 * - clamp horizontally inside the window;
 * - flip vertically only when the selected side overflows and the other side has more room;
 * - clamp as the final fallback.
 */
internal class AdaptiveDropdownPositionProvider(
    private val placement: AdaptiveDropdownPlacement,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // End variants align the popup's right edge with the anchor's right edge: anchor right 300
        // and width 120 give x 180. Start uses the anchor's left edge in any layoutDirection.
        val unclampedX =
            when (placement) {
                AdaptiveDropdownPlacement.BottomStart,
                AdaptiveDropdownPlacement.TopStart,
                -> anchorBounds.left

                AdaptiveDropdownPlacement.BottomEnd,
                AdaptiveDropdownPlacement.TopEnd,
                -> anchorBounds.right - popupContentSize.width
            }

        val unclampedY =
            when (placement) {
                AdaptiveDropdownPlacement.BottomStart,
                AdaptiveDropdownPlacement.BottomEnd,
                -> anchorBounds.bottom

                AdaptiveDropdownPlacement.TopStart,
                AdaptiveDropdownPlacement.TopEnd,
                -> anchorBounds.top - popupContentSize.height
            }

        // The upper bound is applied before the lower one, so a popup wider than the window sits
        // at x 0.
        val horizontallyClampedX =
            unclampedX
                .coerceAtMost(windowSize.width - popupContentSize.width)
                .coerceAtLeast(0)

        val placedBelow =
            placement == AdaptiveDropdownPlacement.BottomStart ||
                placement == AdaptiveDropdownPlacement.BottomEnd
        val placedAbove =
            placement == AdaptiveDropdownPlacement.TopStart ||
                placement == AdaptiveDropdownPlacement.TopEnd

        // A popup flips only when its side overflows and the other side has more room.
        // Window 800, anchor 660..700, popup 200: 700 + 200 > 800, so y becomes 460.
        val shouldFlipToTop =
            placedBelow &&
                unclampedY + popupContentSize.height > windowSize.height &&
                anchorBounds.top > windowSize.height - anchorBounds.bottom

        val shouldFlipToBottom =
            placedAbove &&
                unclampedY < 0 &&
                anchorBounds.top < windowSize.height - anchorBounds.bottom

        // The final clamp still applies after a flip, so a popup taller than the window sits at y
        // 0.
        val chosenY =
            when {
                shouldFlipToTop -> anchorBounds.top - popupContentSize.height
                shouldFlipToBottom -> anchorBounds.bottom
                else -> unclampedY
            }.coerceAtMost(windowSize.height - popupContentSize.height)
                .coerceAtLeast(0)

        return IntOffset(
            x = horizontallyClampedX,
            y = chosenY,
        )
    }
}
