package io.github.cysarex.core

import androidx.compose.ui.unit.dp

/**
 * Fixed spacing and sizes that the components lay out with; unlike [AdaptiveTheme], they do not
 * change with the theme.
 */
object AdaptiveTokens {
    /** Gaps between and inside components, smallest first. */
    object Spacing {
        val xSmall = 4.dp
        val small = 8.dp
        val medium = 12.dp
    }

    /** Component sizes. */
    object Sizes {
        val buttonHeight = 40.dp
    }
}
