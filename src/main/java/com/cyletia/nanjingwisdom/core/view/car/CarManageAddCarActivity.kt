/*
 * Shows a form that adds a car, or edits one when a JSON car record arrives in the DATA_BEAN
 * extra. It collects plate number, brand, series, model, color and condition, then hands them to
 * the view model for binding or updating. The brand comes from a separate picker activity through
 * onActivityResult. Series and model are fetched through the view model one level at a time, and
 * selectType tells the single query observer which list dialog to build and which fields to fill.
 * Choosing a higher level clears the lower levels, so a series or model picked under the old brand
 * is not sent with a new one. When the switch is checked, series and model become typed text
 * fields that are read at save time.
 */
package com.cyletia.nanjingwisdom.core.view.car

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.CarManageCarBrandBean
import com.cyletia.nanjingwisdom.core.data.projo.CarManageCarBrandBeanData
import com.cyletia.nanjingwisdom.core.data.projo.ColorBean
import com.cyletia.nanjingwisdom.core.data.projo.UserCarBeanData
import com.cyletia.nanjingwisdom.core.vm.CarManageViewModel
import com.cyletia.nanjingwisdom.dialog.ChoseCarTypeDialog
import com.cyletia.nanjingwisdom.dialog.CommonBottomListFragment
import com.cyletia.nanjingwisdom.dialog.CommonDialogFragment
import com.cyletia.nanjingwisdom.utli.ButtonUtils
import com.cyletia.nanjingwisdom.utli.KeyboardUtil
import com.lorvinix.event.LiveBus
import com.lorvinix.util.PatternUtils
import com.lorvinix.util.StringUtils
import com.lorvinix.util.ToastUtils
import kotlinx.android.synthetic.main.car_manage_add_car_activity.*
import kotlinx.android.synthetic.main.title.*

class CarManageAddCarActivity : AbsLifecycleActivity<CarManageViewModel>(), View.OnClickListener, OnColorItemClick {
    // Called by the color adapter with the tapped index into colorList. Index 10 is the last of
    // the eleven labels added in initViews, and only that one shows the free-text color input.
    // color always takes the list label here, but at save time the input's text replaces it
    // whenever the input is visible.
    override fun onClick(position: Int) {
        if (position == 10) {
            car_color_input.visibility = View.VISIBLE
        } else {
            car_color_input.visibility = View.GONE
        }
        color = colorList[position].color
    }


    // Created on the first touch of the plate field and null until then, which is why every
    // hideKeyboard call uses a safe call.
    private var keyboardUtil: KeyboardUtil? = null

    // mList holds the color labels. The other three hold the de-duplicated names shown in the
    // brand, series and model dialogs, and a dialog's clicked position indexes into them.
    var mList: ArrayList<String> = ArrayList()
    var brandList: ArrayList<String> = ArrayList()
    var seriesList: ArrayList<String> = ArrayList()
    var modelList: ArrayList<String> = ArrayList()


    // Raw entries from the latest successful brand/series/model query. Each new response replaces
    // it, and all three dialog callbacks read it when clicked.
    var data: List<CarManageCarBrandBeanData> = ArrayList()

    // Kept parallel to mList, so the same index names the same color. It is filled in initViews,
    // so adapter callbacks must not arrive before that.
    private lateinit var colorList: ArrayList<ColorBean>
    // Only the brand click writes plateNumber. Save reads the plate field directly.
    private var plateNumber = ""
    private var engineNo = ""
    private var carframeNo = ""
    // Ids and names are kept as strings, and an empty string means not chosen. The series click
    // refuses while brand is empty, and the model click refuses while series is empty.
    var brandId = ""
    var brand = ""
    var seriesId = ""
    var series = ""
    var modelId = ""
    var model = ""
    // Holds the color label text, not an index. In edit mode it starts as the record's color.
    private var color = ""
    // Condition code. The dialog sets "0", "1" or "2", matching the companion constants. "3"
    // remains when the dialog is never used and the record has no status.
    private var status = "3"
    private lateinit var colorAdapter: CarColorAdapter
    // Index of the record's color in mList, or -1 when absent; it is passed to the adapter.
    // isContain records whether a match was found.
    private var colorPosition = -1
    private var isContain = false


