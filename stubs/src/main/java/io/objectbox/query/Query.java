// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox.query;

import io.objectbox.Box;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Finds the rows of a box that match its condition, in its order (else in id order). */
public class Query<T> {
  private final Box<T> box;
  private final QueryCondition<T> condition;
  private final Comparator<T> order;

  Query(Box<T> box, QueryCondition<T> condition, Comparator<T> order) {
    this.box = box;
    this.condition = condition;
    this.order = order;
  }

  public List<T> find() {
    List<T> result = new ArrayList<>();
    for (T row : box.getAll()) {
      if (condition == null || condition.matches(row)) {
        result.add(row);
      }
    }
    if (order != null) {
      result.sort(order);
    }
    return result;
  }

  public List<T> find(long offset, long limit) {
    List<T> all = find();
    int from = (int) Math.min(offset, all.size());
    int to = limit == 0 ? all.size() : (int) Math.min(from + limit, all.size());
    return new ArrayList<>(all.subList(from, to));
  }

  public T findFirst() {
    List<T> all = find();
    return all.isEmpty() ? null : all.get(0);
  }
}
