// Stand-in for the data-binding runtime's MergedDataBinderMapper (androidx.databinding).
package androidx.databinding;

import android.view.View;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Asks each added mapper, and the mappers they depend on, in turn. */
public class MergedDataBinderMapper extends DataBinderMapper {
  private final List<DataBinderMapper> mappers = new ArrayList<>();
  private final Set<Class<?>> added = new HashSet<>();

  public void addMapper(DataBinderMapper mapper) {
    if (added.add(mapper.getClass())) {
      mappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  /** Adds the mapper of that class name, if the class is on the class path. */
  protected boolean addMapper(String className) {
    try {
      Class<?> type = Class.forName(className);
      if (DataBinderMapper.class.isAssignableFrom(type)) {
        addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
        return true;
      }
    } catch (ReflectiveOperationException ignored) {
      // not in this build
    }
    return false;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding result = mapper.getDataBinder(component, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    // On a miss the runtime first loads any registered feature mappers and retries the lookup;
    // this stub returns null at once.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding result = mapper.getDataBinder(component, views, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mappers) {
      int result = mapper.getLayoutId(tag);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mappers) {
      String result = mapper.convertBrIdToString(id);
      if (result != null) {
        return result;
      }
    }
    return null;
  }
}
