/*
 * Opens a desktop window that shows breadcrumbs, a divider, tabs and a text field inside one
 * default AdaptiveTheme. Each component's selection or text sits in a remembered mutableStateOf
 * that its callback writes, so clicks and typing change what the window shows.
 */
package io.github.cysarex.example

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import io.github.cysarex.components.AdaptiveBreadcrumbs
import io.github.cysarex.components.AdaptiveDivider
import io.github.cysarex.components.AdaptiveTabs
import io.github.cysarex.components.AdaptiveTextField
import io.github.cysarex.core.AdaptiveTheme
import io.github.cysarex.core.AdaptiveTokens

/**
 * One window that shows the components together, each held in state.
 */
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "CysaRex components") {
        AdaptiveTheme {
            val crumbs = listOf("Home", "Library", "Components")
            val tabs = listOf("Overview", "Usage", "Tokens")
            // Starts on the last crumb and the first tab; remember keeps these values across
            // recompositions of the window.
            var crumb by remember { mutableStateOf(crumbs.last()) }
            var tab by remember { mutableStateOf(tabs.first()) }
            var name by remember { mutableStateOf("") }
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(AdaptiveTokens.Spacing.medium),
            ) {
                AdaptiveBreadcrumbs(items = crumbs, selectedItem = crumb, onItemSelected = { crumb = it }, itemLabel = { it })
                AdaptiveDivider()
                AdaptiveTabs(tabs = tabs, selectedTab = tab, onTabSelected = { tab = it }, tabLabel = { it })
                AdaptiveTextField(
                    value = name,
                    onValueChange = { name = it },
                    label = "Name",
                    placeholder = "Type your name",
                    validationMessage = if (name.isBlank()) "Enter a name" else null,
                )
            }
        }
    }
}
