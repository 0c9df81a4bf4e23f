/*
 * Writes `CustomerServiceMessage` entities to an ObjectBox store. Each `put` reads the entity's
 * getters and passes the values to the native cursor in two collect calls, keyed by the property
 * ids from `CustomerServiceMessage_`. The second call returns the stored id, which is written back
 * into the entity. `getId` defers to the id getter shared with the metadata class. The nested
 * `Factory` lets the store create this cursor for a transaction.
 */
package com.brivarex.fintechapp.journey.db.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CustomerServiceMessageCursor extends Cursor<CustomerServiceMessage> {
    /**
     * Reading this static field triggers initialization of `CustomerServiceMessage_`, so the
     * metadata class is ready before any cursor method runs.
     */
    private final static CustomerServiceMessage_.CustomerServiceMessageIdGetter ID_GETTER = CustomerServiceMessage_.__ID_GETTER;

    /**
     * Caches each property's numeric id so `put` does not read the `Property` objects on every
     * write.
     */
    private final static int __ID_csmsgId = CustomerServiceMessage_.csmsgId.id;
    private final static int __ID_csmsgSenderType = CustomerServiceMessage_.csmsgSenderType.id;
    private final static int __ID_csmsgType = CustomerServiceMessage_.csmsgType.id;
    private final static int __ID_csmsgContent = CustomerServiceMessage_.csmsgContent.id;
    private final static int __ID_msgStatus = CustomerServiceMessage_.msgStatus.id;
    private final static int __ID_msgSendType = CustomerServiceMessage_.msgSendType.id;
    private final static int __ID_extId = CustomerServiceMessage_.extId.id;
    private final static int __ID_csmsgTime = CustomerServiceMessage_.csmsgTime.id;

    public CustomerServiceMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CustomerServiceMessage_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CustomerServiceMessage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of this object within its box.
     */
    @Override
    public final long put(CustomerServiceMessage entity) {
        String csmsgContent = entity.getCsmsgContent();
        // A null content string is sent with property id 0, the same marker the unused padding
        // slots below carry, so no value is written for that property.
        int __id5 = csmsgContent != null ? __ID_csmsgContent : 0;

        // First of two calls for one object. Key 0 and flag 1 open the write with one string,
        // three longs and three ints. The zero-id, null or zero pairs fill argument slots this
        // entity does not use.
        collect313311(
                this.cursor, 0, 1,
                __id5, csmsgContent,
                0, null, 0, null,
                0, null,
                __ID_csmsgId, entity.getCsmsgId(),
                __ID_extId, entity.getExtId(),
                __ID_csmsgTime, entity.getCsmsgTime(),
                __ID_csmsgSenderType, entity.getCsmsgSenderType(),
                __ID_csmsgType, entity.getCsmsgType(),
                __ID_msgStatus, entity.getMsgStatus(),
                0, 0,
                0, 0);

        // Flag 2 completes the write with the remaining int, passed in a long slot. The real key
        // comes from `getId`; in ObjectBox an id of 0 asks the store to assign a new one, and the
        // result is the id actually used.
        long __assignedId = collect004000(
                this.cursor, entity.getId(), 2,
                __ID_msgSendType, entity.getMsgSendType(),
                0, 0,
                0, 0,
                0, 0);
        // Stores the assigned id back on the entity, so a new object put once and then put again
        // updates the same record instead of inserting a second one.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * Registered through `CustomerServiceMessage_.__CURSOR_FACTORY`; builds a cursor bound to the
     * given transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<CustomerServiceMessage> {
        @Override
        public Cursor<CustomerServiceMessage> createCursor(Transaction tx, long cursor,
                BoxStore boxStore) {
            return new CustomerServiceMessageCursor(
                    tx, cursor, boxStore);
        }
    }
}
