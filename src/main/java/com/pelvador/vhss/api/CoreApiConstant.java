package com.pelvador.vhss.api;

/**
 * 请求API常量类
 */
public class CoreApiConstant {

    /**
     * host请求API域名
     */
    public static String API_HOST = "https://dispatch.example";
    /**
     * area地区
     */
    public static String API_AREA = "/v3/";
    /**
     * 产品线，默认产品线：1
     */
    public static String API_PLATFORM = "1";
    /**
     * Public and not final, like the host, area and platform settings above, so any code can
     * assign it at runtime; nothing in this class reads it, and no endpoint path here includes it.
     */
    public static String SECRET_KEY = "";

    /**
     * 接口返回错误码
     */
    public static int ERROR_CODE_OLD_FLASH = 512502;
    /**
     * Like the code above it, this is a plain static int and not a final constant, so neither can
     * be a switch case label; compare a response code against them with ==, which reads whatever
     * value the field holds at that moment.
     */
    public static int ERROR_CODE_OLD_H5 = 512503;


    /**
     * 图片上传
     */
    public static final String API_UPLOAD_FILE = "commons/upload/index";
    /**
     * 用户登录
     */
    public static final String API_USER_LOGIN = "users/user/login";
    /**
     * 三方用户登录
     */
    public static final String API_USER_LOGIN_THIRDID = "users/open-user/login";
    /**
     * 设置用户同意协议
     */
    public static final String API_SET_USER_AGREE_AGREEMENT = "interacts/agreement/set-user-agree";
    /**
     * 刷新token
     */
    public static final String API_REFRESH_TOKEN = "users/user/refresh-token";
    /**
     * 用户登出
     */
    public static final String API_USER_LOGOUT = "users/user/logout";
    /**
     * 发送短信验证码
     */
    public static final String API_CODE_SEND = "users/code/send";
    /**
     * 获取登录用户信息
     */
    public static final String API_USER_GET_INFO = "users/user/get-info";
    /**
     * 获取版本init-config
     */
    public static final String API_VERSION_INIT_CONFIG = "commons/version/init-config";
    /**
     * app版本更新
     */
    public static final String API_VERSION_UPGRADE = "commons/version/upgrade";
    /**
     * 获取用户权限
     */
    public static final String API_GET_CONFIG_LIST = "users/permission/get-config-list";
    /**
     * 创建直播
     */
    public static final String API_CREATE_WEBINAR = "webinars/webinar/create";
    /**
     * 查询标签列表
     */
    public static final String API_LABEL_LIST = "webinars/label/get-list";
    /**
     * 创建标签
     */
    public static final String API_LABEL_CREATE = "webinars/label/create";
    /**
     * 编辑直播
     */
    public static final String API_EDIT_WEBINAR = "webinars/webinar/edit";
    /**
     * 获取语言列表
     */
    public static final String API_GET_LANGUAGE = "webinars/webinar-language/get-list";
    /**
     * 获取直播基础信息
     */
    public static final String API_GET_WEBINAR_BASE_INFO = "webinars/webinar/info";
    /**
     * 获取直播分享信息
     */
    public static final String API_SHARE_INFO = "webinars/share/info";
    /**
     * 获取直播预热信息
     */
    public static final String API_GET_WARM_INFO = "webinars/warm/info";
    /**
     * 直播登录
     */
    public static final String API_ROLE_LOGIN = "webinars/live/role-login";
    /**
     * 获取推流地址
     */
    public static final String API_GET_STREAM_PUSH_ADDRESS = "webinars/live/get-stream-push-address";
    /**
     * 提前结束直播
     */
    public static final String API_GET_WEBINAR_LIVE_END = "webinars/live/end";
    /**
     * 获取主播端初始化信息
     */
    public static final String API_GET_WEBINAR_LIVE_INFO = "webinars/live/init";
    /**
     * 开始直播
     */
    public static final String API_GET_WEBINAR_LIVE_START = "webinars/live/start";
    /**
     * 直播拉流信息
     */
    public static final String API_GET_WEBINAR_WATCH_INFO = "webinars/watch/sdk-init";
    /**
     * 获取导播状态
     */
    public static final String API_GET_WEBINAR_DIRECTOR_STATUS = "webinars/director/get-status";
    /**
     * 导播台状态
     */
    public static final String API_GET_WEBINAR_DIRECTOR_STREAM_STATUS = "webinars/director/get-stream-status";
    /**
     * 定时器信息
     */
    public static final String API_TIMER_INFO = "interacts/timer/info";
    /**
     * 从rid获取回放章节
     */
    public static final String API_GET_RECORD_CHAPTERS_LIST = "webinars/record/get-doc-info-from-rid";
    /**
     * 设置默认录制版本
     */
    public static final String API_SET_DEFAULT_RECORD = "webinars/record/set-default";
    /**
     * 开始录制
     */
    public static final String API_LIVE_CREATE_RECORD = "webinars/record/live-create-record";
    /**
     * 获取导播台座位列表
     */
    public static final String API_GET_WEBINAR_DIRECTOR_SEAT_LIST = "webinars/director/get-seat-list";
    /**
     * 导播台选择座位
     */
    public static final String API_GET_WEBINAR_DIRECTOR_SELECT_SEAT = "webinars/director/select-seat";
    /**
     * 导播台初始化
     */
    public static final String API_GET_WEBINAR_DIRECTOR_SEAT = "webinars/live/director-seat-init";
    /**
     * 获取视频轮巡用户列表
     */
    public static final String API_GET_ROUND_USERS = "interacts/video-round/get-round-users";
    /**
     * 设置设备状态
     */
    public static final String API_SET_DEVICE_STATUS = "interacts/room/set-device-status";
    /**
     * 设备信息
     */
    public static final String API_SET_DEVICE = "interacts/room/set-device";
    /**
     * 获取互动工具状态
     */
    public static final String API_GET_ROOM_STATUS = "interacts/room/get-inav-tool-status";
    /**
     * 设置画面模式
     */
    public static final String API_SET_MAIN_SCREEN = "interacts/room/set-main-screen";
    /**
     * 邀请用户(连麦)
     */
    public static final String API_INVITE = "interacts/inav/invite";
    /**
     * 同意邀请发言(连麦)
     */
    public static final String API_AGREE_INVITE = "interacts/inav-user/agree-invite";
    /**
     * 拒绝邀请(连麦)
     */
    public static final String API_REJECT_INVITE = "interacts/inav-user/reject-invite";
    /**
     * 设置文档权限
     */
    public static final String API_SET_DOC_PERMISSION = "interacts/room/set-doc-permission";
    /**
     * 设置举手权限
     */
    public static final String API_SET_HANDS_UP = "interacts/inav/set-handsup";
    /**
     * 设置全体禁言
     */
    public static final String API_NO_SPEAK = "interacts/inav/nospeak";
    /**
     * 获取文档列表
     */
    public static final String API_GET_DOC_LIST = "interacts/document/get-webinar-document-list";

