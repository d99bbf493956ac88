/*
 * Wraps remote calls about homes, residents, applications, audits, passwords and images, with one
 * method per request that starts it and returns at once. Each method takes a call from
 * getApiService(), composes it with RxSchedulers.io_main(), subscribes an RxSubscriber and passes
 * the subscription to addDisposable, all from BaseRepository. Results are not returned: onSuccess
 * posts the response object through sendData under a string key, so a caller must listen on the
 * key that carries the type it expects. Failures are at most logged under the tag
 * "LoginRepository" and are never posted, so a listener hears nothing when a request fails.
 */
package com.cyletia.nanjingwisdom.core.data

import android.util.Log

import com.cyletia.nanjingwisdom.core.data.projo.AddManBean
import com.cyletia.nanjingwisdom.core.data.projo.AddhomeBean
import com.cyletia.nanjingwisdom.core.data.projo.CallBean
import com.cyletia.nanjingwisdom.core.data.projo.CallPhonebean
import com.cyletia.nanjingwisdom.core.data.projo.DeleteHomeBean
import com.cyletia.nanjingwisdom.core.data.projo.EmergencyBean
import com.cyletia.nanjingwisdom.core.data.projo.HostryListmanBean
import com.cyletia.nanjingwisdom.core.data.projo.HouseProgressBean
import com.cyletia.nanjingwisdom.core.data.projo.ImgBean
import com.cyletia.nanjingwisdom.core.data.projo.MagBean
import com.cyletia.nanjingwisdom.core.data.projo.ManaginBeas
import com.cyletia.nanjingwisdom.core.data.projo.ManagingBean
import com.cyletia.nanjingwisdom.core.data.projo.ProgressDetailBean
import com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean
import com.cyletia.nanjingwisdom.core.data.projo.SaveManBean
import com.cyletia.nanjingwisdom.core.data.projo.VersionBean
import com.cyletia.nanjingwisdom.core.data.projo.VidoeCallBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

/**
 * Holds no fields. Every method ends by passing its subscription to addDisposable, and a new
 * method should keep that same subscribeWith-then-addDisposable pairing.
 */
class ManagingRepository : BaseRepository() {


