/*
 * Wraps the app's server calls as static methods, grouped into nested classes by area:
 * applications, access requests, clients, devices, comments, users, billing, pricing,
 * configuration, scanning, meetings and products. Each nested class holds one dispatcher for its
 * matching Api interface, fetched from the SNet singleton. Each method builds a call from that
 * dispatcher and passes it, with the caller's callback, to SNet's biu. The methods return nothing,
 * so results reach the caller only through the callback. Every callback except the one in
 * checkAppUpdate receives an HttpResult wrapper, and paged lists arrive inside a PageResp.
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
import com.seltefen.base.net.SNet;
import com.seltefen.base.net.converters.gson.GsonConverterFactory;
import com.seltefen.base.net.interceptors.BaseInterceptor;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * 对网络调用API的再次封装
 */
public class ApiService {

    /**
     * Application calls; the paged queries take a whole MyApplicationEntity as the request rather
     * than separate paging arguments.
     */
    public static class AppApiController {
        /**
         * Static initializers run lazily, so this dispatcher is fetched the first time this nested
         * class is used, and SNet must be ready by then; if getDispatcher throws, the class fails
         * to initialize and every later call here throws NoClassDefFoundError.
         */
        private static final Api.AppApiController api = SNet.getInstance()
                .getDispatcher(Api.AppApiController.class);

        public static void deleteById(
                String id, Callback<HttpResult<Boolean>> callback) {
            // The Boolean outcome, like a network failure, is delivered only to the callback; the
            // method itself returns before the request completes or fails.
            SNet.getInstance().biu(api.deleteById(id), callback);
        }

        public static void getById(
                String id, Callback<HttpResult<MyApplicationEntity>> callback) {
            SNet.getInstance().biu(api.getById(id), callback);
        }

        /**
         * Looks up an application by a ShareCodeReq body instead of a plain id string, but the
         * callback gets the same MyApplicationEntity type as getById.
         */
        public static void getByShareCode(
                ShareCodeReq info, Callback<HttpResult<MyApplicationEntity>> callback) {
            SNet.getInstance().biu(api.getByShareCode(info), callback);
        }

        /**
         * The paged result holds AccessUserEntity items, not applications, although the request is
         * an application entity.
         */
        public static void getClients(MyApplicationEntity info, Callback<HttpResult<PageResp<AccessUserEntity>>> callback) {
            SNet.getInstance().biu(api.getClients(info), callback);
        }

        public static void myApp(MyApplicationEntity info, Callback<HttpResult<PageResp<MyApplicationEntity>>> callback) {
            SNet.getInstance().biu(api.myApp(info), callback);
        }

        /**
         * The callback receives the MyApplicationEntity returned by the server, not the object
         * passed in.
         */
        public static void save(MyApplicationEntity info, Callback<HttpResult<MyApplicationEntity>> callback) {
            SNet.getInstance().biu(api.save(info), callback);
        }
    }

    /**
     * Access-request calls; apply answers with a ContentStrResp, while handle answers with the
     * affected MyApplicationEntity.
     */
    public static class ApplyApiController {
        private static final Api.ApplyApiController api = SNet.getInstance()
                .getDispatcher(Api.ApplyApiController.class);

        public static void apply(ApplyApplicationReq info, Callback<HttpResult<ContentStrResp>> callback) {
            SNet.getInstance().biu(api.apply(info), callback);
        }

        public static void handle(OperateApplicationApplyReq info, Callback<HttpResult<MyApplicationEntity>> callback) {
            SNet.getInstance().biu(api.handle(info), callback);
        }

        /**
         * The same ApplyAccessEntity type serves as both the paged query and the item type of the
         * result.
         */
        public static void list(ApplyAccessEntity info, Callback<HttpResult<PageResp<ApplyAccessEntity>>> callback) {
            SNet.getInstance().biu(api.list(info), callback);
        }

        /**
         * Takes no request data; the count arrives in the callback as an Integer.
         */
        public static void getUnHandleNum(Callback<HttpResult<Integer>> callback) {
            SNet.getInstance().biu(api.getUnHandleNum(), callback);
        }
    }

    public static class ClientApiController {
        private static final Api.ClientApiController api = SNet.getInstance()
                .getDispatcher(Api.ClientApiController.class);

        /**
         * Paged query and result items share the AccessApplicationEntity type.
         */
        public static void myClientApp(AccessApplicationEntity info, Callback<HttpResult<PageResp<AccessApplicationEntity>>> callback) {
            SNet.getInstance().biu(api.myClientApp(info), callback);
        }