    override fun getLayoutId(): Int {
        return R.layout.car_manage_add_car_activity
    }

    override fun initView_one() {
    }

    // A non-null value means edit mode. Save uses it to choose update over bind, and back uses it
    // to choose the message.
    private var carBeanData: UserCarBeanData? = null
    // The order matters. The record is parsed first so that color is known before the color list
    // is built and colorPosition is searched. Series and model are locked before any listeners are
    // attached.
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        title_text.text = "新增车辆"
        val mObject = intent.getStringExtra("DATA_BEAN")
        carBeanData = Gson().fromJson(mObject, UserCarBeanData::class.java)
        // Edit mode is entered only for a non-null, non-blank extra. Otherwise the page stays in
        // add mode with empty fields.
        if (mObject != null && !mObject.isNullOrBlank()) {
            title_text.text = "编辑车辆"
            car_manage_add_number.setText(carBeanData?.plateNumber)
            // Each field is copied only when non-null, so missing ones keep their empty defaults.
            // The string template turns whatever type the record holds into text.
            if (carBeanData?.color != null) {
                color = "${carBeanData!!.color}"
            }
            if (carBeanData?.brandId != null) {
                brandId = "${carBeanData!!.brandId}"
            }
            if (carBeanData?.brand != null) {
                brand = "${carBeanData!!.brand}"
            }
            if (carBeanData?.seriesId != null) {
                seriesId = "${carBeanData!!.seriesId}"
            }
            if (carBeanData?.series != null) {
                series = "${carBeanData!!.series}"
            }
            if (carBeanData?.model != null) {
                model = "${carBeanData!!.model}"
            }
            if (carBeanData?.modelId != null) {
                modelId = "${carBeanData!!.modelId}"
            }
            if (carBeanData?.brandId != null) {
                brandId = "${carBeanData!!.brandId}"
            }

            // A null status in the record keeps the current default of "3".
            status = "${carBeanData?.status ?: status}"


            if (carBeanData?.brand != null) {
                car_manage_add_number_brand_tv.text = "${carBeanData!!.brand}"
            }
            if (carBeanData?.series != null) {
                car_manage_add_number_series_tv.setText("${carBeanData!!.series}")
            }
            if (carBeanData?.model != null) {
                car_manage_add_number_cx_tv.setText(carBeanData!!.model)
            }
            // Only codes "0", "1" and "2" get a label. Any other value leaves the condition text
            // as the layout set it.
            if (carBeanData?.status == "0") {
                car_manage_add_number_ck_tv.text = "新车"
            }else if (carBeanData?.status == "1") {
                car_manage_add_number_ck_tv.text = "良好"
            }else if (carBeanData?.status == "2") {
                car_manage_add_number_ck_tv.text = "一般"
            }
        }
        // Series and model start as tap-to-pick fields that cannot take focus. The switch handler
        // re-enables typing.
        setEtUnEnable()
        /*车身颜色*/
        mList = ArrayList()
        brandList = ArrayList()
        seriesList = ArrayList()
        modelList = ArrayList()
        // The order is significant. onClick(position) tests index 10 for the last entry, so
        // inserting or moving labels changes which tap reveals the custom input.
        mList.run {
            add("黑色")
            add("银灰色")
            add("红色")
            add("深灰色")
            add("白色")

            add("橘色")
            add("蓝色")
            add("咖啡色")
            add("香槟色")
            add("黄色")
            add("其他")
        }
        colorList = ArrayList()
        // Example: a record whose color equals the fifth label gives colorPosition 4 and isContain
        // true. A color matching no label leaves -1 and false.
        for (i in mList.indices) {
            val colorBean = ColorBean(mList[i], false)
            colorList.add(colorBean)
            if (mList[i] == color) {
                colorPosition = i
                isContain = true
            }
        }
        // In edit mode, a color outside the list is shown in the custom input prefilled. In add
        // mode color is empty, but this branch is skipped.
        if (mObject != null && !mObject.isNullOrBlank()) {
            if (!isContain) {
                car_color_input.visibility = View.VISIBLE
                car_color_input.setText(color)
            }
        }

