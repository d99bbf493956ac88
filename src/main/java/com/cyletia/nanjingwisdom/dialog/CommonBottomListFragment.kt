/*
 * Shows a list of strings as a full-width sheet at the bottom of the screen and reports which row
 * was tapped. The secondary constructor supplies the listener and the strings. onViewCreated binds
 * the strings to a RecyclerView through CommonBottomDialogAdapter, and onStart sizes and pins the
 * dialog window. Each row tap passes its index to OnCloseListener and then closes the dialog.
 */
package com.cyletia.nanjingwisdom.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.OpenDoorListData
import com.cyletia.nanjingwisdom.core.view.car.CommonBottomDialogAdapter

class CommonBottomListFragment() : DialogFragment(), View.OnClickListener {
    private lateinit var listener: OnCloseListener
    private var dialogThemeResId: Int = 0
    private var recordlistener: OnRecordListener? = null

    /**
     * Rows shown in the list, in order. Only the secondary constructor fills it, so a dialog built
     * with the no-argument constructor shows no rows.
     */
    var mList = arrayListOf<String>()

    var data: List<OpenDoorListData> = ArrayList()

    constructor(
        themeResId: Int,
        mListener: OnCloseListener,
        mList: ArrayList<String>,
        cancel: String,
        sure: String
    ) : this() {
        listener = mListener
        dialogThemeResId = themeResId
        this.mList = mList
    }

    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clearing the window background leaves only the inflated layout visible, and tapping
        // outside it dismisses the dialog.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)
        return inflater.inflate(R.layout.common_bottom_list_dialog, container, false)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mRv = requireView().findViewById<RecyclerView>(R.id.common_bottom_list_rv)
        mRv.layoutManager = LinearLayoutManager(activity)
        val mlist = mList
        val mAdapter = CommonBottomDialogAdapter(R.layout.common_dialog_item_view, mlist, activity!!)
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // The listener is set only by the secondary constructor, so the check avoids an
                // uninitialized-property exception. The position is the row's index in mList, so
                // tapping the third row passes 2. The dialog closes after every tap, whether or
                // not a listener is set.
                if (::listener.isInitialized) listener.onClick(position)
                dismiss()
            }

        })

        requireView().findViewById<RecyclerView>(R.id.common_bottom_list_rv).setAdapter(mAdapter);
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        if (null != window) {
            val params = window.attributes
            if (null != params) {
                // Full width and bottom gravity make the window span the screen along its lower
                // edge, while its height follows the list.
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT
                params.width = FrameLayout.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.BOTTOM
                window.attributes = params
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    interface OnCloseListener {
        fun onClick(position: Int)
    }

    fun interface OnRecordListener {
        fun onClick()
    }
}
