/*
 * Stores StationStateSmsInfo entities in an ObjectBox store through a native cursor.
 * StationStateSmsInfo_ supplies both the property ids and the factory that makes this cursor for a
 * transaction. put spreads the entity's id and seven value properties over two native collect
 * calls. A null property is sent with property id 0, so no value is written for it. The id
 * returned by the second call is written back onto the entity.
 */
package com.brivarex.fintechapp.journey.account.beans.response;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "StationStateSmsInfo".
 */
public final class StationStateSmsInfoCursor extends Cursor<StationStateSmsInfo> {

    /**
     * Shared id reader held by StationStateSmsInfo_; getId delegates to it rather than calling the
     * entity directly.
     */
    private final static StationStateSmsInfo_.StationStateSmsInfoIdGetter ID_GETTER = StationStateSmsInfo_.__ID_GETTER;

    /**
     * Property ids are read once from StationStateSmsInfo_; put passes them so each value lands in
     * its own column.
     */
    private final static int __ID_infoId = StationStateSmsInfo_.infoId.id;
    private final static int __ID_readTime = StationStateSmsInfo_.readTime.id;
    private final static int __ID_position = StationStateSmsInfo_.position.id;
    private final static int __ID_userId = StationStateSmsInfo_.userId.id;
    private final static int __ID_nextTime = StationStateSmsInfo_.nextTime.id;
    private final static int __ID_isCancelAccount = StationStateSmsInfo_.isCancelAccount.id;
    private final static int __ID_cancelTime = StationStateSmsInfo_.cancelTime.id;

    /**
     * Lets the store build this cursor for a given transaction; StationStateSmsInfo_ holds the one
     * instance it hands out.
     */
    static final class Factory implements CursorFactory<StationStateSmsInfo> {
        @Override
        public Cursor<StationStateSmsInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new StationStateSmsInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public StationStateSmsInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StationStateSmsInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StationStateSmsInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(StationStateSmsInfo entity) {String userId = entity.getUserId();
        // A null userId gets id 0, so its string slot is ignored; the Long fields below use the
        // same pattern.
        int __id4 = userId != null ? __ID_userId : 0;
        Long infoId = entity.getInfoId();
        int __id1 = infoId != null ? __ID_infoId : 0;
        Long readTime = entity.getReadTime();
        int __id2 = readTime != null ? __ID_readTime : 0;
        Long nextTime = entity.getNextTime();
        int __id5 = nextTime != null ? __ID_nextTime : 0;

        // Flag 1 opens a multi-call put. This call stores userId, infoId, readTime, nextTime,
        // position and isCancelAccount, and the zeros and nulls fill unused slots. A null Long is
        // sent as value 0 with id 0, so it is not written. isCancelAccount true is sent as 1.
        collect313311(cursor, 0, 1, __id4, userId, 0, null, 0, null, 0, null,
                __id1, __id1 != 0 ? infoId : 0,
                __id2, __id2 != 0 ? readTime : 0,
                __id5, __id5 != 0 ? nextTime : 0,
                __ID_position, entity.getPosition(),
                __ID_isCancelAccount, entity.isCancelAccount() ? 1 : 0,
                0, 0, 0, 0, 0, 0);

        // The first call's three long slots are taken by infoId, readTime and nextTime, so
        // cancelTime goes into the closing call.
        Long cancelTime = entity.getCancelTime();
        int __id6 = cancelTime != null ? __ID_cancelTime : 0;
        // Flag 2 completes the put with entity.getId(); an id of 0 makes the store assign a new
        // one and return it.
        long id = collect004000(cursor, entity.getId(),
                2, __id6, __id6 != 0 ? cancelTime : 0,
                0, 0, 0, 0, 0, 0);
        // Writing the id back makes a later put of the same object update that record instead of
        // adding another.
        entity.setId(id);
        return id;
    }
}
