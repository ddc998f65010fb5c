/*
 * Holds the fill, border and content colors for a badge.
 */
package io.github.cysarex.components

import androidx.compose.ui.graphics.Color

private data class BadgeColors(
    val background: Color,
    val border: Color,
    val content: Color
)
