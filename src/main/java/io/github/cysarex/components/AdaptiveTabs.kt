/*
 * Renders a horizontally scrolling row of pill-shaped tabs, one per list item, and highlights the
 * item equal to the selected value. The caller owns the selection. A tap only reports the tapped
 * item through onTabSelected, so the highlight moves only when the caller passes a new
 * selectedTab.
 */
package io.github.cysarex.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.cysarex.core.AdaptiveTheme
import io.github.cysarex.core.AdaptiveTokens

/**
 * Selection is matched with ==, so every item equal to selectedTab is highlighted. If no item
 * matches, none is.
 */
@Composable
fun <T> AdaptiveTabs(
    tabs: List<T>,
    selectedTab: T,
    onTabSelected: (T) -> Unit,
    tabLabel: (T) -> String,
    modifier: Modifier = Modifier,
) {
    // Horizontal scrolling lets the tabs run past the available width instead of being squeezed.
    // The scroll position is remembered across recompositions.
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(AdaptiveTokens.Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        tabs.forEach { tab ->
            val isSelected = tab == selectedTab
            // All three when blocks branch on the same flag. A selected tab gets a primary-tinted
            // fill, border and text.
            val background = when (isSelected) {
                true -> AdaptiveComponentDefaults.PrimarySubtle
                false -> AdaptiveComponentDefaults.Surface
            }
            val borderColor = when (isSelected) {
                true -> AdaptiveComponentDefaults.Primary
                false -> AdaptiveComponentDefaults.Border
            }
            val contentColor = when (isSelected) {
                true -> AdaptiveTheme.colors.primaryText
                false -> AdaptiveTheme.colors.textPrimary
            }

            // Modifier order matters here. Clip comes before background so the fill follows the
            // pill shape, and clickable comes before padding so the padding is tappable too.
            // Because sizeIn follows padding, the 72 dp minimum applies to the inner content, so
            // each tab is at least 72 dp plus twice the medium spacing wide.
            Box(
                modifier = Modifier
                    .clip(AdaptiveComponentDefaults.PillShape)
                    .background(background)
                    .border(
                        width = 1.dp,
                        color = borderColor,
                        shape = AdaptiveComponentDefaults.PillShape,
                    )
                    .clickable { onTabSelected(tab) }
                    .padding(
                        horizontal = AdaptiveTokens.Spacing.medium,
                        vertical = AdaptiveTokens.Spacing.small,
                    )
                    .sizeIn(minWidth = 72.dp),
                contentAlignment = Alignment.Center,
            ) {
                // With maxLines = 1, each label stays on one line.
                BasicText(
                    text = tabLabel(tab),
                    style = TextStyle(
                        color = contentColor,
                        fontSize = 13.sp,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium
                    ),
                    maxLines = 1,
                )
            }
        }
    }
}
