/*
 * Runs the breadcrumb, tab, text field and divider components under runComposeUiTest. Callbacks
 * write into a local list or mutableStateOf values, so each test checks both what a component
 * reported and what it shows after recomposition. Text nodes are found by their visible strings,
 * and the input itself through editableField.
 */
package io.github.cysarex.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.v2.runComposeUiTest
import androidx.compose.ui.unit.dp
import io.github.cysarex.core.AdaptiveColors
import io.github.cysarex.core.AdaptiveTheme
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/**
 * Matches only nodes that expose editable text, so the input is reached rather than the label or
 * placeholder nodes that share its strings.
 */
private val editableField = SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)

/**
 * runComposeUiTest from the v2 test package is experimental test API, hence the opt-in for the
 * whole class.
 */
@OptIn(ExperimentalTestApi::class)
class AdaptiveComponentsTest {
    @Test
    fun breadcrumbsShowLabelsSeparatorsBetweenAndSelectOnlyOtherCrumbs() = runComposeUiTest {
        val picked = mutableListOf<String>()
        setContent {
            AdaptiveTheme {
                AdaptiveBreadcrumbs(
                    items = listOf("Home", "Docs", "Api"),
                    selectedItem = "Api",
                    onItemSelected = { picked += it },
                    itemLabel = { it },
                )
            }
        }
        onNodeWithText("Home").assertExists()
        // Three crumbs give two separators, one between each neighbouring pair and none after the
        // last.
        onAllNodesWithText("/").assertCountEquals(2)
        onNodeWithText("Docs").performClick()
        assertEquals(listOf("Docs"), picked)
        // The selected crumb, Api, must carry no click action at all, not merely ignore clicks.
        onNodeWithText("Api").assertHasNoClickAction()
    }

    @Test
    fun tabsShowLabelsAndReportTheTappedTab() = runComposeUiTest {
        var selected by mutableStateOf("One")
        setContent {
            AdaptiveTheme {
                AdaptiveTabs(
                    tabs = listOf("One", "Two"),
                    selectedTab = selected,
                    onTabSelected = { selected = it },
                    tabLabel = { it },
                )
            }
        }
        onNodeWithText("One").assertExists()
        onNodeWithText("Two").performClick()
        // The component only reports the tap; the assertion reads the test's own state, which
        // onTabSelected updated.
        assertEquals("Two", selected)
    }

    @Test
    fun textFieldFeedsTypingBackAndShowsPlaceholderOnlyWhileEmpty() = runComposeUiTest {
        var value by mutableStateOf("")
        setContent {
            AdaptiveTheme {
                AdaptiveTextField(
                    value = value,
                    onValueChange = { value = it },
                    label = "Name",
                    placeholder = "Your name",
                )
            }
        }
        onNodeWithText("Name").assertExists()
        onNodeWithText("Your name").assertExists()
        // Typing reaches value through onValueChange, and the field shows Ada only because the new
        // state is passed back in on recomposition.
        onNode(editableField).performTextInput("Ada")
        assertEquals("Ada", value)
        onNodeWithText("Ada").assertExists()
        onNodeWithText("Your name").assertDoesNotExist()
    }

    @Test
    fun textFieldShowsOnlyNonBlankValidationMessagesAndCanBeDisabled() = runComposeUiTest {
        var message by mutableStateOf("Required")
        setContent {
            AdaptiveTheme {
                AdaptiveTextField(value = "", onValueChange = {}, enabled = false, validationMessage = message)
            }
        }
        onNodeWithText("Required").assertExists()
        onNode(editableField).assertIsNotEnabled()
        // A whitespace-only message counts as blank, so after recomposition neither the old text
        // nor the spaces may appear.
        message = "  "
        onNodeWithText("Required").assertDoesNotExist()
        onNodeWithText("  ").assertDoesNotExist()
    }

    @Test
    fun dividerIsAFullWidthOneDpLineInTheThemeBorderColour() = runComposeUiTest {
        // A border colour unlike any default lets the pixel check show that the divider takes its
        // colour from the theme.
        val border = Color(0xFF00C853)
        setContent {
            AdaptiveTheme(colors = AdaptiveColors(border = border)) {
                // The 50 dp box bounds the divider, so the width assertion shows it fills the
                // available width.
                Box(Modifier.width(50.dp)) {
                    AdaptiveDivider(Modifier.testTag("divider"))
                }
            }
        }
        val divider = onNodeWithTag("divider").assertHeightIsEqualTo(1.dp).assertWidthIsEqualTo(50.dp)
        val pixels = divider.captureToImage().toPixelMap()
        // Every captured pixel must be exactly the border colour, so any padding, blended edge or
        // second colour fails.
        for (x in 0 until pixels.width) {
            for (y in 0 until pixels.height) {
                assertEquals(border, pixels[x, y])
            }
        }
    }
}
