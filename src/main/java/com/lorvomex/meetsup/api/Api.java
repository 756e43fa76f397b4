/*
 * Declares the client's HTTP endpoints as Retrofit interfaces, with one nested interface per
 * server area: users, meetings, payment links and prices, meeting users, scanning, products,
 * bills, devices, comments, client apps, access requests, apps and configuration. Retrofit turns
 * each interface into a proxy, and each method builds its request from the annotated verb, the
 * relative path and its @Body, @Path, @Part or @QueryMap arguments. Every method returns an
 * unexecuted Call, so nothing reaches the network until the caller runs execute or enqueue. Every
 * response except the version check is parsed into the shared HttpResult wrapper, with the payload
 * type as its type argument.
 */
package com.lorvomex.meetsup.api;

import com.lorvomex.meetsup.biz.entity.AccessApplicationEntity;
import com.lorvomex.meetsup.biz.entity.AccessUserEntity;
import com.lorvomex.meetsup.biz.entity.AddDeviceReq;
import com.lorvomex.meetsup.biz.entity.AddMeetReq;
import com.lorvomex.meetsup.biz.entity.AddMeetUserReq;
import com.lorvomex.meetsup.biz.entity.ApplyAccessEntity;
import com.lorvomex.meetsup.biz.entity.ApplyApplicationReq;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.biz.entity.BuyChannelEntity;
import com.lorvomex.meetsup.biz.entity.ChannelEntity;
import com.lorvomex.meetsup.biz.entity.ChannelReq;
import com.lorvomex.meetsup.biz.entity.CommentEntity;
import com.lorvomex.meetsup.biz.entity.ConfigRespDto;
import com.lorvomex.meetsup.biz.entity.ContentStrResp;
import com.lorvomex.meetsup.biz.entity.CreateBillReq;
import com.lorvomex.meetsup.biz.entity.DeleteMeetUserReq;
import com.lorvomex.meetsup.biz.entity.DeviceManagerReq;
import com.lorvomex.meetsup.biz.entity.FreeChannelEntity;
import com.lorvomex.meetsup.biz.entity.GetPriceReq;
import com.lorvomex.meetsup.biz.entity.LoginReq;
import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MeetResp;
import com.lorvomex.meetsup.biz.entity.MeetUserEntity;
import com.lorvomex.meetsup.biz.entity.ModifyPasswordReq;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.MyCommentResp;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.OperateApplicationApplyReq;
import com.lorvomex.meetsup.biz.entity.PayOrderReq;
import com.lorvomex.meetsup.biz.entity.PayStatisticsEntity;
import com.lorvomex.meetsup.biz.entity.PriceListResp;
import com.lorvomex.meetsup.biz.entity.PriceResp;
import com.lorvomex.meetsup.biz.entity.ProductsDetailsReq;
import com.lorvomex.meetsup.biz.entity.ProductsDetailsResp;
import com.lorvomex.meetsup.biz.entity.ProductsNumResp;
import com.lorvomex.meetsup.biz.entity.RegisterReq;
import com.lorvomex.meetsup.biz.entity.RemoveClientReq;
import com.lorvomex.meetsup.biz.entity.ScanCodeReq;
import com.lorvomex.meetsup.biz.entity.ScanCodeResp;
import com.lorvomex.meetsup.biz.entity.ShareCodeReq;
import com.lorvomex.meetsup.biz.entity.StringRespDto;
import com.lorvomex.meetsup.biz.entity.UpdateDeviceReq;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.lorvomex.meetsup.biz.entity.VersionInfo;
import com.lorvomex.meetsup.net.HttpResult;
import com.lorvomex.meetsup.net.PageResp;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Api is only a namespace with no methods of its own; the nested interfaces are implicitly public
 * and static, so each one is passed to Retrofit.create separately.
 */
public interface Api {


    /**
     * None of the paths start with a slash, so Retrofit resolves them against the base URL's path
     * rather than the host root; moving the base URL to a subpath moves every endpoint with it.
     */
    interface UserApiController {
        /**
         * The LoginReq is written into the request body by whichever converter the Retrofit
         * instance was built with, and the reply is a UserInfoResp inside HttpResult, the same
         * payload type regist returns.
         */
        @POST("api/user/login")
        Call<HttpResult<UserInfoResp>> login(@Body LoginReq loginReq);

        /**
         * The segment "regist" must match the server exactly; the Java method name can change
         * freely, but the string cannot.
         */
        @POST("api/user/regist")
        Call<HttpResult<UserInfoResp>> regist(@Body RegisterReq registerReq);

