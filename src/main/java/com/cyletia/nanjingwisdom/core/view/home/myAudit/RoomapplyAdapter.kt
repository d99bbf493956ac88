/*
 * Binds each RoomapplyBean.DataBean into one list row on the audit pages: the inviter line, the
 * relation-type label, the avatar, the apply time, the name, the masked phone number and the
 * address. The reject and submit buttons in each row call back into the Roosa given at
 * construction, passing "2" or "1" together with the row's position, so the owner decides what
 * each action does. The activity is kept only as the context for loading images.
 */
package com.cyletia.nanjingwisdom.core.view.home.myAudit

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.utli.CircleImageView
import com.lorvinix.util.ImageUtils
import com.lorvinix.util.StringUtils
import android.widget.TextView

class RoomapplyAdapter : BaseQuickAdapter<RoomapplyBean.DataBean, BaseViewHolder> {
    var context: FragmentActivity
    private var roosanew: Roosa

    constructor(
        layoutResId: Int,
        data: List<RoomapplyBean.DataBean>?,
        roosa: Roosa,
        activity: FragmentActivity

    ) : super(layoutResId, data) {
        this.context = activity
        this.roosanew = roosa
    }

    override fun convert(helper: BaseViewHolder?, item: RoomapplyBean.DataBean?) {
        // Throws for a null item, so the code below can use item without null checks.
        item!!
        // Tag 1 hides the inviter line; any other tag shows it with inviteName appended.
        when (item.tag) {
            1 -> {
                helper?.setVisible(R.id.invite_name, false)
            }
            else -> {
                helper?.setVisible(R.id.invite_name, true)
                helper?.setText(R.id.invite_name, "邀请人:" + item.inviteName)
            }
        }
        // "1" gives the resident text, "2" the owner text; every other value the tenant text.
        if (item.relationType == "1") {
            helper?.setText(R.id.relationtype_text, "申请成为住户")
        } else if (item.relationType == "2") {
            helper?.setText(R.id.relationtype_text, "申请成为业主")
        } else {
            helper?.setText(R.id.relationtype_text, "申请成为租客")
        }
        var mStayIcon: CircleImageView? = helper?.getView(R.id.homestay_icon)
        var headPhoto = item.headPhoto
        // A null headPhoto stays null and is passed to loadImage unchanged; otherwise the OSS
        // endpoint is prefixed, so "a/b.jpg" becomes OSS_ENDPOINTL + "a/b.jpg".
        if (headPhoto != null) {
            headPhoto = EnvironmentConstant.OSS_ENDPOINTL + headPhoto
        }
        if (mStayIcon != null) {
            ImageUtils.loadImage(
                context,
                mStayIcon,
                headPhoto
            )
        }
        helper?.setText(R.id.item_stay_time, item.applyTime)
        // Prepending "" turns a null phone into the text "null" before it is masked.
        var phone = StringUtils.replacePhoneNo("" + item.phone)
        // The address is joined with fixed building, unit and room words; any null part shows up
        // as "null".
        helper?.setText(R.id.item_stay_name, item.realName)
            ?.setText(
                R.id.stay_audit_name,
                "" + item.communityName + item.buildingName + "栋" + item.unitName + "单元" + item.number + "室"
            )
            ?.setText(R.id.item_mun, phone)
        // The listeners are replaced on every bind of a recycled view, and helper.position is read
        // when the click happens, not when the row is bound.
        helper?.getView<TextView>(R.id.btv_reject)?.setOnClickListener {
            roosanew.settype("2", helper.position)
        }
        helper?.getView<TextView>(R.id.stay_submit)?.setOnClickListener {
            roosanew.settype("1", helper.position)
        }


    }

}
