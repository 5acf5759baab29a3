/*
 * Turns a layout resource id plus an inflated root view into the matching binding class for
 * lib_common's seven binding layouts. The resource id is first translated to a private index from
 * 1 to 7. The root view's tag, which must read layout/<name>_0, then picks and checks the class to
 * construct. getLayoutId runs the reverse lookup from tag to resource id, and convertBrIdToString
 * names the BR ids. collectDependencies lists the mappers of the libraries this module builds on,
 * which the data-binding runtime also consults for layouts not listed here.
 */
package com.evvara.yola.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvara.yola.lib_common.databinding.ActivityCityPickerBindingImpl;
import com.evvara.yola.lib_common.databinding.ActivityWebBindingImpl;
import com.evvara.yola.lib_common.databinding.FragmentShareBindingImpl;
import com.evvara.yola.lib_common.databinding.ItemCityBindingImpl;
import com.evvara.yola.lib_common.databinding.ItemDistrictBindingImpl;
import com.evvara.yola.lib_common.databinding.ItemPlatformBindingImpl;
import com.evvara.yola.lib_common.databinding.ItemProvinceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves lib_common's binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYCITYPICKER = 1;

  private static final int LAYOUT_ACTIVITYWEB = 2;

  private static final int LAYOUT_FRAGMENTSHARE = 3;

  private static final int LAYOUT_ITEMCITY = 4;

  private static final int LAYOUT_ITEMDISTRICT = 5;

  private static final int LAYOUT_ITEMPLATFORM = 6;

  private static final int LAYOUT_ITEMPROVINCE = 7;

  /**
   * Filled once in the static block below with all seven layouts and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvara.yola.lib_common.R.layout.activity_city_picker, LAYOUT_ACTIVITYCITYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvara.yola.lib_common.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvara.yola.lib_common.R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvara.yola.lib_common.R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvara.yola.lib_common.R.layout.item_district, LAYOUT_ITEMDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvara.yola.lib_common.R.layout.item_platform, LAYOUT_ITEMPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvara.yola.lib_common.R.layout.item_province, LAYOUT_ITEMPROVINCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id not registered here yields 0 and falls through to return null, leaving the layout to
    // another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a binding, so a known layout without one is an
      // error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: R.layout.activity_city_picker maps to 1. A root tagged
        // layout/activity_city_picker_0 yields ActivityCityPickerBindingImpl, while any other tag
        // value, including a non-String object, throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYCITYPICKER: {
          if ("layout/activity_city_picker_0".equals(tag)) {
            return new ActivityCityPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISTRICT: {
          if ("layout/item_district_0".equals(tag)) {
            return new ItemDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_district is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORM: {
          if ("layout/item_platform_0".equals(tag)) {
            return new ItemPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVINCE: {
          if ("layout/item_province_0".equals(tag)) {
            return new ItemProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_province is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root inflation the array must be non-empty, and only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No lib_common layout has a case here, so once a known layout passes the tag check this
      // overload still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0, 1 and 2 match _all, bean and model in lib_common's BR; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Adds one mapper each for the base-adapters binding library, the chad adapter library and
    // lib_base, each as a fresh instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alvorio.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so a tag accepted there
     * resolves here to the same resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_city_picker_0", com.evvara.yola.lib_common.R.layout.activity_city_picker);
      sKeys.put("layout/activity_web_0", com.evvara.yola.lib_common.R.layout.activity_web);
      sKeys.put("layout/fragment_share_0", com.evvara.yola.lib_common.R.layout.fragment_share);
      sKeys.put("layout/item_city_0", com.evvara.yola.lib_common.R.layout.item_city);
      sKeys.put("layout/item_district_0", com.evvara.yola.lib_common.R.layout.item_district);
      sKeys.put("layout/item_platform_0", com.evvara.yola.lib_common.R.layout.item_platform);
      sKeys.put("layout/item_province_0", com.evvara.yola.lib_common.R.layout.item_province);
    }
  }
}
