// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** A condition and an order, built into a {@link Query}. */
public class QueryBuilder<T> {
  private final Box<T> box;
  private final QueryCondition<T> condition;
  private final List<Comparator<T>> orders = new ArrayList<>();

  public QueryBuilder(Box<T> box, QueryCondition<T> condition) {
    this.box = box;
    this.condition = condition;
  }

  public QueryBuilder<T> order(Property<T> property) {
    orders.add(comparing(property));
    return this;
  }

  public QueryBuilder<T> orderDesc(Property<T> property) {
    orders.add(comparing(property).reversed());
    return this;
  }

  /** Orders by the property's value, with null first as the smallest. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Comparator<T> comparing(Property<T> property) {
    return (a, b) -> {
      Comparable x = (Comparable) property.valueOf(a);
      Comparable y = (Comparable) property.valueOf(b);
      if (x == null || y == null) {
        return x == y ? 0 : x == null ? -1 : 1;
      }
      return x.compareTo(y);
    };
  }

  public Query<T> build() {
    Comparator<T> order = null;
    for (Comparator<T> c : orders) {
      order = order == null ? c : order.thenComparing(c);
    }
    return new Query<>(box, condition, order);
  }
}
