/*
 * Holds the app's HTTP endpoint addresses as public final string fields, each built when an APIs
 * object is constructed by joining a base address to a path. Most fields use getHost_Url, which
 * yields the main API base ending in "api/". The work-order, room, lease and bill fields built on
 * getWork_Url go to a separate base, and their paths carry their own "app/zaltetra-mehos/" prefix.
 * Both getters read the same JVM system property, so setting it sends both families to one server.
 * A few fields are bare relative paths, or page addresses with "api/" stripped from the base.
 */
package com.zaltetra.beautyHomemhj.http;

public class APIs {
    /**
     * This is the main API base that getHost_Url falls back to whenever the system property is
     * unset. It ends in "api/", which the page addresses further down strip out again with
     * replace.
     */
    private final String host_Url_Debug = "https://app.service-host.example/api/";//线上地址
    private final String Testhost_Url_Debug = "https://demo.service-host.example/api/";
    /**
     * Base for every getWork_Url() endpoint. It has no "api/" segment, so the paths built on it
     * carry their own "app/zaltetra-mehos/..." prefix.
     */
    private final String Work_Order_Address = "https://v4.demo.workorder-host.example/";//工单地址

    public final String enjoy_life_waterfall = getHost_Url() + "enjoy_life/waterfall";
    /**
     * This resolves to the same address as cashierpay further down: "<base>api/cashier/pay".
     */
    public final String scan_cashier_pays = getHost_Url() + "cashier/pay";
    public final String pay_busPay = getHost_Url() + "pay/busPay";
    public final String coupon = getHost_Url() + "coupon";
    public final String api_notice = getHost_Url() + "notice";
    public final String coupon_receive = getHost_Url() + "coupon/receive";//领取优惠券
    /**
     * scan_cashier_pay and bus_pay hold bare paths with no base, so a caller has to prepend one
     * itself. scan_cashier_pay equals the tail of scan_cashier_pays above.
     */
    public final String scan_cashier_pay = "cashier/pay";//扫码付款
    public final String bus_pay = "bus/pay";//点餐付款
    public final String lifePayType = getHost_Url().replace("api/", "") + "mobile/#/lifePayType";
    public final String conInformationList = getHost_Url().replace("api/", "") + "mobile/#/conInformationList";
    public final String mobilepaySuccess = getHost_Url().replace("api/", "") + "mobile/#/paySuccess";//支付成功
    public final String closeAccount = getHost_Url() + "mobile/#/closeAccount";
    public final String agreement = getHost_Url() + "agreement";
    public final String topic_thumbEvaluate = getHost_Url() + "topic/thumbEvaluate";
    public final String topic_evaluateInfo = getHost_Url() + "topic/evaluateInfo";
    public final String shows = getHost_Url() + "article/show";
    public final String query = getHost_Url() + "goods/query";
    public final String of_pay_pay = getHost_Url() + "of_pay/pay";
    public final String oauth_verify_code = getHost_Url() + "login/oauth/verify_code";  //微信第一次获取验证码
    public final String bind_phone = getHost_Url() + "login/oauth/bind_phone";
    public final String send_code = getHost_Url() + "login/oauth/send_code";

    public final String ysMessage = getHost_Url() + "ysMessage";
    public final String visitDelete = getHost_Url() + "visitDelete";
    public final String visitList = getHost_Url() + "visitList";
    public final String visitCancel = getHost_Url() + "visitCancel";
    public final String visitPurpose = getHost_Url() + "visitPurpose";//获取访问目的
    public final String house_show = getHost_Url() + "house/show";//获取房子（房号）详情

    public final String visitAdd = getHost_Url() + "visitAdd";
    public final String faceInfo = getHost_Url() + "faceInfo";//人脸识别获取信息
    public final String houses_list = getHost_Url() + "my/houses";

    public final String house_inspectionrule = getHost_Url() + "house_inspection/rule";
    public final String house_inspectionfinish = getHost_Url() + "house_inspection/finish";
    public final String faceAdd = getHost_Url() + "faceAdd";//人脸识别
    public final String faceUpdate = getHost_Url() + "faceUpdate";
    public final String faceUpdateV1 = getHost_Url() + "faceUpdateV1";

