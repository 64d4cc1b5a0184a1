/*
 * Provides a data binding mapper with an empty layout table, so its own binding lookups give null
 * and the two mappers listed by collectDependencies handle everything else. getLayoutId resolves a
 * tag through the shared InstanceCache map.
 */
package com.melrovik.tobilaphone.mobile.android.app_melrovik;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.cache.InstanceCache;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0, and nothing in this class adds entries, so get gives 0 for every
   * layoutId unless another class fills it.
   */
  public static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrovik.tobilaphone.mobile.android.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(
      View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, and the > 0 test treats that as a layout this
    // mapper does not own.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    // Null is returned for unknown layouts and for tagged views alike; no binding object is built
    // here.
    return null;
  }

  @Override
  public final ViewDataBinding c(  View[] views, int layoutId) {
    // An empty array returns before views[0] is read, so it cannot raise an index error.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The cached value is cast to Integer, so a non-Integer entry under this tag throws
    // ClassCastException, while a missing entry yields 0.
    final Integer tmpVal = (Integer) InstanceCache.instances.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

}
