/*
 * Holds one selectable feedback choice: a fixed name and integer type, plus a checked flag that
 * can change after construction.
 */
package com.example.yunshan.model

data class FeedBackItem(var checked: Boolean, val name: String, val type: Int)