    /**
     * 申请发言(连麦)
     */
    public static final String API_APPLY = "interacts/inav-user/apply";
    /**
     * 取消申请(连麦)
     */
    public static final String API_CANCEL_APPLY = "interacts/inav-user/cancel-apply";

    /**
     * 同意用户申请(连麦)
     */
    public static final String API_AGREE_APPLY = "interacts/inav/agree-apply";
    /**
     *拒绝用户申请(连麦)
     */
    public static final String API_REJECT_APPLY = "interacts/inav/reject-apply";
    /**
     * 主持人结束(连麦)
     */
    public static final String API_OWNER_NO_SPEAK = "interacts/inav-user/nospeak";

    /**
     * 用户发言
     */
    public static final String API_USER_SPEAK = "interacts/inav-user/speak";
    /**
     * 签到
     */
    public static final String API_USER_SIGN = "interacts/sign/user-sign";
    /**
     * 点赞
     */
    public static final String API_CREATE_USER_LIKE = "interacts/like/create-user-like";

    /**
     * 聊天
     */
    public static final String API_SEND_CUSTOM_MESSAGE = "interacts/chat/send-custom-message";
    /**
     * 聊天记录列表
     */
    public static final String API_CHAT_GET_LIST = "interacts/chat/get-list";
    /**
     * 最新聊天记录列表
     */
    public static final String API_CHAT_GET_LIST_LATEST = "interacts/chat/latest-list";
    /**
     * 在线列表
     */
    public static final String API_GET_ONLINE_LIST = "interacts/chat-user/get-online-list";
    /**
     * 被踢列表
     */
    public static final String API_GET_KICKED_LIST = "interacts/chat-user/get-kicked-list";
    /**
     * 封禁列表
     */
    public static final String API_GET_BANNED_LIST = "interacts/chat-user/get-banned-list";
    /**
     * 指定的用户列表
     */
    public static final String API_GET_SPECIAL_LIST = "interacts/chat-user/get-bounded-list";
    /**
     * 当前所有关键字
     */
    public static final String API_GET_KEYWORD = "interacts/keyword/get-current-user-all-keyword";
    /**
     * 踢人
     */
    public static final String API_SET_KICKED = "interacts/chat-user/set-kicked";
    /**
     * 封禁
     */
    public static final String API_SET_BANNED = "interacts/chat-user/set-banned";
    /**
     * 用户点赞记录
     */
    public static final String API_GET_ALL_LIKE = "interacts/like/get-all-like";
    /**
     * 用户提交反馈
     */
    public static final String API_CREATE_FEED_BACK = "interacts/feedback/user-create-feedback";

