/*
 * Draws a horizontal rule as a filled box, taking its color from the border token so it follows
 * the current theme.
 */
package io.github.cysarex.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adaptive divider line: a full-width 1dp line in the theme border color.
 */
@Composable
fun AdaptiveDivider(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so the width, height and background set here are applied
    // after it.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AdaptiveComponentDefaults.Border),
    )
}
