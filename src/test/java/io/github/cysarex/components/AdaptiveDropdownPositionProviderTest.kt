/*
 * Checks AdaptiveDropdownPositionProvider.calculatePosition in an 800 by 800 window: the popup
 * goes on the placement's side and edge of the anchor, flips only when its side overflows and the
 * other side has more room, and is then clamped inside the window.
 */
package io.github.cysarex.components

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AdaptiveDropdownPositionProviderTest {
    /**
     * Fixes the window at 800 × 800 so each expected offset can be worked out by hand.
     */
    private fun position(
        placement: AdaptiveDropdownPlacement,
        anchor: IntRect,
        popup: IntSize,
        layoutDirection: LayoutDirection = LayoutDirection.Ltr,
    ): IntOffset =
        AdaptiveDropdownPositionProvider(placement)
            .calculatePosition(anchor, IntSize(800, 800), layoutDirection, popup)

    @Test
    fun placesOnTheChosenSideAndEdgeThenClampsInsideTheWindow() {
        val anchor = IntRect(left = 100, top = 400, right = 300, bottom = 440)
        val popup = IntSize(120, 200)
        assertEquals(IntOffset(100, 440), position(AdaptiveDropdownPlacement.BottomStart, anchor, popup, LayoutDirection.Rtl))
        // TopEnd aligns the popup's right edge with the anchor's: x = 300 − 120 = 180, y = 400 −
        // 200 = 200.
        assertEquals(IntOffset(180, 200), position(AdaptiveDropdownPlacement.TopEnd, anchor, popup))
        // Horizontal clamp: past the right edge, and wider than the window.
        assertEquals(680, position(AdaptiveDropdownPlacement.BottomStart, IntRect(750, 400, 790, 440), popup).x)
        // BottomEnd would put x at 300 − 900 = −600, so the clamp pulls it to 0.
        assertEquals(0, position(AdaptiveDropdownPlacement.BottomEnd, anchor, IntSize(900, 200)).x)
        // Final clamp: taller than the window.
        assertEquals(0, position(AdaptiveDropdownPlacement.BottomStart, anchor, IntSize(120, 900)).y)
    }

    @Test
    fun flipsOnlyWhenItsSideOverflowsAndTheOtherSideHasMoreRoom() {
        val nearBottom = IntRect(left = 100, top = 660, right = 200, bottom = 700)
        val nearTop = IntRect(left = 100, top = 100, right = 200, bottom = 140)
        // Below would end at 700 + 200 = 900 > 800, and 660 above beats 100 below, so it flips to
        // 660 − 200 = 460.
        assertEquals(460, position(AdaptiveDropdownPlacement.BottomStart, nearBottom, IntSize(120, 200)).y)
        assertEquals(140, position(AdaptiveDropdownPlacement.TopStart, nearTop, IntSize(120, 200)).y)
        // Less room on the other side: stays, and the final clamp places it.
        assertEquals(120, position(AdaptiveDropdownPlacement.BottomStart, nearTop, IntSize(120, 680)).y)
        // Above would start at 660 − 680 = −20, but only 100 lies below, so it stays and is
        // clamped to 0.
        assertEquals(0, position(AdaptiveDropdownPlacement.TopStart, nearBottom, IntSize(120, 680)).y)
    }
}
