/*
 * Lists carousel transition kinds, with None as the fourth option.
 */
package io.github.cysarex.components

enum class AdaptiveCarouselTransition {
    Slide,
    Fade,
    Scale,
    None,
}
