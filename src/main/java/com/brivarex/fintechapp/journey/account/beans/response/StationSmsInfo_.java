/*
 * Describes the StationSmsInfo entity to ObjectBox: its names, entity id 3, a Property for each of
 * its 24 fields, the id property, the id getter and the cursor factory. Each Property records an
 * ordinal, which matches its index in __ALL_PROPERTIES, and a separate property id, which
 * StationSmsInfoCursor uses when writing. The EntityInfo getters only return these static fields,
 * so one shared __INSTANCE serves every caller.
 */
package com.brivarex.fintechapp.journey.account.beans.response;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class StationSmsInfo_ implements EntityInfo<StationSmsInfo> {

  public static final String __DB_NAME = "StationSmsInfo";

  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "StationSmsInfo";

  public static final Class<StationSmsInfo> __ENTITY_CLASS = StationSmsInfo.class;

  /**
   * Java runs static initializers from top to bottom, so __INSTANCE must already exist when each
   * Property below is built with it. If these fields moved below the properties, the properties
   * would receive null.
   */
  public static final CursorFactory<StationSmsInfo> __CURSOR_FACTORY = new StationSmsInfoCursor.Factory();

  static final StationSmsInfoIdGetter __ID_GETTER = new StationSmsInfoIdGetter();

  public final static StationSmsInfo_ __INSTANCE = new StationSmsInfo_();

  /**
   * The arguments are the entity info, ordinal, property id, type and name. The extra true marks
   * this as the id property, the same one exposed as __ID_PROPERTY.
   */
  public final static Property<StationSmsInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static Property<StationSmsInfo> contentArticle = new Property<>(__INSTANCE, 1, 2, String.class, "contentArticle");

  public final static Property<StationSmsInfo> contentTitle = new Property<>(__INSTANCE, 2, 5, String.class, "contentTitle");

  /**
   * Boxed Integer and Long types make these properties nullable, which matches the null checks in
   * StationSmsInfoCursor.put().
   */
  public final static Property<StationSmsInfo> count = new Property<>(__INSTANCE, 3, 6, Integer.class, "count");

  public final static Property<StationSmsInfo> createTime = new Property<>(__INSTANCE, 4, 7, String.class, "createTime");

  public final static Property<StationSmsInfo> fileId = new Property<>(__INSTANCE, 5, 8, String.class, "fileId");

  /**
   * Ordinals run 0 to 23 in declaration order, but ids do not: coverFileUrl sits at ordinal 6 with
   * id 23, so code that looks a property up must use the right one of the two.
   */
  public final static Property<StationSmsInfo> coverFileUrl = new Property<>(__INSTANCE, 6, 23, String.class, "coverFileUrl");

  public final static Property<StationSmsInfo> innerText = new Property<>(__INSTANCE, 7, 10, String.class, "innerText");

  public final static Property<StationSmsInfo> readFlag = new Property<>(__INSTANCE, 8, 31, Integer.class, "readFlag");

  public final static Property<StationSmsInfo> loginFlag = new Property<>(__INSTANCE, 9, 33, Integer.class, "loginFlag");

  public final static Property<StationSmsInfo> param = new Property<>(__INSTANCE, 10, 13, String.class, "param");

  public final static Property<StationSmsInfo> sendTime = new Property<>(__INSTANCE, 11, 14, Long.class, "sendTime");

  public final static Property<StationSmsInfo> taskTypeSub = new Property<>(__INSTANCE, 12, 16, Integer.class, "taskTypeSub");

  public final static Property<StationSmsInfo> time = new Property<>(__INSTANCE, 13, 17, Long.class, "time");

  public final static Property<StationSmsInfo> infoId = new Property<>(__INSTANCE, 14, 18, Long.class, "infoId");

  public final static Property<StationSmsInfo> itemType = new Property<>(__INSTANCE, 15, 19, Integer.class, "itemType");

  public final static Property<StationSmsInfo> instanceFlag = new Property<>(__INSTANCE, 16, 25, Integer.class, "instanceFlag");

  public final static Property<StationSmsInfo> hideFlag = new Property<>(__INSTANCE, 17, 26, Integer.class, "hideFlag");

  /**
   * position and isCancelAccount use primitive types, so the cursor always writes them and never
   * checks them for null.
   */
  public final static Property<StationSmsInfo> position = new Property<>(__INSTANCE, 18, 20, int.class, "position");

  public final static Property<StationSmsInfo> userId = new Property<>(__INSTANCE, 19, 21, String.class, "userId");

  public final static Property<StationSmsInfo> nextTime = new Property<>(__INSTANCE, 20, 22, Long.class, "nextTime");

  public final static Property<StationSmsInfo> readTime = new Property<>(__INSTANCE, 21, 30, Long.class, "readTime");

  public final static Property<StationSmsInfo> isCancelAccount = new Property<>(__INSTANCE, 22, 28, boolean.class, "isCancelAccount");

  public final static Property<StationSmsInfo> cancelTime = new Property<>(__INSTANCE, 23, 29, Long.class, "cancelTime");

  /**
   * The array order is the ordinal order. getAllProperties() returns this same array, not a copy,
   * so a change made by any caller is seen by all.
   */
  @SuppressWarnings("unchecked")
  public final static Property<StationSmsInfo>[] __ALL_PROPERTIES = new Property[]{
      id,
      contentArticle,
      contentTitle,
      count,
      createTime,
      fileId,
      coverFileUrl,
      innerText,
      readFlag,
      loginFlag,
      param,
      sendTime,
      taskTypeSub,
      time,
      infoId,
      itemType,
      instanceFlag,
      hideFlag,
      position,
      userId,
      nextTime,
      readTime,
      isCancelAccount,
      cancelTime
  };

  public final static Property<StationSmsInfo> __ID_PROPERTY = id;

  @Override
  public Property<StationSmsInfo>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<StationSmsInfo> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<StationSmsInfo> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<StationSmsInfo> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<StationSmsInfo> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  /**
   * Reads the id straight from the entity; StationSmsInfoCursor.getId() goes through this getter.
   */
  static final class StationSmsInfoIdGetter implements IdGetter<StationSmsInfo> {
    @Override
    public long getId(StationSmsInfo object) {
      return object.getId();
    }
  }
}
