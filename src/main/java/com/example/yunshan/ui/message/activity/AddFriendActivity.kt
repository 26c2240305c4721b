/*
 * Screen for finding a user to add as a friend by numeric ID. It shows the current user's own ID,
 * and typing switches between a search prompt row and the own-ID rows. A search key press or a tap
 * on the prompt parses the text as a Long and asks MessagePresenter to search. The success
 * callback looks up local HyInfoModel records for the found ID and opens AddFriendResultActivity.
 * The presenter is attached in initData and detached in onDestroy, and the listeners set in
 * initEvent rely on it being non-null.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityAddFriendBinding
import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.SearchUserModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil

class AddFriendActivity : BaseActivity<ActivityAddFriendBinding>() {

    private var mMessagePresenter: MessagePresenter? =null

    private var mIMessageAdapter: IMessageAdapter? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityAddFriendBinding {
        return ActivityAddFriendBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Requires a logged-in user; a null current user throws here.
        mBinding!!.ewmId.text = "ID:" + UserCache.getCurrentUser()!!.id
        mBinding!!.messageValue.text ="ID:"+UserCache.getCurrentUser()!!.id
        mMessagePresenter = MessagePresenter(mContext)
        // Only searchUserSuccess is overridden, so other presenter results fall back to the base
        // adapter.
        mIMessageAdapter = object : IMessageAdapter() {
            override fun searchUserSuccess(data: SearchUserModel) {
                super.searchUserSuccess(data)
                DiskDao.getInstance()
                    .getHyInfoByIdSync(
                        data.id,
                        object : DaoCallback<List<HyInfoModel>> {
                            override fun onSuccess(listModels: List<HyInfoModel>) {
                                val bundle : Bundle = Bundle()
                                // "SEARCHUSER" is always sent. "HYINFO" is added only when a local
                                // record exists for that ID, and only the first record is used.
                                bundle.putSerializable("SEARCHUSER",data)
                                if (listModels.isNotEmpty()) {
                                    bundle.putSerializable("HYINFO",listModels[0])
                                }
                                YSActivityUtil.skipActivity(
                                    mContext,
                                    AddFriendResultActivity::class.java,
                                    bundle
                                )
                            }
                            // A failed local lookup does nothing, so no result screen opens.
                            override fun onFailure(message: String?) {

                            }
                        }
                    )

            }
        }
        mMessagePresenter!!.attachView(mIMessageAdapter!!)
    }

    override fun initEvent() {
        mBinding!!.searchEdittext.getmEditText().addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Example: typing "42" shows the search row and hides both ID rows. Deleting back
                // to "" restores the ID rows.
                if (p0.toString().isNotEmpty()) {
                    mBinding!!.layoutSearchContent.visibility = View.VISIBLE
                    mBinding!!.layoutId.visibility = View.GONE
                    mBinding!!.layoutUserId.visibility = View.GONE
                    // Mirrors the typed text into the prompt row so the user sees what will be
                    // searched.
                    mBinding!!.searchValue.text = mBinding!!.searchEdittext.text
                }else{
                    mBinding!!.layoutSearchContent.visibility = View.GONE
                    mBinding!!.layoutId.visibility = View.VISIBLE
                    mBinding!!.layoutUserId.visibility = View.VISIBLE
                }
            }
        })

        mBinding!!.searchEdittext.getmEditText().setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                    // Text that is not a whole number, such as "abc" or an empty field, gives null
                    // and sends no search. "12345" calls searchUser(12345). Returning true
                    // consumes every editor action, not only search.
                    mBinding!!.searchEdittext.text.toString().toLongOrNull()?.let { mMessagePresenter!!.searchUser(it) }
                }
                return true
            }
        })

        mBinding!!.layoutSearchContent.setOnClickListener {
            // Same parsing as the keyboard search action, so a non-numeric entry does nothing on
            // tap.
            mBinding!!.searchEdittext.text.toString().toLongOrNull()?.let { mMessagePresenter!!.searchUser(it) }
        }

        mBinding!!.layoutUserId.setOnClickListener {
            YSActivityUtil.skipActivity(mContext,MyERCodeActivity::class.java)
        }

        mBinding!!.cancelText.setOnClickListener {
            // Clearing fires afterTextChanged with empty text, which hides the search row and
            // shows the ID rows again.
            mBinding!!.searchEdittext.setText("")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initData so the presenter stops calling back into this finished
        // activity.
        mMessagePresenter!!.detachView()
    }
}
