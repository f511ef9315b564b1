/*
 * Collects the app's shared constants in one place: broadcast action names, storage folder paths
 * and file suffixes, intent and bundle keys, handler message codes, validation regexes, request
 * and result codes, door states, weight limits and image cache settings. Every member is static
 * final, so string and primitive values are compile-time constants that javac copies into each
 * class using them; after changing one, all users must be recompiled. Several groups share values
 * across different names, noted below, so code that compares raw values cannot tell those names
 * apart.
 */
package com.selvolin.mobilelife.constant;

public class ConstantUtil {

    /**
     * Custom broadcast action strings; each sender and its receivers, including any intent filter,
     * must use the exact same text, so editing one value breaks delivery to receivers still using
     * the old one.
     */
    public static final String BROADCAST_ACTION_DOOR_OPEN = "com.selvolin.dooropen";
    public static final String BROADCAST_ACTION_DOOR_CLOSE = "com.selvolin.doorclose";
    public static final String BROADCAST_ACTION_UPDATE_FRIDGE = "com.selvolin.update.fridge";
    public static final String BROADCAST_ACTION_RECEIVE_SOUND = "com.selvolin.receive.sound";
    public static final String BROADCAST_ACTION_UPDATE_FRIDGE_WEIGHT = "com.selvolin.update.fridge.weight";

    /**
     * Actions for a Modbus I/O error and an app crash, written in the same dotted style as the
     * actions above so all share one naming space.
     */
    public static final String BROADCAST_ACTION_MODBUS_IO_ERROR = "com.selvolin.modbus.io.error";
    public static final String BROADCAST_ACTION_APP_CRASH = "com.selvolin.app.crash";



    // 数据库名称
    public static final String DB_NAME = "MobileLife.db";
    // 本应用用到的service描述
    public static final String DESCRIPTOR = "com.haier.smartfridge";
    // sharedpreferences中的存储文件名
    public static final String SP_FILE_NAME = "haier_smartfridge_sp";

    //数据库版本号
    public static final int DB_VERSION = 1;

    // 字符串常量
    public static final String PLATFORM = "Android";

    // DIR
    public static final String DIR_PROJECT = "/haier/smart_fridge/";
    /**
     * Each subfolder literal repeats DIR_PROJECT's text instead of concatenating it, so moving the
     * project folder means editing every line here; each folder path ends with a slash so a file
     * name can be appended directly, as in DIR_IMAGE plus a.jpg.
     */
    public static final String DIR_IMAGE = "/haier/smart_fridge/image/";
    public static final String DIR_CACHE = "/haier/smart_fridge/cache/";
    public static final String DIR_DOWNLOAD = "/haier/smart_fridge/download/";
    public static final String DIR_MEDIA = "/haier/smart_fridge/media/";
    /**
     * Path of a .nomedia file inside the media folder; Android's media scanner skips a folder
     * holding such a file, so its contents stay out of gallery apps.
     */
    public static final String DIR_MEDIA_NOMEDIA = "/haier/smart_fridge/media/.nomedia";
    public static final String DIR_VIDEO = "/haier/smart_fridge/video/";
    public static final String DIR_OTHER = "/haier/smart_fridge/other/";
    public static final String DIR_LOADER = "/haier/smart_fridge/loader/";
    /**
     * Same marker for the loader folder; unlike the folder constants, these two name a file and
     * have no trailing slash.
     */
    public static final String DIR_LOADER_NOMEDIA = "/haier/smart_fridge/loader/.nomedia";
    public static final String DIR_LOG = "/haier/smart_fridge/log/";