    public final String evaluateDel = getHost_Url() + "softtext/evaluateDel";//删除评论
    public final String praiseObjects = getHost_Url() + "praiseObjects";//表扬对象类型
    public final String goods_show_state = getHost_Url() + "goods/show/state";
    public final String praiseContentClasses = getHost_Url() + "praiseContentClasses";//表扬内容类型
    public final String update = getHost_Url() + "check/version/update";//版本检测

    public final String adviceList = getHost_Url() + "adviceList";//投诉建议列表
    public final String addAdvice = getHost_Url() + "addAdvice";//投诉建议添加
    public final String addPraise = getHost_Url() + "addPraise";//表扬添加


    public final String share = getHost_Url() + "share";
    public final String headlines = getHost_Url() + "headlines";//首页头条
    public final String costume_page = getHost_Url() + "costume_page";//首页头条标签
    public final String store = getHost_Url() + "store";//店铺列表
    public final String storecategory = getHost_Url() + "store/category";//分类列表
    public final String category = getHost_Url() + "category";//服务首页分类列表
    public final String recommend = getHost_Url() + "recommend";//服务首页推荐
    public final String category_tree = getHost_Url() + "category/tree";//获取商品分类
    /**
     * The path carries a "V1" that the field name drops, so requests through this field reach
     * "homePageIndexV1". homePage below is a separate path.
     */
    public final String homePageIndex = getHost_Url() + "homePageIndexV1";//商城首页数据
    public final String paySuccess = getHost_Url() + "paySuccess";//支付成功后跳转的地址
    public final String oauth = getHost_Url() + "login/oauth";//微信登录
    public final String evaluatePage = getHost_Url() + "evaluatePage";//评价页详情
    public final String evaluate = getHost_Url() + "evaluate";
    public final String bindwechat = getHost_Url() + "my/bind/wechat";//微信第二步绑定手机号
    public final String activitysignUpUser = getHost_Url() + "activity/signUpUser";
    public final String revokeCancelApply = getHost_Url() + "revokeCancelApply";
    public final String homePage = getHost_Url() + "homePage";
    public final String refundOrderInfo = getHost_Url() + "refundOrderInfo";//退款退货
    public final String storeFavorite = getHost_Url() + "storeFavorite";//店铺收藏
    public final String storeInfo = getHost_Url() + "storeInfo";//店铺首页
    public final String pay_busPayPage = getHost_Url() + "pay/busPayPage";//扫码点餐获取信息
    public final String cartStore = getHost_Url() + "cartStore";//加入购物车
    public final String cashieramount_count = getHost_Url() + "cashier/pay/amount_count";//扫码支付获取信息
    public final String cashierpay = getHost_Url() + "cashier/pay";//扫码点餐付款
    public final String goodsSub = getHost_Url() + "goodsSub";//立即购买
    public final String goodsItemList = getHost_Url() + "goodsItemList";//商品规格

    //登录相关接口
    public final String verify_code = getHost_Url() + "send_verify_code/login";//发送登录的验证码
    public final String my_sendPhoneCode = getHost_Url() + "my/sendPhoneCode";//设置手机号获取验证码
    public final String my_resetPhone = getHost_Url() + "my/resetPhone";//设置手机号
    public final String rex_password = getHost_Url() + "login/sms";//验证码登录&注册
    public final String login = getHost_Url() + "login";//密码登录&注册
    /**
     * This is the only path here that ends with a slash, giving "<base>api/cloud/upload/sign/".
     */
    public final String upload_imginfo = getHost_Url() + "cloud/upload/sign/";
    public final String my_info = getHost_Url() + "my/info";//修改昵称等信息

    public final String resetpassword = getHost_Url() + "reset/password/sms";//验证码重置密码
    public final String send_verify_codepassword = getHost_Url() + "send_verify_code/password";//发送忘记密码的验证码
    public final String password_sms = getHost_Url() + "password/sms";//发送忘记的验证码判断

    /**
     * This holds the same address as cartStore above, "<base>api/cartStore".
     */
    public final String addToshopCard = getHost_Url() + "cartStore";//加入购物车
    public final String collectShops = getHost_Url() + "myFavoriteStore";//我的收藏店铺列表
    public final String collectGoods = getHost_Url() + "myFavoriteGoods";//商品收藏列表
    public final String message_index = getHost_Url() + "message/index";//消息
    public final String message_list = getHost_Url() + "message/messageList";//消息列表
    public final String read = getHost_Url() + "message/read";//设置已读


