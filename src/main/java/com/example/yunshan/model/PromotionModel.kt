/*
 * Immutable promotion entry record; all four fields are non-null strings.
 */
package com.example.yunshan.model

data class PromotionModel(val  addtime :String, val headimg :String,
                          val  id : String, val  name  :String)
