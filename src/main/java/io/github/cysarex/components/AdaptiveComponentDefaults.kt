/*
 * Maps the color and shape tokens of CysaRex primitives onto the current AdaptiveTheme, reading
 * the theme again on each access so callers follow whichever theme is in scope. Every getter is
 * @Composable, so tokens can only be read from composable code.
 */
package io.github.cysarex.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import io.github.cysarex.core.AdaptiveTheme

/**
 * Design tokens used by CysaRex primitives.
 */
object AdaptiveComponentDefaults {
    @get:ReadOnlyComposable
    @get:Composable
    val Surface: Color
        get() = AdaptiveTheme.colors.surface

    @get:ReadOnlyComposable
    @get:Composable
    val SurfaceSubtle: Color
        get() = AdaptiveTheme.colors.surfaceMuted

    @get:ReadOnlyComposable
    @get:Composable
    val Border: Color
        get() = AdaptiveTheme.colors.border

    @get:ReadOnlyComposable
    @get:Composable
    val BorderStrong: Color
        get() = AdaptiveTheme.colors.borderStrong

    @get:ReadOnlyComposable
    @get:Composable
    val Text: Color
        get() = AdaptiveTheme.colors.textPrimary

    @get:ReadOnlyComposable
    @get:Composable
    val MutedText: Color
        get() = AdaptiveTheme.colors.textMuted

    @get:ReadOnlyComposable
    @get:Composable
    val DisabledSurface: Color
        get() = AdaptiveTheme.colors.disabledBackground

    @get:ReadOnlyComposable
    @get:Composable
    val DisabledText: Color
        get() = AdaptiveTheme.colors.disabledText

    @get:ReadOnlyComposable
    @get:Composable
    val Primary: Color
        get() = AdaptiveTheme.colors.primary

    @get:ReadOnlyComposable
    @get:Composable
    val PrimarySubtle: Color
        get() = AdaptiveTheme.colors.primarySubtle

    /**
     * This token and PrimaryPressed are fixed literals rather than theme reads, so they stay the
     * same whatever colors the theme provides.
     */
    @get:ReadOnlyComposable
    @get:Composable
    val PrimaryHover: Color
        get() = Color(0xFF315FDC)

    @get:ReadOnlyComposable
    @get:Composable
    val PrimaryPressed: Color
        get() = Color(0xFF1D4ED8)

    @get:ReadOnlyComposable
    @get:Composable
    val Danger: Color
        get() = AdaptiveTheme.colors.danger

    /**
     * Shape tokens forward to the theme's shape scale in the same way the colors do.
     */
    @get:ReadOnlyComposable
    @get:Composable
    val MediumShape: Shape
        get() = AdaptiveTheme.shapes.medium

    @get:ReadOnlyComposable
    @get:Composable
    val LargeShape: Shape
        get() = AdaptiveTheme.shapes.large

    @get:ReadOnlyComposable
    @get:Composable
    val PillShape: Shape
        get() = AdaptiveTheme.shapes.pill
}
