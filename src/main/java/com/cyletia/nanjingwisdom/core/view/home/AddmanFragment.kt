/*
 * Lets the user pick what kind of person to add (tenant, family member or owner) and, for a
 * tenant, a start and end date, then moves on. The choice is held in `type`, and the chosen dates
 * are kept in the two date text views. The relation and dates are also written to SPUtils under
 * the SP_* keys, so later screens can read them. `isStay`, fixed once in initViews from the host
 * activity's intent, decides the exit path: navigate to the community chooser, or return the
 * choice to the calling activity as a result and finish.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.bigkoo.pickerview.view.TimePickerView
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.vm.user.SettingViewModel
import com.cyletia.nanjingwisdom.databinding.AddmanActivtyBinding
import com.cyletia.nanjingwisdom.utli.PickerUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Every listener is set up in initViews, and all views are looked up through requireView() each
 * time, so handlers only run while the view exists.
 */
class AddmanFragment : AbsLifeDataBindFragment<SettingViewModel, AddmanActivtyBinding>() {
    override fun getLayoutResId(): Int  = R.layout.addman_activty

    /**
     * Today's year, month and day, filled in initViews. Only used to build the initial date text.
     */
    var mYear = 0
    /**
     * One-based month, since Calendar.MONTH counts from 0.
     */
    var mMonth = 0
    var mDay = 0
    /**
     * The host activity, captured in initViews and passed to PickerUtils.choseTime as the picker's
     * context.
     */
    private lateinit var mContext : Context

    /**
     * Selected person kind: 0 means nothing chosen yet and blocks the next button, 1 is family or
     * owner, 3 is tenant. Its string form is sent back as the "Addman" extra.
     */
    var type = 0

    /**
     * True unless the host intent carries "StayAudi". When true, the next button navigates to
     * chooseCommunityFragment2; when false, it returns a result to the calling activity instead.
     */
    var isStay = true

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        mContext = activity!!

        // Only the presence of the extra matters, not its value. With it, the owner option is
        // hidden, so only tenant or family can be picked.
        if(activity?.intent?.getStringExtra("StayAudi") != null) {
            requireView().findViewById<RelativeLayout>(R.id.add_owner).visibility = View.GONE
            mBinding.titleView.titleText.text = "添加人员"

            isStay = false
        }else {
            mBinding.titleView.titleText.text = "添加房屋"
        }

        val cal = Calendar.getInstance()

        mBinding.titleView.titleText.visibility = View.VISIBLE

