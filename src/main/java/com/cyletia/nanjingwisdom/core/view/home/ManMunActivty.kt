/*
 * Shows one home's members and the viewer's owner-certification status, and routes taps to member,
 * invitation, audit, emergency-password, history and certification screens. `initView_one` binds
 * the layout from launch extras, and `dataObserver` registers two LiveBus observers. On every
 * `onResume` the view model is asked for the owner status and the member list of `homeId`;
 * whatever arrives on the SELECTOWER and USERS keys is redrawn into the status label and the
 * member list. The extra "rdata" equal to "2" marks the viewer as owner and unlocks owner-only
 * actions. The status label's own text later decides where a tap on it goes.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.githang.statusbar.StatusBarCompat
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.IsOwenr
import com.cyletia.nanjingwisdom.core.data.projo.ListUsersBean
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.core.view.home.myAudit.CheckApplyActivty
import com.cyletia.nanjingwisdom.core.vm.home.ManMunViweModel
import com.cyletia.nanjingwisdom.databinding.ManMunActivtyBinding
import com.cyletia.nanjingwisdom.utli.CircleImageView
import com.lorvinix.event.LiveBus
import com.lorvinix.util.ImageUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

class ManMunActivty : AbsLifecycleActivity<ManMunViweModel>(), View.OnClickListener {
    private var intas: Int = 0
    private lateinit var manMunActivtyBinding: ManMunActivtyBinding
    /**
     * Holds the "homeid" int extra as a string, so a missing extra becomes "0"; `onResume` passes
     * it to both view model requests.
     */
    private var homeId: String? = null
    private val TAG = ManMunActivty::class.java.simpleName
    /**
     * Credentials path taken from the latest owner status and forwarded to the certification
     * screen.
     */
    var houseCredentia:String?=null
    /**
     * Last member list received on USERS; it is handed whole to the call screen.
     */
    lateinit var listuser:ListUsersBean
    override fun initView_one() {
        // Read before the layout is set so that `onResume` always has a non-null id once this has
        // run.
        homeId = intent.getIntExtra("homeid", 0).toString()
        manMunActivtyBinding = DataBindingUtil.setContentView(this, R.layout.man_mun_activty)
        val homeame = intent.getStringExtra("home_name")
        // Only owners ("rdata" == "2") see the history-members link in the title bar; for everyone
        // else it is hidden.
        if (intent.getStringExtra("rdata") == "2"){
            manMunActivtyBinding.titleView.titleTextRight.visibility = View.VISIBLE
            manMunActivtyBinding.titleView.titleTextRight.text = "历史成员"
        }else {
            manMunActivtyBinding.titleView.titleTextRight.visibility = View.GONE
            manMunActivtyBinding.titleView.titleTextRight.text = "历史成员"
        }
        manMunActivtyBinding.homeName.text = homeame
        StatusBarCompat.setTranslucent(window,false)
        StatusBarCompat.setLightStatusBar(window,true)
        manMunActivtyBinding.munExamine.setOnClickListener(this)
        manMunActivtyBinding.munInvitation.setOnClickListener(this)
            manMunActivtyBinding.emergenpwsView.setOnClickListener {
            // Opens the emergency password screen for the "rowid" extra, which defaults to 0.
            startActivity(Intent(this,EmergencyPwsActivty::class.java).putExtra("rowid",intent.getIntExtra("rowid",0)))
        }
        manMunActivtyBinding.callManBtv.setOnClickListener {
            val data =intent.getStringExtra("rdata")
            // Taps are ignored until the USERS observer has assigned listuser.
            if (!::listuser.isInitialized) return@setOnClickListener
            startActivity(Intent(this,CallmanActivty::class.java)
                .putExtra("rowid",intent.getIntExtra("homeid",0))
                .putExtra("homeid",intent.getIntExtra("homeid",0).toString())
                .putExtra("rdata",data)
                .putExtra("listuser",listuser))
        }
        intas =intent.getIntExtra("rowid",0)
        // The history screen gets the home id as a string under "homeid".
        manMunActivtyBinding.titleView.titleTextRight.setOnClickListener {
            var homeId = intent.getIntExtra("homeid",0).toString()
            val intent =
                Intent(this, HistirucalActivty::class.java)
            intent.putExtra("homeid", homeId)
            startActivity(intent)
        }
        manMunActivtyBinding.titleView.titltBack.setOnClickListener {
            finish()
        }
        // The event count is compared as text: 0 or a missing extra hides the badge, and any other
        // value, such as 3, shows "3".
        var i =intent.getIntExtra("eventsNum",0).toString()
        if (i !="0"){
            manMunActivtyBinding.iconsAs.text = i
        }else {
            manMunActivtyBinding.iconsAs.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.man_mun_activty
    }

    /**
     * Handles only the audit and invitation buttons; non-owners get a debug toast saying
     * non-owners cannot act.
     */
    override fun onClick(v: View?) {
        if (intent.getStringExtra("rdata") == "2"){
            when (v?.id) {
                R.id.mun_examine -> {
                    startActivity(
                        Intent(this@ManMunActivty, CheckApplyActivty::class.java).putExtra(
                            "homeid",
                            intent.getIntExtra("homeid",0).toString()
                        )
                    )
                }
                // The invitation screen gets the home id twice, once as a string and once as an
                // int ("homeid_two"), plus the displayed home name.
                R.id.mun_invitation -> {
                    startActivity(
                        Intent(this@ManMunActivty, InvitationActivty::class.java).putExtra(
                            "homeid",
                            intent.getIntExtra("homeid",0).toString()
                        ).putExtra(
                            "homename",
                            manMunActivtyBinding.homeName.text.toString()
                        ).putExtra("homeid_two", intent.getIntExtra("homeid",0))
                    )
                }
            }
        }
        else {
            ToastUtils.debugToast(this, "非业主不能操作")
        }
    }
    /**
     * Set on every SELECTOWER update; the rejected-status tap reads its rowId at tap time, so it
     * uses the latest status.
     */
    lateinit var isOwenr:IsOwenr
    override fun dataObserver() {
        super.dataObserver()
        // Turns the owner-status reply into the label text and its click target. Status "2" is
        // unverified, or rejected when a rowId is present. Status "0" is pending review. Any other
        // non-null status counts as certified. When data is null, no branch runs, so the label and
        // its listener stay as they were.
        registerObserver("SELECTOWER", IsOwenr::class.java).observe(this,object : Observer<IsOwenr> {
            override fun onChanged(owenr: IsOwenr) {
                isOwenr = owenr
                // `equals` on a nullable String is false for null, so missing data skips this
                // branch.
                if (owenr.data?.status.equals("2")) {
                    manMunActivtyBinding.homeManStaut.setText("业主未认证")
                    // A non-zero rowId turns "unverified" into "rejected", and only then are the
                    // credentials kept for resubmission.
                    if (owenr.data?.rowId != 0) {
                        manMunActivtyBinding.homeManStaut.setText("已驳回")
                        houseCredentia = owenr.data?.houseCredentials
                    }
                    manMunActivtyBinding.homeManStaut.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The label text is the state here: "rejected" reopens certification
                            // with "nopass" and the record rowId, while "unverified" starts a new
                            // home application.
                            if (manMunActivtyBinding.homeManStaut.text == "已驳回") {
                                startActivity(
                                    Intent(this@ManMunActivty, OwnerCertificationActivty::class.java).putExtra(
                                        "homename",
                                        manMunActivtyBinding.homeName.text.toString()
                                    ).putExtra("houseCredentia", houseCredentia).putExtra("staust", "nopass")
                                        .putExtra("homeid", intent.getIntExtra("homeid",0).toString())
                                        .putExtra("rowId", isOwenr.data!!.rowId.toString())

                                )
                            } else {

                                startActivity(
                                    Intent(
                                        this@ManMunActivty,
                                        HomeapplyActivty::class.java
                                    ).putExtra("homeid", intent.getIntExtra("homeid",0).toString())
                                )
                            }

                        }
                    })
                    manMunActivtyBinding.homeManStaut.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (manMunActivtyBinding.homeManStaut.text == "已驳回") {
                                startActivity(
                                    Intent(this@ManMunActivty, OwnerCertificationActivty::class.java).putExtra(
                                        "homename",
                                        manMunActivtyBinding.homeName.text.toString()
                                    ).putExtra("houseCredentia", houseCredentia).putExtra("staust", "nopass")
                                        .putExtra("homeid", intent.getIntExtra("homeid",0).toString())
                                        .putExtra("rowId", isOwenr.data!!.rowId.toString())
                                )
                            } else {

                                startActivity(
                                    Intent(
                                        this@ManMunActivty,
                                        HomeapplyActivty::class.java
                                    ).putExtra("homeid", intent.getIntExtra("homeid",0).toString())
                                )
                            }

                        }
                    })
                } else if (owenr.data != null && !owenr.data?.status.equals("0")) {
                    // The label changes to "rental qualification certification" only when the
                    // screen was launched with "values" = "values"; otherwise it keeps its
                    // previous text.
                    if (intent.getStringExtra("values").equals("values")){
                        manMunActivtyBinding.homeManStaut.setText("出租资格认证")
                    }
                    houseCredentia =owenr.data!!.houseCredentials.toString()
                    manMunActivtyBinding.homeManStaut.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            Log.e(TAG,"图片路径-${houseCredentia}")
                            // Opens certification in "yes" mode, passing the "values" extra
                            // through.
                            startActivity(
                                Intent(this@ManMunActivty, OwnerCertificationActivty::class.java).putExtra(
                                    "homename",
                                    manMunActivtyBinding.homeName.text.toString()
                                ).putExtra("houseCredentia", houseCredentia)
                                    .putExtra("staust", "yes").putExtra("values", intent.getStringExtra("values"))
                            )
                        }
                    })
                }else if (owenr.data?.status.equals("0")){
                    houseCredentia =owenr.data!!.houseCredentials.toString()
                    manMunActivtyBinding.homeManStaut.setText("待审核")
                    manMunActivtyBinding.homeManStaut.setOnClickListener {
                        startActivity(
                            Intent(this@ManMunActivty, OwnerCertificationActivty::class.java).putExtra(
                                "homename",
                                manMunActivtyBinding.homeName.text.toString()
                            ).putExtra("houseCredentia", houseCredentia).putExtra("staust", "apply")
                        )
                    }
                }

            }
        })


        // Rebuilds the member list from scratch on each update, so repeated `onResume` calls do
        // not stack duplicate rows.
        registerObserver("USERS", ListUsersBean::class.java).observe(this,object : Observer<ListUsersBean> {
            override fun onChanged(bean: ListUsersBean) {
                manMunActivtyBinding.itemList.removeAllViews()
                listuser= bean
                     // One inflated row per member, indices 0 to size-1; an empty list leaves the
                     // container empty.
                     for (i in 0..bean.data!!.size-1){
                        var layoutInflater = LayoutInflater.from(this@ManMunActivty).inflate(
                            R.layout.item_man_mun,
                            null
                        )
                        var iView =layoutInflater.findViewById<TextView>(R.id.item_mun_name)
                         var cationText =layoutInflater.findViewById<TextView>(R.id.man_muntext)
                         iView!!.text =bean.data!![i].realName
                         // relationType 1, 2 and 3 map to resident, owner and tenant; any other
                         // value keeps the layout's default label.
                         if (bean.data!![i].relationType.equals("1")){
                             cationText.text ="住户"
                         }else if (bean.data!![i].relationType.equals("2")){
                             cationText.text ="业主"
                         }else if (bean.data!![i].relationType.equals("3")){
                             cationText.text ="租客"
                         }
                        // Shadows the list bean with this row's member, so the click listener
                        // below captures the member and not the whole list.
                        val bean =bean.data!![i]
                         ImageUtils.loadImage(
                             this@ManMunActivty,
                             layoutInflater.findViewById<CircleImageView>(R.id.item_mun_icon),
                             EnvironmentConstant.OSS_ENDPOINTL + bean.headPhoto
                         )
                         layoutInflater.tag =i.toString()
                         // The viewer's stored real name, empty when none is saved; it is compared
                         // with each row to detect "self".
                         var real_name = SPUtils.get(this@ManMunActivty, "SP_REAL_NAME", "")
                        var dataa =intent.getStringExtra("rdata")
                         layoutInflater.setOnClickListener {
                             // A row opens details if the viewer is an owner, the row is the
                             // viewer (same real name), or the row itself is an owner. For
                             // example, a tenant viewer with "rdata" "1" may open their own row
                             // and any owner's row, but not other tenants.
                             if (intent.getStringExtra("rdata").equals("2") || real_name == bean.realName || bean.relationType.equals("2")){
                                 startActivity(Intent(this@ManMunActivty,MembersDetalisActivty::class.java).apply {
                                     putExtra("mandata",bean)
                                     putExtra("rdata",dataa)
                                     putExtra("relationType",bean.relationType)
                                 })
                             }else {
                                 ToastUtils.debugToast(this@ManMunActivty, "非业主及本人不能查看")
                             }
                         }
                         manMunActivtyBinding.itemList.addView(layoutInflater)
                     }
            }
        })

    }


    /**
     * Both requests run on every resume, so the status and member list refresh after returning
     * from the certification, invitation or detail screens.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getisowenr(homeId!!)
        mViewModel.getlistusers(homeId!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the SELECTOWER key on the shared bus when this screen is destroyed.
        LiveBus.getDefault()!!.clear("SELECTOWER")
    }
}
