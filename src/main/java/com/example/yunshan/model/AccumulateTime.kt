package com.example.yunshan.model

//{"04-03":125,"04-04":500,"04-05":500,"04-06":500,"04-07":500,"04-08":400,"04-09":500,"04-10":500}
data class AccumulateTime(
    val date: String,//时间
    val residueTime: Int,//剩余时间
)
