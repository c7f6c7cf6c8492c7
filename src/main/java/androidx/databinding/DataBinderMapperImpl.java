/*
 * Maps a layout resource ID to a new binding built on the given root view. activity_home gives an
 * ActivityHomeBinding, item_row gives an ItemRowBinding, and any other ID gives null. The other
 * lookups serve nothing: multi-root layouts give null, every tag maps to layout 0, and every BR ID
 * maps to null.
 */
package androidx.databinding;

import android.view.View;

import com.bkapps.dasbodh.databinding.ActivityHomeBinding;
import com.bkapps.dasbodh.databinding.ItemRowBinding;
import com.welsalio.manacheshlok.R;

/**
 * Written by hand in place of the class that the data-binding compiler generates: DataBindingUtil
 * asks it for the binding of a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_home) {
            return new ActivityHomeBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_row) {
            return new ItemRowBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
