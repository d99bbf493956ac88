/*
 * Forwards feedback actions to the inherited repository: submitting a report, loading categories
 * at two levels, fetching one entry's details and listing entries by status. Each call is skipped
 * while the repository is null. No method here returns a result.
 */
package com.cyletia.nanjingwisdom.core.vm.user

import com.cyletia.nanjingwisdom.core.data.FeedBackRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class FeedBackViewModel : BaseViewModel<FeedBackRepository>(){

    /**
     * 意见反馈提交
     */
    fun insertFeedback(files:String,typeCode:String,feedbackTime:String,appType:String,
                       appVersion:String,clientType:String,clientOs:String,resolution:String,
                       classCode:String,questionDesc:String,linkPhone:String,title:String,
                       description:String,fileName:String,userId:String
    ){
        mRepository?.insertFeedback(files,typeCode,feedbackTime,appType,appVersion,clientType,clientOs,
            resolution,classCode,questionDesc,linkPhone,title,description,fileName,userId)
    }

    /**
     * 获取反馈中心一级分类
     */
    fun feedBackListLv1(level:String,pid:String){
        // Both category levels take the same level and pid arguments but reach different
        // repository methods: feedBackList here and feedBackListLv for level two.
        mRepository?.feedBackList(level,pid)
    }

    /**
     * 获取反馈中心二级分类
     */
    fun feedBackListLv2(level:String,pid:String){
        mRepository?.feedBackListLv(level,pid)
    }


    /**
     * 查询意见反馈详情
     */
    fun queryFeedBackDetails(rowId:String){
        mRepository?.queryFeedBackDetails(rowId)
    }

    /**
     *查询问题列表
     */
    fun feedBacks(status:String){
        mRepository?.feenBacks(status)
    }

}