    public final String enjoyLifeService = getHost_Url() + "service/enjoyLifeService";//悦享生活的服务列表
    public final String signUp = getHost_Url() + "activity/signUp";//提交表单
    public final String categoryList = getHost_Url() + "categoryList";//楼盘分类列表
    public final String goodsList = getHost_Url() + "goodsList";//分类楼盘
    public final String account = getHost_Url() + "my/account";
    public final String rule = getHost_Url() + "checkin/rule";//获取首页标记的，签到的日期
    public final String checkin = getHost_Url() + "checkin";//签到
    public final String show_checkin_page = getHost_Url() + "checkin/show_checkin_page";//签到界面展示的详情
    public final String checkincheck = getHost_Url() + "checkin/check";//请求签到
    public final String transaction = getHost_Url() + "beauty_point/transaction";//返利详情
    public final String bus_order_list = getHost_Url() + "bus_order/list";//点餐的返利
    public final String pointrecords = getHost_Url() + "point/records";//获取获的详情
    public final String accounts = getHost_Url() + "beauty_point/accounts";//里程详情
    public final String addetail = getHost_Url() + "softtext/detail";//获取资讯详情
    public final String addetailCommentList = getHost_Url() + "softtext/evaluateList";//获取资讯评价列表
    public final String addetailUnCollect = getHost_Url() + "softtext/unCollect";
    public final String addetailCollect = getHost_Url() + "softtext/collect";
    public final String addetailUnThumb = getHost_Url() + "softtext/unThumb";
    public final String addetailThumb = getHost_Url() + "softtext/thumb";
    public final String addetailEvaluate = getHost_Url() + "softtext/evaluate";
    public final String property_fee_deduct_compute = getHost_Url() + "pay/property_fee_deduct_compute";//详情页计算物业费
    public final String pay_password = getHost_Url() + "my/set/pay_password";


    public final String myOrder = getHost_Url() + "myOrder";//我的订单
    public final String orderDetail = getHost_Url() + "orderDetail";//订单详情
    public final String goodsInfo = getHost_Url() + "goodsInfo";//商品详情

    public final String goodsFavorite = getHost_Url() + "goodsFavorite";

    public final String distribution = getHost_Url() + "beauty_point/distribution";//分佣详情
    public final String receive = getHost_Url() + "beauty_point/distribution/receive";//分佣领取
    public final String cancel = getHost_Url() + "order/cancel";//订单取消
    public final String orders = getHost_Url() + "pay/orders";//一键确认付款
    public final String recipient = getHost_Url() + "recipient";//客户信息
    public final String delOrder = getHost_Url() + "delOrder";//删除订单
    public final String checkLastPayPwd = getHost_Url() + "pay/check/password";//查看设置过支付密码吗
    public final String worksList = getHost_Url() + "activity/worksList";
    public final String changePayPwd = getHost_Url() + "pay/reset/password";//第一步修改密码
    /**
     * This holds the same address as pay_password above, "<base>api/my/set/pay_password".
     */
    public final String setPayPwd = getHost_Url() + "my/set/pay_password";
    public final String sendForgetPayPwdRex = getHost_Url() + "pay/password/send_code";//忘记密码发送验证码
    public final String checkForgetPayPwdRex = getHost_Url() + "pay/password/verify_code";//验证忘记支付密码的验证码
    public final String myverify_code = getHost_Url() + "my/verify_code";//验证忘记支付密码的验证码
    public final String audit = getHost_Url() + "house/join/audit";
    public final String resetPayPwd = getHost_Url() + "pay/reset/password/sms";

    public final String storeGoodsList = getHost_Url() + "storeGoodsList";//店铺楼盘列表
    public final String evaluateList = getHost_Url() + "evaluateList";//评论列表