        //1.创建GridLayoutManager 参数：content,span_count
        val mGridLayoutManager = GridLayoutManager(this, 4)
        // Four columns, so the eleven colors lay out as rows of 4, 4 and 3.
        car_manage_add_rv.layoutManager = mGridLayoutManager
        //2.创建adapter数据适配器
        colorAdapter = CarColorAdapter(this, colorList, this, colorPosition)
        //3.设置adapter
        car_manage_add_rv.adapter = colorAdapter

        // All of these route to onClick(View), which dispatches on the view id.
        titlt_back.setOnClickListener(this)
        car_manage_add_save.setOnClickListener(this)
        car_manage_add_number_brand_ll.setOnClickListener(this)
        car_manage_add_number_cx_ll.setOnClickListener(this)

        car_manage_add_number_series_tv.setOnClickListener(this)
        car_manage_add_number_ck_ll.setOnClickListener(this)
        car_manage_add_number_brand_tv.setOnClickListener(this)
        car_manage_add_number_cx_tv.setOnClickListener(this)
        // Focus on the series or model field is only possible after setEtEnable. Hiding the custom
        // plate keyboard then keeps it from covering the typed field.
        car_manage_add_number_series_tv.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                keyboardUtil?.hideKeyboard()
            }
        }
        car_manage_add_number_cx_tv.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                keyboardUtil?.hideKeyboard()
            }
        }

        // These container rows only dismiss the custom keyboard when tapped.
        car_rl.setOnClickListener(this)
        car_rl1.setOnClickListener(this)
        car_rl2.setOnClickListener(this)
        car_rl3.setOnClickListener(this)
        car_rl4.setOnClickListener(this)
        car_rl5.setOnClickListener(this)
        car_rl6.setOnClickListener(this)
        setting_rl1.setOnClickListener(this)
        car_manage_add_number.setOnClickListener(this)
        car_rb_car.setOnClickListener(this)
        car_rb_new_car.setOnClickListener(this)
        // Touching the plate field hides the system soft keyboard and shows the custom one. The
        // first touch creates KeyboardUtil bound to this field. Returning false lets the field
        // still handle the touch itself.
        car_manage_add_number.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                hideSoftKeyboard(this@CarManageAddCarActivity)
                if (keyboardUtil == null) {
                    keyboardUtil = KeyboardUtil(this@CarManageAddCarActivity, car_manage_add_number)
                    keyboardUtil?.hideSoftInputMethod() //隐藏自带键盘
                    keyboardUtil?.showKeyboard() //显示键盘对象
                } else {
                    keyboardUtil?.showKeyboard() //显示键盘对象
                }
                return false
            }
        })
        // Long-press and text selection are turned off on the plate field.
        car_manage_add_number.isLongClickable = false
        car_manage_add_number.setTextIsSelectable(false)
        car_add_switch.setOnClickListener(this)
    }


    // Uses the window token of the currently focused view. When nothing has focus, it does
    // nothing.
    fun hideSoftKeyboard(context: Activity) {
        var view = context.currentFocus
        view?.let {
            val inputMethodManager: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

    }

    // Series and model clicks set selectType before querying, because the one query observer uses
    // it to decide which dialog to build. Both return early while the switch is checked, since the
    // fields are then typed.
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.car_manage_add_number_cx_tv -> {
                    //车型
                    keyboardUtil?.hideKeyboard()
                    // As in the other branches, the handler goes on only when
                    // ButtonUtils.isFastClick() returns true.
                    if (!ButtonUtils.isFastClick()) return
                    if (car_add_switch.isChecked) return
                    if (series == "") {
                        ToastUtils.showToast(this, "请先选择车系")
                        return
                    }
                    // "3" makes the observer build the model list. The query is keyed by the
                    // chosen seriesId.
                    selectType = "3"
                    mViewModel.queryCarBrand(seriesId, selectType, "EVENT_KEY_CAR_MANAGE_QUERY_CAR")
                }
                R.id.car_manage_add_number_series_tv -> {
                    //车系
                    keyboardUtil?.hideKeyboard()
                    if (!ButtonUtils.isFastClick()) return
                    if (car_add_switch.isChecked) return
                    if (brand == "") {
                        ToastUtils.showToast(this, "请先选择品牌")
                        return
                    }
                    // "2" makes the observer build the series list. The query is keyed by brandId.
                    selectType = "2"
                    mViewModel.queryCarBrand(brandId, selectType, "EVENT_KEY_CAR_MANAGE_QUERY_CAR")
                }
                R.id.car_manage_add_number_brand_tv -> {
                    keyboardUtil?.hideKeyboard()
                    //品牌
                    plateNumber = car_manage_add_number.text.toString()
                    if (plateNumber == "") {
                        ToastUtils.showToast(this, "请输入车牌号")
                        return
                    }
                    if (keyboardUtil != null && keyboardUtil!!.isShow) {
                        keyboardUtil!!.hideKeyboard() //隐藏键盘对象

                    }
                    // The brand list lives in another activity, and its result returns through
                    // onActivityResult under START_BRAND.
                    val intent = Intent(this, CarManageChoseBrandActivity::class.java)
                    startActivityForResult(intent, START_BRAND)
                }
                R.id.car_manage_add_number_ck_ll -> {
                    keyboardUtil?.hideKeyboard()
                    //车况
                    if (ButtonUtils.isFastClick()) {
                        // The dialog's three callbacks map to conditions: cancel sets good ("1"),
                        // ok sets new ("0"), and dismiss sets bad ("2").
                        ChoseCarTypeDialog(
                            this,
                            getString(R.string.car_type_new),
                            getString(R.string.car_type_good),
                            getString(R.string.car_type_bad)
                        ).apply {

                            setOnCancelClickListener(object : ChoseCarTypeDialog.OnCancelClickListener {
                                override fun onCancelClick() {
                                    this@CarManageAddCarActivity.car_manage_add_number_ck_tv.text = getString(R.string.car_type_good)
                                    status = "1"
                                }

                            })

                            setOnOkClickListener(object : ChoseCarTypeDialog.OnOkClickListener {
                                override fun onOkClick() {
                                    this@CarManageAddCarActivity.car_manage_add_number_ck_tv.text = getString(R.string.car_type_new)
                                    status = "0"
                                }

                            })

                            setmOnDismissClickListener(object : ChoseCarTypeDialog.OnDismisClickListener {
                                override fun onDismissClick() {
                                    this@CarManageAddCarActivity.car_manage_add_number_ck_tv.text = getString(R.string.car_type_bad)
                                    status = "2"
                                }
                            })

                            window.setGravity(Gravity.BOTTOM)
                            show()
                        }
                    }
                }
                R.id.titlt_back -> {
                    // isUpDate is true when no record was passed, meaning add mode, and it selects
                    // the add-mode message.
                    val isUpDate: Boolean = carBeanData == null
                    val msg: String?
                    if (isUpDate){
                        msg = "您正在放弃新增车辆操作\n放弃后信息不会保存，需要重新填写"
                    }else{
                        msg = "您正在放弃编辑车辆操作\n放弃后信息不会保存，需要重新填写"
                    }
                        CommonDialogFragment(
                        R.style.ChosePhotoDialogStyle, object : CommonDialogFragment.OnCloseListener {
                            override fun onClick(confirm: Boolean) {
                                // Only a false confirm result closes the page, returning result
                                // code 1004 with the intent. A true result leaves the form open.
                                if (!confirm) {
                                    intent.putExtra("DATA_BEAN", "name")
                                    setResult(1004, intent)
                                    finish()
                                }
                            }
                        }, msg, "立即放弃", "继续填写"
                    )
                        .show(supportFragmentManager, null)
                }
                // Checks run in order: the plate must be non-empty, then pass
                // PatternUtils.isVehicleNumber, and only then are the fields gathered.
                R.id.car_manage_add_save -> {
                    if (ButtonUtils.isFastClick()) {
                        var numberIs = car_manage_add_number.text.toString()
                        if (numberIs == "") {
                            ToastUtils.showToast(this, "请输入车牌号")
                            return
                        }
                        if (!PatternUtils.isVehicleNumber(numberIs)) {
                            ToastUtils.showToast(this, "车牌号不符合规则")
                            return
                        }
                        // With the switch checked, typed series and model text replaces the picked
                        // names. Empty fields keep the earlier values, and the ids stay whatever
                        // the pickers set.
                        if (car_add_switch.isChecked) {
                            if (car_manage_add_number_cx_tv.text.toString() != "") {
                                model = car_manage_add_number_cx_tv.text.toString()
                            }
                            if (car_manage_add_number_series_tv.text.toString() != "") {
                                series = car_manage_add_number_series_tv.text.toString()
                            }
                        }
                        // A visible custom color input replaces the label chosen from the grid.
                        if (car_color_input.visibility == View.VISIBLE) {
                            color = car_color_input.text.toString()
                        }
                        // Edit mode also passes the record's rowId. Both calls pass empty strings
                        // in the second and third slots. dataObserver listens for the outcome on
                        // the update and bind keys.
                        if (carBeanData != null) {
                            mViewModel.updateUserCar(
                                numberIs, "","", brandId, brand, seriesId, series, modelId, model, color, status,"${carBeanData?.rowId}"
                            )
                        } else {
                            mViewModel.userBandingCar(
                                numberIs, "","", brandId, brand, seriesId, series, modelId, model, color, status
                            )
                        }

                    }
                }
                // Changing the plate type radio clears the plate entered so far.
                R.id.car_rb_car -> {
                    keyboardUtil?.hideKeyboard()
                    car_manage_add_number.setText("")
                }
                R.id.car_rb_new_car -> {
                    keyboardUtil?.hideKeyboard()
                    car_manage_add_number.setText("")
                }
                R.id.car_rl -> {
                    /** 取消软键盘*/
                    keyboardUtil?.hideKeyboard()
                }
                R.id.car_rl1 -> {
                    /** 取消软键盘*/
                    keyboardUtil?.hideKeyboard()
                }
                R.id.car_rl2 -> {
                    /** 取消软键盘*/
                    keyboardUtil?.hideKeyboard()
                }
                R.id.car_rl3 -> {
                    /** 取消软键盘*/
                    keyboardUtil?.hideKeyboard()
                }
                R.id.car_rl4 -> {
                    /** 取消软键盘*/
                    keyboardUtil?.hideKeyboard()
                }
                R.id.car_rl5 -> {
                    /** 取消软键盘*/
                    keyboardUtil?.hideKeyboard()
                }
                R.id.car_rl6 -> {
                    /** 取消软键盘*/
                    keyboardUtil?.hideKeyboard()
                }
                R.id.setting_rl1 -> {
                    /** 取消软键盘*/
                    keyboardUtil?.hideKeyboard()
                }
                // The switch state decides whether series and model are typed fields or pickers.
                R.id.car_add_switch -> {
                    if (car_add_switch.isChecked) {
                        setEtEnable()
                    } else {
                        setEtUnEnable()
                    }
                }

            }
        }

    }

    // Makes both fields focusable and editable. Focus is requested on series and then on model, so
    // the model field ends up focused. Its focus listener then hides the custom keyboard.
    private fun setEtEnable() {
        // 获取焦点
        car_manage_add_number_series_tv.isFocusable = true
        car_manage_add_number_series_tv.isCursorVisible = true
        car_manage_add_number_series_tv.isFocusableInTouchMode = true
        car_manage_add_number_series_tv.requestFocus()
        car_manage_add_number_series_tv.hint = "请输入车系"

        car_manage_add_number_cx_tv.isFocusable = true
        car_manage_add_number_cx_tv.isCursorVisible = true
        car_manage_add_number_cx_tv.isFocusableInTouchMode = true
        car_manage_add_number_cx_tv.requestFocus()
        car_manage_add_number_cx_tv.hint = "请输入车型"
    }

    // Reverses setEtEnable and restores the pick-style hints, so taps go back to the query flow in
    // onClick.
    private fun setEtUnEnable() {
        // 禁止获取焦点
        car_manage_add_number_cx_tv.isCursorVisible = false
        car_manage_add_number_cx_tv.isFocusable = false
        car_manage_add_number_cx_tv.isFocusableInTouchMode = false
        car_manage_add_number_series_tv.hint = "请选择车系"

        car_manage_add_number_series_tv.isCursorVisible = false
        car_manage_add_number_series_tv.isFocusable = false
        car_manage_add_number_series_tv.isFocusableInTouchMode = false
        car_manage_add_number_cx_tv.hint = "请选择车型"
    }

    // Written by the series and model clicks just before a query and read when the response
    // arrives. The observer's "1" branch builds a brand list.
    private var selectType = "1"

    // Clears the three event keys this page observes.
    override fun onDestroy() {
        super.onDestroy()
        LiveBus.getDefault()?.clear("EVENT_KEY_CAR_MANAGE_QUERY_CAR")
        LiveBus.getDefault()?.clear("EVENT_KEY_CAR_MANAGE_BIND")
        LiveBus.getDefault()?.clear("EVENT_KEY_CAR_MANAGE_UPDATE")

    }

    // Registers one observer for brand/series/model queries and separate observers for bind and
    // update results. Each one shows the returned msg when code is not 0.
    override fun dataObserver() {
        super.dataObserver()

        //品牌车系车型
        registerObserver("EVENT_KEY_CAR_MANAGE_QUERY_CAR", CarManageCarBrandBean::class.java).observe(this,
            Observer<CarManageCarBrandBean> { bean ->
                run {
                    if (bean.code == 0) {
                        // Keeps the raw list. Dialog clicks look up the entry in `data` by the
                        // de-duplicated name shown at the clicked position.
                        data = bean.data
                        when (selectType) {
                            "1" -> {
                                val datas = ArrayList<String>()
                                for (i in data.indices) {
                                    datas.add(data[i].name)
                                }
                                // Duplicate names are removed before display. Example: if data
                                // holds two entries named A, the dialog shows A once. Clicking it
                                // resolves to the first raw entry named A, so that entry's rowId
                                // is used.
                                brandList = StringUtils.removeDuplicate(datas) as ArrayList<String>
                                val dialog = CommonBottomListFragment(
                                    R.style.ChosePhotoDialogStyle,
                                    object : CommonBottomListFragment.OnCloseListener {
                                        override fun onClick(position: Int) {
                                            val item = data.first { it.name == brandList[position] }
                                            brand = item.name
                                            brandId = "${item.rowId}"
                                            // A new brand invalidates the series and model, so
                                            // both names, ids and text fields are cleared.
                                            series = ""
                                            seriesId = ""
                                            model = ""
                                            modelId = ""

                                            car_manage_add_number_brand_tv.text = brand
                                            car_manage_add_number_series_tv.setText("")
                                            car_manage_add_number_cx_tv.setText("")
                                        }
                                    }, brandList, "取消", "确定"
                                )
                                dialog.show(this.supportFragmentManager, null)
                            }
                            "2" -> {
                                val datas = ArrayList<String>()
                                for (i in data.indices) {
                                    datas.add(data[i].name)
                                }
                                seriesList = StringUtils.removeDuplicate(datas) as ArrayList<String>
                                val dialog =
                                    CommonBottomListFragment(
                                        R.style.ChosePhotoDialogStyle,
                                        object : CommonBottomListFragment.OnCloseListener {
                                            override fun onClick(position: Int) {
                                                // Resolves the clicked name back to its raw entry to
                                                // get the rowId. A new series clears the model,
                                                // while the brand is kept.
                                                val item = data.first { it.name == seriesList[position] }
                                                series = item.name
                                                car_manage_add_number_series_tv.setText(series)
                                                car_manage_add_number_cx_tv.setText("")
                                                seriesId = "${item.rowId}"
                                                model = ""
                                                modelId = ""
                                            }
                                        }, seriesList, "取消", "确定"
                                    )
                                dialog.show(this.supportFragmentManager, null)
                            }
                            "3" -> {
                                val datas = ArrayList<String>()
                                for (i in data.indices) {
                                    datas.add(data[i].name)
                                }
                                modelList = StringUtils.removeDuplicate(datas) as ArrayList<String>
                                val dialog =
                                    CommonBottomListFragment(
                                        R.style.ChosePhotoDialogStyle,
                                        object : CommonBottomListFragment.OnCloseListener {
                                            override fun onClick(position: Int) {
                                                // Resolves the clicked name to a raw entry. Only the
                                                // model fields change.
                                                val item = data.first { it.name == modelList[position] }
                                                model = item.name
                                                car_manage_add_number_cx_tv.setText(model)
                                                modelId = "${item.rowId}"
                                            }
                                        }, modelList, "取消", "确定"
                                    )
                                dialog.show(this.supportFragmentManager, null)
                            }
                        }

                    } else {
                        ToastUtils.showToast(this, bean.msg)
                    }
                }
            })

        //车辆绑定
        registerObserver("EVENT_KEY_CAR_MANAGE_BIND", BaseBean::class.java).observe(this,
            Observer<BaseBean> { bean ->
                run {
                    // On success the page closes. On failure a message is shown only when msg is
                    // non-null.
                    if (bean.code == 0) {
                        ToastUtils.showShortToast(this,"车辆绑定成功")
                        finish()
                    } else {
                        bean.msg?.let { ToastUtils.showToast(this, it) }
                    }
                }
            })
        //车辆编辑
        registerObserver("EVENT_KEY_CAR_MANAGE_UPDATE", BaseBean::class.java).observe(this,
            Observer<BaseBean> { bean ->
                run {
                    if (bean.code == 0) {
                        ToastUtils.showShortToast(this,"车辆编辑成功")
                        finish()
                    }else{
                        bean.msg?.let { ToastUtils.showToast(this, it) }
                    }
                }
            })

    }

    // Only START_BRAND with RESULT_OK is handled. A cancelled picker leaves the current brand and
    // its lower levels untouched.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //接收选择车辆品牌返回数据
        if (requestCode == START_BRAND) {
            Log.e("CarManageAddCarActivity", "START_BRAND")
            if (resultCode == RESULT_OK) {
                Log.e("CarManageAddCarActivity", "RESULT_OK")
                // The picker returns the chosen brand as JSON under CAR_BRAND. Applying it clears
                // series and model, just like a pick in the brand dialog.
                val mObjectBigImgRes = data?.getStringExtra("CAR_BRAND")
                val chooseCarBean =
                    Gson().fromJson(mObjectBigImgRes, CarManageCarBrandBeanData::class.java)
                brand = chooseCarBean.name
                brandId = "${chooseCarBean.rowId}"
                series = ""
                seriesId = ""
                model = ""
                modelId = ""
                car_manage_add_number_brand_tv.text = brand
                car_manage_add_number_series_tv.setText("")
                car_manage_add_number_cx_tv.setText("")
            }
        }

    }

    // The condition codes match the status values set by the condition dialog. START_BRAND is the
    // request code for the brand picker.
    companion object{
        const val NEW_CAR = "0"
        const val GOOD_CAR = "1"
        const val BAD_CAR = "2"
        const val START_BRAND:Int = 1001
    }
}
