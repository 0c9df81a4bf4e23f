// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** An open store: one box per entity class of its builder, for the life of the process. */
public class BoxStore {
  private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

  BoxStore(BoxStoreBuilder builder) {
    for (EntityInfo<?> info : builder.entities) {
      boxes.put(info.getEntityClass(), new Box<>(this, info));
    }
  }

  @SuppressWarnings("unchecked")
  public <T> Box<T> boxFor(Class<T> entityClass) {
    Box<T> box = (Box<T>) boxes.get(entityClass);
    if (box == null) {
      throw new IllegalArgumentException(entityClass + " is not a known entity");
    }
    return box;
  }

  /** Runs the callable under the store's lock, so it reads one consistent state. */
  public <R> R callInReadTx(Callable<R> callable) {
    synchronized (this) {
      try {
        return callable.call();
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new RuntimeException("Callable threw exception", e);
      }
    }
  }
}