    public final String community = getHost_Url() + "community";//社区、问吧首页
    public final String topicindex = getHost_Url() + "topic/index";//贴子
    public final String cartsSum = getHost_Url() + "cartsSum";//购物车选中的商品
    public final String addrList = getHost_Url() + "addrList";//地址
    public final String delAddr = getHost_Url() + "delAddr";//删除地址
    public final String setDefaultAddr = getHost_Url() + "setDefaultAddr";//设置默认地址
    public final String addrStore = getHost_Url() + "addrStore";//地址添加
    public final String addrUpdate = getHost_Url() + "addrUpdate";//地址修改
    public final String addrInfo = getHost_Url() + "addrInfo";//地址详情
    public final String areaTree = getHost_Url() + "areaTree";
    public final String reason = getHost_Url() + "order/cancel/reason";//订单取消原因选项
    public final String recommendGoodsList = getHost_Url() + "recommendGoodsList";//推荐的楼盘列表
    public final String waterfall = getHost_Url() + "waterfall";//瀑布流
    public final String my_update = getHost_Url() + "my/update";//我的更新
    public final String advertisement_index = getHost_Url() + "advertisement/index";
    public final String service = getHost_Url() + "service/list";//服务二级标签和全部
    public final String setMyselfService = getHost_Url() + "service/setMyselfService";//设置常用服务
    public final String packagesInfo = getHost_Url() + "packagesInfo";//物业快递详情
    public final String expressInfo = getHost_Url() + "expressInfo";//物业快递详情
    public final String advertisement_info = getHost_Url() + "advertisement/info";
    public final String cartList = getHost_Url() + "cartList";//购物车列表
    public final String changeCartSum = getHost_Url() + "changeCartSum";//购物车商品修改数量
    public final String delCart = getHost_Url() + "delCart";//购物车删除
    public final String cartSub = getHost_Url() + "cartSub";//购物车付款
    public final String preCartSub = getHost_Url() + "preCartSub";
    public final String cartSubOrder = getHost_Url() + "cartSubOrder";
    public final String serviceAll = getHost_Url() + "service/serviceAll";//全部服务
    public final String index = getHost_Url() + "index";
    public final String cartAmount = getHost_Url() + "cartAmount";
    public final String collectWords = getHost_Url() + "softtext/collectList";
    public final String storeCategory = getHost_Url() + "storeCategory";
    public final String paymentPage = getHost_Url() + "paymentPage";
    public final String preGoodsSub = getHost_Url() + "preGoodsSub";
    public final String goodsSubOrder = getHost_Url() + "goodsSubOrder";
    public final String activitylist = getHost_Url() + "activity/list";
    public final String workOrderClass = getHost_Url() + "workOrderClass";
    /**
     * This field uses the main API base with path "addWorkOrder". addWorkOrder, further down, goes
     * to the work-order base instead. The two names differ only by the final "s", but the URLs
     * differ entirely.
     */
    public final String addWorkOrders = getHost_Url() + "addWorkOrder";

    public final String repair = getHost_Url() + "repair";
    public final String workOrderList = getHost_Url() + "workOrderList";
    /**
     * houseinspection further down holds this same address, "<base>api/house_inspection".
     */
    public final String house_inspection = getHost_Url() + "house_inspection";
    public final String activityevaluateList = getHost_Url() + "activity/evaluateList";
    public final String article = getHost_Url() + "article";//关于我们
    public final String feedbackClass = getHost_Url() + "feedbackClass";
    public final String addFeedback = getHost_Url() + "addFeedback";
    public final String praiseList = getHost_Url() + "praiseList";
    public final String setAvatar = getHost_Url() + "my/avatar";

    public final String activitycollect = getHost_Url() + "activity/collect";//收藏
    public final String activityuncollect = getHost_Url() + "activity/unCollect";//取消收藏
    public final String activitydetail = getHost_Url() + "activity/detail";
    public final String activitysignUpForm = getHost_Url() + "activity/signUpForm";
    public final String activitymyActivity = getHost_Url() + "activity/myActivity";
    public final String topicmyPost = getHost_Url() + "topic/myPost";
    public final String activitycollectList = getHost_Url() + "activity/collectList";
    public final String my_coupon = getHost_Url() + "my/coupon";//优惠券记录查询
    public final String repairconfig = getHost_Url() + "repair/config";
    //扫码开门
    public final String phoneList = getHost_Url() + "phoneList";
    public final String ysDoorAnswer = getHost_Url() + "ysDoorAnswer";
    public final String ysDoorHangUp = getHost_Url() + "ysDoorHangUp";
    public final String ysDoorReject = getHost_Url() + "ysDoorReject";
    public final String ysDoorOpen = getHost_Url() + "ysDoorOpen";
    //费用账单
    public final String houseBill = getHost_Url() + "property/houseBill";
    /**
     * houseBill and paymentOrder share the "property/" prefix on the main API base; paymentDetail
     * in the billing section uses it too.
     */
    public final String paymentOrder = getHost_Url() + "property/paymentOrder"; //合并去支付
    public final String dataPoint = getHost_Url() + "dataPoint";
    public final String make_secret = getHost_Url() + "make_secret";