        /**
         * 文件上传，resultObj为文件url
         *
         * @param photo
         * @return
         */
        @Multipart
        @POST("api/file/uploadimg")
        Call<HttpResult<ContentStrResp>> uploadImg(
                @Part List<MultipartBody.Part> photo);

        /**
         * UserInfoResp serves here as the request body as well as the reply type, so the object
         * sent is the same shape that login and regist return.
         */
        @POST("api/user/save")
        Call<HttpResult<UserInfoResp>> save(@Body UserInfoResp userInfo);

        /**
         * Unlike the delete calls further down, this returns a ContentStrResp rather than a
         * Boolean.
         */
        @POST("api/user/savePwd")
        Call<HttpResult<ContentStrResp>> savePwd(@Body ModifyPasswordReq req);
    }

    /**
     * A Call is single-use: running execute or enqueue a second time throws IllegalStateException,
     * so a retry must clone() the Call first.
     */
    interface MeetApiController {
        /**
         * 获取创建的会议和参与的会议
         *
         * @return
         */
        @GET("api/meet/getAllMeets")
        Call<HttpResult<MeetResp>> getAllMeets();

        /**
         * Retrofit URL-encodes the mid before placing it in the path, so a slash in the value
         * becomes %2F and does not add a segment; a null mid makes Retrofit throw
         * IllegalArgumentException while building the request.
         */
        @GET("api/meet/getJoinMeets/{mid}")
        Call<HttpResult<MeetResp>> getJoinMeets(@Path("mid") String mid);

        /**
         * This has the same shape as getJoinMeets and parses into the same MeetResp; only the path
         * segment differs.
         */
        @GET("api/meet/getMidMeets/{mid}")
        Call<HttpResult<MeetResp>> getMidMeets(@Path("mid") String mid);

        /**
         * 获取会议详情
         *
         * @param meetId
         * @return
         */
        @GET("api/meet/getMeetDetail/{meetId}")
        Call<HttpResult<MeetEntity>> getMeetDetail(@Path("meetId") String meetId);

        /**
         * 删除会议
         *
         * @param meetId
         * @return
         */
        @DELETE("api/meet/delMeet/{meetId}")
        Call<HttpResult<Boolean>> delMeet(@Path("meetId") String meetId);

        /**
         * 创建会议
         *
         * @param req
         * @return
         */
        @POST("api/meet/addMeet")
        Call<HttpResult<Boolean>> addMeet(@Body AddMeetReq req);

    }

    /**
     * 支付渠道配置
     */
    interface PayLinkApiController {
        /**
         * The result is a single PayStatisticsEntity, not a list or a page.
         */
        @GET("api/paylink/myLink")
        Call<HttpResult<PayStatisticsEntity>> myLink();

        /**
         * The result is a plain List, whereas usePage below wraps its ChannelEntity list in a
         * PageResp.
         */
        @GET("api/paylink/myFreeLink")
        Call<HttpResult<List<FreeChannelEntity>>> myFreeLink();

        /**
         * 获取可用会议
         *
         * @param req
         * @return
         */
        @POST("api/paylink/usePage")
        Call<HttpResult<PageResp<ChannelEntity>>> usePage(@Body ChannelReq req);
    }

    /**
     * 支付渠道售卖
     */
    interface PayPriceApiController {
        /**
         * This takes no input and returns every PriceListResp in one list, while getAmount needs a
         * GetPriceReq and returns a single PriceResp.
         */
        @GET("api/payprice/getPriceList")
        Call<HttpResult<List<PriceListResp>>> getPriceList();

        /**
         * The request fields are posted in the body rather than the query string.
         */
        @POST("api/payprice/getAmount")
        Call<HttpResult<PriceResp>> getAmount(@Body GetPriceReq req);
    }

    /**
     * These meeting-user endpoints are keyed by a meetId; the add and delete calls report their
     * outcome as a Boolean.
     */
    interface MeetUserApiController {
        /**
         * The meetId goes into the path segment after URL encoding, and the users come back as an
         * unpaged list.
         */
        @GET("api/meetuser/getMeetUser/{meetId}")
        Call<HttpResult<List<MeetUserEntity>>> getMeetUser(@Path("meetId") String meetId);

        /**
         * The whole AddMeetUserReq is sent as the body.
         */
        @POST("api/meetuser/addMeetUser")
        Call<HttpResult<Boolean>> addMeetUser(@Body AddMeetUserReq req);

