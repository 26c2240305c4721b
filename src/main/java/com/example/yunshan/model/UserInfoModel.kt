/*
 * Immutable user record of a nested ModelData, several strings and Int values, none nullable or
 * defaulted, so every field must be supplied.
 */
package com.example.yunshan.model

/**
 * Being a data class, equals, hashCode and copy cover all thirteen properties.
 */
data class UserInfoModel(val bh: String,
                         val data: ModelData,
                         val ewm: String,
                         val fuyu: Int,
                         val fuyuname: String,
                         val host: String,
                         val ischengjiu: Int,
                         val ishm: Int,
                         val iszhengshu: Int,
                         val iszy: Int,
                         val status: Int,
                         val wxewm: String,
                         val xzurl: String)