    public final String activitymyActivityInfo = getHost_Url() + "activity/myActivityInfo";
    //------------------------------------------------------------工单-----------------------------------------------------------
    public final String workOrderType = getWork_Url() + "app/zaltetra-mehos/workOrder/workOrderType";//工单请求
    public final String addWorkOrder = getWork_Url() + "app/zaltetra-mehos/workOrder/addWorkOrder";//工单请求
    public final String getWorkOrderDetail = getWork_Url() + "app/zaltetra-mehos/workOrder/getWorkOrderDetail";//工单请求
    public final String repairshow = getHost_Url() + "repair/show";//获取工单转态以及数据详情
    public final String listWorkRecordByApplyUser = getWork_Url() + "app/zaltetra-mehos/workOrder/listWorkRecordByApplyUser";//工单请求
    public final String listWorkRecordByWorkUser = getWork_Url() + "app/zaltetra-mehos/workOrder/listWorkRecordByWorkUser";//工单请求
    public final String takeWorkOrder = getWork_Url() + "app/zaltetra-mehos/workOrder/takeWorkOrder";//工单请求
    public final String repairdelay = getHost_Url() + "repair/delay";
    public final String activityevaluate = getHost_Url() + "activity/evaluate";
    public final String completeWorkOrder = getWork_Url() + "app/zaltetra-mehos/workOrder/completeWorkOrder";//工单请求
    public final String repairreport = getHost_Url() + "repair/report";
    public final String addWorkOrderComments = getWork_Url() + "app/zaltetra-mehos/workOrder/addWorkOrderComments";//工单请求
    public final String repaircomment = getHost_Url() + "repair/comment";
    public final String getWorkOrderStatusCount = getWork_Url() + "app/zaltetra-mehos/workOrder/getWorkOrderStatusCount";//工单请求
    //房屋
    public final String roomDetails = getWork_Url() + "app/zaltetra-mehos/room/roomDetails";//获取房号详情
    /**
     * The room section pairs addresses on the two bases. For example, roomDetails goes to the
     * work-order server and houseDetail to the main API, and both carry the same trailing comment
     * while holding distinct URLs.
     */
    public final String houseDetail = getHost_Url() + "house/houseDetail";//获取房号详情
    public final String roomList = getWork_Url() + "app/zaltetra-mehos/room/roomList";//获取房号列表
    public final String houseList = getHost_Url() + "house/houseList";//获取房子列表
    public final String listProjectLeaseRoom = getWork_Url() + "app/zaltetra-mehos/room/listProjectLeaseRoom";//获取房号列表
    public final String house = getHost_Url() + "house";//获取小区
    public final String houseNumber = getHost_Url() + "house/houseNumber";//获取房号
    public final String listProjectLot = getWork_Url() + "app/zaltetra-mehos/room/listProjectLot";//获取楼号
    public final String clusterHousing = getHost_Url() + "house/clusterHousing";//根据楼盘获取楼
    public final String house_developer = getHost_Url() + "house/developer";//开发商
    public final String listUserIdentityTag = getWork_Url() + "app/zaltetra-mehos/room/listUserIdentityTag";//房屋类型
    public final String types = getHost_Url() + "house/resident/types";//房屋类型
    public final String addHouse = getWork_Url() + "app/zaltetra-mehos/room/addHouse";//添加房屋
    /**
     * joinapply in the lease section holds this same address, "<base>api/house/join/apply".
     */
    public final String apply = getHost_Url() + "house/join/apply";//楼盘绑定
    public final String manageRoomList = getWork_Url() + "app/zaltetra-mehos/room/manageRoomList";//绑定房屋列表
    public final String delLeaseUserRoom = getWork_Url() + "app/zaltetra-mehos/room/delLeaseUserRoom";
    public final String removeHouse = getHost_Url() + "house/removeHouse";
    public final String changeUserDefaultLeaseRoom = getWork_Url() + "app/zaltetra-mehos/room/changeUserDefaultLeaseRoom";//用户选择默认房屋
    public final String changeCurrentHouse = getHost_Url() + "house/changeCurrentHouse";
    public final String updateLeaseUserIdentity = getWork_Url() + "app/zaltetra-mehos/room/updateLeaseUserIdentity";
    public final String selectUserLeaseRecord = getWork_Url() + "app/zaltetra-mehos/room/selectUserLeaseRecord";
    public final String isHaveInvite = getHost_Url() + "house/isHaveInvite";//是否有邀请人
    public final String acceptInvitation = getWork_Url() + "app/zaltetra-mehos/room/acceptInvitation";//同意邀请
    public final String dealInvite = getHost_Url() + "house/dealInvite";//被邀请人处理邀请

