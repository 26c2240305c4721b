/*
 * Holds one article record; every field is a nullable String defaulting to null, so omitted values
 * stay null.
 */
package com.example.yunshan.model

data class ArticleModel(
    val add_time: String? = null,
    val adddate: String? = null,
    val id: String? = null,
    val img: String? = null,
    val issh: String? = null,
    val ptview: String? = null,
    val title: String? = null,
    val type: String? = null,
    val view: String? = null
)
