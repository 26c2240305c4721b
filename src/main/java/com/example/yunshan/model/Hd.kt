/*
 * Immutable record pairing an image, title and link with an integer status.
 */
package com.example.yunshan.model

data class Hd(
        val img: String,
        val status: Int,
        val title: String,
        val url: String
)