    public final String repairreminder = getHost_Url() + "repair/reminder";

    public final String group_on = getHost_Url() + "goods/group_on";//拼团列表

    public final String houseDeviceList = getHost_Url() + "houseDeviceList";

    //验房的支付方式
    public final String pay_channels = getHost_Url() + "house_inspection/pay/channels";

    //我的界面
    public final String topic_info = getHost_Url() + "topic/info";//帖子交流


    //------------------UI2------------------------------------//
    public final String real_estate_project_reservation = getHost_Url() + "real_estate/project/reservation";//预约看房------------------1
    public final String real_estate_project_seller = getHost_Url() + "real_estate/project/seller";//楼盘经纪人------------------2
    public final String sharePrize = getHost_Url() + "my/sharePrize";//我的------------------3
    public final String real_estate_project_show = getHost_Url() + "real_estate/project/show";//楼盘详情------------------4
    public final String real_estate_project_frame_show = getHost_Url() + "real_estate/project/frame/show";//楼盘详情的户型------------------5
    public final String goods_group_on_group_show = getHost_Url() + "goods/group_on/group/show";//拼团详情------------------6

    public final String myTask = getHost_Url() + "my/myTask";//拼团参与的------------------8
    public final String ongoing_group = getHost_Url() + "goods/ongoing_group";//拼团获取的------------------9

    public final String carInfo = getHost_Url() + "car/carInfo";

    public final String car_addCar = getHost_Url() + "car/addCar";
    public final String carParkRecord = getHost_Url() + "car/carParkRecord";
    public final String carDelete = getHost_Url() + "car/carDelete";
    public final String carList = getHost_Url() + "car/carList";
    public final String skip_pay = getHost_Url() + "house_inspection/skip_pay";
    public final String topicpostList = getHost_Url() + "topic/postList";

    public final String topicunThumb = getHost_Url() + "topic/unThumb";
    public final String topicthumb = getHost_Url() + "topic/thumb";


    public final String pick_up_key = getHost_Url() + "house_inspection/pick_up_key";//验房取钥匙------------------1
    public final String houseinspection = getHost_Url() + "house_inspection";//验房列表------------------1
    public final String house_inspectioncancel = getHost_Url() + "house_inspection/cancel";//验房取消------------------1
    public final String house_inspectionshow = getHost_Url() + "house_inspection/show";//验房详情------------------1
    public final String house_sign = getHost_Url() + "house_inspection/sign";//验房签到------------------1

    public final String worksvote = getHost_Url() + "activity/vote";

