// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

/** Collects the entity infos of a store, then opens it. */
public class BoxStoreBuilder {
  final List<EntityInfo<?>> entities = new ArrayList<>();

  public BoxStoreBuilder(byte[] model) {}

  public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
    entities.add(entityInfo);
    return this;
  }

  /** The rows live in memory, so the store needs no context for its files. */
  public BoxStoreBuilder androidContext(Object context) {
    return this;
  }

  public BoxStore build() {
    return new BoxStore(this);
  }
}