        public static void remove(RemoveClientReq info,
                                  Callback<HttpResult<Boolean>> callback) {
            SNet.getInstance().biu(api.remove(info), callback);
        }

        /**
         * The wrapper name is plural while the dispatcher method is getClientByMid; callers use
         * getClientsByMid, and the result is a plain List, not a PageResp.
         */
        public static void getClientsByMid(
                String mid, Callback<HttpResult<List<AccessApplicationEntity>>> callback) {
            SNet.getInstance().biu(api.getClientByMid(mid), callback);
        }
    }

    /**
     * Device calls, looked up by id, mac, mid, type or device id, plus rename and manager changes.
     */
    public static class DeviceApiController {
        private static final Api.DeviceApiController api = SNet.getInstance()
                .getDispatcher(Api.DeviceApiController.class);

        public static void mydevice(MyDeviceEntity info, Callback<HttpResult<PageResp<MyDeviceEntity>>> callback) {
            SNet.getInstance().biu(api.mydevice(info), callback);
        }

        public static void add(
                AddDeviceReq info, Callback<HttpResult<MyDeviceEntity>> callback) {
            SNet.getInstance().biu(api.add(info), callback);
        }

        public static void deleteById(
                String id, Callback<HttpResult<Boolean>> callback) {
            SNet.getInstance().biu(api.deleteById(id), callback);
        }

        /**
         * Both this lookup and getByMid return a single MyDeviceEntity; getByType returns a List.
         */
        public static void getByMac(
                String mac, Callback<HttpResult<MyDeviceEntity>> callback) {
            SNet.getInstance().biu(api.getByMac(mac), callback);
        }

        public static void getByMid(
                String mid, Callback<HttpResult<MyDeviceEntity>> callback) {
            SNet.getInstance().biu(api.getByMid(mid), callback);
        }

        public static void updateName(UpdateDeviceReq info, Callback<HttpResult<ContentStrResp>> callback) {
            SNet.getInstance().biu(api.updateName(info), callback);
        }

        public static void getByType(String type, Callback<HttpResult<List<MyDeviceEntity>>> callback) {
            SNet.getInstance().biu(api.getByType(type), callback);
        }

        /**
         * The argument named mac is passed as the device id, and the result is a UserInfoResp
         * rather than a device.
         */
        public static void getByDeviceId(
                String mac, Callback<HttpResult<UserInfoResp>> callback) {
            SNet.getInstance().biu(api.getByDeviceId(mac), callback);
        }

        /**
         * Returns every manager as a List of UserInfoResp for the given device id.
         */
        public static void getManagersByDeviceId(
                String id, Callback<HttpResult<List<UserInfoResp>>> callback) {
            SNet.getInstance().biu(api.getManagersByDeviceId(id), callback);
        }

        /**
         * Manager changes and renames both answer with a ContentStrResp rather than the updated
         * device.
         */
        public static void manager(DeviceManagerReq info, Callback<HttpResult<ContentStrResp>> callback) {
            SNet.getInstance().biu(api.manager(info), callback);
        }
    }

    /**
     * Comment calls; getPageByApp pages with a CommentEntity query, getMyEval takes an id and save
     * sends a whole CommentEntity.
     */
    public static class CommentApiController {
        private static final Api.CommentApiController api = SNet.getInstance()
                .getDispatcher(Api.CommentApiController.class);

        public static void getPageByApp(CommentEntity info, Callback<HttpResult<PageResp<CommentEntity>>> callback) {
            SNet.getInstance().biu(api.getPageByApp(info), callback);
        }

        public static void getMyEval(String id, Callback<HttpResult<MyCommentResp>> callback) {
            SNet.getInstance().biu(api.getMyEval(id), callback);
        }

        public static void save(CommentEntity info, Callback<HttpResult<CommentEntity>> callback) {
            SNet.getInstance().biu(api.save(info), callback);
        }
    }

    /**
     * User account calls; login, regist and save all answer with a UserInfoResp.
     */
    public static class UserApiController {
        private static final Api.UserApiController api = SNet.getInstance()
                .getDispatcher(Api.UserApiController.class);

        public static void login(LoginReq info, Callback<HttpResult<UserInfoResp>> callback) {
            SNet.getInstance().biu(api.login(info), callback);
        }

        public static void regist(RegisterReq info, Callback<HttpResult<UserInfoResp>> callback) {
            SNet.getInstance().biu(api.regist(info), callback);
        }

        public static void save(UserInfoResp info, Callback<HttpResult<UserInfoResp>> callback) {
            SNet.getInstance().biu(api.save(info), callback);
        }

