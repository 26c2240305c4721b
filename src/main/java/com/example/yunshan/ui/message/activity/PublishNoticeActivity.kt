/*
 * Lets the user create or edit a group notice with a title, body text and up to mMaxImage
 * pictures. initData reads the room id and an optional NoticeInfoModel from the intent, fills the
 * picture grid with an empty placeholder at index 0 while there is room left, and attaches a
 * presenter callback. On submit, each grid entry with a path that is not http(s) is uploaded, and
 * upImgCount counts the uploads still pending. Each upImgSuccess appends its URL to fileList, and
 * when the count reaches zero the list is joined with commas and sent as a new or edited notice.
 * When nothing needs uploading, the submit handler sends the notice directly, and either success
 * posts two refresh events and closes the screen.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityPublishNoticeBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.NoticeInfoModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.ui.message.adapter.SelectPicAdapter
import com.example.yunshan.utils.YSChooseImageUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.lang.ref.WeakReference

class PublishNoticeActivity : BaseActivity<ActivityPublishNoticeBinding>() {

    /**
     * Number of uploads still pending; while it is above zero, further submit taps are ignored.
     */
    private var upImgCount = 0
    /**
     * Room id from the intent, or 0 when the extra is absent.
     */
    private var rid: Long = 0
    private lateinit var mMessagePresenter: MessagePresenter
    private lateinit var mIMessageAdapter: IMessageAdapter
    /**
     * A non-null value means edit mode, and it decides whether editGroupNotice or saveGroupNotice
     * is called.
     */
    private var mNoticeModel: NoticeInfoModel? = null
    /**
     * Entries built from the notice's existing images, kept so a deleted grid item can be matched
     * by realPath and removed here as well.
     */
    private var localMedia = arrayListOf<LocalMedia>()
    /**
     * Image paths to send, joined by commas; in edit mode it is seeded with the notice's existing
     * images, and each upload adds its URL.
     */
    private var fileList: MutableList<String> = mutableListOf()

    private lateinit var picAdapter: SelectPicAdapter
    companion object {
        /**
         * Grid capacity, also passed to the picker and checked in MyResultCallback to decide
         * whether a placeholder fits.
         */
        var mMaxImage: Int = 3
    }

    override fun onDestroy() {
        super.onDestroy()
        // mMessagePresenter is lateinit and attached in initData, so this relies on initData
        // having run.
        mMessagePresenter.detachView()
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityPublishNoticeBinding {
        return ActivityPublishNoticeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Falls back to 0 when no room id is passed.
        rid = intent.getLongExtra("roomId", 0)
        val model = intent.getSerializableExtra("noticeInfo");
        if(model != null) {
            mNoticeModel = model as NoticeInfoModel
        }

        //图片选择
        picAdapter = SelectPicAdapter(R.layout.item_select_pic, mutableListOf())
        mBinding!!.recyclerViewScreenshot.layoutManager = GridLayoutManager(mContext, 3)
        mBinding!!.recyclerViewScreenshot.adapter = picAdapter
        // Create mode: the grid starts with only the add placeholder.
        if (mNoticeModel == null)
            picAdapter.addData(LocalMedia())
        else {
            mBinding!!.rxTitleBar.titleTv.text = "编辑"
            mNoticeModel?.let {
                if (it.imgs.isNotEmpty()) {
                    // Images are stored as one comma-separated string, e.g. "a,b" gives two
                    // entries.
                    var imgs: List<String> = it.imgs.split(",")
                    // Caps existing images at mMaxImage so the grid never holds more than the
                    // picker allows.
                    if(imgs.size > mMaxImage) {
                        imgs = imgs.subList(0, mMaxImage)
                    }
                    for (item in imgs) {
                        val localMedia = LocalMedia()
                        localMedia.realPath = item
                        this@PublishNoticeActivity.localMedia.add(localMedia)
                        fileList.add(item)
                    }
                    // The placeholder goes first when space remains, e.g. two images with a max of
                    // 3 give [empty, a, b].
                    if (imgs.size < mMaxImage) {
                        this@PublishNoticeActivity.localMedia.add(0, LocalMedia())
                    }
                    picAdapter.setList(this@PublishNoticeActivity.localMedia)
                    picAdapter.notifyDataSetChanged()
                } else {
                    picAdapter.addData(LocalMedia())
                }

            }
            mBinding!!.editTitle.setText(mNoticeModel!!.title)
            mBinding!!.editContent.setText(mNoticeModel!!.notice)
        }


        // The presenter is attached to the callback below before any upload or save can be
        // triggered from initEvent.
        mMessagePresenter = MessagePresenter(mContext)
        mIMessageAdapter = object : IMessageAdapter() {

            override fun saveGroupNoticeSuccess() {
                super.saveGroupNoticeSuccess()
                YSToastUtil.showMessage(mContext, "新建成功")
                EventBus.getDefault().post(MessageEvent("REFRESH_GROUP_NOTICE"))
                EventBus.getDefault().post(MessageEvent("REFRESH_GROUP_NOTICE_DETAIL"))
                finish()
            }

            override fun editGroupNoticeSuccess() {
                super.editGroupNoticeSuccess()
                YSToastUtil.showMessage(mContext, "修改成功")
                EventBus.getDefault().post(MessageEvent("REFRESH_GROUP_NOTICE"))
                EventBus.getDefault().post(MessageEvent("REFRESH_GROUP_NOTICE_DETAIL"))
                finish()
            }

            // Each finished upload lowers the count and adds its URL, e.g. two new pictures take
            // the count 2 → 1 → 0, and only the last one sends the notice.
            override fun upImgSuccess(imgUrl: String) {
                super.upImgSuccess(imgUrl)
                upImgCount--
                fileList.add(imgUrl)
                if (upImgCount == 0) {
                    // Builds "u1,u2," from ["u1","u2"], then the next step trims the trailing
                    // comma; an empty list stays "".
                    var imgs = ""
                    for (path in fileList) {
                        imgs += "$path,"
                    }
                    if (imgs.isNotEmpty()) {
                        imgs = imgs.substring(0, imgs.length - 1)
                    }
                    if (mNoticeModel == null) {
                        mMessagePresenter.saveGroupNotice(
                            rid,
                            mBinding!!.editContent.text.toString(),
                            mBinding!!.editTitle.text.toString(),
                            imgs
                        )
                    }else{
                        mMessagePresenter.editGroupNotice(
                            mNoticeModel!!.id.toLong(),
                            rid,
                            mBinding!!.editContent.text.toString(),
                            mBinding!!.editTitle.text.toString(),
                            imgs
                        )
                    }
                }
            }

        }
        mMessagePresenter.attachView(mIMessageAdapter)
    }

    override fun initEvent() {
        // A tap on position 0 that holds no image opens the picker, and any other tap opens the
        // preview.
        picAdapter.setOnItemClickListener { _, _, position ->
            if ( //第一个 并位没有图片的时候，进行打开图库选择器
                position == 0
                &&
                YSStringUtil.isEmpty(picAdapter.data[position].realPath)
            ) {
                //点击添加

                val listener = MyResultCallback(picAdapter)
                // The current non-placeholder entries and the limit go to the picker; the result
                // arrives in MyResultCallback.
                YSChooseImageUtil.openPhoto(mActivity, mMaxImage, getLocalMediaList(), listener)
            } else {//打开预览
                val selectList = getLocalMediaList()
                // The preview list never contains the placeholder, so when the sizes differ the
                // placeholder sits at 0 and the index shifts by one, e.g. [empty, a, b] with a tap
                // at 2 previews index 1.
                val relPosition = if (selectList.size == picAdapter.data.size) {
                    position
                } else {
                    position - 1
                }
                //预览界面
                if (selectList.isNotEmpty()) {
                    YSChooseImageUtil.openPreview(mActivity, relPosition, selectList)
                }
            }
        }

        picAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    // Dropping the path here keeps a deleted existing image out of the string that
                    // is sent.
                    fileList.remove(picAdapter.getItem(position).realPath)
                    if (localMedia != null) {
                        //如果有本地写的地址
                        var del: LocalMedia? = null
                        for (local in localMedia) {
                            if (local.realPath == picAdapter.getItem(position).realPath) {
                                del = local
                            }
                        }
                        if (del != null) {
                            //移除对应的本地图片
                            localMedia.remove(del)
                        }
                    }
                    picAdapter.removeAt(position)
                    // After a removal, if index 0 now holds a real image, a placeholder is put
                    // back at 0 so the picker stays reachable.
                    if (!YSStringUtil.isEmpty(picAdapter.data[0].realPath)) {
                        //添加一个空对象
                        picAdapter.addData(0, LocalMedia())
                    }
                }
            }
        }

        //发送
        mBinding!!.textSumbit.setOnClickListener {
            val notice = mBinding!!.editContent.text.toString()
            val title = mBinding!!.editTitle.text.toString()
            if (YSStringUtil.isNotEmpty(notice, false)) {
                //非空判断
                if (YSStringUtil.isNotEmpty(title, false)) {

                    // Prevents a second round of uploads and a duplicate save while the first
                    // round is still in flight.
                    if (upImgCount > 0) {
                        return@setOnClickListener
                    }
                    var isUp = false
                    for (data in picAdapter.data) {
                        // Entries whose realPath is null or contains an http/https scheme are not
                        // uploaded; every other path is uploaded as a file.
                        if (data.realPath == null
                            ||
                            data.realPath.contains("http:")
                            ||
                            data.realPath.contains("https:")) {
                        }else{
                            val outFile: File = File(data.realPath)
                            upImgCount++;
                            mMessagePresenter.upImg(outFile)
                            isUp = true
                        }
                    }

                    // With no uploads started, upImgSuccess will never fire, so the notice is sent
                    // here from fileList as it is.
                    if (!isUp) {
                        var imgs = ""
                        for (path in fileList) {
                            imgs += "$path,"
                        }
                        if (imgs.isNotEmpty()) {
                            imgs = imgs.substring(0, imgs.length - 1)
                        }
                        if (mNoticeModel == null) {
                            mMessagePresenter.saveGroupNotice(
                                rid,
                                notice,
                                title,
                                imgs
                            )
                        }else{
                            mMessagePresenter.editGroupNotice(
                                mNoticeModel!!.id.toLong(),
                                rid,
                                notice,
                                title,
                                imgs
                            )
                        }
                    }
                }
                else {
                    YSToastUtil.showMessage(mContext, "公告标题不能为空")
                }
            }else{
                YSToastUtil.showMessage(mContext, "公告内容不能为空")
            }

        }
    }


    /**
     * Holds the adapter only through a weak reference, so a picker result that arrives after the
     * adapter is gone does nothing.
     */
    private class MyResultCallback(adapter: SelectPicAdapter) :
        OnResultCallbackListener<LocalMedia> {

        private val mAdapterWeakReference: WeakReference<SelectPicAdapter> = WeakReference(adapter)

        /**
         * Replaces the whole grid with the picker result, then adds a placeholder at 0 if there is
         * room, e.g. two results with a max of 3 give [empty, r1, r2].
         */
        override fun onResult(result: ArrayList<LocalMedia>) {
            if (mAdapterWeakReference.get() != null
            ) {
                //添加图片
                mAdapterWeakReference.get()?.data?.clear()
                mAdapterWeakReference.get()?.notifyDataSetChanged()
                for (localMedia in result) {
                    mAdapterWeakReference.get()?.addData(localMedia)
                }
                if (mAdapterWeakReference.get()?.data!!.size < mMaxImage) {
                    mAdapterWeakReference.get()?.addData(0, LocalMedia())

                }
            }
        }

        override fun onCancel() {
            Log.v(
                "MyResultCallback",
                "PictureSelector Cancel"
            )
        }

    }


    /**
     * Collects the grid entries with a non-empty realPath, skipping the placeholder, and copies
     * realPath into path on each one it keeps, which changes the adapter's own items.
     */
    private fun getLocalMediaList(): ArrayList<LocalMedia> {
        val selectList = ArrayList<LocalMedia>()
        for (i in 0 until picAdapter.data.size) {
            //过滤掉没图片的地址
            if (YSStringUtil.isEmpty(picAdapter.data[i].realPath)) {
                continue
            }
            //选中图片的地址
            picAdapter.data[i].path = picAdapter.data[i].realPath
            selectList.add(picAdapter.data[i])
        }
        return selectList
    }


}
