// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox;

import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The rows of one entity class, by id. A put through the entity's cursor assigns the id. */
public class Box<T> {
  private final BoxStore store;
  private final EntityInfo<T> info;
  private final Map<Long, T> rows = new TreeMap<>();
  private final Cursor<T> cursor;

  Box(BoxStore store, EntityInfo<T> info) {
    this.store = store;
    this.info = info;
    this.cursor = info.getCursorFactory().createCursor(new Transaction(), Cursor.open(), store);
  }

  public BoxStore getStore() {
    return store;
  }

  public long put(T entity) {
    synchronized (store) {
      long id = cursor.put(entity);
      rows.put(id, entity);
      return id;
    }
  }

  public void put(Collection<T> entities) {
    synchronized (store) {
      for (T entity : entities) {
        put(entity);
      }
    }
  }

  public void putBatched(Collection<T> entities, int batchSize) {
    put(entities);
  }

  public void remove(T entity) {
    synchronized (store) {
      rows.remove(info.getIdGetter().getId(entity));
    }
  }

  public void remove(Collection<T> entities) {
    synchronized (store) {
      for (T entity : entities) {
        remove(entity);
      }
    }
  }

  public void removeAll() {
    synchronized (store) {
      rows.clear();
    }
  }

  public List<T> getAll() {
    synchronized (store) {
      return new ArrayList<>(rows.values());
    }
  }

  public QueryBuilder<T> query() {
    return new QueryBuilder<>(this, null);
  }

  public QueryBuilder<T> query(QueryCondition<T> condition) {
    return new QueryBuilder<>(this, condition);
  }
}