    public final String oneKeyOpenDoor = getHost_Url() + "oneKeyOpenDoor";
    /**
     * Versioned paths here come in two shapes. oneKeyOpenDoorV1 and faceUpdateV1 append "V1" to
     * the segment, while topicpublishv1 adds a "/v1" segment. Each variant sits beside its
     * unversioned path as a separate field.
     */
    public final String oneKeyOpenDoorV1 = getHost_Url() + "oneKeyOpenDoorV1";
    public final String deletePost = getHost_Url() + "topic/deletePost";
    public final String receivePrize = getHost_Url() + "activity/receivePrize";
    public final String bluetooth = getHost_Url() + "bluetooth";
    public final String bluetoothOpenDoor = getHost_Url() + "telvozo/bluetoothOpenDoor";
    public final String servicebrowse = getHost_Url() + "service/browse";
    public final String platHomePageBrowse = getHost_Url() + "platHomePageBrowse";
    public final String softtextofflineStore = getHost_Url() + "softtext/offlineStore";
    public final String real_estate_project = getHost_Url() + "real_estate/project";
    public final String informationList = getHost_Url() + "informationList";
    public final String mybutler = getHost_Url() + "my/butler";
    public final String topicevaluate = getHost_Url() + "topic/evaluate";
    public final String topicreply = getHost_Url() + "topic/reply";
    public final String topicpostDetail = getHost_Url() + "topic/postDetail";
    public final String topicpublish = getHost_Url() + "topic/publish";
    /**
     * The result is "<base>api/topic/publish/v1", one level below topicpublish.
     */
    public final String topicpublishv1 = getHost_Url() + "topic/publish/v1";
    public final String topiclist = getHost_Url() + "topic/list";
    public final String house_inspection_upload_pay_voucher = getHost_Url() + "house_inspection/upload_pay_voucher";//上传搜款凭证
    public final String publishWorks = getHost_Url() + "activity/publishWorks";
    public final String worksInfo = getHost_Url() + "activity/worksInfo";
    public final String activityreport = getHost_Url() + "activity/report";
    public final String topicreport = getHost_Url() + "topic/report";
    public final String reportReason = getHost_Url() + "activity/reportReason";
    //租赁公寓
    public final String operateHousehold = getWork_Url() + "app/zaltetra-mehos/room/operateHousehold";
    /**
     * The lease fields alternate between the two bases: "room/..." paths on the work-order server
     * and "house/..." paths on the main API.
     */
    public final String removeUser = getHost_Url() + "house/removeUser";
    public final String listDelHousehold = getWork_Url() + "app/zaltetra-mehos/room/listDelHousehold";
    public final String removeUserList = getHost_Url() + "house/removeUserList";
    public final String settledInInvitation = getWork_Url() + "app/zaltetra-mehos/room/settledInInvitation";
    public final String invite = getHost_Url() + "house/invite";
    public final String notifyLeaseUserAdminExamineDetail = getWork_Url() + "app/zaltetra-mehos/room/notifyLeaseUserAdminExamineDetail";
    public final String joinapply = getHost_Url() + "house/join/apply";
    public final String notifyLeaseUserAdminExamine = getWork_Url() + "app/zaltetra-mehos/room/notifyLeaseUserAdminExamine";
    public final String notifyOwnerAudit = getHost_Url() + "house/notifyOwnerAudit";

    //---------------------------------------------------------新物业缴费------------------------------------------------------------------------------------
    public final String listUnPayBills = getWork_Url() + "app/zaltetra-mehos/bill/listUnPayBills";
    /**
     * The bill fields use the work-order server under "app/zaltetra-mehos/bill/". paymentDetail,
     * between them, uses the main API.
     */
    public final String listPayItem = getWork_Url() + "app/zaltetra-mehos/bill/listPayItem";
    public final String getPayDetail = getWork_Url() + "app/zaltetra-mehos/bill/getPayDetail";
    public final String paymentDetail = getHost_Url() + "property/paymentDetail";//物业账单详情
    public final String getPayHtmlData = getWork_Url() + "app/zaltetra-mehos/bill/getPayHtmlData";

    //新的物业账单
    public final String propertyBillss = getHost_Url() + "pay/propertyBill";//新的物业账单详情


    /**
     * Every getHost_Url() field takes this value when the object is constructed. Changing the
     * return value moves all of them together, but instances that already exist keep the URLs they
     * were built with. It returns the production host, or "<server>api/" when the JVM system
     * property "beautyhome.server" (e.g. http://127.0.0.1:8080/) points the app at another server.
     */
    private final String getHost_Url() {
        // System.getProperty returns null when the property is absent, and null selects the
        // default base. Each endpoint initializer calls this method, so the property is read once
        // per field while the object is built.
        String server = System.getProperty("beautyhome.server");
        return server == null ? host_Url_Debug : server + "api/";
    }

    //工单的请求
    private final String getWork_Url() {
        // Only the work-order endpoints read this. The system property "beautyhome.server", when
        // set, points it at that server as well.
        String server = System.getProperty("beautyhome.server");
        return server == null ? Work_Order_Address : server;
    }


}
