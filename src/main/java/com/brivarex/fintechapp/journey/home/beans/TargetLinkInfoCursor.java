/*
 * Writes TargetLinkInfo entities into an ObjectBox store and reports their ids. Property ids
 * cached from TargetLinkInfo_ tag each value. put streams the entity's fields to the native cursor
 * in five collect calls that together form one record. The last call returns the id, which is
 * written back onto the entity. Factory lets the store wrap a cursor around a transaction and a
 * native cursor handle.
 */
package com.brivarex.fintechapp.journey.home.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor: TargetLinkInfo.
 */
public final class TargetLinkInfoCursor extends Cursor<TargetLinkInfo> {
    /**
     * Shared with TargetLinkInfo_; it reads the id straight from the entity's getId.
     */
    private final static TargetLinkInfo_.TargetLinkInfoIdGetter ID_GETTER = TargetLinkInfo_.__ID_GETTER;

    /**
     * Property model ids, read once when the class loads, which put uses to tag each value. They
     * are the third Property argument, not the ordinal: for example, contentHref has id 23 but
     * ordinal 20.
     */
    private final static int __ID_androidDownloadUrl = TargetLinkInfo_.androidDownloadUrl.id;
    private final static int __ID_iosDownloadUrl = TargetLinkInfo_.iosDownloadUrl.id;
    private final static int __ID_linkItemNo = TargetLinkInfo_.linkItemNo.id;
    private final static int __ID_middlePageWordDescription = TargetLinkInfo_.middlePageWordDescription.id;
    private final static int __ID_middlePageImageFileId = TargetLinkInfo_.middlePageImageFileId.id;
    private final static int __ID_middlePageDuration = TargetLinkInfo_.middlePageDuration.id;
    private final static int __ID_targetlinkInfoId = TargetLinkInfo_.targetlinkInfoId.id;
    private final static int __ID_targetLinkId = TargetLinkInfo_.targetLinkId.id;
    private final static int __ID_targetLinkUrl = TargetLinkInfo_.targetLinkUrl.id;
    private final static int __ID_targetLinkLoginFlag = TargetLinkInfo_.targetLinkLoginFlag.id;
    private final static int __ID_targetLinkType = TargetLinkInfo_.targetLinkType.id;
    private final static int __ID_targetLinkEnv = TargetLinkInfo_.targetLinkEnv.id;
    private final static int __ID_dynamicScene = TargetLinkInfo_.dynamicScene.id;
    private final static int __ID_dynamicParam = TargetLinkInfo_.dynamicParam.id;
    private final static int __ID_middlePageFlag = TargetLinkInfo_.middlePageFlag.id;
    private final static int __ID_miniProgramPath = TargetLinkInfo_.miniProgramPath.id;
    private final static int __ID_miniProgramType = TargetLinkInfo_.miniProgramType.id;
    private final static int __ID_thirdPartyEntityId = TargetLinkInfo_.thirdPartyEntityId.id;
    private final static int __ID_thirdPartyAppId = TargetLinkInfo_.thirdPartyAppId.id;
    private final static int __ID_contentHref = TargetLinkInfo_.contentHref.id;
    private final static int __ID_contentHrefType = TargetLinkInfo_.contentHrefType.id;
    private final static int __ID_loginFlag = TargetLinkInfo_.loginFlag.id;
    private final static int __ID_userId = TargetLinkInfo_.userId.id;
    private final static int __ID_infoId = TargetLinkInfo_.infoId.id;

