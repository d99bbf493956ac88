/*
 * Collects the relative endpoint paths used by the app's requests, covering login and verification
 * codes, houses and door-card authorization, homestay managers, vehicles and parking payment,
 * feedback, messages and community selection. Every path starts with "api/" followed by a version
 * segment, and none carries a scheme, host or leading slash. Versions v1, v2 and v3 are mixed, and
 * some resources appear under more than one version.
 */
package com.cyletia.nanjingwisdom.config

/**
 * Every member is a const val, so each string is inlined into calling code at compile time, and
 * callers keep the old text until they are recompiled.
 */
object URL {
    /**
     * 获取验证码
     */
    const val GET_VALID_CODE = "api/v3/login/validCode"

    /**
     * 密码登录
     */
    const val PASSWORD_LOGIN = "api/v1/login/login"

    /**
     * 验证码登录
     */
    const val VALID_CODE_LOGIN = "api/v1/login/loginWithValidCode"

    /**
     * 获取用户房屋 VX
     */
    const val HOUSES = "api/v1/house/houses"

    /**
     * 获取用户房屋V2 new
     */
    const val V2HOMES = "api/v3/house/queryHousesByUserV3"

    /**
     * 根据房屋id获取用户  VX
     */
    const val USERS = "api/v1/house/users"

    /**
     * 重置密码  VX
     */
    const val REST_PW = "api/v1/login/resetPwd"

    /**
     * 设备密码  VX
     */
    const val DEVICE_PWD = "api/v1/user/devicePwd"

    /**
     * 视频呼叫
     */
    const val USER_APP_IS_VIDEO_CALL = "api/v1/house/isVideoCall"

    /**
     * 获取视频呼叫状态
     */
    const val USER_APP_IS_VIDEO = "api/v1/user/getIsVideoCall"

    /**
     * 版本更新 VX
     */
    const val USER_APP_VERSION = "api/v1/terminal/appVersion"

    /**
     * 问题反馈
     */
    const val USER_APP_INSERT_FEEDBACK = "api/v1/terminal/insertFeedback"

    /**
     * 反馈列表 VX
     */
    const val USER_APP_FEEDBACK_FEEDBACKS = "api/v1/terminal/feedbacks"

    /**
     * 反馈详情 VX
     */
    const val FEEDBACK_QUERY_DETAILS = "api/v1/terminal/detail"

    /**
     * 查询项目列表  VX
     */
    const val COMMUNITY_QUERY_CITY = "api/v1/region/region"

    /**
     * 查询楼栋列表  VX
     */
    const val COMMUNITY_QUERY_BUILDINGS = "api/v1/region/buildings"

    /**
     * 查询单元列表  VX
     */
    const val COMMUNITY_QUERY_UNITS = "api/v1/region/units"

    /**
     * 查询房屋列表  VX
     */
    const val COMMUNITY_QUERY_HOUSES = "api/v1/region/houses"

    /**
     * 门卡相关的房屋查询  VX
     */
    const val DOOR_CARD_QUERY_CARDS = "api/v3/house/queryCardsAndHolds"

    /**
     * 注册
     */
    const val REGISTER = "api/v3/login/registerV3"

    /**
     * 用户信息中修改昵称 VX
     */
    const val USER_INFO_CHANGE_NICK = "api/v1/user/updateData"

    /**
     * 修改联系电话  VX
     */
    const val USER_INFO_CHANGE_PHONE = "api/v1/user/changePhone"

    /**
     * 直播栏
     */
    const val LISTIMG = "api/v1/terminal/clientHeadline/list"

    /**
     * 添加门卡  VX
     */
    const val DOOR_CARD_ADD_AUTH = "api/v2/house/giveAuth"

    /**
     * 修改头像  VX
     */
    const val USER_INFO_CHANGE_HEAD = "api/v1/user/headImg"

    /**
     * 查询所有的车
     */
    const val CAR_MANAGE_USER_CARDS = "api/v3/car/queryUserCars"
    //上传人脸
    const val MODIFY_FACE_PHOTOS = "api/v3/user/modifyFacePhotos"

    /**
     * 查询车辆品牌型号
     */
    const val CAR_MANAGE_QUERY_CARD_BRAND = "api/v3/car/queryBrandSeriesModel"

    /**
     * 绑定车牌号
     */
    const val CAR_MANAGE_BIND_CAR = "api/v3/car/userBandingCar"

