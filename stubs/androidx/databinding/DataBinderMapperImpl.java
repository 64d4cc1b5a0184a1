// Replacement for data binding's generated top-level mapper: asks the app's mapper and every mapper it depends on, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();
    private final Set<Class<? extends DataBinderMapper>> added = new HashSet<Class<? extends DataBinderMapper>>();

    public DataBinderMapperImpl() {
        addMapper(new com.melrovik.tobilaphone.mobile.android.app_melrovik.DataBinderMapperImpl());
    }

    /** Adds a mapper and, once each, the mappers it depends on. */
    public final void addMapper(DataBinderMapper mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public Object b(View view, int layoutId) {
        // A layout that no added mapper knows gives null at once here, whereas the library's
        // merged mapper first tries to load further feature mappers by class name and then asks
        // again.
        for (DataBinderMapper mapper : mappers) {
            Object binding = mapper.b(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public Object c(View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            Object binding = mapper.c(views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }
}
