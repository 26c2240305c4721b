package com.example.yunshan.ui.task.model

/**
 * 任务管理数据列表模型
 * imgRes 图片资源
 * taskName 任务名称
 * taskTime 任务时间
 * taskNotes 任务说明
 * status 任务状态
 */
data class TaskModel(
        val imgRes: Int,
        var status: Int,
        val taskName: String,
        val taskNotes: String,
        var taskTime: Long = 0L
)