    /**
     * 修改车牌号
     */
    const val CAR_MANAGE_UPDATE_USER_CARDS = "api/v3/car/updateUserCar"

    /**
     * 删除车牌号
     */
    const val CAR_MANAGE_DELETE_USER_CARDS = "api/v3/car/deletUserCar"

    /**
     * 添加房屋页面 VX
     */
    const val DOOR_CARD_SHORT_MSG = "api/v2/house/invite"

    /**
     * 扫描查询开门名单 new
     */
    const val DOOR_CARD_SCAN = "api/v3/house/scan"

    /**
     * 扫描查询开门名单
     */
    const val DOOR_CARD_CARD_DETAILS = "api/v2/house/scan"

    /**
     * 检查门卡授权状态
     */
    const val DOOR_CARD_CHECK_VALID = "api/v2/house/checkValid"

    /**
     * 查询用户开门权限 VX
     */
    const val DOOR_CARD_AUTH = "api/v2/house/authorize"

    /**
     * 是否为授权用户
     */
    const val DOOR_CARD_IS_AUTH = "api/v3/house/isAuth"

    //查询指令

    const val OPEN_DOOR_GET_OPEN_LIST = "api/v3/house/getOpenDoorListV3"

    //管理员流程

    const val SELECTOWER = "api/v3/house/managerProgress"

    /**
     * 解绑流程
     */
    const val DOOR_CARD_UNAUTH = "api/v2/apply/untying"

    //业主申请开门权限流程 VX
    const val PROGRESS = "api/v3/user/houseProgress"

    //业主申请开门权限流程
    const val V3PROGRESS = "api/v3/user/progress"

    /**
     * 外部用户 解绑申请不进入审批流程
     */
    const val QUIT = "api/v2/house/quit"

    /**
     * 查询开门指令 VX
     */
    const val OPEN_DOOR_QUERY_LIST = "api/v3/user/queryOpenDoorListV3"

    //根据房屋查询车辆

    const val QUERYUSERCARS = "api/v3/car/queryUserCarsByHouseId"

    //查询车辆缴费列表

    const val QUERYUSERCAR = "api/v3/car/queryUserCarPayment"

    //根据编码查询车辆缴费

    const val QUERYUSERCARPAYCODE = "api/v3/car/queryUserCarPaymentByCode"

    /**
     * From here on, descriptions are trailing line comments rather than KDoc, so IDE documentation
     * popups show nothing for these constants.
     */
    const val ADD_HOUSE_APPLY_HOUSES = "api/v2/apply/house"//申请入驻
    const val DOOR_CARD_CARD_QUERY_CARD_UESRS = "api/v2/house/noCard"//查询房屋已授权用户

    /**
     * The homestay group is split by role: owner-side calls such as INVITEV3 and REMOVEOUTV3 sit
     * beside manager-side calls such as MYHOMESTAY and QUITHOMESTAY, and the same link can be
     * ended from either side.
     */
    const val GETHOUSETTAY = "api/v3/house/getHouseNotHomestay"//业主查询户下是否有民宿房屋
    const val GETSHORTURL = "api/v3/house/getShortUrl"//业主给民宿管家生成二维码
    const val INVITEV3 = "api/v3/house/inviteV3"//业主邀请民宿管家
    const val MYHOMESTAY = "api/v3/house/myHomestay"//管家获取自己的房屋
    const val HISTORY = "api/v3/house/queryHistoryDetailListV3"//管家获取民宿房屋管理的历史记录
    /**
     * OPEN_UNIT_DOOR is the only path under api/v1/device and, unlike its neighbours, has no
     * description.
     */
    const val OPEN_UNIT_DOOR = "api/v1/device/openUnitDoor"
    const val GET_HOMESTAY_LIST = "api/v3/house/getHomestayList"//后台通过默认房屋id获取获取管家列表
    const val QUITHOMESTAY = "api/v3/house/quitHomestay"//管家解绑房屋
    const val REMOVEOUTV3 = "api/v3/house/removeOutV3"//业主移除管家
    const val GETMYAUDIT = "api/v3/apply/getMyAudit"//查询自己的资料审核
    const val REMINDERAUDIT = "api/v3/apply/reminderAudit"//提醒审核
    const val ROOMAPPLY = "api/v3/apply/getHouseAppyAndInviteRecord"//房屋申请及邀请记录
    const val AUDITING = "api/v1/user/auditing"//用户审核
    const val CHANGETYPE = "api/v2/user/changeType"//解绑租客
    const val PRIORITY = "api/v1/house/priority"//优先显示
    const val MANAGERNEW = "api/v2/apply/manager"//申请管家
    const val CHECKINVITEUSEIN = "api/v3/house/checkInvitedUserInfoV3"//检查被邀请管家信息
    const val CHECK_ID_CARD = "api/v3/login/checkIdCard"//检查身份证号码
    /**
     * CHECKINTTEDUSERINFOV3 holds exactly the same path as GET_VALID_CODE, so the two currently
     * reach one endpoint, and editing only one of them makes them diverge.
     */
    const val CHECKINTTEDUSERINFOV3 = "api/v3/login/validCode"//验证码
    const val SHORTMESSAGEURL = "api/v3/house/shortMessageUrl"//系统短信的联接
    const val UPDATEHOUSETAG = "api/v3/house/updateHouseTag"//房屋不启用当民宿
    /**
     * The path is terminal/question, which is separate from USER_APP_FEEDBACK_FEEDBACKS at
     * terminal/feedbacks.
     */
    const val USER_APP_FEEDBACK_LIST = "api/v3/terminal/question"//常见问题列表
    const val EDITOPENPHONE = "api/v1/house/editOpenPhone"//绑定手机号
    const val QUERYOPEN = "api/v1/house/queryOpenPhone"//查询绑定手机号
    /**
     * 住户查询房屋列表 new
     */
    const val QUERYQWENRHOUSE = "api/v3/house/queryOwnerHouse"

