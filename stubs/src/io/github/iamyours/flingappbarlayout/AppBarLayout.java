// Stand-in for the unserved FlingAppBarLayout (io.github.iamyours.flingappbarlayout): only the members
// this app calls; a plain subclass of the Material AppBarLayout (same behaviour, without the fling fix).
package io.github.iamyours.flingappbarlayout;

import android.content.Context;
import android.util.AttributeSet;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {

    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
