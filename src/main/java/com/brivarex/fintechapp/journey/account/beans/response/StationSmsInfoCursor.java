/*
 * Writes StationSmsInfo entities to an ObjectBox store. put() reads each property through its
 * getter and pairs it with the property id copied from StationSmsInfo_, using id 0 for a null
 * value. It sends the values to the cursor in five collect calls. The last call passes the
 * entity's id and returns the id the store used, which is set back on the entity.
 */
package com.brivarex.fintechapp.journey.account.beans.response;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class StationSmsInfoCursor extends Cursor<StationSmsInfo> {
  /**
   * Reads the id through StationSmsInfo_'s getter, which returns entity.getId().
   */
  private final static StationSmsInfo_.StationSmsInfoIdGetter ID_GETTER = StationSmsInfo_.__ID_GETTER;

  /**
   * The collect calls take property ids, not ordinals. Each id is read once from StationSmsInfo_
   * when this class loads, for example 5 for contentTitle and 23 for coverFileUrl.
   */
  private final static int __ID_contentArticle = StationSmsInfo_.contentArticle.id;
  private final static int __ID_contentTitle = StationSmsInfo_.contentTitle.id;
  private final static int __ID_count = StationSmsInfo_.count.id;
  private final static int __ID_createTime = StationSmsInfo_.createTime.id;
  private final static int __ID_fileId = StationSmsInfo_.fileId.id;
  private final static int __ID_coverFileUrl = StationSmsInfo_.coverFileUrl.id;
  private final static int __ID_innerText = StationSmsInfo_.innerText.id;
  private final static int __ID_readFlag = StationSmsInfo_.readFlag.id;
  private final static int __ID_loginFlag = StationSmsInfo_.loginFlag.id;
  private final static int __ID_param = StationSmsInfo_.param.id;
  private final static int __ID_sendTime = StationSmsInfo_.sendTime.id;
  private final static int __ID_taskTypeSub = StationSmsInfo_.taskTypeSub.id;
  private final static int __ID_time = StationSmsInfo_.time.id;
  private final static int __ID_infoId = StationSmsInfo_.infoId.id;
  private final static int __ID_itemType = StationSmsInfo_.itemType.id;
  private final static int __ID_instanceFlag = StationSmsInfo_.instanceFlag.id;
  private final static int __ID_hideFlag = StationSmsInfo_.hideFlag.id;
  private final static int __ID_position = StationSmsInfo_.position.id;
  private final static int __ID_userId = StationSmsInfo_.userId.id;
  private final static int __ID_nextTime = StationSmsInfo_.nextTime.id;
  private final static int __ID_readTime = StationSmsInfo_.readTime.id;
  private final static int __ID_isCancelAccount = StationSmsInfo_.isCancelAccount.id;
  private final static int __ID_cancelTime = StationSmsInfo_.cancelTime.id;

  public StationSmsInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, StationSmsInfo_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(StationSmsInfo entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Call order matters: only the first call passes flag 1, and only the last passes the entity id
   * and yields the result.
   */
  @Override
  public long put(StationSmsInfo entity) {

    long __assignedId;

    String contentArticle = entity.getContentArticle();
    // A null getter result turns the slot id into 0, so the slot carries no property: a null
    // contentTitle sends (0, null), while "Hi" sends (5, "Hi").
    int __id = contentArticle != null ? __ID_contentArticle : 0;
    String contentTitle = entity.getContentTitle();
    int __id2 = contentTitle != null ? __ID_contentTitle : 0;
    String createTime = entity.getCreateTime();
    int __id3 = createTime != null ? __ID_createTime : 0;
    String fileId = entity.getFileId();
    int __id4 = fileId != null ? __ID_fileId : 0;
    collect400000(cursor, 0, 1, __id, contentArticle, __id2, contentTitle, __id3, createTime, __id4, fileId);

    String coverFileUrl = entity.getCoverFileUrl();
    int __id10 = coverFileUrl != null ? __ID_coverFileUrl : 0;
    String innerText = entity.getInnerText();
    int __id11 = innerText != null ? __ID_innerText : 0;
    String param = entity.getParam();
    int __id12 = param != null ? __ID_param : 0;
    String userId = entity.getUserId();
    int __id13 = userId != null ? __ID_userId : 0;
    collect400000(cursor, 0, 0, __id10, coverFileUrl, __id11, innerText, __id12, param, __id13, userId);

    Long sendTime = entity.getSendTime();
    int __id14 = sendTime != null ? __ID_sendTime : 0;
    Long time = entity.getTime();
    int __id20 = time != null ? __ID_time : 0;
    Long infoId = entity.getInfoId();
    int __id21 = infoId != null ? __ID_infoId : 0;
    Integer count = entity.getCount();
    int __id6_ = count != null ? __ID_count : 0;
    Integer readFlag = entity.getReadFlag();
    int __id7_ = readFlag != null ? __ID_readFlag : 0;
    Integer loginFlag = entity.getLoginFlag();
    int __id8_ = loginFlag != null ? __ID_loginFlag : 0;
    // The ternary unboxes a Long or Integer only when its id is non-zero, so a null sendTime or
    // count sends 0 instead of throwing a NullPointerException. The four string and byte slots are
    // passed empty, and the last four slots are passed as 0.
    collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __id14, __id14 != 0 ? sendTime : 0, __id20, __id20 != 0 ? time : 0, __id21, __id21 != 0 ? infoId : 0, __id6_, __id6_ != 0 ? count : 0, __id7_, __id7_ != 0 ? readFlag : 0, __id8_, __id8_ != 0 ? loginFlag : 0, 0, 0, 0, 0);

    Long nextTime = entity.getNextTime();
    int __id11_ = nextTime != null ? __ID_nextTime : 0;
    Long readTime = entity.getReadTime();
    int __id12_ = readTime != null ? __ID_readTime : 0;
    Long cancelTime = entity.getCancelTime();
    int __id13_ = cancelTime != null ? __ID_cancelTime : 0;
    Integer taskTypeSub = entity.getTaskTypeSub();
    int __id10_ = taskTypeSub != null ? __ID_taskTypeSub : 0;
    Integer itemType = entity.getItemType();
    int __id9_ = itemType != null ? __ID_itemType : 0;
    Integer instanceFlag = entity.getInstanceFlag();
    int __id6__ = instanceFlag != null ? __ID_instanceFlag : 0;
    collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __id11_, __id11_ != 0 ? nextTime : 0, __id12_, __id12_ != 0 ? readTime : 0, __id13_, __id13_ != 0 ? cancelTime : 0, __id10_, __id10_ != 0 ? taskTypeSub : 0, __id9_, __id9_ != 0 ? itemType : 0, __id6__, __id6__ != 0 ? instanceFlag : 0, 0, 0, 0, 0);

    Integer hideFlag = entity.getHideFlag();
    int __id7__ = hideFlag != null ? __ID_hideFlag : 0;
    // position is a primitive int, so it is always written under its own id with no null check;
    // isCancelAccount is sent as 1 for true and 0 for false.
    int __id5 = entity.getPosition();
    boolean isCancelAccount = entity.isCancelAccount();
    // Closing call: it passes the entity's current id and returns the id the store used, which
    // put() then returns to its caller.
    __assignedId = collect004000(cursor, entity.getId(), 2, __id7__, __id7__ != 0 ? hideFlag : 0, __ID_position, __id5, __ID_isCancelAccount, isCancelAccount ? 1 : 0, 0, 0);

    // Writing the id back keeps the in-memory entity tied to the stored record.
    entity.setId(__assignedId);
    return __assignedId;
  }

  /**
   * Instantiated once as StationSmsInfo_.__CURSOR_FACTORY; each createCursor call wraps a cursor
   * handle for the given transaction.
   */
  static final class Factory implements CursorFactory<StationSmsInfo> {
    @Override
    public Cursor<StationSmsInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new StationSmsInfoCursor(tx, cursor, boxStore);
    }
  }
}
