// Stand-in for the unserved Android-PickerView (com.contrarywind / com.bigkoo.pickerview): only the members this app calls; told the index a WheelView settles on after the user moves it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