    /**
     * PROGESSDETAIL is a v1 path under apply, whereas PROGRESS and V3PROGRESS sit under
     * api/v3/user.
     */
    const val PROGESSDETAIL:String="api/v1/apply/progressDetail"
    const val QUERY_COMMUNITY_QUERY_ALL_COMMUNITY_FOCUS = "api/v3/community/queryAllCommunityFocus"//切换小区
    const val QUERY_COMMUNITY_BY_CITYNAME = "api/v3/community/queryCommunityByCityName"//获取列表
    const val QUERY_COMMUNITY_SAVE_COMMUNITY = "api/v3/community/saveCommunity"//保存以后打开
    const val QUERY_COMMUNITY_FOCUS_COMMUNITY = "api/v3/community/focusCommunity"//保存以后关注

    const val CHECK_IDCARD_AND_PHONE = "api/v3/login/checkIdCardAndPhone"

    /**
     * Go by the paths, not the names: MESSAGE_QUERY_DETAILS resolves to queryMsgList, and
     * MESSAGE_HOME_QUERY_BY_PAGE resolves to queryMsgCount.
     */
    const val MESSAGE_QUERY_DETAILS = "api/v3/msg/queryMsgList"

    const val MESSAGE_HOME_QUERY_BY_PAGE = "api/v3/msg/queryMsgCount"

    const val CHECK_PHONE_AND_VALIDCODE = "api/v3/login/checkPhoneAndValidCode"

    const val COMMUNITY_QUERY_DEFAULT = "api/v3/community/getDefaultCommunity"
    //上报用户位置
    const val reportUserLocaition  = "api/v3/car/reportUserLocaition"

    /**
     * BUILDPAYORDER and CARPAYMENY, together with the QUERYPAY and QUERYUSERCAR lookups, make up
     * the vehicle payment group, all under api/v3/car. The explicit String type on some of these
     * constants matches what the literal alone would give.
     */
    const val BUILDPAYORDER:String = "api/v3/car/buildPaymentOrder"
    //车辆缴费
    const val CARPAYMENY   : String="api/v3/car/carPayment"

    /**
     * These three lists cover communities, payment types and houses, in that order of constants.
     */
    const val QUERYPAYCOMMITYLIST   : String="api/v3/car/queryPayCommunityList"

    const val QUERYPAYTYPELIST   : String="api/v3/car/queryPaymentTypeList"

    const val QUERYPAYHOUSELIST   : String="api/v3/car/queryPayHouseList"

    /**
     * This is the write counterpart of COMMUNITY_QUERY_DEFAULT, since both work on the default
     * community under api/v3/community.
     */
    const val COMMUNITY_UPDATE_DEFAULT_COMMUNITY   : String="api/v3/community/updateDefaultCommunity"

    /**
     * Like reportUserLocaition, this name copies the exact camelCase of its last path segment, and
     * URL paths are case-sensitive, so the casing must stay as written.
     */
    const val checkApproveAndReject   : String="api/v3/user/checkApproveAndReject"


}