        @HTTP(method = "DELETE", path = "api/meetuser/delMeetUser", hasBody = true)
        Call<HttpResult<Boolean>> delMeetUser(@Body DeleteMeetUserReq req);

    }


    /**
     * 扫码获取Mac的结果列表
     */
    interface ScanApiController {

        /**
         * The ScanCodeReq is posted as the body and the result arrives as a single ScanCodeResp.
         */
        @POST("api/scan/get")
        Call<HttpResult<ScanCodeResp>> getScanCode(@Body ScanCodeReq req);
    }

    /**
     * 服务端产品详情信息
     */
    interface ProductsInfoApiController {

        /**
         * The server segment is "weblink" even though the method names say products; the method
         * name can change, but the path string must stay.
         */
        @GET("api/weblink/getLinkNum")
        Call<HttpResult<List<ProductsNumResp>>> getProductsNums();

        /**
         * The request goes in the POST body and the reply is one ProductsDetailsResp.
         */
        @POST("api/weblink/getLinkDetail")
        Call<HttpResult<ProductsDetailsResp>> getProductsDetails(@Body ProductsDetailsReq req);

    }

    /**
     * 订单
     */
    interface PayBillApiController {

        /**
         * 分页获取我的订单列表
         *
         * @return
         */
        @POST("api/paybill/mybill")
        Call<HttpResult<PageResp<BillBean>>> mybill(@Body PayOrderReq req);

        /**
         * The billId is placed in the path, and the reply is a list of the same ChannelEntity type
         * that usePage returns in pages.
         */
        @GET("api/paybill/getDetail/{billId}")
        Call<HttpResult<List<ChannelEntity>>> getDetail(@Path("billId") String billId);

        /**
         * 创建订单
         *
         * @return
         */
        @POST("api/paybill/createAppBill")
        Call<HttpResult<BuyChannelEntity>> createAppBill(@Body CreateBillReq req);
    }

    /**
     * 设备
     */
    interface DeviceApiController {
        /**
         * 分页获取设备列表
         *
         * @return
         */
        @POST("api/userdevice/mydevice")
        Call<HttpResult<PageResp<MyDeviceEntity>>> mydevice(@Body MyDeviceEntity req);


        /**
         * The rename result comes back as a ContentStrResp, not as the updated device.
         */
        @POST("api/device/updateName")
        Call<HttpResult<ContentStrResp>> updateName(@Body UpdateDeviceReq req);

        /**
         * Adding a device returns the stored MyDeviceEntity, the same type used by mydevice and
         * the getBy lookups.
         */
        @POST("api/device/add")
        Call<HttpResult<MyDeviceEntity>> add(@Body AddDeviceReq req);

        /**
         * This posts a DeviceManagerReq and returns a ContentStrResp.
         */
        @POST("api/device/manager")
        Call<HttpResult<ContentStrResp>> manager(@Body DeviceManagerReq req);

        @DELETE("api/device/deleteById/{deviceId}")
        Call<HttpResult<Boolean>> deleteById(@Path("deviceId") String deviceId);

        /**
         * This returns a list, while getByMac and getByMid below each return one entity.
         */
        @GET("api/device/getByType/{type}")
        Call<HttpResult<List<MyDeviceEntity>>> getByType(@Path("type") String type);

        @GET("api/device/getByMac/{mac}")
        Call<HttpResult<MyDeviceEntity>> getByMac(@Path("mac") String mac);

        /**
         * This uses the same path pattern as getByMac but a different segment.
         */
        @GET("api/device/getByMid/{mid}")
        Call<HttpResult<MyDeviceEntity>> getByMid(@Path("mid") String mid);


        /**
         * 根据设备ID获取相关联的管理应用信息
         *
         * @param deviceId 设备ID
         * @return
         */
        @GET("api/device/getManager/{deviceId}")
        Call<HttpResult<List<UserInfoResp>>> getManagersByDeviceId(@Path("deviceId") String deviceId);

        /**
         * 根据设备ID获取相关联的管理应用信息
         *
         * @param deviceId 设备ID
         * @return
         */
        @GET("api/userdevice/getByDeviceId/{deviceId}/app")
        Call<HttpResult<UserInfoResp>> getByDeviceId(@Path("deviceId") String deviceId);

    }

    /**
     * 我的评论
     */
    interface CommentApiController {
        /**
         * 根据应用ID获取我对该应用的评论
         *
         * @param appId 应用ID
         * @return
         */
        @GET("api/eval/getMyEval/{appId}")
        Call<HttpResult<MyCommentResp>> getMyEval(@Path("appId") String appId);

