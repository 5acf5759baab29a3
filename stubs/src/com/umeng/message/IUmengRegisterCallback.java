// Stand-in for the Umeng push SDK (the served AAR does not load under Robolectric): only the members this app calls.
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
