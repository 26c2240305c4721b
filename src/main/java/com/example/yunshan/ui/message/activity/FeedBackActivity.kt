/*
 * Runs a report screen: the user checks categories in a fixed three-column grid, types a
 * description, attaches up to mMaxImage screenshots and submits them through MessagePresenter.
 * While fewer than the maximum are chosen, the screenshot grid keeps an empty LocalMedia at index
 * 0 as an add tile. Tapping that tile opens the picker, and tapping a real image previews it. The
 * listeners in initEvent use the adapters and presenter created in initData. The presenter is
 * attached there and detached in onDestroy, and picker results come back through MyResultCallback,
 * which rebuilds the screenshot list.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityFeedbackBinding
import com.example.yunshan.model.FeedBackItem
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.ui.message.adapter.FeedBackAdapter
import com.example.yunshan.ui.message.adapter.SelectPicAdapter
import com.example.yunshan.utils.YSChooseImageUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.lang.ref.WeakReference

//反馈
class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>(){

    /**
     * Filled by initAdapterData; the submit handler reads the checked flags from this list.
     */
    private lateinit var itemList: ArrayList<FeedBackItem>

    private lateinit var mAdapter:FeedBackAdapter

    private lateinit var mMessagePresenter: MessagePresenter

    private lateinit var mIMessageAdapter: IMessageAdapter

    private lateinit var picAdapter:SelectPicAdapter

    companion object {
        /**
         * Upper limit of screenshots; MyResultCallback also compares against it to decide whether
         * the add tile is shown.
         */
        var mMaxImage: Int = 3
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mBinding!!.recyclerView.setLayoutManager(GridLayoutManager(mContext, 3))
        mAdapter = FeedBackAdapter(R.layout.item_feed_back,initAdapterData())
        mBinding!!.recyclerView.setAdapter(mAdapter)

        mBinding!!.recyclerViewScreenshot.setLayoutManager(GridLayoutManager(mContext, 3))
        picAdapter = SelectPicAdapter(R.layout.item_select_pic, ArrayList<LocalMedia>())
        mBinding!!.recyclerViewScreenshot.setAdapter(picAdapter)
        // The item with an empty path is the add tile, not a picture.
        picAdapter.addData(LocalMedia())
        mMessagePresenter = MessagePresenter(mContext)
        mIMessageAdapter = object : IMessageAdapter(){
            override fun submitFeedBackSuccess() {
                super.submitFeedBackSuccess()
                YSToastUtil.showMessage(mContext,"提交成功,感谢您的投诉")
            }
        }
        mMessagePresenter.attachView(mIMessageAdapter)
    }

    override fun initEvent() {
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].checked = !mAdapter.data[position].checked
            mAdapter.notifyDataSetChanged()
        }

        picAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                // Only the add tile opens the picker; the current selection is passed in so
                // already chosen images stay selected.
                if (YSStringUtil.isEmpty(picAdapter.data[position].path)) {
                    //打开相册
                    YSChooseImageUtil.openPhoto(
                        mActivity, mMaxImage, getLocalMedia(),
                        MyResultCallback(picAdapter)
                    )
                    return@setOnItemClickListener
                }
            }

            val selectList = getLocalMedia()
            var relPosition = position
            // With the add tile present, data holds one more item than selectList, so the index
            // shifts down; e.g. data [tile, A, B], tapping B at 2 previews index 1.
            if (selectList.size != picAdapter.data.size) {
                relPosition--
            }
            // 预览图片
            if (selectList.isNotEmpty()) {
                YSChooseImageUtil.openPreview(mActivity, relPosition, selectList)
            }
        }

        picAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_del) {
                picAdapter.remove(picAdapter.getItem(position))
                // If index 0 now holds a real image, the list had been full with no add tile, so
                // one is put back after the deletion.
                if (!YSStringUtil.isEmpty(picAdapter.data[0].path)) {
                    picAdapter.addData(0,LocalMedia())
                }
            }
        }

        mBinding!!.textSumbit.setOnClickListener {
            //获取类型
            var typeIds:String = ""
            for(item in itemList){
                if(item.checked){
                    typeIds = typeIds + item.type + ","
                }
            }
            //获取描述
            val info = mBinding!!.editQuestion.text.toString()
            //获取图片
            val fileList = ArrayList<File>()
            for(localMedia in picAdapter.data){
                // The add tile has no realPath, so only picked images become files.
                if (!YSStringUtil.isEmpty(localMedia.realPath)) {
                    fileList.add(File(localMedia.realPath))
                }
            }
            mMessagePresenter.submitFeedBack(typeIds,info,fileList)
        }

    }

    /**
     * Returns every entry with a non-empty path, which excludes the add tile.
     */
    private fun getLocalMedia(): ArrayList<LocalMedia> {
        val selectList = ArrayList<LocalMedia>()
        for (i in 0 until picAdapter.data.size) {
            if (!YSStringUtil.isEmpty(picAdapter.data[i].path)) {
                selectList.add(picAdapter.data[i])
            }
        }
        return selectList
    }


    private fun initAdapterData(): MutableList<FeedBackItem>{
        itemList = ArrayList()
        // The third argument is the type number that goes into typeIds.
        itemList.add(FeedBackItem(false,"违法",0))
        itemList.add(FeedBackItem(false,"谣言",1))
        itemList.add(FeedBackItem(false,"诈骗",2))
        itemList.add(FeedBackItem(false,"色情",3))
        itemList.add(FeedBackItem(false,"抄袭",4))
        itemList.add(FeedBackItem(false,"广告",5))
        itemList.add(FeedBackItem(false,"题文不符",6))
        itemList.add(FeedBackItem(false,"内容过期",7))
        itemList.add(FeedBackItem(false,"恐怖恶心",8))
        itemList.add(FeedBackItem(false,"违规品牌",9))
        itemList.add(FeedBackItem(false,"其他问题",10))

        return itemList
    }

    override fun onDestroy() {
        super.onDestroy()
        mMessagePresenter.detachView()
    }

    private class MyResultCallback constructor(adapter: SelectPicAdapter) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * Held weakly so a pending picker callback does not keep the adapter alive.
         */
        private val mAdapterWeakReference: WeakReference<SelectPicAdapter>

        init {
            mAdapterWeakReference = WeakReference(adapter)
        }

        override fun onResult(result: ArrayList<LocalMedia>) {
            val adapter = mAdapterWeakReference.get()
            if (adapter != null) {
                // The whole list is replaced because the picker was handed the existing selection
                // and returns the full new set.
                adapter.data.clear()
                for (localMedia in result) {
                    adapter.addData(localMedia)
                }
                // The add tile returns only below the limit; e.g. with mMaxImage 3, picking 3
                // images leaves no tile.
                if (adapter.data.size < mMaxImage) {
                    adapter.addData(0, LocalMedia())
                }
            }
        }

        override fun onCancel() {
            Log.v("MyResultCallback", "PictureSelector Cancel")
        }
    }

}
