/* Stand-in for Android-PickerView (com.bigkoo.pickerview), not served in this API: receives the
 * date confirmed in a TimePickerView, and the view that opened it (null here). */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
