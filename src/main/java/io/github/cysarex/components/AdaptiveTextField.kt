/*
 * Draws a text input with an optional label above, a bordered row holding optional leading and
 * trailing slots around the editable field, and an optional validation message below. The caller
 * owns the text. Each edit goes out through onValueChange and appears only once the caller passes
 * the new value back in. A remembered interaction source is shared with the inner field, so focus
 * can be read here to pick the border color. Colors and shapes come from
 * AdaptiveComponentDefaults; spacing and minimum height come from AdaptiveTokens.
 */
package io.github.cysarex.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.github.cysarex.core.AdaptiveTokens

@Composable
public fun AdaptiveTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    enabled: Boolean = true,
    validationMessage: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // Remembered so the same source survives recomposition; the inner field reports focus into it,
    // and the next line turns that into state that recomposes this function when focus changes.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val shape = AdaptiveComponentDefaults.MediumShape
    // A message that is null, empty or only whitespace counts as no error, so "  " shows no
    // message and keeps the normal border.
    val hasError = !validationMessage.isNullOrBlank()
    // Error wins over focus: a focused field with a message still gets the Danger border, and only
    // a focused field without an error gets Primary.
    val borderColor = when {
        hasError -> AdaptiveComponentDefaults.Danger
        focused -> AdaptiveComponentDefaults.Primary
        else -> AdaptiveComponentDefaults.BorderStrong
    }

    // fillMaxWidth is chained after the caller's modifier, so the column fills whatever width
    // those constraints allow.
    Column(modifier = modifier.fillMaxWidth()) {
        if (label != null) {
            BasicText(
                text = label,
                style = TextStyle(
                    color = AdaptiveComponentDefaults.Text,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(AdaptiveTokens.Spacing.xSmall))
        }

        // clip comes before background so both use the same shape. Padding comes last, so it
        // insets the content inside the border instead of growing the area outside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = AdaptiveTokens.Sizes.buttonHeight)
                .clip(shape)
                .background(
                    if (enabled) AdaptiveComponentDefaults.Surface else AdaptiveComponentDefaults.DisabledSurface,
                    shape,
                )
                .border(width = 1.dp, color = borderColor, shape = shape)
                .padding(
                    horizontal = AdaptiveTokens.Spacing.medium,
                    vertical = AdaptiveTokens.Spacing.small,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (leadingIcon != null) {
                leadingIcon()
                Spacer(modifier = Modifier.width(AdaptiveTokens.Spacing.small))
            }
            // weight(1f) gives the field all the width left after the icons and spacers, so the
            // icons keep their own measured size.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f),
                enabled = enabled,
                textStyle = TextStyle(
                    color = if (enabled) AdaptiveComponentDefaults.Text else AdaptiveComponentDefaults.DisabledText,
                    fontSize = 14.sp,
                ),
                interactionSource = interactionSource,
                cursorBrush = SolidColor(AdaptiveComponentDefaults.Primary),
                decorationBox = { innerTextField ->
                    if (value.isEmpty() && placeholder != null) {
                        // The placeholder shows only while value is empty, so it disappears on the
                        // first typed character rather than on focus. innerTextField is still
                        // called in every case, because skipping it would stop the editable text
                        // from being drawn.
                        BasicText(
                            text = placeholder,
                            style = TextStyle(
                                color = AdaptiveComponentDefaults.MutedText,
                                fontSize = 14.sp,
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    innerTextField()
                },
            )
            // The spacer sits before the trailing icon, mirroring the leading side, so no gap is
            // added when that slot is absent.
            if (trailingIcon != null) {
                Spacer(modifier = Modifier.width(AdaptiveTokens.Spacing.small))
                trailingIcon()
            }
        }

        // Reached only with a non-blank message; it may wrap to two lines before ellipsis, while
        // the label and placeholder are held to one.
        if (hasError) {
            Spacer(modifier = Modifier.height(AdaptiveTokens.Spacing.xSmall))
            BasicText(
                text = validationMessage,
                style = TextStyle(
                    color = AdaptiveComponentDefaults.Danger,
                    fontSize = 12.sp,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
