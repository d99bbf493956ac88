/*
 * Shows a bottom dialog listing the doors the user can open in the current community, in one
 * horizontally scrolling row. On view creation it subscribes to two LiveBus keys and then asks
 * OpenDoorRepository for the default community. The community observer stores that community's id
 * and name in SPUtils and requests its door list. The list observer flattens each house's doors
 * into mDoorList for the adapter. onResume re-queries the list from the stored id, and tapping a
 * door hands it as JSON to the OnCloseListener and closes the dialog.
 */
package com.cyletia.nanjingwisdom.core.view.opendoor

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.Door
import com.cyletia.nanjingwisdom.core.data.projo.GetDefaultCommunityBean
import com.cyletia.nanjingwisdom.core.data.projo.OpenDoorListBean
import com.cyletia.nanjingwisdom.core.data.projo.OpenDoorListData
import com.cyletia.nanjingwisdom.core.view.home.AddPersonActivity
import com.cyletia.nanjingwisdom.core.view.home.ApplicationRecordActivity
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

class OpenDoorDialog() : DialogFragment(), View.OnClickListener {
    var mList: ArrayList<String>? = null
    var data: List<OpenDoorListData> = ArrayList()
    private var dialogThemeResId: Int = 0
    private lateinit var listener: OnCloseListener
    private var recordlistener: OnRecordListener? = null
    private var openDoorAdapter: OpenDoorAdapter? = null
    private lateinit var emptyView: View
    private var openDoorRepository: OpenDoorRepository? = null
    /**
     * Flattened doors of every house in the current community, one entry per door. The same list
     * object is given to the adapter, and item click positions index into it.
     */
    var mDoorList: ArrayList<Door>? = null

