/*
 * Lists four button styles: Primary, Secondary, Ghost and Danger.
 */
package io.github.cysarex.components

enum class AdaptiveButtonVariant {
    Primary,
    Secondary,
    Ghost,
    Danger,
}