    /**
     * The request arguments are fixed to "1" and "1", and type only picks the reply key. Exactly
     * "EVENT_KEY_HOME_VERSION" posts under that key. Any other string, including a misspelling,
     * falls through to "EVENT_KEY_SETTING_VERSION".
     */
    fun checkVersion(type:String) {
        val subscription =  getApiService().checkVersion("1","1")
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<VersionBean>() {
                override fun onSuccess(t: VersionBean) {
                    if (type=="EVENT_KEY_HOME_VERSION"){
                        sendData("EVENT_KEY_HOME_VERSION",t)
                    }else{
                        sendData("EVENT_KEY_SETTING_VERSION",t)
                    }

                }
                // This failure handler is empty and does not log, so a failed version check leaves
                // no trace and posts nothing.
                override fun onFailure(msg: String) {

                }
            })
        addDisposable(subscription)
    }

    /**
     * 房屋列表
     */
    fun getlisthome() {
        // Takes no arguments, and the whole home list arrives as a ManagingBean under
        // "MANAGINGHOU".
        val subscription =  getApiService().getv2homes()
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<ManagingBean>() {
                override fun onSuccess(t: ManagingBean) {
                    sendData("MANAGINGHOU",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }

    /**
     * 房屋进度
     */
    fun gethotlist(currPage: Int, pageSize: Int) {
        // currPage and pageSize pass straight through, and no page counter is kept here. The
        // caller tracks which page it asked for, for example a second call with (2, 10) after (1,
        // 10). The reply is posted as a ManaginBeas under "APPLICATIONRECORD".
        val subscription =  getApiService().v3progerss(currPage,pageSize)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<ManaginBeas>() {
                override fun onSuccess(t: ManaginBeas) {
                    sendData("APPLICATIONRECORD",t)

                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }

    /**
     * Fetches the history for one homeid and posts the HostryListmanBean under "HOSTRY".
     */
    fun gethistory(homeid: String){
        val subscription =  getApiService().history(homeid)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<HostryListmanBean>() {
                override fun onSuccess(t: HostryListmanBean) {
                    sendData("HOSTRY",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }

    /**
     * Posts a DeleteHomeBean under "deletehome", the same key that deletehomeman and deletehomes
     * use with the same type. A listener cannot tell from the key alone which of the three calls
     * produced a reply.
     */
    fun deletehome(homeid: String){
        val subscription =  getApiService().delete(homeid)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<DeleteHomeBean>() {
                override fun onSuccess(t: DeleteHomeBean) {
                    sendData("deletehome",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }

    /**
     * Uses the same key and type as deletehome, but the request names both the home and the userId
     * and goes through removeoutv3.
     */
    fun deletehomeman(homeid: String,userId:String){
        val subscription =  getApiService().removeoutv3(homeid,userId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<DeleteHomeBean>() {
                override fun onSuccess(t: DeleteHomeBean) {
                    sendData("deletehome",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }
    //保存数据
    fun saveman(homeid: String,relationType: String,houseCredentials:String) {
        // This overload sends an empty string as the fourth saveMan argument, where the
        // four-argument overload sends its rowId. Both post a SaveManBean under "SAVEMAN", so the
        // listener gets the same shape either way.
        val subscription =  getApiService().saveMan(homeid,relationType,houseCredentials,"")
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<SaveManBean>() {
                override fun onSuccess(t: SaveManBean) {
                    sendData("SAVEMAN",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }
    //保存数据
    fun saveman(homeid: String,relationType: String,houseCredentials:String,rowId:String) {
        // rowId is forwarded unchanged, so passing "" here sends the same arguments as the
        // three-argument overload.
        val subscription =  getApiService().saveMan(homeid,relationType,houseCredentials,rowId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<SaveManBean>() {
                override fun onSuccess(t: SaveManBean) {
                    sendData("SAVEMAN",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }

    //进度详情
    fun gethousesProgress(homeid: String) {
        // homeid goes to getHouseProgress, and the HouseProgressBean is posted under "HOUSEPROG".
        val subscription =  getApiService().getHouseProgress(homeid)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<HouseProgressBean>() {
                override fun onSuccess(t: HouseProgressBean) {
                    sendData("HOUSEPROG",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }

    //获取密码紧急疏散
    fun getpswid(rowId:Int) {
        // Posts an EmergencyBean under "CALLMAN", while getpswid2 posts a CallBean under
        // "EMERGENCY". A listener must cast by the key used here, not by the method names.
        val subscription =  getApiService().getPsw(rowId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<EmergencyBean>() {
                override fun onSuccess(t: EmergencyBean) {
                    sendData("CALLMAN",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }

    //获取密码
    fun getpswid2(rowId:Int) {
        // Takes the same Int rowId as getpswid, but calls getPsw2 and yields a different response
        // type.
        val subscription =  getApiService().getPsw2(rowId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<CallBean>() {
                override fun onSuccess(t: CallBean) {
                    sendData("EMERGENCY",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }

    /**
     * userId comes before houseId both in this signature and in the saveVideoMan call. The reply
     * is a VidoeCallBean under "SAVEVIDEO".
     */
    fun savevideo(userId:String,houseId:String) {
        val subscription =  getApiService().saveVideoMan(userId,houseId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<VidoeCallBean>() {
                override fun onSuccess(t: VidoeCallBean) {
                    sendData("SAVEVIDEO",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }

    /**
     * Forwards to editiopen, which is spelled differently from this wrapper, and posts the
     * CallPhonebean reply under the key "CallPHONEBean".
     */
    fun editopen(rowId:String,openPhone:String) {
        val subscription =  getApiService().editiopen(rowId,openPhone)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<CallPhonebean>() {
                override fun onSuccess(t: CallPhonebean) {
                    sendData("CallPHONEBean",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }

    //查询自己的房源
    fun getstayhome(userId:String) {
        // Returns an AddhomeBean like getorhome does, but under "GETHOUSEMYSYTE", so the two
        // replies of the same type stay apart only by key.
        val subscription =  getApiService().getmyhomestay(userId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<AddhomeBean>() {
                override fun onSuccess(t: AddhomeBean) {
                    sendData("GETHOUSEMYSYTE",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }

    //删除房源
    fun deletehomes(homeid: String){
        // Calls deletestay rather than delete, yet posts under the shared "deletehome" key.
        val subscription =  getApiService().deletestay(homeid)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<DeleteHomeBean>() {
                override fun onSuccess(t: DeleteHomeBean) {
                    sendData("deletehome",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }

    /**
     * type goes to listImg as an Int with no checks, and the ImgBean arrives under "GETLISTIMG".
     */
    fun getImg(type:Int){
        val subscription =  getApiService().listImg(type)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<ImgBean>() {
                override fun onSuccess(t: ImgBean) {
                    sendData("GETLISTIMG",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }


    //进度详情
    fun getprogressdttai(rowId:Int,tag:Int) {
        // rowId and tag are both forwarded to getprogress in the order given, and the
        // ProgressDetailBean goes under "PROGRESSDETAIL".
        val subscription =  getApiService().getprogress(rowId,tag)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<ProgressDetailBean>() {
                override fun onSuccess(t: ProgressDetailBean) {
                    sendData("PROGRESSDETAIL",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }





    /**
     * orcode申请
     */
    fun getorcode(houseId:String,relationType:Int,startTime:String,endTime:String,houseName:String){
        // The API call takes houseName first, then houseId, relationType, startTime and endTime,
        // which differs from this method's parameter order. For example, getorcode("h1", 2, "s",
        // "e", "Name") sends ("Name", "h1", 2, "s", "e"). The reply is a MagBean under "ORCODE".
        val subscription =  getApiService().getorcode(houseName,houseId,relationType,startTime,endTime)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<MagBean>() {
                override fun onSuccess(t: MagBean) {
                    sendData("ORCODE",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }

    /**
     * 申请
     */
    fun applyHouse(endTime:String,houseId:String,relationType:String,rowId:String,startTime:String){
        // Parameters go to applyHouse in the declared order, all as strings, including
        // relationType, which getorcode takes as an Int.
        val subscription =  getApiService().applyHouse(endTime,houseId,relationType,rowId,startTime)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<AddManBean>() {
                override fun onSuccess(t: AddManBean) {
                    sendData("EVENT_KEY_APPLY_HOUSES",t)
                }
                // The failure handler is empty, so nothing is logged and "EVENT_KEY_APPLY_HOUSES"
                // is not posted.
                override fun onFailure(msg: String) {

                }
            })
        addDisposable(subscription)
    }
    /**
     * 二维码详情
     */
    fun getorhome(){
        // Takes no arguments and posts its reply on success only.
        val subscription =  getApiService().orcodehome()
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<AddhomeBean>() {
                override fun onSuccess(t: AddhomeBean) {
                    // Its own key: applyHouse posts an AddManBean under EVENT_KEY_APPLY_HOUSES.
                    sendData("EVENT_KEY_OR_CODE_HOUSES",t)
                }
                // Failure is silent here too, with no log entry and no post.
                override fun onFailure(msg: String) {

                }
            })
        addDisposable(subscription)
    }

    /**
     * 查询拒绝未通过和待审核
     */
    fun roomapply(homeid: String,status:String){
        // Status "0" routes to getMyAudit, which receives only the status, so homeid is ignored on
        // that path. Every other status goes to roomApply with both homeid and status.
        if (status=="0") {
            val subscription = getApiService().getMyAudit(status)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<RoomapplyBean>() {
                    override fun onSuccess(t: RoomapplyBean) {
                        // On this path status is always "0", so only "ROOMAPPLYSTATUSIMG" can be
                        // posted and the other branches of the when are never taken.
                        when (status) {
                            "0" -> sendData("ROOMAPPLYSTATUSIMG", t)
                            "1" -> sendData("ROOMAPPLYSTATUS", t)
                            "2" -> sendData("ROOMAPPLYSTATUSUN", t)
                        }
                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)
                    }
                })
            addDisposable(subscription)
        } else {
            val subscription = getApiService().roomApply(homeid, status)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<RoomapplyBean>() {
                    override fun onSuccess(t: RoomapplyBean) {
                        // Here status is never "0". A status of "1" posts under "ROOMAPPLYSTATUS"
                        // and "2" under "ROOMAPPLYSTATUSUN". Any other value, say "3", still makes
                        // the request but matches no branch, so the reply is never posted.
                        when (status) {
                            "0" -> sendData("ROOMAPPLYSTATUSIMG", t)
                            "1" -> sendData("ROOMAPPLYSTATUS", t)
                            "2" -> sendData("ROOMAPPLYSTATUSUN", t)
                        }
                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)
                    }
                })
            addDisposable(subscription)
        }
    }

    /**
     * 业主端审核
     */
    fun auditing( rowId:String, type:String, elationType:String, startTime:String, endTime:String, tag:Int,openType: String) {
        // openType is not sent to the server and only picks the reply key. elationType is
        // forwarded as the third argument, and tag is the only non-string value in the call.
        val subscription = getApiService().checkApproveAndReject(rowId,type,elationType,startTime,endTime,tag)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<DeleteHomeBean>() {
                override fun onSuccess(t: DeleteHomeBean) {
                    // Exactly "1001" posts the DeleteHomeBean under the key "1001" and writes a
                    // log line tagged "OwnerAuditActivity". Any other openType posts under
                    // "AUITDING".
                    if (openType=="1001"){
                        Log.e("OwnerAuditActivity", "onSuccess")
                        sendData("1001",t)
                    }else{
                        sendData("AUITDING",t)
                    }

                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }

    /**
     * 提醒物业审核
     */
    fun reminde(homeid: String,rowId:String) {
        // homeid and rowId go to getremin in that order. The MagBean reply is posted under
        // "REMINDERAUDIT", the same type that getorcode posts under "ORCODE".
        val subscription =  getApiService().getremin(homeid, rowId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<MagBean>() {
                override fun onSuccess(t: MagBean) {
                    sendData("REMINDERAUDIT",t)
                }
                override fun onFailure(msg: String) {
                    Log.e("LoginRepository",msg)
                }
            })
        addDisposable(subscription)
    }
}
