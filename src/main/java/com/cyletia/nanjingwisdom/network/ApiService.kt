/*
 * Declares the Retrofit endpoint contract for the app's backend: houses and residents, door cards
 * and door opening, cars and parking payments, messages, feedback, login and registration, and
 * community selection. Retrofit turns each method into one HTTP request and returns it as an
 * RxJava Flowable, so nothing is sent until a subscriber arrives, and each new subscription sends
 * the request again. The response body is converted into the declared bean type, and a non-2xx
 * status reaches the subscriber as an error rather than as a bean. Paths mix v1, v2 and v3
 * prefixes, and several endpoints are reached through more than one overload with different field
 * sets.
 */
package com.cyletia.nanjingwisdom.network

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.FeedBackDetailsDataBean
import com.cyletia.nanjingwisdom.core.data.HomeBean
import com.cyletia.nanjingwisdom.core.data.IsOwenr
import com.cyletia.nanjingwisdom.core.data.ParkingOrder
import com.cyletia.nanjingwisdom.core.data.projo.AddManBean
import com.cyletia.nanjingwisdom.core.data.projo.AddhomeBean
import com.cyletia.nanjingwisdom.core.data.projo.BillDetailsBean
import com.cyletia.nanjingwisdom.core.data.projo.BillListBean
import com.cyletia.nanjingwisdom.core.data.projo.CallBean
import com.cyletia.nanjingwisdom.core.data.projo.CallPhonebean
import com.cyletia.nanjingwisdom.core.data.projo.CarDeleteBean
import com.cyletia.nanjingwisdom.core.data.projo.CarListBean
import com.cyletia.nanjingwisdom.core.data.projo.CarManageCarBrandBean
import com.cyletia.nanjingwisdom.core.data.projo.ChangeOpenListBean
import com.cyletia.nanjingwisdom.core.data.projo.ChoseCityBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityCareBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityChoseBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityFloorBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityHousesBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityName
import com.cyletia.nanjingwisdom.core.data.projo.CommunityUnitsBean
import com.cyletia.nanjingwisdom.core.data.projo.DeleteHomeBean
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardCardsBean
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardDetailsBean
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardIsAuthBean
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardScanBean
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardUserCardsBean
import com.cyletia.nanjingwisdom.core.data.projo.EmergencyBean
import com.cyletia.nanjingwisdom.core.data.projo.FeedBackListBean
import com.cyletia.nanjingwisdom.core.data.projo.FeedBacksBean
import com.cyletia.nanjingwisdom.core.data.projo.GetDefaultCommunityBean
import com.cyletia.nanjingwisdom.core.data.projo.HomeListBean
import com.cyletia.nanjingwisdom.core.data.projo.HostryListmanBean
import com.cyletia.nanjingwisdom.core.data.projo.HouseProgressBean
import com.cyletia.nanjingwisdom.core.data.projo.ImgBean
import com.cyletia.nanjingwisdom.core.data.projo.InsertFeedbackBean
import com.cyletia.nanjingwisdom.core.data.projo.IsVideoBean
import com.cyletia.nanjingwisdom.core.data.projo.ListUsersBean
import com.cyletia.nanjingwisdom.core.data.projo.MagBean
import com.cyletia.nanjingwisdom.core.data.projo.ManaginBeas
import com.cyletia.nanjingwisdom.core.data.projo.ManagingBean
import com.cyletia.nanjingwisdom.core.data.projo.OpenDoorListBean
import com.cyletia.nanjingwisdom.core.data.projo.PayWayBean
import com.cyletia.nanjingwisdom.core.data.projo.ProgressDetailBean
import com.cyletia.nanjingwisdom.core.data.projo.QueryIsVideoBean
import com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean
import com.cyletia.nanjingwisdom.core.data.projo.SaveManBean
import com.cyletia.nanjingwisdom.core.data.projo.Updatehouse
import com.cyletia.nanjingwisdom.core.data.projo.UserBean
import com.cyletia.nanjingwisdom.core.data.projo.UserCarBean
import com.cyletia.nanjingwisdom.core.data.projo.UserInfoNickBean
import com.cyletia.nanjingwisdom.core.data.projo.VersionBean
import com.cyletia.nanjingwisdom.core.data.projo.VidoeCallBean
import com.cyletia.nanjingwisdom.core.view.message.bean.MessageDetailsBean
import com.cyletia.nanjingwisdom.core.view.message.bean.MessageHomeBean

