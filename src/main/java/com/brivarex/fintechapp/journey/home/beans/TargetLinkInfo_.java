/*
 * Describes the TargetLinkInfo entity to ObjectBox: its names, entity id, class, id accessor,
 * cursor factory, and one Property per stored field. The static Property objects supply the ids
 * that TargetLinkInfoCursor uses to tag values. The EntityInfo getters return these same static
 * values to the store. A single shared instance, __INSTANCE, owns every Property.
 */
package com.brivarex.fintechapp.journey.home.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TargetLinkInfo".
 */
public final class TargetLinkInfo_ implements EntityInfo<TargetLinkInfo> {

    public static final String __ENTITY_NAME = "TargetLinkInfo";

    /**
     * Matches the entity name, so getDbName and getEntityName return the same text.
     */
    public static final String __DB_NAME = "TargetLinkInfo";

    public static final int __ENTITY_ID = 5;

    public static final Class<TargetLinkInfo> __ENTITY_CLASS = TargetLinkInfo.class;

    /**
     * Shared factory, handed out by getCursorFactory, that builds a TargetLinkInfoCursor around a
     * native handle.
     */
    public static final CursorFactory<TargetLinkInfo> __CURSOR_FACTORY = new TargetLinkInfoCursor.Factory();

    static final TargetLinkInfoIdGetter __ID_GETTER = new TargetLinkInfoIdGetter();

    /**
     * Must be created before the Property fields below, which capture it in their constructors.
     * Static fields initialize in textual order, so moving this lower would hand them null.
     */
    public final static TargetLinkInfo_ __INSTANCE = new TargetLinkInfo_();

    /**
     * The arguments are owner, ordinal, property id, type and name. Here true marks the id
     * property, and the last argument is its stored name; the id's type is primitive long.
     */
    public final static Property<TargetLinkInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<TargetLinkInfo> androidDownloadUrl = new Property<>(__INSTANCE, 1, 2, String.class, "androidDownloadUrl");

    public final static Property<TargetLinkInfo> iosDownloadUrl = new Property<>(__INSTANCE, 2, 3, String.class, "iosDownloadUrl");

    public final static Property<TargetLinkInfo> linkItemNo = new Property<>(__INSTANCE, 3, 4, String.class, "linkItemNo");

    public final static Property<TargetLinkInfo> middlePageWordDescription = new Property<>(__INSTANCE, 4, 5, String.class, "middlePageWordDescription");

    public final static Property<TargetLinkInfo> middlePageImageFileId = new Property<>(__INSTANCE, 5, 6, String.class, "middlePageImageFileId");

    /**
     * Boxed Integer rather than int, so the field can be null and is then left out by the cursor.
     */
    public final static Property<TargetLinkInfo> middlePageDuration = new Property<>(__INSTANCE, 6, 7, Integer.class, "middlePageDuration");

    public final static Property<TargetLinkInfo> targetlinkInfoId = new Property<>(__INSTANCE, 7, 8, String.class, "targetlinkInfoId");

    public final static Property<TargetLinkInfo> targetLinkId = new Property<>(__INSTANCE, 8, 9, String.class, "targetLinkId");

    public final static Property<TargetLinkInfo> targetLinkUrl = new Property<>(__INSTANCE, 9, 10, String.class, "targetLinkUrl");

    public final static Property<TargetLinkInfo> targetLinkLoginFlag = new Property<>(__INSTANCE, 10, 11, Integer.class, "targetLinkLoginFlag");

    public final static Property<TargetLinkInfo> targetLinkType = new Property<>(__INSTANCE, 11, 12, String.class, "targetLinkType");

    public final static Property<TargetLinkInfo> targetLinkEnv = new Property<>(__INSTANCE, 12, 13, String.class, "targetLinkEnv");

    public final static Property<TargetLinkInfo> dynamicScene = new Property<>(__INSTANCE, 13, 14, String.class, "dynamicScene");

    public final static Property<TargetLinkInfo> dynamicParam = new Property<>(__INSTANCE, 14, 15, String.class, "dynamicParam");

    public final static Property<TargetLinkInfo> middlePageFlag = new Property<>(__INSTANCE, 15, 16, Integer.class, "middlePageFlag");

    public final static Property<TargetLinkInfo> miniProgramPath = new Property<>(__INSTANCE, 16, 17, String.class, "miniProgramPath");

    public final static Property<TargetLinkInfo> miniProgramType = new Property<>(__INSTANCE, 17, 18, String.class, "miniProgramType");

    public final static Property<TargetLinkInfo> thirdPartyEntityId = new Property<>(__INSTANCE, 18, 19, String.class, "thirdPartyEntityId");

    public final static Property<TargetLinkInfo> thirdPartyAppId = new Property<>(__INSTANCE, 19, 20, String.class, "thirdPartyAppId");

    /**
     * From here on, ordinal and property id differ: contentHref is ordinal 20 with id 23, and
     * userId below is ordinal 23 with id 21. The cursor uses only the id.
     */
    public final static Property<TargetLinkInfo> contentHref = new Property<>(__INSTANCE, 20, 23, String.class, "contentHref");

    public final static Property<TargetLinkInfo> contentHrefType = new Property<>(__INSTANCE, 21, 24, Integer.class, "contentHrefType");

    public final static Property<TargetLinkInfo> loginFlag = new Property<>(__INSTANCE, 22, 25, Integer.class, "loginFlag");

    public final static Property<TargetLinkInfo> userId = new Property<>(__INSTANCE, 23, 21, String.class, "userId");

    /**
     * Boxed Long, so a null infoId is stored as absent rather than as 0.
     */
    public final static Property<TargetLinkInfo> infoId = new Property<>(__INSTANCE, 24, 22, Long.class, "infoId");

    /**
     * Listed in ordinal order, 0 through 24, so index i holds the property whose ordinal is i.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TargetLinkInfo>[] __ALL_PROPERTIES = new Property[] {
            id,
            androidDownloadUrl,
            iosDownloadUrl,
            linkItemNo,
            middlePageWordDescription,
            middlePageImageFileId,
            middlePageDuration,
            targetlinkInfoId,
            targetLinkId,
            targetLinkUrl,
            targetLinkLoginFlag,
            targetLinkType,
            targetLinkEnv,
            dynamicScene,
            dynamicParam,
            middlePageFlag,
            miniProgramPath,
            miniProgramType,
            thirdPartyEntityId,
            thirdPartyAppId,
            contentHref,
            contentHrefType,
            loginFlag,
            userId,
            infoId
    };

    /**
     * Same object as id; getIdProperty returns it.
     */
    public final static Property<TargetLinkInfo> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<TargetLinkInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<TargetLinkInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TargetLinkInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<TargetLinkInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<TargetLinkInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Reads the id from the entity. TargetLinkInfoCursor.getId also goes through this shared
     * instance.
     */
    static final class TargetLinkInfoIdGetter implements IdGetter<TargetLinkInfo> {
        @Override
        public long getId(TargetLinkInfo object) {
            return object.getId();
        }

    }
}