        public static void savePwd(ModifyPasswordReq info, Callback<HttpResult<ContentStrResp>> callback) {
            SNet.getInstance().biu(api.savePwd(info), callback);
        }

        /**
         * Builds the multipart body locally instead of relying on the dispatcher to wrap the File.
         */
        public static void uploadImg(File file, Callback<HttpResult<ContentStrResp>> callback) {
            // OkHttp reads the file's bytes when the request is written, not here, so the file
            // must still exist when the call runs.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // The part is sent under the form field "image" with the file's own name as its
            // filename.
            builder.addFormDataPart("image", file.getName(), requestFile);

            // build() needs at least one part, which the single image part satisfies; only the
            // parts list is handed to the dispatcher, so the FORM type set above does not travel
            // with it.
            SNet.getInstance().biu(api.uploadImg(builder.build().parts()), callback);
        }
    }

    /**
     * Billing calls; createAppBill answers with a BuyChannelEntity, mybill pages BillBean items
     * via a PayOrderReq.
     */
    public static class PayBillApiController {
        private static final Api.PayBillApiController api = SNet.getInstance()
                .getDispatcher(Api.PayBillApiController.class);

        public static void createAppBill(CreateBillReq info, Callback<HttpResult<BuyChannelEntity>> callback) {
            SNet.getInstance().biu(api.createAppBill(info), callback);
        }

        public static void mybill(PayOrderReq info, Callback<HttpResult<PageResp<BillBean>>> callback) {
            SNet.getInstance().biu(api.mybill(info), callback);
        }

        /**
         * Takes a bill id and returns its ChannelEntity items as a plain List.
         */
        public static void getDetail(String id, Callback<HttpResult<List<ChannelEntity>>> callback) {
            SNet.getInstance().biu(api.getDetail(id), callback);
        }
    }

    /**
     * Link calls; myLink and myFreeLink take no request data, while usePage pages ChannelEntity
     * items with a ChannelReq.
     */
    public static class PayLinkApiController {
        private static final Api.PayLinkApiController api = SNet.getInstance()
                .getDispatcher(Api.PayLinkApiController.class);

        public static void myLink(Callback<HttpResult<PayStatisticsEntity>> callback) {
            SNet.getInstance().biu(api.myLink(), callback);
        }

        public static void myFreeLink(Callback<HttpResult<List<FreeChannelEntity>>> callback) {
            SNet.getInstance().biu(api.myFreeLink(), callback);
        }

        public static void usePage(ChannelReq info, Callback<HttpResult<PageResp<ChannelEntity>>> callback) {
            SNet.getInstance().biu(api.usePage(info), callback);
        }
    }

    /**
     * Pricing calls; getAmount prices one GetPriceReq, getPriceList fetches the whole list with no
     * arguments.
     */
    public static class PayPriceApiController {
        private static final Api.PayPriceApiController api = SNet.getInstance()
                .getDispatcher(Api.PayPriceApiController.class);

        public static void getAmount(GetPriceReq info, Callback<HttpResult<PriceResp>> callback) {
            SNet.getInstance().biu(api.getAmount(info), callback);
        }

        public static void getPriceList(Callback<HttpResult<List<PriceListResp>>> callback) {
            SNet.getInstance().biu(api.getPriceList(), callback);
        }
    }

    /**
     * Unlike the other groups, checkAppUpdate here bypasses the shared dispatcher.
     */
    public static class ConfigApiController {
        private static final Api.ConfigApiController apiController = SNet.getInstance()
                .getDispatcher(Api.ConfigApiController.class);

        /**
         * The callback is typed VersionInfo, with no HttpResult wrapper, because this response
         * comes from a different server.
         */
        public static void checkAppUpdate(
                Callback<VersionInfo> callback) {
            Map<String, String> params = new HashMap<>();
            // A new client is built on every call; interceptors run in the order added, so
            // BaseInterceptor sees the request before the logger, which at BODY level logs full
            // request and response bodies.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .addInterceptor(new BaseInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                    .build();

            // A separate Retrofit instance with its own fixed base URL and a Gson converter, so
            // the response body is parsed straight into VersionInfo; it is not cached and is
            // rebuilt on each call.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("http://www.update-server.example:8084/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
            // Uses the same Api.ConfigApiController interface as the shared dispatcher, but bound
            // to this Retrofit, so only checkUpdate is meant to be called on it.
            Api.ConfigApiController updateApi = retrofit.create(Api.ConfigApiController.class);

            // Every value is a fixed string, so each update check sends identical parameters.
            params.put("clientName", "meetsup_android");
            params.put("system", "android");
            params.put("bit", "32");
            params.put("test", "false");

            // Although the call comes from a separate Retrofit, it is still handed to biu like
            // every other call in this file.
            SNet.getInstance().biu(updateApi.checkUpdate(params), callback);
        }

