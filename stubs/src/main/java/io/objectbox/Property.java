// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox;

import io.objectbox.query.QueryCondition;
import java.lang.reflect.Field;
import java.util.Objects;

/** One property of an entity; its conditions read the entity's field of the same name. */
public class Property<T> {
  public final EntityInfo<T> entity;
  public final int ordinal;
  public final int id;
  public final Class<?> type;
  public final String name;
  public final boolean isId;
  public final String dbName;

  public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name) {
    this(entity, ordinal, id, type, name, false, name);
  }

  public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name,
      boolean isId, String dbName) {
    this.entity = entity;
    this.ordinal = ordinal;
    this.id = id;
    this.type = type;
    this.name = name;
    this.isId = isId;
    this.dbName = dbName;
  }

  /** The value of this property on the entity. */
  public Object valueOf(Object entity) {
    for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(entity);
      } catch (NoSuchFieldException e) {
        // look in the superclass
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalStateException("no field " + name + " in " + entity.getClass());
  }

  public QueryCondition<T> equal(String value) {
    return entity -> Objects.equals(valueOf(entity), value);
  }

  public QueryCondition<T> equal(long value) {
    return entity -> {
      Object v = valueOf(entity);
      return v instanceof Number && ((Number) v).longValue() == value;
    };
  }

  public QueryCondition<T> less(long value) {
    return entity -> {
      Object v = valueOf(entity);
      return v instanceof Number && ((Number) v).longValue() < value;
    };
  }
}
