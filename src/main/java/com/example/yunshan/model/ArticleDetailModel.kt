/*
 * Wraps ArticleDetailData with info and status; msg alone is optional, defaulting to null.
 */
package com.example.yunshan.model

data class ArticleDetailModel(val data: ArticleDetailData,
                              val info: String,
                              val status: Int,
                              val msg:String?=null)