    /**
     * 获取水印前端配置
     */
    public static final String API_GET_WATERMARK = "interacts/players/get-watermark-config";
    /**
     * 获取弹幕聊天前端配置
     */
    public static final String API_SCROLLING = "interacts/players/get-scrolling-screen-config";
    /**
     * 获取角色名称
     */
    public static final String API_GET_ROLE_NAME = "webinars/privilege/get-role-name";
    /**
     * 设置角色名称
     */
    public static final String API_EDIT_ROLE_NAME = "webinars/privilege/edit-role-name";
    /**
     * 历史提问列表
     */
    public static final String API_GET_QUESTION_HISTORY = "interacts/qa/get-webinar-history-questions";
    /**
     * 发起提问
     */
    public static final String API_SUBMIT_QUESTION = "interacts/qa/submit-one-question";
    /**
     * 获取房间点赞数
     */
    public static final String API_GET_ROOM_LIKE = "interacts/like/get-room-like";
    /**
     * 获取房间公告列表
     */
    public static final String API_GET_ROOM_NOTICE = "interacts/chat/get-announcement-list";
    /**
     * 直播列表
     */
    public static final String API_WEBINAR_LIST = "webinars/webinar/get-list";
    /**
     * 获取直播状态
     */
    public static final String API_GET_WEBINAR_STATE = "webinars/webinar/get-webinar-state";
    /**
     * 获取直播报表信息
     */
    public static final String API_GET_WEBINAR_GET_REPORT_INFO = "webinars/live/get-report-info";
    /**
     * 历史问卷
     */
    public static final String API_GET_HISTORY_SURVEY = "vss/survey/get-webinar-history-survey";
    /**
     * 直播开关
     */
    public static final String API_PRIVILEGE_INFO = "webinars/privilege/info";
    /**
     * 直播控制开关
     */
    public static final String API_PRIVILEGE_OPEN = "webinars/privilege/open-privilege";
    /**
     * 直播配置开关
     */
    public static final String API_COMMON_CONFIG = "interacts/union/common-config";
    /**
     * 播放器配置
     */
    public static final String API_PLAYER_CONFIG = "interacts/union/player-config";

    /**
     * 获取当前文档信息
     */
    public static final String API_GET_DOCUMENT_LIST = "interacts/document/get-webinar-document-list";

