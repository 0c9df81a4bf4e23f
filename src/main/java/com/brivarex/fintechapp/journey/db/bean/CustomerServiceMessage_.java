/*
 * Describes the `CustomerServiceMessage` entity to ObjectBox. It gives the entity's name, numeric
 * id, Java class, property list, id property, cursor factory and id getter. Each `Property`
 * records its ordinal in the property array, its property id, its Java type and its name. The
 * cursor class reads those property ids when writing. All state is static and built once when the
 * class loads, and every interface method simply returns one of these constants.
 */
package com.brivarex.fintechapp.journey.db.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CustomerServiceMessage_ implements EntityInfo<CustomerServiceMessage> {
    public final static String __DB_NAME = "CustomerServiceMessage";

    /**
     * Entity id 1 must not collide with the id of another entity in the same store;
     * `PlanRedDotRecord_` uses 2.
     */
    public final static int __ENTITY_ID = 1;

    public final static String __ENTITY_NAME = "CustomerServiceMessage";

    public final static Class<CustomerServiceMessage> __ENTITY_CLASS = CustomerServiceMessage.class;

    /**
     * The store obtains cursors for this entity through this factory, which returns a
     * `CustomerServiceMessageCursor` for each transaction.
     */
    public final static CursorFactory<CustomerServiceMessage> __CURSOR_FACTORY = new CustomerServiceMessageCursor.Factory();

    /**
     * Package-private because `CustomerServiceMessageCursor` reads it directly for its `getId`
     * implementation.
     */
    static final CustomerServiceMessageIdGetter __ID_GETTER = new CustomerServiceMessageIdGetter();

    /**
     * Static fields initialize in textual order, so this instance must be created before the
     * `Property` fields that take it. Moving it below them would hand each property a null entity.
     */
    public final static CustomerServiceMessage_ __INSTANCE = new CustomerServiceMessage_();

    /**
     * Arguments are the entity info, ordinal 0, property id 1, type, name, the `true` flag marking
     * this as the id property, and the database name.
     */
    public final static Property<CustomerServiceMessage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property ids here are 1 and then 3 to 10, so ordinal and property id differ by two from this
     * entry on. Code that writes values must use the property id (`.id`), as the cursor does, and
     * not the ordinal.
     */
    public final static Property<CustomerServiceMessage> csmsgId = new Property<>(__INSTANCE, 1, 3, long.class, "csmsgId");

    public final static Property<CustomerServiceMessage> csmsgSenderType = new Property<>(__INSTANCE, 2, 4, int.class, "csmsgSenderType");

    public final static Property<CustomerServiceMessage> csmsgType = new Property<>(__INSTANCE, 3, 5, int.class, "csmsgType");

    public final static Property<CustomerServiceMessage> csmsgContent = new Property<>(__INSTANCE, 4, 6, String.class, "csmsgContent");

    public final static Property<CustomerServiceMessage> msgStatus = new Property<>(__INSTANCE, 5, 7, int.class, "msgStatus");

    public final static Property<CustomerServiceMessage> msgSendType = new Property<>(__INSTANCE, 6, 8, int.class, "msgSendType");

    public final static Property<CustomerServiceMessage> extId = new Property<>(__INSTANCE, 7, 9, long.class, "extId");

    public final static Property<CustomerServiceMessage> csmsgTime = new Property<>(__INSTANCE, 8, 10, long.class, "csmsgTime");

    /**
     * Order follows the ordinals 0 to 8, so index `i` of this array holds the property constructed
     * with ordinal `i`. The array must come after the property fields, or it would capture nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CustomerServiceMessage>[] __ALL_PROPERTIES = new Property[]{
            id,
            csmsgId,
            csmsgSenderType,
            csmsgType,
            csmsgContent,
            msgStatus,
            msgSendType,
            extId,
            csmsgTime
    };

    /**
     * The id property is the long `id` field; `CustomerServiceMessageIdGetter` reads the same
     * value through `getId()`.
     */
    public final static Property<CustomerServiceMessage> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<CustomerServiceMessage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<CustomerServiceMessage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CustomerServiceMessage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CustomerServiceMessage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CustomerServiceMessage> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns the entity's current id, which is 0 before the first put assigns one.
     */
    static final class CustomerServiceMessageIdGetter implements IdGetter<CustomerServiceMessage> {
        @Override
        public long getId(CustomerServiceMessage object) {
            return object.getId();
        }
    }
}
