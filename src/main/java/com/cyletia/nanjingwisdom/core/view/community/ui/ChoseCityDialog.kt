/*
 * Shows a bottom-anchored dialog for picking a province, then a city, then a district, and reports
 * the chosen city and district to a listener. The step is held in choseType. Each tap on a list
 * item saves the name, moves to the next step and asks CommunityRepository.queryCity for the next
 * level. Results come back later through the LiveBus key "EVENT_KEY_QUERY_CITY", and dataObserver
 * swaps them into the adapter. The three tab headers move back to earlier steps. Choosing a
 * district calls the listener and dismisses the dialog.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.CommunityRepository
import com.cyletia.nanjingwisdom.core.data.projo.ChoseCityBean
import com.cyletia.nanjingwisdom.core.data.projo.ChoseCityData
import com.cyletia.nanjingwisdom.core.view.community.adapter.ChoseCityAdapter
import com.lorvinix.event.LiveBus
import com.lorvinix.util.ToastUtils

/**
 * The empty constructor leaves listener unset. The secondary constructor supplies the listener and
 * a theme id.
 */
class ChoseCityDialog() : DialogFragment(), View.OnClickListener {

    /**
     * Holds the entries of the current level. Item clicks index into this list by position, so it
     * must be the same list the adapter shows.
     */
    var data: MutableList<ChoseCityData> = ArrayList()
    private var dialogThemeResId = 0
    private var cityAdapter: ChoseCityAdapter? = null
    private var communityRepository: CommunityRepository? = null
    private var choseType = "0"//"0"就是查询省份,"1"查市,"2"查区
    /**
     * province is recorded but never passed on, because the listener only receives city and area.
     */
    private var province = ""
    private var city = ""
    private var area = ""
    private var cityCode = ""

    /**
     * Only the secondary constructor sets this, so code that reads it first checks isInitialized.
     */
    private lateinit var listener: OnChoseCityListener

    constructor(themeResId: Int, mListener: OnChoseCityListener) : this() {
        this.listener = mListener;
        this.dialogThemeResId = themeResId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws when the fragment has no dialog. The transparent window background lets the
        // layout's own background show.
        dialog?.run {
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            }
        } ?: throw NullPointerException()
        return inflater.inflate(R.layout.community_chose_city_acitivity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three line views mark the active tab (province, city, district), and the dialog
        // opens on the province tab.
        requireView().findViewById<TextView>(R.id.community_chose_line1).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.community_chose_line2).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.community_chose_line3).visibility = View.GONE
        // The LiveBus subscription is set up before the first query is sent.
        dataObserver()
        communityRepository = CommunityRepository()
        // Step "0" with an empty parent code asks for the province list.
        communityRepository?.queryCity(choseType, "")
        requireView().findViewById<RecyclerView>(R.id.community_chose_city_rv)
                ?.layoutManager = activity?.run { LinearLayoutManager(this) }
        requireView().findViewById<RecyclerView>(R.id.community_chose_city_rv).isFocusableInTouchMode = true
        requireView().findViewById<LinearLayout>(R.id.chose_city_ll1).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.chose_city_ll2).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.chose_city_ll3).setOnClickListener(this)
        cityAdapter = ChoseCityAdapter(R.layout.chose_city_item, data)
        cityAdapter?.run {
            setOnItemClickListener { adapter, view, position ->
                if (choseType == "0") {
                    // Throws if the tapped province has a null cnName.
                    province = data[position].cnName!!
                    choseType = "1"
                    // cityCode keeps the rowId of the chosen province, whose cities the city tab
                    // lists again.
                    cityCode = "" + data[position].rowId
                    communityRepository?.queryCity(choseType, "" + data[position].rowId)
                    requireView().findViewById<TextView>(R.id.community_chose_line1).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.community_chose_line2).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.community_chose_line3).visibility = View.GONE

                } else if (choseType == "1") {
                    requireView().findViewById<TextView>(R.id.community_chose_line1).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.community_chose_line2).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.community_chose_line3).visibility = View.VISIBLE
                    // When cnName is blank, the entry's provinceName is used as the city name.
                    city = if (data[position].cnName.isNullOrBlank()) data[position].provinceName else data[position].cnName!!
                    choseType = "2"
                    // Queries the districts of the tapped city by its rowId. cityCode is not
                    // changed here, so it still holds the province rowId for the city tab.
                    communityRepository?.queryCity(choseType, "" + data[position].rowId)
                } else if (choseType == "2") {
                    area = data[position].cnName!!
                    Log.e("ChoseCityDialog", city + area)
                    // Skips the callback when the dialog was built through the empty constructor.
                    if (::listener.isInitialized) listener.onClick(city, area)
                    dismiss()

                } else {
                    ToastUtils.showToast(activity!!, "" + position)
                }

            }
        }
        requireView().findViewById<RecyclerView>(R.id.community_chose_city_rv).adapter = cityAdapter

    }

    interface OnChoseCityListener {
        fun onClick(city: String, area: String)
    }

    /**
     * Tab clicks only change the step and the indicators. The names already picked stay as they
     * were, so picking again overwrites them.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.chose_city_ll1 -> {
                    // Returning to provinces resets the step and reloads the full province list.
                    choseType = "0"
                    requireView().findViewById<TextView>(R.id.community_chose_line1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.community_chose_line2).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.community_chose_line3).visibility = View.GONE
                    communityRepository?.queryCity(choseType, "")
                }
                R.id.chose_city_ll2 -> {
                    if (choseType == "0") {
                        ToastUtils.showToast(activity!!, "请先选择省份")
                        return
                    }
                    choseType = "1"
                    // Reloads the cities of the saved province, even if a city was already picked,
                    // and sets the step back to "1".
                    communityRepository?.queryCity(choseType, cityCode)
                    requireView().findViewById<TextView>(R.id.community_chose_line1).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.community_chose_line2).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.community_chose_line3).visibility = View.GONE
                }
                R.id.chose_city_ll3 -> {
                    // Only reachable once a city has been picked. The list already shows
                    // districts, so no query is sent.
                    if (choseType != "2") {
                        ToastUtils.showToast(activity!!, "请先选择城市")
                        return
                    }
                    requireView().findViewById<TextView>(R.id.community_chose_line1).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.community_chose_line2).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.community_chose_line3).visibility = View.VISIBLE
                }
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // Window attributes are set in onStart, once the dialog window exists. Full width, wrap
        // height and bottom gravity make the dialog sit as a sheet at the bottom of the screen.
        val dialogWindow = dialog!!.window
        val lp = dialogWindow?.attributes
        lp?.run {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM
            dialogWindow?.setAttributes(lp)
        }
    }

    @SuppressLint("SetTextI18n")
    fun dataObserver() {
        // The fragment is the lifecycle owner, so updates arrive only while it is active.
        LiveBus.getDefault()!!.subscribe("EVENT_KEY_QUERY_CITY", ChoseCityBean::class.java)
                .observe(this, Observer {
                    if (it != null) {
                        // Code 0 means success. Any other code shows the response's msg, and the
                        // list stays as it was.
                        if (it.code == 0) {
                            // Replacing data, not just the adapter's list, keeps item-click
                            // positions matched to the rows shown.
                            data = it.data
                            cityAdapter?.setNewData(data)
                        } else {
                            ToastUtils.showToast(activity!!, it.msg)
                        }
                    }
                })
    }
}
