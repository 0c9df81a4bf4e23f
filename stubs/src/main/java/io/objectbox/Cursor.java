// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The writer of one entity class. The generated subclass hands its values to the collect calls;
 * here the box keeps the entity itself, so those calls only settle the id: the call that completes
 * a put (flag 2) returns the entity's id, or the next free one while it is 0.
 */
public abstract class Cursor<T> {
  protected static final int PUT_FLAG_FIRST = 1;
  protected static final int PUT_FLAG_COMPLETE = 1 << 1;
  private static final AtomicLong HANDLES = new AtomicLong();
  private static final Map<Long, AtomicLong> LAST_IDS = new ConcurrentHashMap<>();

  protected final Transaction tx;
  protected final long cursor;
  protected final EntityInfo<T> entityInfo;
  protected final BoxStore boxStoreForEntities;

  protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
    this.tx = tx;
    this.cursor = cursor;
    this.entityInfo = entityInfo;
    this.boxStoreForEntities = boxStore;
  }

  /** A new cursor handle with its own id sequence. */
  static long open() {
    long handle = HANDLES.incrementAndGet();
    LAST_IDS.put(handle, new AtomicLong());
    return handle;
  }

  public abstract long getId(T entity);

  public abstract long put(T entity);

  private static long settle(long cursor, long keyIfComplete, int flags) {
    if ((flags & PUT_FLAG_COMPLETE) == 0) {
      return 0;
    }
    AtomicLong last = LAST_IDS.get(cursor);
    if (keyIfComplete != 0) {
      last.accumulateAndGet(keyIfComplete, Math::max);
      return keyIfComplete;
    }
    return last.incrementAndGet();
  }

  protected static long collect400000(long cursor, long keyIfComplete, int flags,
      int idStr1, String valueStr1, int idStr2, String valueStr2,
      int idStr3, String valueStr3, int idStr4, String valueStr4) {
    return settle(cursor, keyIfComplete, flags);
  }

  protected static long collect004000(long cursor, long keyIfComplete, int flags,
      int idLong1, long valueLong1, int idLong2, long valueLong2,
      int idLong3, long valueLong3, int idLong4, long valueLong4) {
    return settle(cursor, keyIfComplete, flags);
  }

  protected static long collect313311(long cursor, long keyIfComplete, int flags,
      int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
      int idBA1, byte[] valueBA1,
      int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
      int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
      int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
    return settle(cursor, keyIfComplete, flags);
  }
}
