// Stand-in for the unserved ypx ImagePicker (com.ypx.imagepicker): only the members this app calls;
// the app's presenter type (its WeChatPresenter implements it); nothing is required of it here.
package com.ypx.imagepicker.presenter;

import java.io.Serializable;

public interface IPickerPresenter extends Serializable {
}
