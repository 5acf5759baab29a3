// Stand-in for the unserved ypx ImagePicker (com.ypx.imagepicker): only the members this app calls; entry point.
package com.ypx.imagepicker;

import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public final class ImagePicker {

    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }
}
