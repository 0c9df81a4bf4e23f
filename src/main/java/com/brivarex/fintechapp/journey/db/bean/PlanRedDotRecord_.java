/*
 * Describes the `PlanRedDotRecord` entity to ObjectBox: entity id 2, two properties, and `userId`
 * as the id property. The cursor factory and id getter here connect the store to
 * `PlanRedDotRecordCursor` and to the entity's `getUserId`. Every field is a static constant built
 * at class load, and each interface method returns one of them.
 */
package com.brivarex.fintechapp.journey.db.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PlanRedDotRecord_ implements EntityInfo<PlanRedDotRecord> {
    public final static String __DB_NAME = "PlanRedDotRecord";

    /**
     * Distinct from `CustomerServiceMessage_`, which uses entity id 1.
     */
    public final static int __ENTITY_ID = 2;

    public final static String __ENTITY_NAME = "PlanRedDotRecord";

    public final static Class<PlanRedDotRecord> __ENTITY_CLASS = PlanRedDotRecord.class;

    public final static CursorFactory<PlanRedDotRecord> __CURSOR_FACTORY = new PlanRedDotRecordCursor.Factory();

    final static PlanRedDotRecordIdGetter __ID_GETTER = new PlanRedDotRecordIdGetter();

    /**
     * Created before the `Property` fields because static initializers run top to bottom and each
     * property needs this instance.
     */
    public final static PlanRedDotRecord_ __INSTANCE = new PlanRedDotRecord_();

    /**
     * Marked as the id property with `true`, so `userId` doubles as the object's ObjectBox id and
     * is replaced by the id `put` returns.
     */
    public final static Property<PlanRedDotRecord> userId = new Property<>(__INSTANCE, 0, 1, long.class, "userId", true, "userId");

    /**
     * Property id 2 is what `PlanRedDotRecordCursor` sends with the 1 or 0 value of `showed`.
     */
    public final static Property<PlanRedDotRecord> showed = new Property<>(__INSTANCE, 1, 2, boolean.class, "showed");

    @SuppressWarnings("unchecked")
    public final static Property<PlanRedDotRecord>[] __ALL_PROPERTIES = new Property[]{
            userId,
            showed
    };

    /**
     * Must be the same property that `PlanRedDotRecordIdGetter` reads, since both identify the
     * object's id.
     */
    public final static Property<PlanRedDotRecord> __ID_PROPERTY = userId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<PlanRedDotRecord> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<PlanRedDotRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PlanRedDotRecord> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PlanRedDotRecord> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PlanRedDotRecord> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Supplies the id for existing objects from `userId`, so different user ids address different
     * records in the box.
     */
    static final class PlanRedDotRecordIdGetter implements IdGetter<PlanRedDotRecord> {
        @Override
        public long getId(PlanRedDotRecord object) {
            return object.getUserId();
        }
    }
}