        mBinding.titleView.titltBack.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                activity!!.onBackPressed()
            }
        })

        //初始化系统当前的日期
        mYear = cal[Calendar.YEAR]
        // The parts are joined without zero padding, e.g. month 3 and day 5 give "...-3-5". The
        // later "yyyy-MM-dd" parse still reads that, because the '-' separators delimit each
        // number.
        mMonth = cal[Calendar.MONTH] + 1
        mDay = cal[Calendar.DATE]

        requireView().findViewById<TextView>(R.id.start_time)?.text = "" + mYear + "-" + mMonth + "-" + mDay

        // This SP_END_TIME write holds the start text, but the write a few lines below overwrites
        // it with the end text. Both are today's date at this point.
        SPUtils.put(activity!!,"SP_END_TIME", "${requireView().findViewById<TextView>(R.id.start_time)?.text}")

        requireView().findViewById<TextView>(R.id.end_time)?.text = "" + mYear + "-" + mMonth + "-" + mDay

        SPUtils.put(activity!!,"SP_START_TIME", requireView().findViewById<TextView>(R.id.start_time).text.toString())

        SPUtils.put(activity!!,"SP_END_TIME", requireView().findViewById<TextView>(R.id.end_time).text.toString())

        // Tenant is the only kind that shows the date rows, and the next button checks the dates
        // only while addman_time is VISIBLE.
        requireView().findViewById<RelativeLayout>(R.id.add_tenant_view)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The selected row turns green with its check image shown, and the other two turn
                // grey with images hidden. Each of the three handlers repeats this pattern for its
                // own row.
                type = 3

                requireView().findViewById<TextView>(R.id.add_tenant_text)?.setTextColor(resources.getColor(R.color.color_4FBD15))
                requireView().findViewById<ImageView>(R.id.add_tenant_img)?.visibility = View.VISIBLE
                SPUtils.put(activity!!,"SP_RELATION_TYPE", "tenant")
                requireView().findViewById<TextView>(R.id.add_family_text)?.setTextColor(resources.getColor(R.color.color_666666))
                requireView().findViewById<ImageView>(R.id.add_family_img)?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.add_owner_text)?.setTextColor(resources.getColor(R.color.color_666666))
                requireView().findViewById<ImageView>(R.id.add_owner_img)?.visibility = View.GONE

                requireView().findViewById<RelativeLayout>(R.id.addman_time)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.addtime_text)?.visibility = View.VISIBLE

            }
        })

        // Family and owner both set type 1, so they differ only in the SP_RELATION_TYPE string
        // stored here.
        requireView().findViewById<RelativeLayout>(R.id.add_man_family)?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                type = 1

                requireView().findViewById<TextView>(R.id.add_family_text)?.setTextColor(resources.getColor(R.color.color_4FBD15))
                requireView().findViewById<ImageView>(R.id.add_family_img)?.visibility = View.VISIBLE
                SPUtils.put(activity!!,"SP_RELATION_TYPE", "family")
                requireView().findViewById<TextView>(R.id.add_tenant_text)?.setTextColor(resources.getColor(R.color.color_666666))
                requireView().findViewById<ImageView>(R.id.add_tenant_img)?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.add_owner_text)?.setTextColor(resources.getColor(R.color.color_666666))
                requireView().findViewById<ImageView>(R.id.add_owner_img)?.visibility = View.GONE

                // INVISIBLE rather than GONE keeps the layout space, and it switches off the date
                // check in the next button.
                requireView().findViewById<RelativeLayout>(R.id.addman_time)?.visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.addtime_text)?.visibility = View.INVISIBLE

            }
        })

        requireView().findViewById<RelativeLayout>(R.id.add_owner)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                type = 1

                requireView().findViewById<TextView>(R.id.add_owner_text)?.setTextColor(resources.getColor(R.color.color_4FBD15))
                requireView().findViewById<ImageView>(R.id.add_owner_img)?.visibility = View.VISIBLE
                SPUtils.put(activity!!,"SP_RELATION_TYPE", "owner")
                requireView().findViewById<TextView>(R.id.add_tenant_text)?.setTextColor(resources.getColor(R.color.color_666666))
                requireView().findViewById<ImageView>(R.id.add_tenant_img)?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.add_family_text)?.setTextColor(resources.getColor(R.color.color_666666))
                requireView().findViewById<ImageView>(R.id.add_family_img)?.visibility = View.GONE

                requireView().findViewById<RelativeLayout>(R.id.addman_time)?.visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.addtime_text)?.visibility = View.INVISIBLE

            }
        })

        requireView().findViewById<TextView>(R.id.start_time)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // A blank result from the picker is ignored, so the previous text and stored value
                // stay as they were.
                PickerUtils.choseTime(mContext, object : PickerUtils.TimeOverOnclick{
                    override fun onClick(str: String) {
                        if (str.isNullOrBlank()) {
                            return
                        }

                        requireView().findViewById<TextView>(R.id.start_time)?.text = str
                        SPUtils.put(activity!!,"SP_START_TIME", str)
                    }
                })
            }
        })

        // Same flow as the start date, but it updates the end view and SP_END_TIME.
        requireView().findViewById<TextView>(R.id.end_time)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                PickerUtils.choseTime(mContext, object : PickerUtils.TimeOverOnclick{
                    override fun onClick(str: String) {
                        if (str.isNullOrBlank()) {
                            return
                        }

                        requireView().findViewById<TextView>(R.id.end_time)?.text = str
                        SPUtils.put(activity!!,"SP_END_TIME", str)
                    }
                })
            }
        })

        // Both date texts are parsed on every tap, before the type check, even when the dates
        // won't be used.
        requireView().findViewById<TextView>(R.id.next_btv)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {

                // Parsed to epoch milliseconds so the two days can be compared numerically.
                val end = SimpleDateFormat("yyyy-MM-dd").parse("${requireView().findViewById<TextView>(R.id.end_time)?.text}").time
                val start = SimpleDateFormat("yyyy-MM-dd").parse("${requireView().findViewById<TextView>(R.id.start_time)?.text}").time

                // The checks run in order: a type must be chosen first, and the date rule applies
                // only when the tenant date rows are visible.
                if(type == 0) {
                    activity?.let { ToastUtils.debugToast(it,"请选择人员类型") }
                }else if(requireView().findViewById<RelativeLayout>(R.id.addman_time)?.let { it.visibility == View.VISIBLE }!!) {
                    // Equal dates are rejected too. Both default to today, so a tenant must change
                    // at least one date before moving on.
                    if (end <= start) {
                        activity?.let { ToastUtils.debugToast(it,"开始时间不能小于结束时间") }
                    }else {

                        if(isStay) {
                            //跳转选择小区
                            val bundle = Bundle()
                            // "ADD_MAN" tells the community chooser which flow it was opened from.
                            bundle.putString("EVENT_KEY_CHOSE_COMMUNITY", "ADD_MAN")
                            findNavController().navigate(R.id.chooseCommunityFragment2, bundle)
                        }else {
                            val intent = Intent()
                            // "tiemS" carries the end date and "start_time" the start date, both
                            // as shown in the views. For family or owner they still hold today's
                            // defaults or earlier picks.
                            intent.putExtra("Addman",type.toString())
                            intent.putExtra("tiemS",
                                "${requireView().findViewById<TextView>(R.id.end_time)?.text}"
                            )
                            intent.putExtra("start_time",
                                "${requireView().findViewById<TextView>(R.id.start_time)?.text}"
                            )
                            activity?.setResult(Activity.RESULT_OK,intent )
                            activity!!.finish()
                        }

                    }
                }else {

                    // Family or owner skip the date check, then take the same two exit paths as a
                    // tenant with valid dates.
                    if(isStay) {
                        val bundle = Bundle()
                        bundle.putString("EVENT_KEY_CHOSE_COMMUNITY", "ADD_MAN")
                        findNavController().navigate(R.id.chooseCommunityFragment2, bundle)
                    }else {

                        val intent = Intent()

                        intent.putExtra("Addman",type.toString())

                        intent.putExtra("tiemS",
                            "${requireView().findViewById<TextView>(R.id.end_time)?.text}"
                        )
                        intent.putExtra("start_time",
                            "${requireView().findViewById<TextView>(R.id.start_time)?.text}"
                        )

                        activity?.setResult(Activity.RESULT_OK,intent)
                        activity!!.finish()
                    }

                }


            }
        })

    }

    private var pickerView: TimePickerView? = null

}