        /**
         * Sends an empty parameter map; the request still carries a map argument even though
         * nothing is put in it.
         */
        public static void getConfig(Callback<HttpResult<ConfigRespDto>> callback) {
            HashMap<String, String> params = new HashMap<>();

            SNet.getInstance().biu(apiController.getConfig(params), callback);
        }

        public static void getContactByMac(
                String mac, Callback<HttpResult<StringRespDto>> callback) {
            Map<String, String> params = new HashMap<>();

            // The mac is added without checks; HashMap accepts a null value, so a null mac is
            // passed through as is.
            params.put("mac", mac);

            SNet.getInstance().biu(apiController.getContactByMac(params), callback);
        }
    }

    /**
     * Scan calls; a single ScanCodeReq yields a ScanCodeResp.
     */
    public static class ScanApiController {
        private static final Api.ScanApiController api = SNet.getInstance()
                .getDispatcher(Api.ScanApiController.class);

        public static void getScanCode(ScanCodeReq dto, Callback<HttpResult<ScanCodeResp>> callback) {
            SNet.getInstance().biu(api.getScanCode(dto), callback);
        }
    }

    /**
     * Meeting calls; the three list methods all answer with a MeetResp, while getMeetDetail
     * returns a single MeetEntity.
     */
    public static class MeetApiController {
        private static final Api.MeetApiController api = SNet.getInstance()
                .getDispatcher(Api.MeetApiController.class);

        public static void addMeet(AddMeetReq reqDto, Callback<HttpResult<Boolean>> callback) {
            SNet.getInstance().biu(api.addMeet(reqDto), callback);
        }

        public static void delMeet(String id, Callback<HttpResult<Boolean>> callback) {
            SNet.getInstance().biu(api.delMeet(id), callback);
        }

        /**
         * Takes no arguments, unlike getJoinMeets and getMidMeets, which both filter by a mid
         * string.
         */
        public static void getAllMeets(Callback<HttpResult<MeetResp>> callback) {
            SNet.getInstance().biu(api.getAllMeets(), callback);
        }

        public static void getJoinMeets(
                String mid, Callback<HttpResult<MeetResp>> callback) {
            SNet.getInstance().biu(api.getJoinMeets(mid), callback);
        }

        public static void getMeetDetail(
                String id, Callback<HttpResult<MeetEntity>> callback) {
            SNet.getInstance().biu(api.getMeetDetail(id), callback);
        }

        public static void getMidMeets(
                String mid, Callback<HttpResult<MeetResp>> callback) {
            SNet.getInstance().biu(api.getMidMeets(mid), callback);
        }
    }

    /**
     * Meeting membership calls; adding and removing answer with a Boolean, and listing takes a
     * mid.
     */
    public static class MeetUserApiController {
        private static final Api.MeetUserApiController api = SNet.getInstance()
                .getDispatcher(Api.MeetUserApiController.class);

        public static void addMeetUser(AddMeetUserReq dto, Callback<HttpResult<Boolean>> callback) {
            SNet.getInstance().biu(api.addMeetUser(dto), callback);
        }

        public static void delMeetUser(DeleteMeetUserReq dto, Callback<HttpResult<Boolean>> callback) {
            SNet.getInstance().biu(api.delMeetUser(dto), callback);
        }

        /**
         * The members come back as a plain List of MeetUserEntity, not paged.
         */
        public static void getMeetUser(
                String mid, Callback<HttpResult<List<MeetUserEntity>>> callback) {
            SNet.getInstance().biu(api.getMeetUser(mid), callback);
        }
    }

    /**
     * Product calls; getProductsNums takes no arguments and returns a List, getProductsDetails
     * takes a ProductsDetailsReq.
     */
    public static class ProductsInfoApiController {
        private static final Api.ProductsInfoApiController api = SNet.getInstance()
                .getDispatcher(Api.ProductsInfoApiController.class);

        public static void getProductsNums(Callback<HttpResult<List<ProductsNumResp>>> callback) {
            SNet.getInstance().biu(api.getProductsNums(), callback);
        }

        public static void getProductsDetails(ProductsDetailsReq reqDto, Callback<HttpResult<ProductsDetailsResp>> callback) {
            SNet.getInstance().biu(api.getProductsDetails(reqDto), callback);
        }
    }

}
