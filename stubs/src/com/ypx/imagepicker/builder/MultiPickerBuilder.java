// Stand-in for the unserved ypx ImagePicker (com.ypx.imagepicker): only the members this app calls;
// pick()/crop() open the system document picker (ACTION_GET_CONTENT, images) through a headless
// fragment and hand the chosen images to the listener; there is no own picker UI, camera or cropper
// (crop returns the chosen image as it is).
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Unlike the library, which applies these options on its own picker screen, showCamera,
 * setSinglePickWithAutoComplete, cropAsCircle and cropRectMinMargin are only stored here and
 * change nothing.
 */
public class MultiPickerBuilder {

    private final IPickerPresenter presenter;
    private final Set<MimeType> filtered = new HashSet<>();
    private boolean showCamera;
    private int selectMode;
    private int maxCount = 9;
    private boolean singlePickAutoComplete;
    private boolean cropAsCircle;
    private int cropMargin;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder showCamera(boolean show) {
        this.showCamera = show;
        return this;
    }

    /** Media types left out of the choice. */
    public MultiPickerBuilder filterMimeTypes(Set<MimeType> types) {
        if (types != null) {
            filtered.addAll(types);
        }
        return this;
    }

    /** 0: single pick, otherwise multiple. */
    public MultiPickerBuilder setSelectMode(int mode) {
        this.selectMode = mode;
        return this;
    }

    public MultiPickerBuilder setMaxCount(int count) {
        this.maxCount = count;
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean auto) {
        this.singlePickAutoComplete = auto;
        return this;
    }

    public MultiPickerBuilder cropAsCircle() {
        this.cropAsCircle = true;
        return this;
    }

    public MultiPickerBuilder cropRectMinMargin(int margin) {
        this.cropMargin = margin;
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        boolean multiple = selectMode != 0 && maxCount > 1;
        start(activity, listener, multiple, multiple ? maxCount : 1);
    }

    /** Picks one image; it is returned without cropping. */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        start(activity, listener, false, 1);
    }

    private void start(Activity activity, OnImagePickCompleteListener listener, boolean multiple, int max) {
        if (activity == null || listener == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (multiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        String key = String.valueOf(System.nanoTime());
        PickFragment.pending.put(key, listener);
        PickFragment fragment = new PickFragment();
        Bundle args = new Bundle();
        args.putParcelable("intent", intent);
        args.putString("key", key);
        args.putInt("max", Math.max(1, max));
        fragment.setArguments(args);
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, "image_picker_" + key).commitAllowingStateLoss();
    }

    /** Headless fragment that starts the system picker and receives its result. */
    public static class PickFragment extends Fragment {

        static final Map<String, OnImagePickCompleteListener> pending = new HashMap<>();
        private static final int REQUEST = 0x1F0;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                return;
            }
            Intent intent = getArguments().getParcelable("intent");
            try {
                startActivityForResult(intent, REQUEST);
            } catch (ActivityNotFoundException e) {
                Log.w("ImagePicker", "no activity can pick images");
                finish();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST) {
                return;
            }
            OnImagePickCompleteListener listener = pending.get(getArguments().getString("key"));
            int max = getArguments().getInt("max", 1);
            ArrayList<ImageItem> items = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                String type = data.getType();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    // The system picker may return more images than max, and the extra ones are
                    // dropped here, while the library's own picker stops the user at maxCount.
                    for (int i = 0; i < clip.getItemCount() && items.size() < max; i++) {
                        Uri u = clip.getItemAt(i).getUri();
                        if (u != null) {
                            items.add(new ImageItem(u, type));
                        }
                    }
                }
                if (items.isEmpty() && data.getData() != null) {
                    items.add(new ImageItem(data.getData(), type));
                }
            }
            finish();
            if (listener != null && !items.isEmpty()) {
                listener.onImagePickComplete(items);
            }
        }

        private void finish() {
            pending.remove(getArguments().getString("key"));
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                fm.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
