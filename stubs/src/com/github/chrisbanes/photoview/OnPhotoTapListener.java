// Stand-in for the unserved PhotoView (com.github.chrisbanes.photoview): only the members this app calls; told where on the photo a single tap fell.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    /** {@code x}, {@code y}: 0-1 fractions of the shown photo's width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
