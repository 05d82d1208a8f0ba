// Stand-in for the maker's panels library (com.zenvafen.premium.zallario): its data-binding mapper,
// listed by the app's DataBinderMapperImpl. It maps the two bound layouts of the limit-reached panel.
package com.zenvafen.premium.zallario;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.premium.zallario.databinding.LibPremiumZallarioLimitReachedPanelBindingImpl;
import com.zenvafen.premium.zallario.databinding.LibPremiumZallarioLimitReachedTimerBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LIBPREMIUMZALLARIOLIMITREACHEDPANEL = 1;

  private static final int LAYOUT_LIBPREMIUMZALLARIOLIMITREACHEDTIMER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvafen.premium.zallario.R.layout.lib_premium_zallario_limit_reached_panel, LAYOUT_LIBPREMIUMZALLARIOLIMITREACHEDPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvafen.premium.zallario.R.layout.lib_premium_zallario_limit_reached_timer, LAYOUT_LIBPREMIUMZALLARIOLIMITREACHEDTIMER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LIBPREMIUMZALLARIOLIMITREACHEDPANEL: {
          if ("layout/lib_premium_zallario_limit_reached_panel_0".equals(tag)) {
            return new LibPremiumZallarioLimitReachedPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_premium_zallario_limit_reached_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBPREMIUMZALLARIOLIMITREACHEDTIMER: {
          if ("layout/lib_premium_zallario_limit_reached_timer_0".equals(tag)) {
            return new LibPremiumZallarioLimitReachedTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_premium_zallario_limit_reached_timer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has a <merge> root, so none is bound from several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.vm, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/lib_premium_zallario_limit_reached_panel_0", com.zenvafen.premium.zallario.R.layout.lib_premium_zallario_limit_reached_panel);
      sKeys.put("layout/lib_premium_zallario_limit_reached_timer_0", com.zenvafen.premium.zallario.R.layout.lib_premium_zallario_limit_reached_timer);
    }
  }
}
