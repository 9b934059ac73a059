/*
 * Maps the framework's nine layout ids to their binding classes for the data binding runtime.
 * getDataBinder looks the id up in LAYOUT_NAMES, checks the root view's tag against
 * "layout/<name>_0", and then picks the binding class by comparing the id. getLayoutId runs the
 * same table in reverse, starting from a tag. LAYOUT_NAMES is filled once in the static block and
 * only read after that. A new layout has to go into both the table and the if-chain, or the two
 * directions stop agreeing.
 */
package com.common.frame;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.frame.databinding.ActivityBaseBindingImpl;
import com.common.frame.databinding.ActivityBaseWebBindingImpl;
import com.common.frame.databinding.ActivityRecyclerViewBindingImpl;
import com.common.frame.databinding.DialogCommomTipsBindingImpl;
import com.common.frame.databinding.DialogTipsBindingImpl;
import com.common.frame.databinding.FragmentBaseWebBindingImpl;
import com.common.frame.databinding.FragmentRecyclerViewBindingImpl;
import com.common.frame.databinding.ItemImageBindingImpl;
import com.common.frame.databinding.ItemNavigationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the framework's layouts: a root tagged "layout/<name>_0" inflated from
 * one of them gets its *BindingImpl. Layouts of other modules give null, so the merged mapper
 * asks the next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Initial capacity 9 matches the nine entries put below. A layout missing from this table makes
   * getDataBinder return null and getLayoutId return 0 for it.
   */
  private static final HashMap<Integer, String> LAYOUT_NAMES = new HashMap<Integer, String>(9);

  static {
    LAYOUT_NAMES.put(R.layout.activity_base, "activity_base");
    LAYOUT_NAMES.put(R.layout.activity_base_web, "activity_base_web");
    LAYOUT_NAMES.put(R.layout.activity_recycler_view, "activity_recycler_view");
    LAYOUT_NAMES.put(R.layout.dialog_commom_tips, "dialog_commom_tips");
    LAYOUT_NAMES.put(R.layout.dialog_tips, "dialog_tips");
    LAYOUT_NAMES.put(R.layout.fragment_base_web, "fragment_base_web");
    LAYOUT_NAMES.put(R.layout.fragment_recycler_view, "fragment_recycler_view");
    LAYOUT_NAMES.put(R.layout.item_image, "item_image");
    LAYOUT_NAMES.put(R.layout.item_navigation, "item_navigation");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table belongs to another module's layout. Returning null lets the merged
    // mapper try the next mapper.
    String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag is checked before any binding is built. For example, a root tagged
    // "layout/dialog_tips_0" passed with the id of activity_base fails here instead of binding the
    // wrong views.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_base) {
      return new ActivityBaseBindingImpl(view, component);
    } else if (layoutId == R.layout.activity_base_web) {
      return new ActivityBaseWebBindingImpl(view, component);
    } else if (layoutId == R.layout.activity_recycler_view) {
      return new ActivityRecyclerViewBindingImpl(view, component);
    } else if (layoutId == R.layout.dialog_commom_tips) {
      return new DialogCommomTipsBindingImpl(view, component);
    } else if (layoutId == R.layout.dialog_tips) {
      return new DialogTipsBindingImpl(view, component);
    } else if (layoutId == R.layout.fragment_base_web) {
      return new FragmentBaseWebBindingImpl(view, component);
    } else if (layoutId == R.layout.fragment_recycler_view) {
      return new FragmentRecyclerViewBindingImpl(view, component);
    } else if (layoutId == R.layout.item_image) {
      return new ItemImageBindingImpl(view, component);
    }
    // Only item_navigation gets here. The table lookup already rejected any id outside the nine,
    // so the last id needs no test. A new layout needs its own branch above this line.
    return new ItemNavigationBindingImpl(view, component);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // none of these layouts is a merge layout
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Linear scan over the nine entries. A tag such as "layout/item_image_0" returns
    // R.layout.item_image, and an unknown tag falls through to 0, meaning no match.
    for (java.util.Map.Entry<Integer, String> e : LAYOUT_NAMES.entrySet()) {
      if (tag.equals("layout/" + e.getValue() + "_0")) {
        return e.getKey();
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // the app's mapper, asked first, names every BR id
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Empty list: this mapper brings in no further module mappers.
    return new ArrayList<DataBinderMapper>(0);
  }
}
