/*
 * Binds one door card to a row, showing its number, validity range, owner, phone and
 * building/unit/room, and styles the row's action button by the card's flag. A flag of "0" gives
 * an orange unbind action plus a relation label, and any other flag gives a green authorise
 * action. The button shows only for admins. It is registered for child clicks so the outer adapter
 * can forward the tap.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardCardsBeanDataCard

class DoorCardHouseAdapter(layoutResId: Int, bs: List<DoorCardCardsBeanDataCard>?, activity: FragmentActivity): BaseQuickAdapter<DoorCardCardsBeanDataCard, BaseViewHolder>(layoutResId, bs) {
    var context: Context = activity
    /**
     * Field state set while binding rows whose relationType is 1, 2 or 3, so a value from one row
     * carries over into later binds.
     */
    private var userType : String ?= null
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder?, item: DoorCardCardsBeanDataCard?) {
        helper?.setText(R.id.doorcard_mycard_tv1, item?.cardNo)
        // Kotlin's nullable String plus writes the text null for a missing item or date, giving
        // for example null-null.
        helper?.setText(R.id.doorcard_mycard_tv2, (item?.startdate + "-" + item?.expdate))
        val houseDetail = "$userType(${item?.buildName}栋${item?.unitName}单元${item?.number}室)"
        helper?.setText(R.id.doorcard_mycard_tv4, item?.owerName)
        helper?.setText(R.id.doorcard_mycard_tv5, item?.owerPhone)
        helper?.setText(
                R.id.doorcard_mycard_tv6,
                "(${item?.buildName}栋${item?.unitName}单元${item?.number}室)"
        )
        //判断卡的类型，设置相应的资料
        if (item?.flag == "0") {
            // Flag "0" marks an authorised card: the action becomes unbind, styled orange, and the
            // relation label is filled in below.
            helper?.setText(R.id.doorcard_mycard_unauth, "解绑")
            helper?.setBackgroundRes(R.id.doorcard_mycard_unauth, R.drawable.shape_bg_f7f4e2)
            helper?.setTextColor(
                    R.id.doorcard_mycard_unauth,
                    ContextCompat.getColor(context,R.color.color_FCB051)
            )

            helper?.setVisible(R.id.door_card_rl, true)
            //relationType如果为空或未知则清空类型文字
            helper?.setText(R.id.doorcard_mycard_tv3, "")
            // item is non-null here, because item?.flag == "0" can only hold when item exists, so
            // Kotlin smart-casts it.
            val relationType = item.relationType
            if (relationType.isNotBlank()) {
                //1 住户 2 业主 3 租客
                if (relationType == "1") {
                    userType = "住户"
                    helper?.setText(R.id.doorcard_mycard_tv3, "住户 ")
                }
                if (relationType == "2") {
                    userType = "业主"
                    helper?.setText(R.id.doorcard_mycard_tv3, "业主 ")

                }
                if (relationType == "3") {
                    userType = "租客"
                    helper?.setText(R.id.doorcard_mycard_tv3, "租客 ")

                }

            }
        } else {
            // Any other flag, null included, counts as unauthorised: the action becomes authorise
            // in green and the validity range set above is replaced with a fixed label.
            helper?.setText(R.id.doorcard_mycard_unauth, "授权")
            helper?.setBackgroundRes(R.id.doorcard_mycard_unauth, R.drawable.shape_bg_eaf4e4)
            helper?.setTextColor(
                    R.id.doorcard_mycard_unauth,
                    ContextCompat.getColor(context, R.color.color_4FBD15)
            )

            helper?.setText(R.id.doorcard_mycard_tv2, "未授权卡")
            helper?.setText(R.id.doorcard_mycard_tv3, "")
        }
       // The action button is visible only when isAdmin is exactly 1; any other value, or a null
       // item, hides it.
       if(item?.isAdmin == 1) {
           helper?.setVisible(R.id.doorcard_mycard_unauth, true)
       }else {
           helper?.setVisible(R.id.doorcard_mycard_unauth, false)
       }
        // Sends taps on the action button to the item-child click listener, together with the row
        // position.
        helper?.addOnClickListener(R.id.doorcard_mycard_unauth)
    }
}
