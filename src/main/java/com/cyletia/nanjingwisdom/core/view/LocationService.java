package com.cyletia.nanjingwisdom.core.view;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cyletia.nanjingwisdom.core.view.home.projo.ManMunRepository;

//手动启动高德地图定位
public class LocationService extends Service implements AMapLocationListener {


    private static final String TAG = "LocationService";
    //定位参数
    private  AMapLocationClientOption mLocationOption = null;
    //定位客户端
    private AMapLocationClient mLocationClient = null;


    /**
     * Starts continuous location as soon as the service is created. With a 15000 ms interval, a
     * fix arrives about every 15 seconds while the service runs.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        //初始化定位
        mLocationOption = new AMapLocationClientOption();
        AMapLocationClientOption option =new AMapLocationClientOption();
        //初始化AMapLocationClient
        mLocationClient = new AMapLocationClient(this);
        //设置定位场景为运动（此参数对象未交给定位客户端）
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置定位间隔
        mLocationOption.setInterval(15000);
//设置定位超时时间
        mLocationOption.setHttpTimeOut(20000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //启动定位
        mLocationClient.startLocation();


    }

    /**
     * The service is used only by starting it, so binding is not supported.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        // Error code 0 marks a successful fix, and only successful fixes are uploaded. Longitude
        // is passed before latitude, and each fix creates a new repository.
        if (amapLocation.getErrorCode() == 0) {//定位成功
            //上传  amapLocation.getLongitude();  经度 amapLocation.getLatitude();   纬度
            new ManMunRepository().reportUserLocaition(String.valueOf(amapLocation.getLongitude()),
                    String.valueOf(amapLocation.getLatitude()));
        } else {
            //定位失败
            Log.d(TAG, "失败" +amapLocation.getErrorCode());
        }




    }
}