        /**
         * CommentEntity is both the body and the reply type; getPageByApp reuses the same type as
         * its filter body.
         */
        @POST("api/eval/save")
        Call<HttpResult<CommentEntity>> save(@Body CommentEntity model);

        /**
         * 获取指定应用的评论列表
         *
         * @return
         */
        @POST("api/eval/getPageByApp")
        Call<HttpResult<PageResp<CommentEntity>>> getPageByApp(@Body CommentEntity model);
    }

    /**
     * 我的客户端应用
     */
    interface ClientApiController {
        /**
         * 客户端应用列表页
         *
         * @return
         */
        @POST("api/clientapp/myClientApp")
        Call<HttpResult<PageResp<AccessApplicationEntity>>> myClientApp(@Body AccessApplicationEntity req);

        /**
         * 根据MID获取客户端应用列表
         *
         * @param mid
         * @return
         */
        @GET("api/clientapp/getByMid/{mid}")
        Call<HttpResult<List<AccessApplicationEntity>>> getClientByMid(@Path("mid") String mid);

        /**
         * 移除客户端应用
         *
         * @param req
         * @return
         */
        @POST("api/clientapp/remove")
        Call<HttpResult<Boolean>> remove(@Body RemoveClientReq req);
    }

    /**
     * 授权管理
     */
    interface ApplyApiController {
        /**
         * The count arrives as a boxed Integer inside HttpResult, so unboxing it to an int throws
         * NullPointerException if the payload is absent.
         */
        @GET("api/apply/getUnHandleNum")
        Call<HttpResult<Integer>> getUnHandleNum();

        /**
         * ApplyAccessEntity is both the filter body and the element type of the returned page.
         */
        @POST("api/apply/list")
        Call<HttpResult<PageResp<ApplyAccessEntity>>> list(@Body ApplyAccessEntity req);

        /**
         * Handling a request returns a MyApplicationEntity, the type AppApiController works with.
         */
        @POST("api/apply/handle")
        Call<HttpResult<MyApplicationEntity>> handle(@Body OperateApplicationApplyReq req);

        /**
         * Submitting a request yields a ContentStrResp rather than the created record.
         */
        @POST("api/apply/apply")
        Call<HttpResult<ContentStrResp>> apply(@Body ApplyApplicationReq req);
    }

    /**
     * 应用授权管理
     */
    interface AppApiController {
        /**
         * 分享
         *
         * @param req
         * @return
         */
        @POST("api/app/getByShareCode")
        Call<HttpResult<MyApplicationEntity>> getByShareCode(@Body ShareCodeReq req);

        /**
         * 分页获取我的应用管理列表
         *
         * @return
         */
        @POST("api/app/myApp")
        Call<HttpResult<PageResp<MyApplicationEntity>>> myApp(@Body MyApplicationEntity req);

        /**
         * MyApplicationEntity is the body type for myApp, save and getClients alike.
         */
        @POST("api/app/save")
        Call<HttpResult<MyApplicationEntity>> save(@Body MyApplicationEntity model);

        /**
         * 根据ID删除应用
         *
         * @param id 应用ID
         * @return
         */
        @DELETE("api/app/deleteById/{id}")
        Call<HttpResult<Boolean>> deleteById(@Path("id") String id);

        /**
         * 根据应用ID获取应用详情
         *
         * @param appId 应用ID
         * @return
         */
        @GET("api/app/getById/{appId}")
        Call<HttpResult<MyApplicationEntity>> getById(@Path("appId") String appId);

        /**
         * 获取应用的客户端列表
         *
         * @return
         */
        @POST("api/app/getClients")
        Call<HttpResult<PageResp<AccessUserEntity>>> getClients(@Body MyApplicationEntity model);
    }


    interface ConfigApiController {

        /**
         * 获取相关配置信息
         *
         * @param req
         * @return
         */
        @GET("api/appCommon/getConfig")
        Call<HttpResult<ConfigRespDto>> getConfig(@QueryMap Map<String, String> req);


        /**
         * 检查APP更新
         * @param params
         * @return
         */
        @GET("file/getNewVersion")
        Call<VersionInfo> checkUpdate(@QueryMap Map<String, String> params);

        /**
         * 获取通讯录的公司信息
         * @param params
         * @return
         */
        @GET("api/appCommon/getContactByMac")
        Call<HttpResult<StringRespDto>> getContactByMac(@QueryMap Map<String, String> params);


    }

}
