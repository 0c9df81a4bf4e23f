/*
 * Describes the StationStateSmsInfo entity to ObjectBox: its name, entity id, Java class, eight
 * properties, which property is the id, how to read that id and how to make a cursor. Each
 * EntityInfo getter returns one of the static constants declared here. StationStateSmsInfoCursor
 * reads the property ids from this class to choose the column for each value it writes. Static
 * fields initialize top to bottom, so __INSTANCE must exist before the Property constants that
 * take it.
 */
package com.brivarex.fintechapp.journey.account.beans.response;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "StationStateSmsInfo".
 */
public final class StationStateSmsInfo_ implements EntityInfo<StationStateSmsInfo> {

    public static final String __DB_NAME = "StationStateSmsInfo";

    /**
     * Must agree with the entity id in the store's model, which is how the store matches this
     * class to its stored entity.
     */
    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "StationStateSmsInfo";

    public static final Class<StationStateSmsInfo> __ENTITY_CLASS = StationStateSmsInfo.class;

    /**
     * A single factory instance serves every cursor request; see
     * StationStateSmsInfoCursor.Factory.
     */
    public static final CursorFactory<StationStateSmsInfo> __CURSOR_FACTORY = new StationStateSmsInfoCursor.Factory();

    static final StationStateSmsInfoIdGetter __ID_GETTER = new StationStateSmsInfoIdGetter();

    /**
     * Declared above the properties because each Property takes it as its entity; declared after
     * them, they would receive null.
     */
    public final static StationStateSmsInfo_ __INSTANCE = new StationStateSmsInfo_();

    /**
     * Arguments are ordinal, property id, Java type and name; true marks this as the id property
     * and the last string is its database name.
     */
    public final static Property<StationStateSmsInfo> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinals follow declaration order but property ids do not: infoId is ordinal 1 with id 3,
     * and readTime is ordinal 2 with id 9. The cursor must therefore use .id and not the ordinal.
     */
    public final static Property<StationStateSmsInfo> infoId =
            new Property<>(__INSTANCE, 1, 3, Long.class, "infoId");

    public final static Property<StationStateSmsInfo> readTime =
            new Property<>(__INSTANCE, 2, 9, Long.class, "readTime");

    /**
     * position and isCancelAccount are primitives, so they always carry a value; the Long and
     * String properties are skipped when null.
     */
    public final static Property<StationStateSmsInfo> position =
            new Property<>(__INSTANCE, 3, 4, int.class, "position");

    public final static Property<StationStateSmsInfo> userId =
            new Property<>(__INSTANCE, 4, 5, String.class, "userId");

    public final static Property<StationStateSmsInfo> nextTime =
            new Property<>(__INSTANCE, 5, 6, Long.class, "nextTime");

    public final static Property<StationStateSmsInfo> isCancelAccount =
            new Property<>(__INSTANCE, 6, 7, boolean.class, "isCancelAccount");

    public final static Property<StationStateSmsInfo> cancelTime =
            new Property<>(__INSTANCE, 7, 8, Long.class, "cancelTime");

    /**
     * Kept in ordinal order, so index i holds the property whose ordinal is i, from id at 0 to
     * cancelTime at 7.
     */
    public final static Property<StationStateSmsInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            infoId,
            readTime,
            position,
            userId,
            nextTime,
            isCancelAccount,
            cancelTime
    };

    public final static Property<StationStateSmsInfo> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<StationStateSmsInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<StationStateSmsInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StationStateSmsInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<StationStateSmsInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<StationStateSmsInfo> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id from the entity's own getter; the cursor's getId goes through this.
     */
    static final class StationStateSmsInfoIdGetter implements IdGetter<StationStateSmsInfo> {
        @Override
        public long getId(StationStateSmsInfo object) {
            return object.getId();
        }
    }

}