    /**
     * Only this constructor sets listener. An instance built with the no-argument constructor
     * leaves it uninitialized, which is why the item click checks isInitialized before calling it.
     */
    constructor(themeResId: Int, mListener: OnCloseListener) : this() {
        this.listener = mListener
        this.dialogThemeResId = themeResId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the default window background so only the inflated layout's own background is
        // drawn.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.open_door_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.open_door_record).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.open_door_question).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.open_door_add_house).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.open_door_cancel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.open_door_change_community).setOnClickListener(this)
        val rv = view.findViewById<RecyclerView>(R.id.open_door_dialog_rv)
        // The bus subscriptions are registered before the default-community request is made, and
        // the community observer then chains the door-list query.
        openDoorRepository = OpenDoorRepository();
        //开启监听
        dataObserver()
        //获取当前小区的id
        openDoorRepository?.getDefaultCommunity(GET_DEFAULT_COMMUNITY_OPEN_DOOR);
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        rv.layoutManager = layoutManager
        mDoorList = ArrayList<Door>()
        openDoorAdapter = OpenDoorAdapter(R.layout.open_door_item, mDoorList!!)
        // Inflating against the RecyclerView's parent with attachToRoot false resolves layout
        // params without adding the view to that parent.
        emptyView = this@OpenDoorDialog.layoutInflater.inflate(R.layout.open_door_empty_view, rv.parent as ViewGroup, false)
        val emptyTv: TextView = emptyView.findViewById(R.id.empty_tv);
        openDoorAdapter?.emptyView = emptyView
        // Serializes the tapped Door with Gson, passes the JSON to the listener if one was set,
        // then dismisses the dialog whether or not a listener exists.
        openDoorAdapter?.setOnItemClickListener { adapter, view, position ->
            val entity = mDoorList!![position]
            val json = Gson().toJson(entity);
            if (::listener.isInitialized) listener.onClick(json)
            dismiss()
        }
        rv.adapter = openDoorAdapter

    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        //设置宽度为屏宽、靠近屏幕底部。
        val window = dialog.window
        if (window != null) {
            // Assigning the edited attributes back to the window is what applies them, and a
            // wrap-content height keeps the sheet only as tall as its content.
            val wlp = window.attributes
            if (wlp != null) {
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT
                wlp.gravity = Gravity.BOTTOM
                window.attributes = wlp
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both reads default to an empty string. Before the default-community reply has stored an
        // id, the check below skips the query and leaves the first load to that observer.
        val sp1 = SPUtils.get(App.content, "SP_COMM_ID", "") as String
        val sp2 = SPUtils.get(App.content, "SP_COMM_NAME", "") as String
        // Back from OpenDoorChangeCommunityActivity the list is the chosen community's.
        if (sp1.isNotEmpty()) openDoorRepository?.queryOpenDoorList(sp1)
    }

    override fun onClick(v: View) {
        // Every header control except cancel starts its own screen without dismissing, so the
        // dialog is still there on return and onResume refreshes it. Cancel only dismisses.
        when (v.id) {
            R.id.open_door_add_house -> {
                startActivity(Intent(requireActivity(), AddPersonActivity::class.java))
            }
            R.id.open_door_cancel -> {
                dismiss()
            }
            R.id.open_door_record -> {
                startActivity(Intent(requireActivity(), ApplicationRecordActivity::class.java))

            }
            R.id.open_door_question -> {
                startActivity(Intent(requireActivity(), OpenDoorQuestionActivity::class.java))
            }
            R.id.open_door_change_community -> {
                startActivity(Intent(requireActivity(), OpenDoorChangeCommunityActivity::class.java))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the door-list bus key when the fragment is destroyed.
        LiveBus.getDefault()!!.clear("EVENT_KEY_OPEN_DOOR_LIST")
    }

    @SuppressLint("SetTextI18n")
    fun dataObserver() {
        // Observers are bound to this fragment's lifecycle, so LiveData delivers to them only
        // while the fragment is at least started.
        LiveBus.getDefault()!!.subscribe("EVENT_KEY_OPEN_DOOR_LIST", OpenDoorListBean::class.java)
                .observe(this, Observer {
                    // Code 0 means success. Any other code only shows the message as a toast and
                    // leaves the current list and panels as they are.
                    if (it.code == 0) {
                        data = it.data
                        // Cleared before refilling so a repeated reply, such as one triggered from
                        // onResume, replaces the doors instead of appending to them.
                        mDoorList?.clear()
                        if (!data.isEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.open_door_list).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.open_door_empty).visibility = View.GONE
                            // The header takes the community name from the first house only.
                            requireView().findViewById<TextView>(R.id.open_door_community).setText(data[0].communityName)
                            // For example, houses A with 2 doors and B with 1 door give mDoorList
                            // three entries, and the first two carry A's building, unit and
                            // number.
                            for (i in data.indices) {
                                val doors = data[i].doorList
                                doors.forEach {
                                    it.buildName = data[i].buildName
                                    it.unitName = data[i].unitName
                                    it.number = data[i].number
                                    // Both roomId and userHouseId are set from the house's rowId.
                                    it.roomId = data[i].rowId
                                    it.userHouseId = data[i].rowId
                                    mDoorList?.add(it)
                                }
                            }
                            Log.e("opendoor", "" + Gson().toJson(mDoorList))
                            // The adapter is refreshed with the same list object it was built
                            // with.
                            openDoorAdapter?.setNewData(mDoorList)

                        } else {
                            requireView().findViewById<LinearLayout>(R.id.open_door_list).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.open_door_empty).visibility = View.VISIBLE
                        }
                    } else {
                        ToastUtils.showToast(requireActivity(), it.msg)
                    }
                })
        LiveBus.getDefault()!!.subscribe("EVENT_KEY_DEFAULT_COMMUNITY_OPEN_DOOR", GetDefaultCommunityBean::class.java)
                .observe(this, Observer {
                    if (it.code == 0) {
                        if (it.code == 0) {
                            // The id is stored as its string form. onResume reads SP_COMM_ID back,
                            // so later resumes reload this community.
                            SPUtils.put(App.content, "SP_COMM_ID", "${it.data.communityId}")
                            SPUtils.put(App.content, "SP_COMM_NAME", it.data.name)
                            SPUtils.put(App.content, "SP_OPEN_COMM_NAME", it.data.name)
                            openDoorRepository?.queryOpenDoorList("${it.data.communityId}")
                        }
                    } else {
                        ToastUtils.showToast(requireActivity(), it.msg)
                    }

                })
    }

    interface OnCloseListener {
        fun onClick(data: String)
    }

    interface OnRecordListener {
        fun onClick()
    }

    companion object {
        /**
         * Tag passed to OpenDoorRepository.getDefaultCommunity when the dialog requests its
         * default community.
         */
        const val GET_DEFAULT_COMMUNITY_OPEN_DOOR: String = "GET_DEFAULT_COMMUNITY_OPEN_DOOR"
    }
}
