/*
 * Binds each chat message to a row that holds two mirrored layouts: one for messages sent by the
 * current user and one for everyone else. convert picks the layout by sender and hands it to
 * showItemView. showItemView first resets every sub-view to a default visibility and background.
 * It then fills in the time, avatar and name, attaches tap handlers, and switches on item.type to
 * show text, a bundled emoji asset, a remote picture, a news card, a personal card or a prompt
 * line. Rows are recycled, so the reset must run before the type switch. UserCache must hold a
 * user whenever rows bind, because every comparison with the current id uses !!.
 */
package com.example.yunshan.ui.message.adapter

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.model.ChatListModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.SearchUserModel
import com.example.yunshan.ui.message.activity.AddFriendResultActivity
import com.example.yunshan.ui.user.activity.ArticleDetailActivity
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.MMRegexUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSChooseImageUtil
import com.example.yunshan.utils.YSDateUtils
import com.example.yunshan.utils.YSStringUtil
import com.luck.picture.lib.entity.LocalMedia

/**
 * qzuid is the uid whose messages show the group-owner tag. Any message whose uid equals it gets
 * that tag, whichever layout it lands in.
 */
class ChatAdapter(layoutResId: Int, data: MutableList<ChatListModel>, val qzuid: Long) : BaseQuickAdapter<ChatListModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ChatListModel) {
        val otherView = holder.getView<ConstraintLayout>(R.id.other)
        val mySelfView = holder.getView<ConstraintLayout>(R.id.myself)


