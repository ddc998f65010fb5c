/*
 * Draws a horizontally scrollable row of text labels, one per item, with a separator between
 * neighbours. The label of the item equal (by ==) to selectedItem is drawn in primary colour and
 * semibold and takes no clicks. Every other label is drawn in secondary colour and calls
 * onItemSelected with its item when tapped. Labels come from itemLabel and are kept to one line.
 */
package io.github.cysarex.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import io.github.cysarex.core.AdaptiveTheme
import io.github.cysarex.core.AdaptiveTokens

@Composable
fun <T> AdaptiveBreadcrumbs(
    items: List<T>,
    selectedItem: T?,
    onItemSelected: (T) -> Unit,
    itemLabel: (T) -> String,
    modifier: Modifier = Modifier,
    separator: @Composable () -> Unit = {
        BasicText(
            text = "/",
            style = TextStyle(color = AdaptiveTheme.colors.textTertiary, fontSize = 12.sp),
        )
    },
) {
    // spacedBy also applies between the spacers and the separator, so each label sits xSmall +
    // small + xSmall away from a separator.
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(AdaptiveTokens.Spacing.xSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items.forEachIndexed { index, item ->
            val isSelected = item == selectedItem
            // The selected crumb gets a bare Modifier, so tapping the current item never fires
            // onItemSelected.
            val clickable =
                if (isSelected) {
                    Modifier
                } else {
                    Modifier.clickable { onItemSelected(item) }
                }

            BasicText(
                text = itemLabel(item),
                modifier = clickable,
                style =
                    TextStyle(
                        color = if (isSelected) AdaptiveTheme.colors.textPrimary else AdaptiveTheme.colors.textSecondary,
                        fontSize = 13.sp,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                    ),
                maxLines = 1,
            )

            // The last item, or the only one, gets no trailing separator, and an empty list leaves
            // the row empty.
            if (index < items.lastIndex) {
                Spacer(Modifier.width(AdaptiveTokens.Spacing.small))
                separator()
                Spacer(Modifier.width(AdaptiveTokens.Spacing.small))
            }
        }
    }
}
