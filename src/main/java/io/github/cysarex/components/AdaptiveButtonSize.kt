/*
 * Lists three button sizes, declared in order: Small, Medium, Large.
 */
package io.github.cysarex.components

enum class AdaptiveButtonSize {
    Small,
    Medium,
    Large,
}