import io.reactivex.Flowable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {


    //获取小区门禁卡
    @GET("api/v3/house/queryCardsAndHolds")
    fun queryCards(@Query("communityId") communityId: String):Flowable<DoorCardCardsBean>


    /**
     * 是否已认证
     */
    @POST("api/v3/house/isAuth")
    @FormUrlEncoded
    fun doorCardIsAuth(@Field("phone") phone: String):Flowable<DoorCardIsAuthBean>


    /**
     * 新的房屋列表
     */
    @GET("api/v3/house/queryHousesByUserV3")
    fun getv2homes():Flowable<ManagingBean>

    /**
     * 用户绑定的车辆 v3
     */
    @GET("api/v3/car/queryUserCars")
    fun queryUserCars():Flowable<UserCarBean>

    /**
     * 房屋绑定的车辆
     */
    @GET("api/v3/car/queryUserCarsByHouseId")
    fun queryUserCarsS(@Query("houseId") houseId :String):Flowable<CarListBean>

    /**
     * 管理车辆 查询车辆信息
     */
    @GET("api/v3/car/queryBrandSeriesModel")
    fun queryCarBrand(@Query("id") plateNumber :String,@Query("type") engineNo:String):Flowable<CarManageCarBrandBean>

    /**
     * 添加车辆 v3
     */
    @GET("api/v3/car/userBandingCar")
    fun userBandingCar(@Query("plateNumber") plateNumber :String,
                       @Query("engineNo") engineNo:String,
                       @Query("carframeNo") carframeNo:String,
                       @Query("brandId") brandId:String,
                       @Query("brand") brand:String,
                       @Query("seriesId") seriesId:String,
                       @Query("series") series:String,
                       @Query("modelId") modelId:String,
                       @Query("model") model:String,
                       @Query("color") color:String,
                       @Query("status") status:String):Flowable<BaseBean>

    /**
     * 修改车辆 v3
     */
    @POST("api/v3/car/updateUserCar")
    fun updateUserCar(@Query("plateNumber") plateNumber :String,
                      @Query("engineNo") engineNo:String,
                      @Query("carframeNo") carframeNo:String,
                      @Query("brandId") brandId:String,
                      @Query("brand") brand:String,
                      @Query("seriesId") seriesId:String,
                      @Query("series") series:String,
                      @Query("modelId") modelId:String,
                      @Query("model") model:String,
                      @Query("color") color:String,
                      @Query("status") status:String,
                      @Query("rowId") rowId:String):Flowable<BaseBean>

    /**
     * 删除车辆 v3
     */
    @GET("api/v3/car/deletUserCar")
    fun deleteUserCar(@Query("rowId") rowId :String):Flowable<CarDeleteBean>

    /**
     * 车辆停车记录
     */
    @GET("api/v3/car/queryUserCarPayment")
    fun queryUserCarPayment():Flowable<BillListBean>

    /**
     * 车辆停车记录详情
     */
    @GET("api/v3/car/queryUserCarPaymentByCode")
    fun getdeatilsBill(@Query("voucherCode") voucherCode :String):Flowable<BillDetailsBean>

    /**
     * 请求订单
     */
    @FormUrlEncoded
    @POST("api/v3/car/buildPaymentOrder")
    fun bulidOcrde(@Field("userId") userId:String,
                   @Field("communityId") communityId:String,
                   @Field("communityName") communityName:String,
                   @Field("buildingId") buildingId:String,
                   @Field("unitName") unitName:String,
                   @Field("unitId") unitId:String,
                   @Field("houseId") houseId:String,
                   @Field("houseName") houseName:String,
                   @Field("plateNumber") plateNumber:String,
                   @Field("billingType") billingType:String,
                   @Field("payType") payType:String,
                   @Field("price") price:String,
                   @Field("paymentStatus") paymentStatus:String,
                   @Field("checkStatus") checkStatus:String,
                   @Field("buildingName") buildingName:String,
                   @Field("good") good:String,
                   @Field("detail") detail:String):Flowable<ParkingOrder>

    /**
     * 缴费
     */
    @FormUrlEncoded
    @POST("api/v3/car/carPayment")
    fun carpayNow(@Field("voucherCode") voucherCode:String,
                   @Field("payType") payType:String
    ):Flowable<MagBean>

    /**
     * 用户上报地理位置
     */
    @GET("api/v3/car/reportUserLocaition")
    fun reportUserLocaition(@Query("longitude") longitude:String,
                  @Query("latitude") latitude:String
    ):Flowable<BaseBean>

    /**
     * 获取缴费项目列表
     */
    @GET("api/v3/car/queryPaymentTypeList")
    fun queryPaqueryPaymentTypeList():Flowable<PayWayBean>

    /**
     * 获取小区列表
     */
    @GET("api/v3/car/queryPayCommunityList")
    fun queryPayCommunityList():Flowable<CommunityName>

    /**
     * 获取小区绑定房屋列表
     */
    @GET("api/v3/car/queryPayHouseList")
    fun queryPayHouseList(@Query("communityId") longitcommunityIdude:String):Flowable<HomeListBean>



    /**
     * 消息首页列表数量统计
     */
    @GET("api/v3/msg/queryMsgCount")
    fun messageHomeQueryByPage(@Query("current") houseId: String, @Query("size") size: String):Flowable<MessageHomeBean>

    /**
     * 消息列表
     */
    @GET("api/v3/msg/queryMsgList")
    fun messageDetailsList(@Query("type") type: String):Flowable<MessageDetailsBean>


    /**
     * relationType is an Int here, while inviteV3 and most other calls take it as a String;
     * Retrofit writes the Int into the form body as its decimal text, so 2 is sent as
     * relationType=2. startTime and endTime are passed through unchanged as strings, so the caller
     * owns their format.
     */
    @FormUrlEncoded
    @POST("api/v3/house/getShortUrl")
    fun getorcode(@Field("houseName") houseName: String, @Field("houseId") houseId: String, @Field("relationType") relationType: Int, @Field("startTime") startTime: String, @Field("endTime") endTime: String):Flowable<MagBean>

    /**
     * 邀请
     */
    @FormUrlEncoded
    @POST("api/v3/house/inviteV3")
    fun postinvitev3(@Field("phone") phone: String, @Field("houseId") houseId: String, @Field("relationType") relationType: String,@Field("startTime") startTime: String, @Field("endTime") endTime: String, @Field("userId") userId: String):Flowable<MagBean>



    /**
     * 审核列表
     */
    @GET("api/v3/user/progress")
    fun v3progerss(@Query("currPage") currPage: Int,@Query("pageSize") pageSize: Int):Flowable<ManaginBeas>

    /**
     * 审核详情
     */
    @GET("api/v3/user/houseProgress")
    fun getHouseProgress(@Query("houseId") houseId: String):Flowable<HouseProgressBean>

    /**
     * 获取房屋用户列表
     */
    @GET("api/v1/house/users")
    fun users(@Query("houseId") id: String):Flowable<ListUsersBean>

    /**
     * 审核进度详情
     */
    @GET("api/v1/apply/progressDetail")
    fun getprogress(@Query("rowId") rowId: Int, @Query("tag") tag:Int):Flowable<ProgressDetailBean>


    /**
     * 提示审核
     */
    @FormUrlEncoded
    @POST("api/v3/apply/reminderAudit")
    fun getremin(@Field("houseId") houseId: String, @Field("rowId") rowId: String):Flowable<MagBean>


    //获取开门列表
    @GET("api/v3/user/queryOpenDoorListV3")
    fun queryOpenDoorList(@Query("communityId") communityId: String): Flowable<OpenDoorListBean>


    //获取修改小区列表
    @GET("api/v3/house/getOpenDoorListV3")
    fun getOpenDoorList(): Flowable<ChangeOpenListBean>



    //开门
    @FormUrlEncoded
    @POST("api/v1/device/openUnitDoor")
    fun openUnitDoor(@Field("doorId") doorId: String, @Field("channel") channel: String, @Field("houseId") houseId: String, @Field("roomId") roomId: String):Flowable<BaseBean>



    /**
     * Shares the reminderAudit path and the name getremin with the two-argument version above, but
     * sends only houseId. Kotlin picks the overload by argument count, so which one a caller uses
     * decides whether a rowId field appears in the body at all, not just what its value is.
     */
    @FormUrlEncoded
    @POST("api/v3/apply/reminderAudit")
    fun getremin(@Field("houseId") houseId: String):Flowable<MagBean>


    //获取房屋列表
    @GET("api/v1/region/houses")
    fun houses(@Query("id") id: String):Flowable<CommunityHousesBean>

    //是否已经有家
    @GET("api/v1/house/houses")
    fun houses( ):Flowable<HomeBean>

    //获取民宿列表
    @GET("api/v3/house/getHomestayList")
    fun gethomestaylist(@Query("tag") tag: String):Flowable<HomeBean>

    //获取民宿列表
    @GET("api/v3/house/getHomestayList")
    fun gethomestaylist( ):Flowable<HomeBean>

    //获取非民宿房屋列表
    @GET("api/v3/house/getHouseNotHomestay")
    fun gethousestay(@Query("userId") userId: String):Flowable<AddhomeBean>

    //取消民宿
    @FormUrlEncoded
    @POST("api/v3/house/quitHomestay")
    fun deletestay(@Field("houseId") houseId: String):Flowable<DeleteHomeBean>

    //获取我的民宿列表
    @GET("api/v3/house/myHomestay")
    fun getmyhomestay(@Query("userId") userId: String):Flowable<AddhomeBean>

    //获取审核列表
    @GET("api/v3/apply/getMyAudit")
    fun getMyAudit(@Query("status") status: String):Flowable<RoomapplyBean>

    //房屋申请与邀请记录
    @GET("api/v3/apply/getHouseAppyAndInviteRecord")
    fun roomApply(@Query("houseId") houseId: String, @Query("status") status: String):Flowable<RoomapplyBean>

    //查询业主房屋
    @GET("api/v3/house/queryOwnerHouse")
    fun orcodehome( ):Flowable<AddhomeBean>

    //获取单元列表
    @GET("api/v1/region/units")
    fun units(@Query("id") id: String):Flowable<CommunityUnitsBean>

    //获取楼栋列表
    @GET("api/v1/region/buildings")
    fun buildings(@Query("id") id: String): Flowable<CommunityFloorBean>

    /**
     * Looks up a card by houseId and cardNo on the v2 scan path. queryScanCardInfo at the end of
     * the interface hits the v3 scan path with cardNo only and returns a different bean, so the
     * two are not interchangeable.
     */
    @GET("api/v2/house/scan")
    fun queryDoorCardDetails(@Query("houseId") houseId: String,@Query("cardNo") cardNo: String):Flowable<DoorCardDetailsBean>

    /**
     * Sends fifteen form fields, all non-null Strings, so every field is always present in the
     * body, and an empty value goes out as "key=". All fifteen are the same type, so a positional
     * call with two arguments swapped still compiles and silently sends the wrong values. Named
     * arguments keep callers in line with this order.
     */
    @FormUrlEncoded
    @POST("api/v1/terminal/insertFeedback")
    fun insertFeedback(@Field("files") files: String,
                       @Field("typeCode") typeCode: String,
                       @Field("feedbackTime") feedbackTime: String,
                       @Field("appType") appType: String,
                       @Field("appVersion") appVersion: String,
                       @Field("clientType") clientType: String,
                       @Field("clientOs") clientOs: String,
                       @Field("resolution") resolution: String,
                       @Field("classCode") classCode: String,
                       @Field("questionDesc") questionDesc: String,
                       @Field("linkPhone") linkPhone: String,
                       @Field("title") title: String,
                       @Field("description") description: String,
                       @Field("fileName") fileName: String,
                       @Field("userId") userId: String): Flowable<InsertFeedbackBean>


    /**
     * houseId is an Int here, while most house calls take it as a String, so callers holding a
     * String id must convert it first. A value such as 105 is encoded as houseId=105 in the form
     * body.
     */
    @FormUrlEncoded
    @POST("api/v3/house/checkInvitedUserInfoV3")
    fun checkuser(@Field("houseId") houseId: Int,
                  @Field("phone") phone: String,
                  @Field("type") type: String
    ): Flowable<MagBean>

    /**
     * The Kotlin parameter named level supplies the value of the "status" query key. The request
     * therefore filters on status, and no level key is sent.
     */
    @GET("api/v1/terminal/feedbacks")
    fun feenBacks(@Query("status") level:String): Flowable<FeedBacksBean>

    /**
     * Both level and pid are always appended as query parameters. An empty pid is still sent as
     * "pid=", because Retrofit drops only null query values and these parameters are non-null.
     */
    @GET("api/v3/terminal/question")
    fun feedBackListLv1(@Query("level") level:String,@Query("pid") pid:String): Flowable<FeedBackListBean>
    //反馈详情
    @GET("api/v1/terminal/detail")
    fun queryFeedBackDetails(@Query("rowId") rowId: String): Flowable<FeedBackDetailsDataBean>

    //图片
    @GET("api/v1/terminal/clientHeadline/list")
    fun listImg(@Query("type") type: Int): Flowable<ImgBean>

    /**
     * Posts four string fields to the v2 manager apply path and returns a SaveManBean, which is a
     * different response type from applyHouse below even though both sit under api/v2/apply.
     */
    @FormUrlEncoded
    @POST("api/v2/apply/manager")
    fun saveMan(@Field("houseId") houseId: String,@Field("relationType") relationType: String,@Field("houseCredentials") houseCredentials: String,@Field("rowId") rowId:String):Flowable<SaveManBean>

    /**
     * The parameters are declared endTime first and startTime last, which is the reverse of most
     * other calls here. A positional caller that passes start before end compiles but sends the
     * two times swapped.
     */
    @FormUrlEncoded
    @POST("api/v2/apply/house")
    fun applyHouse(@Field("endTime") endTime: String,@Field("houseId") houseId: String,@Field("relationType") relationType: String,@Field("rowId") rowId:String,@Field("startTime") startTime:String):Flowable<AddManBean>


    //    邀请审核
    @FormUrlEncoded
    @POST("api/v3/user/checkApproveAndReject")
    fun checkApproveAndReject(
        @Field("rowId") rowId: String,@Field("result") result: String,@Field("relationType") relationType: String, @Field("startTime") startTime:String,@Field("endTime") endTime:String,@Field("tag") tag:Int
    ):Flowable<DeleteHomeBean>

    /**
     * Posts houseId and userId and yields a DeleteHomeBean, the same response type used by
     * deletestay, checkApproveAndReject and delete, so one result-handling path can serve all of
     * them.
     */
    @FormUrlEncoded
    @POST("api/v3/house/removeOutV3")
    fun removeoutv3(
        @Field("houseId") houseId: String,@Field("userId") userId: String
    ):Flowable<DeleteHomeBean>

    /**
     * The Kotlin parameter houseId fills the form key "houseIds". The whole string goes out as a
     * single field value, and Retrofit does not split it or repeat the key.
     */
    @FormUrlEncoded
    @POST("api/v3/house/updateHouseTag")
    fun updatehouse(
        @Field("houseIds") houseId: String
    ):Flowable<Updatehouse>

    //退出房屋
    @FormUrlEncoded
    @POST("api/v2/house/quit")
    fun delete(@Field("houseId") houseId: String):Flowable<DeleteHomeBean>


    //登陆
    @FormUrlEncoded
    @POST("api/v1/login/login")
    fun passwordLogin(@Field("phone") phone: String,
                      @Field("password") password: String,
                      @Field("appVersion") appVersion: String,
                      @Field("clientType") clientType: String,
                      @Field("clientOs") clientOs: String,
                      @Field("resolution") resolution: String,
                      @Field("mac") mac: String,
                      @Field("imei") imei: String
    ): Flowable<UserBean>


    /**
     * Has the same eight-field shape as passwordLogin, with validCode in place of password, and
     * both parse into UserBean. Code that consumes the login result can therefore handle either
     * path the same way.
     */
    @FormUrlEncoded
    @POST("api/v1/login/loginWithValidCode")
    fun codeLogin(@Field("phone") phone: String,
                  @Field("validCode") validCode: String,
                  @Field("appVersion") appVersion: String,
                  @Field("clientType") clientType: String,
                  @Field("clientOs") clientOs: String,
                  @Field("resolution") resolution: String,
                  @Field("mac") mac: String,
                  @Field("imei") imei: String
    ): Flowable<UserBean>

    /**
     * Sends nineteen fields to registerV3, with age as the only Int, encoded as decimal text. This
     * overload omits the "type" field that the next one adds, and both post to the same path.
     */
    @FormUrlEncoded
    @POST("api/v3/login/registerV3")
    fun register(@Field("phone") phone: String,
                 @Field("password") password: String,
                 @Field("appType") appType: String,
                 @Field("appVersion") appVersion: String,
                 @Field("clientAlias") clientAlias: String,
                 @Field("clientType") clientType: String,
                 @Field("clientOs") clientOs: String,
                 @Field("resolution") resolution: String,
                 @Field("mac") mac: String,
                 @Field("imei") imei: String,
                 @Field("name") name: String,
                 @Field("sex") sex: String,
                 @Field("age") age: Int,
                 @Field("idcard") idcard: String,
                 @Field("idcardBirthday") idcardBirthday: String,
                 @Field("idcardFront") idcardFront: String,
                 @Field("address") address: String,
                 @Field("faceImg") faceImg: String,
                 @Field("libType") libType: String
    ): Flowable<UserBean>

    /**
     * Identical to the previous register except for the trailing "type" field, twenty fields in
     * all. Kotlin resolves the overload by argument count, so passing a type value is what adds
     * the field to the request.
     */
    @FormUrlEncoded
    @POST("api/v3/login/registerV3")
    fun register(@Field("phone") phone: String,
                 @Field("password") password: String,
                 @Field("appType") appType: String,
                 @Field("appVersion") appVersion: String,
                 @Field("clientAlias") clientAlias: String,
                 @Field("clientType") clientType: String,
                 @Field("clientOs") clientOs: String,
                 @Field("resolution") resolution: String,
                 @Field("mac") mac: String,
                 @Field("imei") imei: String,
                 @Field("name") name: String,
                 @Field("sex") sex: String,
                 @Field("age") age: Int,
                 @Field("idcard") idcard: String,
                 @Field("idcardBirthday") idcardBirthday: String,
                 @Field("idcardFront") idcardFront: String,
                 @Field("address") address: String,
                 @Field("faceImg") faceImg: String,
                 @Field("libType") libType: String,
                 @Field("type") type: String
    ): Flowable<UserBean>

    //重置密码
    @FormUrlEncoded
    @POST("api/v1/login/resetPwd")
    fun restPassWord(@Field("phone") phone: String,
                     @Field("password") password: String,
                     @Field("validCode") validCode: String
    ): Flowable<BaseBean>


    //获取验证码
    @FormUrlEncoded
    @POST("api/v3/login/validCode")
    fun getValidCode(@Field("phone") phone: String,
                     @Field("type") type: String
    ): Flowable<BaseBean>

    //获取验证码
    @FormUrlEncoded
    @POST("api/v3/login/validCode")
    fun getMsgCode(@Field("type") houseId: String,
                     @Field("phone") phone: String
    ): Flowable<MagBean>

    //核实身份证
    @FormUrlEncoded
    @POST("api/v3/login/checkIdCard")
    fun checkIdCard(@Field("idcard") idcard: String
    ): Flowable<BaseBean>

    //核实身份证与手机号
    @FormUrlEncoded
    @POST("api/v3/login/checkIdCardAndPhone")
    fun checkIdCardAndPhone(@Field("phone") phone: String,
                            @Field("validCode") validCode: String,
                            @Field("idcard") idcard: String
    ): Flowable<BaseBean>


    //版本更新
    @GET("api/v1/terminal/appVersion")
    fun checkVersion(@Query("type") type: String,
                     @Query("clientOs") clientOs: String
    ): Flowable<VersionBean>



    //校验验证码
    @FormUrlEncoded
    @POST("api/v3/login/checkPhoneAndValidCode")
    fun checkPhoneAndValidCode(@Field("phone") phone: String,
                               @Field("validCode") validCode: String
    ): Flowable<BaseBean>

    //校验验证码
    @GET("api/v2/house/checkValid")
    fun checkValid(@Query("phone") phone: String,
                   @Query("validCode") validCode: String,
                   @Query("type") type: String
    ): Flowable<BaseBean>


    //_POST是否已经邀请
    @FormUrlEncoded
    @POST("api/v2/house/invite")
    fun sendShortMsg(@Field("phone") phone: String, @Field("houseId") houseId: String, @Field("relationType") relationType: String,@Field("endTime") endTime:String): Flowable<MagBean>


    /**
     * Posts to shortMessageUrl with seven fields including userName. sendmsg below posts to the
     * same path with the same first six fields and no userName, so the two overloads differ only
     * in that field.
     */
    @FormUrlEncoded
    @POST("api/v3/house/shortMessageUrl")
    fun invatonsendmsg(@Field("phone") phone: String, @Field("houseId") houseId: String, @Field("relationType") relationType: String,@Field("startTime") startTime:String, @Field("endTime") endTime:String,@Field("houseName") houseName:String,@Field("userName") userName:String): Flowable<MagBean>


    /**
     * Same endpoint and field order as invatonsendmsg, minus userName. The server receives no
     * userName key at all, not an empty one.
     */
    @FormUrlEncoded
    @POST("api/v3/house/shortMessageUrl")
    fun sendmsg(@Field("phone") phone: String, @Field("houseId") houseId: String, @Field("relationType") relationType: String,@Field("startTime") startTime:String, @Field("endTime") endTime:String,@Field("houseName") houseName:String): Flowable<MagBean>


    //修改用户类型
    @FormUrlEncoded
    @POST("api/v2/user/changeType")
    fun postchanger(@Field("houseId") houseId: String, @Field("userId") userId: String, @Field("relationType") relationType: String,@Field("endTime") endTime:String,@Field("startTime") startTime:String): Flowable<MagBean>

    /**
     * Writes openPhone for a rowId passed as a String. getPsw reads from the queryOpenPhone path
     * using an Int rowId, so callers moving between the two must convert the id's type.
     */
    @FormUrlEncoded
    @POST("api/v1/house/editOpenPhone")
    fun editiopen(@Field("rowId") rowId: String, @Field("openPhone") openPhone: String):Flowable<CallPhonebean>


    //修改头像
    @FormUrlEncoded
    @POST("api/v1/user/headImg")
    fun changeHeadPhone(@Field("imgUrl") imgUrl: String): Flowable<BaseBean>


    //更改号码
    @FormUrlEncoded
    @POST("api/v1/user/changePhone")
    fun changePhone(@Field("phone") phone: String, @Field("validCode") validCode: String): Flowable<AddManBean>


    //更改昵称
    @FormUrlEncoded
    @POST("api/v1/user/updateData")
    fun changeNick(@Field("nickName") nickName: String): Flowable<UserInfoNickBean>



    //修改人脸照片
    @FormUrlEncoded
    @POST("api/v3/user/modifyFacePhotos")
    fun modifyFacePhotos(@Field("image") imageUri: String): Flowable<BaseBean>

    /**
     * rowId is an Int query parameter, sent as decimal text in the URL, for example rowId=12, and
     * the response is parsed as a CallBean.
     */
    @GET("api/v1/user/devicePwd")
    fun getPsw2(@Query("rowId") rowId: Int): Flowable<CallBean>

    /**
     * Reads from the queryOpenPhone path and parses the response as an EmergencyBean. The rowId
     * Int is sent in the URL as decimal text.
     */
    @GET("api/v1/house/queryOpenPhone")
    fun getPsw(@Query("rowId") rowId: Int): Flowable<EmergencyBean>

    /**
     * isVideoCall is a String, so the exact text the caller passes is what the server receives.
     * The setting is written under api/v1/house, while checkIsVideo reads it from api/v1/user.
     */
    @FormUrlEncoded
    @POST("api/v1/house/isVideoCall")
    fun setIsVideo(@Field("isVideoCall") isVideoCall: String): Flowable<IsVideoBean>

    /**
     * Takes no arguments, so the request consists of the path alone, with no query string.
     */
    @GET("api/v1/user/getIsVideoCall")
    fun checkIsVideo(): Flowable<QueryIsVideoBean>

    /**
     * Posts userId and houseId as form fields to the priority path and parses the result as a
     * VidoeCallBean.
     */
    @FormUrlEncoded
    @POST("api/v1/house/priority")
    fun saveVideoMan(@Field("userId") userId: String, @Field("houseId") houseId: String): Flowable<VidoeCallBean>


    /**
     * Sends eight string fields in one form. The validCode and phone travel together with the
     * card, user, house and the startTime/endTime window, so a code fetched for one phone must be
     * sent with that same phone.
     */
    @FormUrlEncoded
    @POST("api/v2/house/giveAuth")
    fun doorAddCardAuth(@Field("cardId") cardId: String, @Field("startTime") startTime: String, @Field("endTime") endTime: String, @Field("userId") userId:String, @Field("houseId") houseId:String, @Field("phone") phone:String, @Field("validCode") validCode:String, @Field("relationType") relationType:String): Flowable<BaseBean>

    /**
     * Posts cardId and userId to a path under api/v2/apply, not api/v2/house where the other
     * card-authorising calls live.
     */
    @FormUrlEncoded
    @POST("api/v2/apply/untying")
    fun doorCardUnAuth(@Field("cardId") cardId: String, @Field("userId") userId: String): Flowable<BaseBean>

    /**
     * All three ids are Ints here, while doorAddCardAuth takes its ids as Strings. Callers must
     * convert, and each value is encoded as decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("api/v2/house/authorize")
    fun doorCardAuth(@Field("houseId") houseId: Int, @Field("userId") userId: Int, @Field("cardId") cardId: Int): Flowable<BaseBean>

    /**
     * Sends the province, city, district and community as names, whereas focusCommunity sends ids
     * and a code.
     */
    @FormUrlEncoded
    @POST("api/v3/community/saveCommunity")
    fun saveCommunity(@Field("provinceName") provinceName: String, @Field("cityName") cityName: String, @Field("districtName") districtName: String, @Field("communityName") communityName: String): Flowable<BaseBean>

    /**
     * Although this is a query, it is a form-encoded POST, so cityName and districtName travel in
     * the body rather than the URL.
     */
    @FormUrlEncoded
    @POST("api/v3/community/queryCommunityByCityName")
    fun queryCommunityByCityName(@Field("cityName") cityname: String, @Field("districtName") districtName: String):Flowable<CommunityChoseBean>

    /**
     * A GET whose type and id are both non-null Strings, so both keys are always present in the
     * URL, even when empty.
     */
    @GET("api/v1/region/region")
    fun queryCity(@Query("type") type: String, @Query("id") id: String): Flowable<ChoseCityBean>

    /**
     * Like queryCommunityByCityName, this sends the city name in a POST body, but it sends no
     * districtName field.
     */
    @FormUrlEncoded
    @POST("api/v3/community/queryAllCommunityFocus")
    fun queryCareCommunity(@Field("cityName") cityname: String):Flowable<CommunityCareBean>

    /**
     * Sends provinceId, cityId, districtId and code as form fields. These are ids rather than the
     * names that saveCommunity sends.
     */
    @FormUrlEncoded
    @POST("api/v3/community/focusCommunity")
    fun focusCommunity(@Field("provinceId") provinceId: String, @Field("cityId") cityId: String, @Field("districtId") districtId: String, @Field("code") code: String): Flowable<BaseBean>

    /**
     * Takes no arguments, so only the path is requested, and the result is parsed as a
     * GetDefaultCommunityBean.
     */
    @GET("api/v3/community/getDefaultCommunity")
    fun getDefaultCommunity(): Flowable<GetDefaultCommunityBean>

    /**
     * The Kotlin parameter named provinceId supplies the "rowId" form field, so the value passed
     * must be whatever the server expects as rowId, despite the parameter's name.
     */
    @FormUrlEncoded
    @POST("api/v3/community/updateDefaultCommunity")
    fun updateDefaultCommunity(@Field("rowId") provinceId: String): Flowable<BaseBean>


    //房屋历史记录
    @GET("api/v3/house/queryHistoryDetailListV3")
    fun history(@Query("houseId") id: String):Flowable<HostryListmanBean>

    //查询房屋管理员进度
    @GET("api/v3/house/managerProgress")
    fun selectOwner(@Query("houseId") id: String):Flowable<IsOwenr>

    /**
     * Requests the v2 noCard path for one houseId and parses the result as a
     * DoorCardUserCardsBean.
     */
    @GET("api/v2/house/noCard")
    fun queryUserAndCards(@Query("houseId") houseId: String):Flowable<DoorCardUserCardsBean>

    /**
     * Uses the v3 scan path with cardNo alone. Unlike queryDoorCardDetails, it sends no houseId,
     * so the lookup is scoped by the card number only.
     */
    @GET("api/v3/house/scan")
    fun queryScanCardInfo(@Query("cardNo") cardNo: String):Flowable<DoorCardScanBean>

}