    // FILE
    public static final String FILE_JPG = ".jpg";
    /**
     * Suffixes carry their leading dot and the web prefixes carry their slashes, so they fit
     * endsWith and startsWith checks or plain concatenation without extra separators.
     */
    public static final String FILE_BIG = ".big";
    public static final String FILE_APK = ".apk";
    public static final String FILE_TXT = ".txt";
    public static final String FILE_HTML = ".html";
    public static final String FILE_HTTP = "http://";
    public static final String FILE_HTTPS = "https://";
    public static final String FILE_ZIP = ".zip";
    public static final String FILE_SDCARD_PREFIX = "file://";
    public static final String FILE_SDCARD_PREFIX1 = "file:///";
    /** 最小sdcard设备剩余空间 M */
    public static final double FILE_SDCARD_MIN = 10;

    /**
     * Matches the five NEW_TAB_ keys, tab_0 through tab_4, declared below.
     */
    public static final int NEW_TAB_SIZE = 5;

    /** 股票栏目-持有标记 */
    public static final String NEW_TAB_00 = "tab_0";
    /** 股票栏目-综合标记 */
    public static final String NEW_TAB_01 = "tab_1";
    /** 股票栏目-机构标记 */
    public static final String NEW_TAB_02 = "tab_2";
    /** 股票栏目-业绩标记 */
    public static final String NEW_TAB_03 = "tab_3";
    /** 股票栏目-清仓标记 */
    public static final String NEW_TAB_04 = "tab_4";

    public static final String CHANNEL = "1";

    /** 底部栏目元素总数 */
    public static final int TAB_SIZE = 4;

    /** 底部栏目-购物车标记 */
    public static final String TAB_CART = "tab_cart";
    /** 底部栏目-音乐标记 */
    public static final String TAB_MUSIC = "tab_music";

    /** 底部栏目 */
    public static final String TAB_00 = "tab_0";
    /**
     * TAB_00 to TAB_03 hold the same strings as NEW_TAB_00 to NEW_TAB_03, and TAB_SIZE counts
     * these four, so a lookup keyed by the string alone treats the two tab sets as one.
     */
    public static final String TAB_01 = "tab_1";
    public static final String TAB_02 = "tab_2";
    public static final String TAB_03 = "tab_3";

    /**
     * As an Android ARGB color int this is opaque black; the hex literal is above
     * Integer.MAX_VALUE and is stored as the negative int -16777216, which Java allows for hex
     * literals.
     */
    public static final int COLOR_SIXTEEN = 0xff000000;

    /**
     * 支付方式
     */
    public static final String PayActivityBase_Alipay = "zfb";
    public static final String PayActivityBase_Wechat = "wx";

    public static final String PARAM_DATA = "data";
    public static final String PARAM_VERIFY_INFO = "verify_info";

    /**
     * ISREAD is 0 and UNREAD is 1, so a stored flag of 0 means read.
     */
    public static final int ISREAD = 0;
    public static final int UNREAD = 1;


    /**
     * 正确Code
     */
    public static final int SUCCESS = 0;
    /**
     * 接口错误Code
     */
    public static final int FAILED = 1;
    /**
     * 接口错误Code 当前页码没有找到,将查询第一页的信息
     */
    public static final int FAILED_CURRENT_PAGE = 3;

    /**
     * 接口错误Code 页码没有找到,必须将第一页的信息
     */
    public static final int FAILED_ONLY_ROOT = 2;
    /**
     * 接口错误Code 页面未找到
     */
    public static final int FAILED_PAGE_NOT_FOUND = 4;

