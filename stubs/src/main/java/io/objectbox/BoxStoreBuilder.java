// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

/** Collects the model and the entity infos of a store, then opens it. */
public class BoxStoreBuilder {
  final byte[] model;
  final List<EntityInfo<?>> entities = new ArrayList<>();
  Object context;

  public BoxStoreBuilder(byte[] model) {
    this.model = model;
  }

  public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
    entities.add(entityInfo);
    return this;
  }

  public BoxStoreBuilder androidContext(Object context) {
    this.context = context;
    return this;
  }

  public BoxStore build() {
    return new BoxStore(this);
  }
}
