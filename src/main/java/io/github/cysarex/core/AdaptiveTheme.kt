package io.github.cysarex.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Colours of one theme; the defaults are the plain light palette.
 */
@Immutable
data class AdaptiveColors(
    val textPrimary: Color = Color(0xFF111827),
    val textSecondary: Color = Color(0xFF374151),
    val textTertiary: Color = Color(0xFF4B5563),
    val textMuted: Color = Color(0xFF6B7280),
    val surface: Color = Color(0xFFFFFFFF),
    val surfaceMuted: Color = Color(0xFFF3F4F6),
    val border: Color = Color(0xFFD1D5DB),
    val borderStrong: Color = Color(0xFF9CA3AF),
    val disabledBackground: Color = Color(0xFFE5E7EB),
    val disabledText: Color = Color(0xFF9CA3AF),
    val primary: Color = Color(0xFF2563EB),
    val primarySubtle: Color = Color(0xFFDBEAFE),
    val primaryText: Color = Color(0xFF1E40AF),
    val danger: Color = Color(0xFFDC2626),
)

/**
 * Shapes of one theme; pill is fully rounded.
 */
@Immutable
data class AdaptiveShapes(
    val medium: Shape = RoundedCornerShape(8.dp),
    val large: Shape = RoundedCornerShape(12.dp),
    val pill: Shape = RoundedCornerShape(percent = 50),
)

private val LocalAdaptiveColors = staticCompositionLocalOf { AdaptiveColors() }
private val LocalAdaptiveShapes = staticCompositionLocalOf { AdaptiveShapes() }

/**
 * The current theme: what the nearest enclosing AdaptiveTheme call set, or the defaults. Read only
 * during composition.
 */
object AdaptiveTheme {
    val colors: AdaptiveColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAdaptiveColors.current

    val shapes: AdaptiveShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalAdaptiveShapes.current
}

/**
 * Sets [colors] and [shapes] for [content]; each left out keeps the current one.
 */
@Composable
fun AdaptiveTheme(
    colors: AdaptiveColors = AdaptiveTheme.colors,
    shapes: AdaptiveShapes = AdaptiveTheme.shapes,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalAdaptiveColors provides colors,
        LocalAdaptiveShapes provides shapes,
        content = content,
    )
}
