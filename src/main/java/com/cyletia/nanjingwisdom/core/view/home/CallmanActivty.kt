/*
 * Builds a two-tab calling screen from the launching intent: a serializable user bean, a home id
 * and a row id feed a video fragment and a phone fragment, which are shown in a ViewPager tied to
 * a tab layout. The nested adapter serves each page's fragment and title from two parallel lists
 * by the same index.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.ListUsersBean
import com.cyletia.nanjingwisdom.core.vm.home.ManMunViweModel
import com.lorvinix.util.IndicatorLineUtil
import kotlinx.android.synthetic.main.check_in_apply_activty.*

/**
 * desc  :点击呼叫接听页面
 */
class CallmanActivty: AbsLifecycleActivity<ManMunViweModel>(){
    var list_fragmnet: ArrayList<Fragment>? = null
    var list_string: ArrayList<String>? = null
    var rdata:String?=null
    override fun initView_one() {
        list_fragmnet = ArrayList()
        list_string = ArrayList()
        titlt_back.setOnClickListener { finish() }
        rdata = intent.getStringExtra("rdata")
        Log.e("radta",rdata)
        title_text.text = "呼叫接听"
        // The cast throws if the "listuser" extra is missing or holds another type, so callers
        // must always supply a ListUsersBean.
        val s_bena = intent.getSerializableExtra("listuser") as ListUsersBean
        list_string?.add("视频呼叫")
        list_string?.add("电话呼叫")
        list_fragmnet?.add(VideoLiveFragment(s_bena,intent.getStringExtra("homeid")))
        // A missing "rowid" extra falls back to 0.
        list_fragmnet?.add(CallphoneFragment(intent.getIntExtra("rowid",0),s_bena))
        val cd = VideoAdapate(supportFragmentManager,list_fragmnet!!,list_string!!)
        tablayou_check.setupWithViewPager(viewpager_apply)
        viewpager_apply.adapter = cd
        // Posting defers the indicator sizing until the tab layout's queued work runs, after its
        // tabs are laid out.
        tablayou_check.post {
            IndicatorLineUtil.setIndicator(tablayou_check, 60, 60)
        }
    }

    override fun getLayoutId() = R.layout.check_in_apply_activty

   class VideoAdapate(tm:FragmentManager,
                      listfragmnet:ArrayList<Fragment>,
                      list_string:ArrayList<String>):FragmentPagerAdapter(tm){
       lateinit var fm: FragmentManager
       lateinit var list_fr: ArrayList<Fragment>
       lateinit var list_strings: ArrayList<String>

       init {
           fm = tm
           list_fr = listfragmnet
           list_strings = list_string
       }

       /**
        * The page count comes only from the fragment list, so the title list must be at least as
        * long or getPageTitle throws.
        */
       override fun getCount(): Int {
           return list_fr.size
       }
       override fun getItem(position: Int): Fragment {
           return list_fr[position]
       }

       override fun getPageTitle(position: Int): CharSequence? {
           return list_strings[position]
       }
   }

}
