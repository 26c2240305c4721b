/*
 * Binds each TaskModel to a task row showing its image, name and notes, and styles the finish
 * button from the status. Taps on that button reach the adapter's child-click listener, not the
 * row click, because init registers its id.
 */
package com.example.yunshan.ui.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.ui.task.model.TaskModel

class TaskAdapter(layoutResId: Int, data: MutableList<TaskModel>) :
    BaseQuickAdapter<TaskModel, BaseViewHolder>(layoutResId, data) {
    init {
        // BaseQuickAdapter only sends child clicks for registered view ids, so without this a
        // listener would never see text_finish taps.
        addChildClickViewIds(R.id.text_finish)
    }

    override fun convert(holder: BaseViewHolder, item: TaskModel) {
        holder.setBackgroundResource(R.id.img_task, item.imgRes)
        holder.setText(R.id.text_task_name, item.taskName)
        holder.setText(R.id.text_support_point, item.taskNotes)
        // Only statuses 0 and 1 restyle the button; any other value keeps whatever a recycled
        // holder showed.
        when (item.status) {
            0 -> {
                holder.setBackgroundResource(R.id.text_finish, R.drawable.btn_login_red)
                holder.setTextColorRes(R.id.text_finish, R.color.white)
                // While a task is unfinished, a nonzero taskTime is shown as seconds, so 30
                // becomes "30s". Only 0 falls back to the not-finished label.
                if (item.taskTime != 0L) {
                    holder.setText(R.id.text_finish, item.taskTime.toString() + "s")
                } else {
                    holder.setText(R.id.text_finish, "未完成")
                }
            }
            1 -> {
                holder.setBackgroundResource(R.id.text_finish, R.drawable.bg_task_finished)
                holder.setTextColorRes(R.id.text_finish, R.color.color_AEAEAE)
                holder.setText(R.id.text_finish, "已完成")
            }
        }
    }
}
