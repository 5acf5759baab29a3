// Stand-in for the unserved Android-PickerView (com.contrarywind / com.bigkoo.pickerview): only the members this app calls; the data of a WheelView.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