    /**
     * 获取直播初始化前置信息
     */
    public static final String API_INIT_BEFORE = "webinars/webinar/init-before";
    /**
     * 直播间生成奖品信息给用户
     */
    public static final String API_AWARD_USER_INFO = "vss/lottery/user-info";
    /**
     * 获取具体奖品信息
     */
    public static final String API_AWARD_LOTTERY = "vss/lottery/award";
    /**
     * 检查当前用户是否可以抽奖/报名抽奖，已经中奖信息
     */
    public static final String API_AWARD_CHECK = "vss/lottery/check";
    /**
     * 提交用户填写的中将信息
     */
    public static final String API_AWARD_USER_DETAIL = "vss/lottery/user-detail";
    /**
     * 获取全部的配置信息
     */
    public static final String API_USER_GET_LOTTERY = "vss/lottery/users-get";
    /**
     * 推送获奖名单给频道用户
     */
    public static final String API_AWARD_CHECK_LIST = "vss/lottery/check-list";
    /**
     * 获取中奖信息配置表单
     */
    public static final String API_GET_PRIZE_INFO = "vss/lottery/watch/get-draw-prize-info";
    /**
     * 参与抽奖/报名抽奖
     */
    public static final String API_JOIN_LOTTERY = "vss/lottery/participation";

    /**
     * 发送礼物
     */
    public static final String API_SEND_GIFT = "interacts/gift/send-gift";

    /**
     * 获取直播正在使用的礼物列表
     */
    public static final String API_GET_GIFT_LIST = "interacts/gift/get-webinar-using-gift-list";


    /**
     * 答卷验证码校验
     */
    public static final String API_INTERACTS_EXAM_VERIFY_CODE = "interacts/exam/verify-code";
    /**
     * 答卷验证码发送
     */
    public static final String API_INTERACTS_EXAM_SEND_VERIFY_CODE = "interacts/exam/send-verify-code";
    /**
     * 表单回显
     */
    public static final String API_INTERACTS_EXAM_GET_USER_FORM_INFO = "interacts/exam/get-user-form-info";

    /**
     * 填写答卷用户信息
     */
    public static final String API_INTERACTS_EXAM_SAVE_USER_FORM = "interacts/exam/save-user-form";

    /**
     * 用户答卷信息
     */
    public static final String API_INTERACTS_EXAM_GET_PUSHED_PAPER_LIST = "interacts/exam/get-pushed-paper-list";

    /**
     * 考试用户答题
     */
    public static final String API_INTERACTS_EXAM_ANSWER_QUESTION = "interacts/exam/answer-question";
    /**
     * 考试用户答案提交
     */
    public static final String API_INTERACTS_EXAM_INITIATIVE_SUBMIT_PAPER = "interacts/exam/initiative-submit-paper";

    /**
     * 获取用户某一期答卷结果
     */
    public static final String API_INTERACTS_EXAM_GET_USER_ANSWER_PAPER_HISTORY = "interacts/exam/get-user-answer-paper-history";

    /**
     * 获取答卷结果数据
     */
    public static final String API_INTERACTS_EXAM_PERSON_SCORE_INFO = "interacts/exam/person-score-info";

    /**
     * 结果榜单
     */
    public static final String API_INTERACTS_EXAM_GET_SIMPLE_RANK_LIST = "interacts/exam/get-simple-rank-list";

    /**
     * 表单校验
     */
    public static final String API_INTERACTS_EXAM_USER_FORM_CHECK = "interacts/exam/user-form-check";

    /**
     * 我的答卷
     */
    public static final String API_INTERACTS_EXAM_GET_PAPER_INFO_FOR_WATCH = "interacts/exam/get-paper-info-for-watch";

    /**
     * 通知微信提交
     */
    public static final String API_INTERACTS_NOTICE_WECHAT_SUBMIT = "interacts/notice/notice-wechat-submit";

    /**
     * 获取用户是否查看协议
     */
    public static final String API_AGREEMENT = "interacts/agreement/get-agreement";


}
