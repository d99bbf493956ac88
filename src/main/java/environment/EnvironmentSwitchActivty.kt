/*
 * Lets the user pick the base URL, web base URL, bucket name and OSS endpoint from fixed lists in
 * EnvironmentConstant, then restarts into login. onCreate fills four spinners. Each selection
 * writes the chosen value into the matching EnvironmentConstant field and saves it through
 * SPUtils. The save button opens LoginActivity and ends the process.
 */
package environment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity

import com.cyletia.nanjingwisdom.core.view.LoginActivity
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.lorvinix.util.SPUtils

import trecyclerview.com.mvvm.R

/**
 * 环境切换界面
 */
open class EnvironmentSwitchActivty : AppCompatActivity() {
    private val TAG = EnvironmentSwitchActivty::class.java.simpleName
    /**
     * 上下文
     */
    private var context: Context? = null

    /**
     *  域名Spinner
     */
    private var mSpBaseUrl: Spinner? = null
    /**
     * Web 域名Spinner
     */
    private var mSpWebBaseUrl: Spinner? = null
    /**
     * bucketName 的Spinner
     */
    private var mSpBucketNames: Spinner? = null
    /**
     * ossEndPoints 的Spinner
     */
    private var mSpOssEndPoints: Spinner? = null
    /**
     * 确认并重新去登录按钮
     */
    private var mSaveBtn: Button? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any listener exists, since the selection callbacks dereference it with !!.
        context = this
        setContentView(R.layout.activity_enviroment_switch)
        mSpBaseUrl = findViewById(R.id.base_url_sp)
        mSpWebBaseUrl = findViewById(R.id.web_base_url_sp)
        mSpBucketNames = findViewById(R.id.bucket_names_url_sp)
        mSpOssEndPoints = findViewById(R.id.oss_end_points_url_sp)
        mSaveBtn = findViewById(R.id.btn_save)

        // Must follow the findViewById calls, because initSpinnerAdapter dereferences the spinner
        // with !!.
        initSpinnerAdapter(mSpBaseUrl, EnvironmentConstant.BASE_URLS)
        initSpinnerAdapter(mSpWebBaseUrl, EnvironmentConstant.WEB_BASE_URLS)
        initSpinnerAdapter(mSpBucketNames, EnvironmentConstant.BUCKET_NAMES)
        initSpinnerAdapter(mSpOssEndPoints, EnvironmentConstant.OSS_ENDPOINTS)
        // System.exit(0) stops the whole process right after the login intent is sent, so the
        // values held in EnvironmentConstant here are dropped. What SPUtils stored is what
        // remains.
        mSaveBtn!!.setOnClickListener {
            startActivity(Intent(context, LoginActivity::class.java))
            System.exit(0)
        }
    }

    /**
     * 设置Spinner Adapter
     */
    private fun initSpinnerAdapter(mSpinner: Spinner?, objects: Array<String>) {
        val mSpinnerAdapter: ArrayAdapter<String> = ArrayAdapter(this, android.R.layout.simple_spinner_item, objects)
        mSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mSpinner!!.setAdapter(mSpinnerAdapter)
        // All four spinners get the same listener body. Which setting changes depends only on the
        // chosen string, not on which spinner raised the event.
        mSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Membership is checked against every list, not only the one this spinner shows. A
                // string that appears in two lists updates both settings and both keys, and a
                // string in none is only logged.
                if (EnvironmentConstant.BASE_URLS.contains(objects[position])) {
                    Log.d(TAG, objects[position]+ "EnvironmentConstant.BASE_URLS")
                    EnvironmentConstant.BASE_URL = objects[position]
                    SPUtils.put(context!!, "SP_BASE_URL", EnvironmentConstant.BASE_URL)
                }
                if (EnvironmentConstant.WEB_BASE_URLS.contains(objects[position])) {
                    Log.d(TAG, objects[position]+ "EnvironmentConstant.WEB_BASE_URLS")
                    EnvironmentConstant.WEB_BASE_URL = objects[position]
                    SPUtils.put(context!!, "WEB_BASE_URL", EnvironmentConstant.WEB_BASE_URL)
                }

                if (EnvironmentConstant.BUCKET_NAMES.contains(objects[position])) {
                    Log.d(TAG, objects[position]+ "EnvironmentConstant.BUCKET_NAMES")
                    EnvironmentConstant.BUCKET_NAME = objects[position]
                    SPUtils.put(context!!, "SP_BUCKET_NAME", EnvironmentConstant.BUCKET_NAME)
                }
                if (EnvironmentConstant.OSS_ENDPOINTS.contains(objects[position])) {
                    Log.d(TAG, objects[position]+"EnvironmentConstant.OSS_ENDPOINTS")
                    EnvironmentConstant.OSS_ENDPOINTL = objects[position]
                    SPUtils.put(context!!, "OSS_ENDPOINTL", EnvironmentConstant.OSS_ENDPOINTL)

                }
                Log.d(TAG, objects[position])
            }

            // Clearing the selection leaves the last stored values untouched.
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

    }
}