    /**
     * The transaction and native cursor handle come from the store, normally through Factory
     * below.
     */
    public TargetLinkInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TargetLinkInfo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TargetLinkInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity's properties to the database and returns the ID assigned to it.
     */
    @Override
    public final long put(TargetLinkInfo entity) {
        String androidDownloadUrl = entity.getAndroidDownloadUrl();
        // A property id of 0 tells the native call to skip that slot. So a null string is left out
        // of the record rather than stored.
        int __id1 = androidDownloadUrl != null ? __ID_androidDownloadUrl : 0;
        String iosDownloadUrl = entity.getIosDownloadUrl();
        int __id2 = iosDownloadUrl != null ? __ID_iosDownloadUrl : 0;
        String linkItemNo = entity.getLinkItemNo();
        int __id3 = linkItemNo != null ? __ID_linkItemNo : 0;
        String middlePageWordDescription = entity.getMiddlePageWordDescription();
        int __id4 = middlePageWordDescription != null ? __ID_middlePageWordDescription : 0;

        // PUT_FLAG_FIRST opens the record, the middle batches pass 0, and only the last passes
        // PUT_FLAG_COMPLETE, so the five calls must stay in this order. Each of these batches
        // carries four string slots: 18 string fields fill four batches plus two slots of the last
        // call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, androidDownloadUrl, __id2, iosDownloadUrl, __id3, linkItemNo, __id4, middlePageWordDescription);

        String middlePageImageFileId = entity.getMiddlePageImageFileId();
        int __id5 = middlePageImageFileId != null ? __ID_middlePageImageFileId : 0;
        String targetlinkInfoId = entity.getTargetlinkInfoId();
        int __id6 = targetlinkInfoId != null ? __ID_targetlinkInfoId : 0;
        String targetLinkId = entity.getTargetLinkId();
        int __id7 = targetLinkId != null ? __ID_targetLinkId : 0;
        String targetLinkUrl = entity.getTargetLinkUrl();
        int __id8 = targetLinkUrl != null ? __ID_targetLinkUrl : 0;

        collect400000(cursor, 0, 0, __id5, middlePageImageFileId, __id6, targetlinkInfoId, __id7, targetLinkId, __id8, targetLinkUrl);

        String targetLinkType = entity.getTargetLinkType();
        int __id10 = targetLinkType != null ? __ID_targetLinkType : 0;
        String targetLinkEnv = entity.getTargetLinkEnv();
        int __id11 = targetLinkEnv != null ? __ID_targetLinkEnv : 0;
        String dynamicScene = entity.getDynamicScene();
        int __id12 = dynamicScene != null ? __ID_dynamicScene : 0;
        String dynamicParam = entity.getDynamicParam();
        int __id13 = dynamicParam != null ? __ID_dynamicParam : 0;

        collect400000(cursor, 0, 0, __id10, targetLinkType, __id11, targetLinkEnv, __id12, dynamicScene, __id13, dynamicParam);

        String miniProgramPath = entity.getMiniProgramPath();
        int __id14 = miniProgramPath != null ? __ID_miniProgramPath : 0;
        String miniProgramType = entity.getMiniProgramType();
        int __id15 = miniProgramType != null ? __ID_miniProgramType : 0;
        String thirdPartyEntityId = entity.getThirdPartyEntityId();
        int __id16 = thirdPartyEntityId != null ? __ID_thirdPartyEntityId : 0;
        String thirdPartyAppId = entity.getThirdPartyAppId();
        int __id17 = thirdPartyAppId != null ? __ID_thirdPartyAppId : 0;

        collect400000(cursor, 0, 0, __id14, miniProgramPath, __id15, miniProgramType, __id16, thirdPartyEntityId, __id17, thirdPartyAppId);

        String contentHref = entity.getContentHref();
        int __id19 = contentHref != null ? __ID_contentHref : 0;
        String userId = entity.getUserId();
        int __id21 = userId != null ? __ID_userId : 0;
        Long infoId = entity.getInfoId();
        // Boxed numbers get the same null check. The resulting id then decides, in the final call,
        // whether the value is unboxed at all.
        int __id22 = infoId != null ? __ID_infoId : 0;
        Integer middlePageDuration = entity.getMiddlePageDuration();
        int __id7a = middlePageDuration != null ? __ID_middlePageDuration : 0;
        Integer targetLinkLoginFlag = entity.getTargetLinkLoginFlag();
        int __id11a = targetLinkLoginFlag != null ? __ID_targetLinkLoginFlag : 0;
        Integer middlePageFlag = entity.getMiddlePageFlag();
        int __id16a = middlePageFlag != null ? __ID_middlePageFlag : 0;
        Integer contentHrefType = entity.getContentHrefType();
        int __id24 = contentHrefType != null ? __ID_contentHrefType : 0;
        Integer loginFlag = entity.getLoginFlag();
        int __id25 = loginFlag != null ? __ID_loginFlag : 0;

        // Closes the record, using entity.getId() as the key; an id of 0 asks the store for a new
        // one. Unused slots get 0 and null. Each ternary unboxes only when its id is non-zero, so
        // a null Integer or Long becomes 0 instead of throwing. For example, a null loginFlag
        // gives __id25 = 0 and value 0, and that property is not written.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id19, contentHref, __id21, userId, 0, null, 0, null, __id22, __id22 != 0 ? infoId : 0, __id7a, __id7a != 0 ? middlePageDuration : 0, __id11a, __id11a != 0 ? targetLinkLoginFlag : 0, __id16a, __id16a != 0 ? middlePageFlag : 0, __id24, __id24 != 0 ? contentHrefType : 0, __id25, __id25 != 0 ? loginFlag : 0, 0, 0, 0, 0);
        // Storing the assigned id on the entity means a later put of the same object carries a
        // non-zero key rather than 0.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Referenced by TargetLinkInfo_ as its cursor factory. Each call wraps a new cursor around the
     * given native handle.
     */
    static final class Factory implements CursorFactory<TargetLinkInfo> {
        @Override
        public Cursor<TargetLinkInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TargetLinkInfoCursor(tx, cursor, boxStore);
        }
    }
}