        // The cached user id is a string and is parsed here with toLong, which throws if it is not
        // numeric. A message whose uid matches goes to the "myself" layout and hides the "other"
        // one. Showing one and hiding the other on every bind keeps a recycled row from showing
        // both layouts.
        if(item.uid == UserCache.getCurrentUser()!!.id.toLong()) {
            otherView.visibility = View.GONE
            mySelfView.visibility = View.VISIBLE
            showItemView(mySelfView,item)
        }else{
            otherView.visibility = View.VISIBLE
            mySelfView.visibility = View.GONE
            showItemView(otherView,item)
        }
    }
    /**
     * Works on whichever half convert made visible. Both halves hold the same view ids, so the
     * same lookups serve both sides. Every call sets every view it later depends on, which leaves
     * no state from the previous item bound to this holder.
     */
    private fun showItemView(view: View,item: ChatListModel){
        val layoutCard = view.findViewById<ConstraintLayout>(R.id.layout_card)
        val chatImg = view.findViewById<ImageView>(R.id.chat_img)
        val chatContent = view.findViewById<TextView>(R.id.chat_content)
        val layoutChatPrompt = view.findViewById<LinearLayout>(R.id.layout_chat_prompt)
        val chatTime = view.findViewById<TextView>(R.id.chat_time)
        val chatHeaderImg = view.findViewById<ImageView>(R.id.chat_headerimg)
        val infoLayout = view.findViewById<ConstraintLayout>(R.id.info_layout)
        val cardName = view.findViewById<TextView>(R.id.card_name)
        val cardTypeName = view.findViewById<TextView>(R.id.card_type_name)
        val imgAppLogo = view.findViewById<ImageView>(R.id.img_app_logo)
        val infoTitle = view.findViewById<TextView>(R.id.info_title)
        val cardImg = view.findViewById<ImageView>(R.id.card_img)
        val chatLayout = view.findViewById<ConstraintLayout>(R.id.chat_layout)
        val layoutChatTime = view.findViewById<LinearLayout>(R.id.layout_chat_time)
        val chatPrompt = view.findViewById<TextView>(R.id.chat_prompt)
        val userName = view.findViewById<TextView>(R.id.user_name)
        val groupOwner = view.findViewById<TextView>(R.id.group_owner)
        val layoutSensitiveVocabulary = view.findViewById<LinearLayout>(R.id.layout_sensitive_vocabulary)

        // Defaults for a plain message: no card, picture, text, prompt or sensitive notice, with
        // time, avatar and bubble shown. Each type branch below then turns on only what it needs.
        layoutCard.visibility = View.GONE
        chatImg.visibility = View.GONE
        chatContent.visibility = View.GONE
        layoutChatPrompt.visibility = View.GONE
        layoutSensitiveVocabulary.visibility = View.GONE
        layoutChatTime.visibility = View.VISIBLE
        chatHeaderImg.visibility = View.VISIBLE
        chatLayout.visibility = View.VISIBLE
        chatTime.visibility = View.VISIBLE
        // The bubble of the row's own layout, which a picture row takes away.
        chatLayout.setBackgroundResource(if (view.id == R.id.myself) R.drawable.btn_login_red else R.color.color_white)

        // addtime is in seconds and the formatter takes milliseconds. For example, an addtime of
        // 60 becomes 60000 before formatting.
        chatTime.text =
            YSDateUtils.longToString(item.addtime * 1000, "yyyy-MM-dd HH:mm:ss")
        GlideUtil.loadCircleImage(context, item.headimg, chatHeaderImg, R.mipmap.icon_app_logo)
        userName.text = item.name

        // Tapping the avatar of anyone but the current user looks up that uid's stored HyInfo
        // records. It then opens AddFriendResultActivity with a SEARCHUSER model built from the
        // message's avatar, uid and name, using empty strings for null fields. Tapping your own
        // avatar does nothing. This check compares strings, while convert compares the parsed
        // Long.
        chatHeaderImg.setOnClickListener {
            if(item.uid.toString() != UserCache.getCurrentUser()!!.id) {
                DiskDao.getInstance()
                    .getHyInfoByIdSync(item.uid.toString(), object : DaoCallback<List<HyInfoModel?>> {
                        override fun onSuccess(listModels: List<HyInfoModel?>) {
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "SEARCHUSER",
                                SearchUserModel(item.headimg ?: "", item.uid.toString(), item.name ?: "", "")
                            )
                            // With no stored record, only SEARCHUSER is passed. Otherwise only the
                            // first record is passed, as HYINFO.
                            if (listModels.isNotEmpty())
                                bundle.putSerializable("HYINFO", listModels[0])
                            YSActivityUtil.skipActivity(
                                this@ChatAdapter.context,
                                AddFriendResultActivity::class.java,
                                bundle
                            )
                        }

                        // A failed lookup is dropped, so the tap opens nothing.
                        override fun onFailure(message: String?) {}
                    })
            }
        }

        // The card is only visible for types 5 and 6, so only those two branches can act.
        layoutCard.setOnClickListener {
            if (item.type == 5) { // 资讯
                // The link is split on "id=". For example, "…/zxypxq/news?id=42" gives
                // ["…/zxypxq/news?", "42"], which opens type 2 with id 42. A card without a link
                // matches no path below and opens nothing. A non-numeric id throws at toInt().
                val strs = item.link.split("id=")
                var type = 0
                // last() takes the text after the final "id=". A link with no "id=" leaves one
                // element, so the whole link serves as both the id and the path that is tested.
                val id = strs.last()
                if (strs[0].contains("zxypxq/yt"))
                    type = 1
                else if (strs[0].contains("zxypxq/news"))
                    type = 2
                else if (strs[0].contains("zxypxq/jkysarticle"))
                    type = 3
                else if (strs[0].contains("zxypxq/fxbarticle"))
                    type = 4
                // type stays 0 when no known path matches, and then the tap opens nothing.
                if (type > 0) {
                    val bundle = Bundle()
                    bundle.putInt("id", id.toInt())
                    bundle.putInt("index", type)
                    YSActivityUtil.skipActivity(
                        this@ChatAdapter.context,
                        ArticleDetailActivity::class.java,
                        bundle
                    )
                }
            } else if (item.type == 6) { // 个人名片
                // Uses the same lookup and extras as an avatar tap, keyed on the message's uid.
                // Unlike the avatar tap, it does not skip the current user.
                DiskDao.getInstance()
                    .getHyInfoByIdSync(item.uid.toString(), object : DaoCallback<List<HyInfoModel?>> {
                        override fun onSuccess(listModels: List<HyInfoModel?>) {
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "SEARCHUSER",
                                SearchUserModel(
                                    if (item.headimg == null) "" else item.headimg!!,
                                    item.uid.toString(),
                                    if (item.name == null) "" else item.name!!,
                                    ""
                                )
                            )
                            if (listModels.isNotEmpty())
                                bundle.putSerializable("HYINFO", listModels[0])
                            YSActivityUtil.skipActivity(
                                this@ChatAdapter.context,
                                AddFriendResultActivity::class.java,
                                bundle
                            )
                        }

                        override fun onFailure(message: String?) {}
                    })
            }
        }
        if(item.uid == qzuid){
            groupOwner.visibility = View.VISIBLE
        }else {
            groupOwner.visibility = View.GONE
        }
        // 1 is text, 2 is a bundled emoji, 4 is a picture, 5 is a news card, 6 is a personal card
        // and 7 is a prompt line. Any other type falls through to plain text.
        when(item.type){
            1 -> {
                if(YSStringUtil.isEmpty(item.text)) chatContent.visibility = View.GONE
                else {
                    chatContent.visibility = View.VISIBLE
                    chatContent.text = item.text
                }
                // Only the current user's text gets the red bubble image. Others keep the default
                // background set above.
                if(item.uid == UserCache.getCurrentUser()!!.id.toLong())
                    chatLayout.setBackgroundResource(R.mipmap.icon_chat_red)
                // When MMRegexUtil.checkChatMGC flags the text, a notice is shown under the
                // message. The text itself is still displayed.
                if(MMRegexUtil.checkChatMGC(item.text)){ //sensitive vocabulary
                    layoutSensitiveVocabulary.visibility = View.VISIBLE
                }else{
                    layoutSensitiveVocabulary.visibility = View.GONE
                }
            }
            2 -> {
                // A gid of 0 means no emoji. Any other gid is read from the assets, so gid 12
                // loads "emoji/12.png". The file is decoded on every bind, and open throws if that
                // asset is missing. The size is set to 100 by 100 in layout units of pixels.
                if(item.gid == 0) chatImg.visibility = View.GONE
                else {
                    var p = chatImg.layoutParams
                    p.height = 100
                    p.width = 100
                    chatImg.layoutParams = p
                    chatImg.visibility = View.VISIBLE
                    chatImg.setImageBitmap(
                        context.assets.open("emoji/" + item.gid + ".png").use {
                            BitmapFactory.decodeStream(it)
                        }
                    )
                }
            }
            // The picture is sized to 300 by 300 pixels and loaded from item.img. Tapping it opens
            // a preview of a one-item list starting at index 0. The preview needs the adapter's
            // context to be an Activity.
            4-> {
                if (YSStringUtil.isEmpty(item.img))
                    chatImg.visibility = View.GONE
                else {
                    val p = chatImg.layoutParams
                    p.height = 300
                    p.width = 300
                    chatImg.layoutParams = p
                    chatImg.visibility = View.VISIBLE
                    GlideUtil.loadAnyImage(context, item.img, chatImg)
                    chatImg.setOnClickListener {
                        val media = LocalMedia()
                        media.path = item.img
                        val selectList = ArrayList<LocalMedia>()
                        selectList.add(media)
                        YSChooseImageUtil.openPreview(
                            this@ChatAdapter.context as Activity?, 0, selectList
                        )
                    }
                }
                chatLayout.setBackgroundResource(0)
            }
            // The news card shows the title and cover picture and hides the name line. The current
            // user's own cards get the white bubble image.
            5 -> {
                layoutCard.visibility = View.VISIBLE
                infoLayout.visibility = View.VISIBLE
                cardName.visibility = View.GONE
                cardTypeName.text = "热点资讯"
                infoTitle.text = item.text
                GlideUtil.loadAnyImage(context, item.img, cardImg)
                GlideUtil.loadCircleImage(context, "", imgAppLogo, R.mipmap.icon_app_logo)
                if (item.uid == UserCache.getCurrentUser()!!.id.toLong())
                    chatLayout.setBackgroundResource(R.mipmap.icon_chat_white_myself)
            }
            // The personal card shows the sender's name and avatar, and hides the news title area.
            6 -> {
                layoutCard.visibility = View.VISIBLE
                infoLayout.visibility = View.GONE
                cardName.visibility = View.VISIBLE
                cardTypeName.text = "个人名片"
                cardName.text = item.name
                GlideUtil.loadAnyImage(context, item.headimg, cardImg)
                GlideUtil.loadCircleImage(context, "", imgAppLogo, R.mipmap.icon_app_logo)
                if (item.uid == UserCache.getCurrentUser()!!.id.toLong())
                    chatLayout.setBackgroundResource(R.mipmap.icon_chat_white_myself)
            }
            // A prompt row hides the time, avatar and bubble, leaving only the prompt text.
            7 -> {
                layoutChatPrompt.visibility = View.VISIBLE
                layoutChatTime.visibility = View.GONE
                chatHeaderImg.visibility = View.GONE
                chatLayout.visibility = View.GONE
                chatPrompt.text = item.text
            }
            else -> {
                // Unknown types show their text like type 1. They get no red bubble and no
                // sensitive-word check.
                if(YSStringUtil.isEmpty(item.text)) chatContent.visibility = View.GONE
                else {
                    chatContent.visibility = View.VISIBLE
                    chatContent.text = item.text
                }
            }
        }
    }
}
