/*
 * Chooses the binding class from the layout id for the three layouts that use data binding, and
 * returns null for any other id. The view-array lookup, the tag lookup and the BR id lookup are
 * not supported and return null or 0.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.ActivityDetailBindingImpl;
import app.databinding.ContentDetailBindingImpl;
import app.databinding.FragmentListBindingImpl;
import app.res.LayoutIds;

/**
 * The mapper DataBindingUtil loads: it creates the app's bindings for their layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An if chain rather than a switch, because the LayoutIds fields are not constants.
        // Example: the id of fragment_list yields a FragmentListBindingImpl.
        if (layoutId == LayoutIds.ringtoneList) {
            return new FragmentListBindingImpl(bindingComponent, view);
        }
        if (layoutId == LayoutIds.activity_recipe_details) {
            return new ActivityDetailBindingImpl(bindingComponent, view);
        }
        if (layoutId == LayoutIds.content_recipe_details) {
            return new ContentDetailBindingImpl(bindingComponent, view);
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
