// Stand-in for the unserved Android-PickerView (com.contrarywind / com.bigkoo.pickerview): only the members this app calls; told the date confirmed in a TimePickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