    /**
     * 字母表
     */
    public static final String[] LETTER_ARRAY = {"A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * 整型0
     */
    public static final int INTEGER_0 = 0;
    /**
     * 整型1
     */
    public static final int INTEGER_1 = 1;
    /**
     * 整型2
     */
    public static final int INTEGER_2 = 2;
    /**
     * 整型3
     */
    public static final int INTEGER_3 = 3;
    /**
     * 整型4
     */
    public static final int INTEGER_4 = 4;
    /**
     * 整型5
     */
    public static final int INTEGER_5 = 5;

    /** Handler消息类型 */
    public static final int HANDLER_0 = 0;
    /**
     * HANDLER_0 to HANDLER_5 are the msg.what values 0 to 5; as constant expressions they can
     * serve as switch case labels, which is how AllPicturesHandler matches HANDLER_0.
     */
    public static final int HANDLER_1 = 1;
    public static final int HANDLER_2 = 2;
    public static final int HANDLER_3 = 3;
    public static final int HANDLER_4 = 4;
    public static final int HANDLER_5 = 5;

    /** 邮箱校验正则 */
    public static final String REGEX_EMAIL = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
    /** 密码校验正则：6到14位，不含汉字 */
    public static final String REGEX_PASSWORD = "^[^\u4e00-\u9fa5]{6,14}$";
    /** 手机号校验正则 */
    public static final String REGEX_PHONENO = "^1[3578]\\d{9}$";

    /**
     * IM消息--消息类型
     */
    public static final String IM_MSG_TYPE = "msg_type";

    /**
     * IM消息--消息时间
     */
    public static final String IM_MSG_TIME = "time";

    /**
     * 请求类型：GET
     */
    public static final int REQUEST_TYPE_GET = 0;
    /**
     * 请求类型：POST
     */
    public static final int REQUEST_TYPE_POST = REQUEST_TYPE_GET + 1;

    /**
     * 无活动状态（意外错误）
     */
    public static final int RequestCodeNone = -1;
    /**
     * 活动：筛选
     */
    public static final int RequestCodeO1 = 101;// 筛选
    /**
     * 活动：归属商家
     */
    public static final int RequestCodeO3 = 103;// 归属商家
    /**
     * 活动：品牌
     */
    public static final int RequestCodeO2 = 102;// 品牌
    /**
     * 活动：价格
     */
    public static final int RequestCodeO4 = 104;// 价格
    /**
     * 活动：列表
     */
    public static final int RequestCodeO5 = 105;// 列表
    /**
     * 活动：详情
     */
    public static final int RequestCodeO6 = 106;// 详情
    /**
     * 活动：删除
     */
    public static final int RequestCodeO7 = 107;// 删除

    /**
     * 无活动状态（意外错误）
     */
    public static final int ResultCodeNone = -1;
    /**
     * 活动：筛选
     */
    public static final int ResultCodeO1 = 201;
    /**
     * 活动：归属商家
     */
    public static final int ResultCodeO3 = 203;
    /**
     * 活动：品牌
     */
    public static final int ResultCodeO2 = 202;
    /**
     * 活动：价格
     */
    public static final int ResultCodeO4 = 204;
    /**
     * 活动：列表
     */
    public static final int ResultCodeO5 = 205;
    /**
     * 活动：详情
     */
    public static final int ResultCodeO6 = 206;
    /**
     * 活动：删除
     */
    public static final int ResultCodeO7 = 207;

    // Bundle 参数 int s
    public static final String Bundle_INFO1 = "i01";
    /**
     * Bundle_INFO1 to Bundle_INFO8 are keys i01 to i08; INTENT_INFO1 to INTENT_INFO7 below reuse
     * i01 to i07, so an extra written under either name is read back under its twin.
     */
    public static final String Bundle_INFO2 = "i02";
    public static final String Bundle_INFO3 = "i03";
    public static final String Bundle_INFO4 = "i04";
    public static final String Bundle_INFO5 = "i05";
    public static final String Bundle_INFO6 = "i06";
    public static final String Bundle_INFO7 = "i07";
    public static final String Bundle_INFO8 = "i08";

    /**
     * type_gouwuche_sku and type_gouwuche_taocan are 0 and 1, and num_gouwuche is also 1, so a
     * bare value of 1 does not show which of these was meant.
     */
    public static final int type_gouwuche_sku = 0;
    public static final int type_gouwuche_taocan = 1;
    public static final int num_gouwuche = 1;

    /**
     * 聊天广播
     */
    public static final String BROADCAST_CHAT_MSG = "b1";

    // Bundle 参数 intent s
    public static final String INTENT_INFO1 = "i01";
    public static final String INTENT_INFO2 = "i02";
    public static final String INTENT_INFO3 = "i03";
    public static final String INTENT_INFO4 = "i04";
    public static final String INTENT_INFO5 = "i05";
    public static final String INTENT_INFO6 = "i06";
    public static final String INTENT_INFO7 = "i07";
    /**
     * INTENT_FROM uses i00, which no Bundle_ or INTENT_INFO key takes.
     */
    public static final String INTENT_FROM = "i00";

    /**
     * i6 has no zero, so it differs from INTENT_INFO6 (i06); ConfirmClickListener and
     * DetailItemClickListener store a title under this key.
     */
    public static final String INTENT_TITLE = "i6";

    /**
     * 从相册
     */
    public static final int REQUEST_CHOOSE_PICTURE = 111;
    /**
     * 从照相机
     */
    public static final int REQUEST_TAKE_PICTURE = 110;

    /**
     * 返回结果：1.选择了图片
     */
    public static final int CHOOSE = 1;
    /**
     * 返回结果：2.未选择图片
     */
    public static final int NOT_CHOOSE = 0;

    /** 窗口切换动画时间 */
    public static final long TRANSFER_PAGE_ANIMATION_TIME = 500;

    /** 硬件 第一排 柜门 */
    public static final int DOOR_TOP = 0;

    /** 硬件 门状态打开 */
    public static final int DOOR_OPEN = 0;
    /** 硬件 门状态关闭 */
    public static final int DOOR_CLOSE = 1;
    /** 硬件 第二排 柜门 */
    public static final int DOOR_MIDDLE = 1;
    /** 硬件 第三排 柜门 */
    public static final int DOOR_BOTTOM = 2;

    /** 最大有效体重值 */
    public static final int WEIGHT_MAX = 200000;
    /** 最小有效体重值 */
    public static final int WEIGHT_MIN = 0;

    /** 上传体重消息最大允许失败次数 */
    public static final int WEIGHT_UPLOAD_RETRY_MAX = 12;

    /** 上传RFID消息最大允许失败次数 */
    public static final int RFID_UPLOAD_RETRY_MAX = 12;

    /** 请求方法类型 字符串 */
    public static final int REQUEST_METHOD_STRING = 0;
    /** 请求方法类型 对象（包括数组） */
    public static final int REQUEST_METHOD_JSONOBJECT = 1;

    /** 复合管理类型:替换(id,remove,add add2stack) */
    public static final int TYPE_REPLACE_ADD2STACK = 1;

    /** 复合管理类型:替换(id,remove,add not add2stack) */
    public static final int TYPE_REPLACE_NOT_ADD2STACK = 2;

    /** 复合管理类型:游离 (attach,detach) */
    public static final int TYPE_DETACH_ATTACH = 3;

    /** 复合管理类型:游离 (id,detach,add not add2stack) */
    public static final int TYPE_DETACH_ADD = 4;

    /** 复合管理类型:隐藏(show,hide) add not add2stack not replacev */
    public static final int TYPE_HIDE_SHOW = 5;

    /** 复合管理类型:隐藏 add2stack (id,add,hide add2stack) */
    public static final int TYPE_HIDE_ADD_ADD2STACK = 6;
    /** 复合管理类型:隐藏 not add2stack (id,add,hide not add2stack) */
    public static final int TYPE_HIDE_ADD_NOT_ADD2STACK = 7;

    /** 服务重启时间：5秒 */
    public static final int SERVICE_RESTART_TIME = 5 * 1000;

    /** 图片加载线程池大小 */
    public final static int IMGLOADER_THREAD_POOL_SIZE = 4;
    /** 图片缓存一次的文件最大缓存大小 */
    public final static int IMG_CACHE_MAX_SIZE = 500 * 1024 * 1024;
    /** 图片最大限制缓存宽度 */
    public final static int MAX_DISK_IMG_WITH = 1024;
    /** 图片最大限制缓存高度 */
    public final static int MAX_DISK_IMG_HEIGHT = 768;

}
