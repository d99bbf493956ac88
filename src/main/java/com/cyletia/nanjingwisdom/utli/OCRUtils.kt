/*
 * Wraps the Baidu OCR SDK's front-side ID card recognition. recIDCard builds the parameters for an
 * image path and forwards the SDK's asynchronous outcome to the listener's single onOver callback.
 */
package com.cyletia.nanjingwisdom.utli

import android.content.Context

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult

import java.io.File

class OCRUtils{
    interface OcrBackRequestListener{
        /**
         * On success error is null and resultState is true; on failure result is null and
         * resultState is false.
         */
        fun onOver(result: IDCardResult?, error: OCRError?, resultState:Boolean)
    }
   fun recIDCard(filePath: String, context: Context,listener: OcrBackRequestListener){
       // 身份证识别参数设置
       val param = IDCardParams()
       param.imageFile = File(filePath)
       // 设置身份证正反面，此处识别正面
       param.idCardSide = "front"
       // 设置方向检测
       param.detectDirection = true
       // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长。
       param.imageQuality = 20 // 调用身份证识别服务
       // recIDCard returns at once, and the listener is invoked later from the SDK callback.
       OCR.getInstance(context).recognizeIDCard(param, object :
           OnResultListener<IDCardResult> {
           override fun onResult(result: IDCardResult?) { // 调用成功，返回身份证识别结果
               listener.onOver(result,null,true)
           }

           override fun onError(error: OCRError) {
               listener.onOver(null,error,false)

           }

       })
   }

}
