// Stand-in for the unserved ypx ImagePicker (com.ypx.imagepicker): only the members this app calls; one picked image.
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.Serializable;

public class ImageItem implements Serializable {

    private final String uriString;
    public String mimeType;

    public ImageItem(Uri uri, String mimeType) {
        this.uriString = uri == null ? null : uri.toString();
        this.mimeType = mimeType;
    }

    public Uri getUri() {
        return uriString == null ? null : Uri.parse(uriString);
    }

    public String getMimeType() {
        return mimeType;
    }
}
