package com.cyletia.nanjingwisdom.utli

import android.app.Activity
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import android.widget.EditText

import com.cyletia.nanjingwisdom.R

/**
 * The on-screen keyboard for a licence plate, shown in the activity's KeyboardView
 * (R.id.keyboard_view) and typing into [editText]: the first character comes from the province
 * keyboard, the rest from letters and digits. Deleting back to an empty plate brings the province
 * keyboard back; the switch key swaps the two by hand, the done key hides the keyboard.
 */
class KeyboardUtil(activity: Activity, private val editText: EditText) {

    private val keyboardView: KeyboardView = activity.findViewById(R.id.keyboard_view)
    private val provinceKeyboard = Keyboard(activity, R.xml.car_keyboard_province)
    private val letterKeyboard = Keyboard(activity, R.xml.car_keyboard_letters)

    /** True while the keyboard is on screen. */
    val isShow: Boolean
        get() = keyboardView.visibility == View.VISIBLE

    private val actionListener = object : KeyboardView.OnKeyboardActionListener {
        override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
            val text = editText.text
            val start = editText.selectionStart.coerceAtLeast(0)
            val end = editText.selectionEnd.coerceAtLeast(0)
            when (primaryCode) {
                Keyboard.KEYCODE_DELETE -> {
                    if (start != end) {
                        text.delete(minOf(start, end), maxOf(start, end))
                    } else if (start > 0) {
                        text.delete(start - 1, start)
                    }
                    if (text.isEmpty()) {
                        keyboardView.keyboard = provinceKeyboard
                    }
                }
                Keyboard.KEYCODE_MODE_CHANGE -> {
                    keyboardView.keyboard =
                        if (keyboardView.keyboard === provinceKeyboard) letterKeyboard else provinceKeyboard
                }
                Keyboard.KEYCODE_DONE -> hideKeyboard()
                else -> {
                    text.replace(minOf(start, end), maxOf(start, end), primaryCode.toChar().toString())
                    if (keyboardView.keyboard === provinceKeyboard) {
                        keyboardView.keyboard = letterKeyboard
                    }
                }
            }
        }

        override fun onPress(primaryCode: Int) {}
        override fun onRelease(primaryCode: Int) {}
        override fun onText(text: CharSequence?) {
            if (text != null) {
                editText.text.insert(editText.selectionStart.coerceAtLeast(0), text)
            }
        }

        override fun swipeLeft() {}
        override fun swipeRight() {}
        override fun swipeDown() {}
        override fun swipeUp() {}
    }

    init {
        keyboardView.keyboard = if (editText.text.isEmpty()) provinceKeyboard else letterKeyboard
        keyboardView.isEnabled = true
        keyboardView.isPreviewEnabled = false
        keyboardView.setOnKeyboardActionListener(actionListener)
    }

    /** Keeps the system keyboard away from the plate field, which this keyboard types into. */
    fun hideSoftInputMethod() {
        editText.showSoftInputOnFocus = false
    }

    fun showKeyboard() {
        if (!isShow) {
            keyboardView.keyboard = if (editText.text.isEmpty()) provinceKeyboard else letterKeyboard
            keyboardView.visibility = View.VISIBLE
        }
    }

    fun hideKeyboard() {
        if (isShow) {
            keyboardView.visibility = View.GONE
        }
    }
}
