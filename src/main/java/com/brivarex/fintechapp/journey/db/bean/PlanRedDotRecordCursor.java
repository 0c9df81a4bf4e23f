/*
 * Writes `PlanRedDotRecord` entities, a user id with a boolean flag, to an ObjectBox store. `put`
 * sends the flag in a single collect call keyed by the entity's `userId`, which serves as the
 * ObjectBox id. It then writes the returned id back into `userId`. The nested `Factory` lets the
 * store create this cursor per transaction.
 */
package com.brivarex.fintechapp.journey.db.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class PlanRedDotRecordCursor extends Cursor<PlanRedDotRecord> {
    private final static PlanRedDotRecord_.PlanRedDotRecordIdGetter ID_GETTER = PlanRedDotRecord_.__ID_GETTER;

    /**
     * Property id of `showed`, read once from the metadata class for use in every `put`.
     */
    private final static int __ID_showed = PlanRedDotRecord_.showed.id;

    public PlanRedDotRecordCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PlanRedDotRecord_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PlanRedDotRecord entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of this object within its box.
     */
    @Override
    public final long put(PlanRedDotRecord entity) {
        // A single call carries the whole object, with flags 3 marking it as both first and
        // complete. The boolean is encoded as 1 or 0 in a long slot; the zero pairs fill the
        // unused slots.
        long __assignedId = collect004000(
                this.cursor, entity.getUserId(), 3,
                __ID_showed, entity.getShowed() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0);
        // The returned id replaces `userId`, so a record put with `userId` 0 comes back holding
        // the id the store assigned.
        entity.setUserId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<PlanRedDotRecord> {
        @Override
        public Cursor<PlanRedDotRecord> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PlanRedDotRecordCursor(tx, cursor, boxStore);
        }
    }
}
