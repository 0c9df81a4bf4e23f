/*
 * Maps data binding layout tags and BR variable ids for this module. Both getDataBinder overloads
 * and getLayoutId read lookup tables that hold no entries, so binders come back null and tags
 * resolve to 0. convertBrIdToString reads names from InnerBrLookup, whose entries match the
 * constants in BR. collectDependencies hands the framework one further mapper from the data
 * binding library.
 */
package com.brivarex.fintechapp.appplugin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no entries, so get(layoutId) returns its default 0 for any id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's base adapters mapper is the only dependency listed, hence the capacity of 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With the empty table this test is false for every layoutId, so the tag check is skipped and
    // null is returned.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Tag lookups go to a HashMap with no keys, so tmpVal is null and 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; a null or empty array gives null.
    if (views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that BR does not define are absent, so this returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 27 covers ids 0 through 26, one slot per BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CommentInput");
      sKeys.put(2, "CommentListViewModel");
      sKeys.put(3, "PkDetailViewModel");
      sKeys.put(4, "accountTargetDetail");
      sKeys.put(5, "asset");
      sKeys.put(6, "assetFlowInfo");
      sKeys.put(7, "basicBean");
      sKeys.put(8, "bottomMenuBarClickListener");
      sKeys.put(9, "commentViewModel");
      sKeys.put(10, "dateItem");
      sKeys.put(11, "flag");
      sKeys.put(12, "isLevel2");
      sKeys.put(13, "item");
      sKeys.put(14, "label");
      sKeys.put(15, "m");
      sKeys.put(16, "perfectBean");
      sKeys.put(17, "pieData");
      sKeys.put(18, "propertyData");
      sKeys.put(19, "propertyType");
      sKeys.put(20, "recommendCategory");
      sKeys.put(21, "selected");
      sKeys.put(22, "telegraph");
      sKeys.put(23, "text");
      sKeys.put(24, "userAsset");
      sKeys.put(25, "variable");
      sKeys.put(26, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
