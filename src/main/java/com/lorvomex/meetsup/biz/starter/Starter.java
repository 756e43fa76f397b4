/*
 * Builds and fires explicit Intents that open the app's screens, with one static method per
 * destination. Each method creates an Intent aimed at a fixed Activity class, attaches any
 * arguments as extras under string keys, and calls startActivity on the given Context. Nothing is
 * stored between calls, and no result comes back, since none uses startActivityForResult. The
 * extra keys are the only contract with the started screens, so a receiving Activity must read the
 * same key with a compatible type. Only startLoginActivity sets launch flags, so the others need a
 * Context that can start an activity in its current task.
 */
package com.lorvomex.meetsup.biz.starter;

import android.content.Context;
import android.content.Intent;

import com.lorvomex.meetsup.TabHomeActivity;
import com.lorvomex.meetsup.biz.entity.AccessApplicationEntity;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.fragments.AccessApplicationActivity;
import com.lorvomex.meetsup.biz.fragments.DeviceManagePcActivity;
import com.lorvomex.meetsup.biz.fragments.DeviceManageRouterActivity;
import com.lorvomex.meetsup.biz.fragments.DeviceManageServerActivity;
import com.lorvomex.meetsup.biz.fragments.LuLuChainApplicationActivity;
import com.lorvomex.meetsup.biz.fragments.MeetingManagerActivity;
import com.lorvomex.meetsup.biz.fragments.MeetingMemberManagerActivity;
import com.lorvomex.meetsup.biz.fragments.RoomDetailActivity;
import com.lorvomex.meetsup.biz.ui.AboutUsActivity;
import com.lorvomex.meetsup.biz.ui.AccessApplicationDetailActivity;
import com.lorvomex.meetsup.biz.ui.AccessMemberActivity;
import com.lorvomex.meetsup.biz.ui.AcessCommentActivity;
import com.lorvomex.meetsup.biz.ui.AddAccessApplicationActivity;
import com.lorvomex.meetsup.biz.ui.AddDeviceActivity;
import com.lorvomex.meetsup.biz.ui.AppGuidActivity;
import com.lorvomex.meetsup.biz.ui.ApplyAccessActivity;
import com.lorvomex.meetsup.biz.ui.BuyChannelActivity;
import com.lorvomex.meetsup.biz.ui.ChannelActivity;
import com.lorvomex.meetsup.biz.ui.ChooseDeviceActivity;
import com.lorvomex.meetsup.biz.ui.ClientDownloadActivity;
import com.lorvomex.meetsup.biz.ui.CreateMeetingActivity;
import com.lorvomex.meetsup.biz.ui.FreeChannelActivity;
import com.lorvomex.meetsup.biz.ui.HstChooseDeviceActivity;
import com.lorvomex.meetsup.biz.ui.IpGuidActivity;
import com.lorvomex.meetsup.biz.ui.IpInvisibleActivity;
import com.lorvomex.meetsup.biz.ui.LoginActivity;
import com.lorvomex.meetsup.biz.ui.LuLuChainGuidActivity;
import com.lorvomex.meetsup.biz.ui.ManagerApplicationActivity;
import com.lorvomex.meetsup.biz.ui.MeetGuidActivity;
import com.lorvomex.meetsup.biz.ui.MeetingManagerWithMidActivity;
import com.lorvomex.meetsup.biz.ui.ModifyApplicationActivity;
import com.lorvomex.meetsup.biz.ui.ModifyDeviceActivity;
import com.lorvomex.meetsup.biz.ui.ModifyPasswordActivity;
import com.lorvomex.meetsup.biz.ui.ModifyUserInfoActivity;
import com.lorvomex.meetsup.biz.ui.MyApplicationDetailActivity;
import com.lorvomex.meetsup.biz.ui.NewModifyDeviceActivity;
import com.lorvomex.meetsup.biz.ui.OrderActivity;
import com.lorvomex.meetsup.biz.ui.OrderDetailActivity;
import com.lorvomex.meetsup.biz.ui.PayResultActivity;
import com.lorvomex.meetsup.biz.ui.PayStatisticsActivity;
import com.lorvomex.meetsup.biz.ui.ProductsActivity;
import com.lorvomex.meetsup.biz.ui.ProductsLuLuChainActivity;
import com.lorvomex.meetsup.biz.ui.ProductsMeetingActivity;
import com.lorvomex.meetsup.biz.ui.PublishApplicationActivity;
import com.lorvomex.meetsup.biz.ui.RegisterActivity;
import com.lorvomex.meetsup.biz.ui.RenewChannelActivity;
import com.lorvomex.meetsup.biz.ui.SettingActivity;

import java.util.ArrayList;

/**
 * Holds no state; every method is static and independent, so calls can happen in any order.
 */
public class Starter {

    /**
     * The device entity goes under PARAM_DEVICE_ENTITY, the same key used by the device-manage,
     * access, meeting and modify starters below, so any of those receivers reads a MyDeviceEntity
     * there. Intent has no putExtra overload for a plain Object, so MyDeviceEntity must be
     * Serializable or Parcelable for this call to compile.
     */
    public static void startModifyDeviceActivity(Context context,MyDeviceEntity entity){
        Intent intent = new Intent(context,ModifyDeviceActivity.class);
        intent.putExtra("PARAM_DEVICE_ENTITY",entity);
        context.startActivity(intent);
    }

    /**
     * No extras are attached; the target gets only the Intent itself.
     */
    public static void startClientDownloadActivity(Context context){
        Intent intent = new Intent(context,ClientDownloadActivity.class);
        context.startActivity(intent);
    }

    /**
     * PARAM_ENTITY is reused with different types: MyApplicationEntity here,
     * AccessApplicationEntity and BillBean elsewhere. Each receiver must therefore cast the extra
     * to the type its own starter sends.
     */
    public static void startMyApplicationDetailActivity(Context context,MyApplicationEntity entity){
        Intent intent = new Intent(context,MyApplicationDetailActivity.class);
        intent.putExtra("PARAM_ENTITY",entity);
        context.startActivity(intent);
    }

    /**
     * Same PARAM_ENTITY key as the application-detail starter, but carrying an
     * AccessApplicationEntity instead.
     */
    public static void startAccessApplicationDetailActivity(Context contex,AccessApplicationEntity entity){
        Intent intent = new Intent(contex,AccessApplicationDetailActivity.class);
        intent.putExtra("PARAM_ENTITY",entity);
        contex.startActivity(intent);
    }

    /**
     * This and the next three starters send no extras, so their targets must get any data they
     * need some other way.
     */
    public static void startModifyUserInfoActivity(Context contex){
        Intent intent = new Intent(contex,ModifyUserInfoActivity.class);
        contex.startActivity(intent);
    }

    public static void startApplyAccessActivity(Context contex){
        Intent intent = new Intent(contex,ApplyAccessActivity.class);
        contex.startActivity(intent);
    }

    public static void startSettingActivity(Context contex){
        Intent intent = new Intent(contex,SettingActivity.class);
        contex.startActivity(intent);
    }

    public static void startModifyPasswordActivity(Context context){
        Intent intent = new Intent(context,ModifyPasswordActivity.class);
        context.startActivity(intent);
    }



    /**
     * Sends the application under PARAM_ENTITY, the same key and type as
     * startMyApplicationDetailActivity, so an entity received on a detail screen can be passed
     * straight on.
     */
    public static void startModifyApplicationActivity(Context context,MyApplicationEntity entity){
        Intent intent = new Intent(context,ModifyApplicationActivity.class);
        intent.putExtra("PARAM_ENTITY",entity);
        context.startActivity(intent);
    }

    /**
     * The type string travels under PARAM_KEY and no device extra is set. A receiver reading
     * PARAM_DEVICE_ENTITY gets null from this path, which tells it apart from
     * startAddAccessApplicationActivityWithDevice.
     */
    public static void startAddAccessApplicationActivity(Context context,String type){
        Intent intent = new Intent(context,AddAccessApplicationActivity.class);
        intent.putExtra("PARAM_KEY",type);
        context.startActivity(intent);
    }

    /**
     * Same target and PARAM_KEY as the plain variant, plus the chosen device under
     * PARAM_DEVICE_ENTITY.
     */
    public static void startAddAccessApplicationActivityWithDevice(Context context,String type,MyDeviceEntity entity){
        Intent intent = new Intent(context,AddAccessApplicationActivity.class);
        intent.putExtra("PARAM_KEY",type);
        intent.putExtra("PARAM_DEVICE_ENTITY",entity);
        context.startActivity(intent);
    }


    /**
     * id goes under APP_TAG and oid under APP_TAG2. Both are Strings, so swapping the arguments
     * compiles and silently swaps what the receiver reads.
     */
    public static void startPublishApplicationActivity(Context context,String id,String oid){
        Intent intent = new Intent(context,PublishApplicationActivity.class);
        intent.putExtra("APP_TAG",id);
        intent.putExtra("APP_TAG2",oid);
        context.startActivity(intent);
    }

    public static void startRegisterActivity(Context context){
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }
    /**
     * Here type is a String under PARAM_KEY, unlike startChooseDeviceActivity, which sends an int
     * under PARAM_DEVICE_TYPE.
     */
    public static void startAddDeviceActivity(Context context,String type){
        Intent intent = new Intent(context,AddDeviceActivity.class);
        intent.putExtra("PARAM_KEY",type);
        context.startActivity(intent);
    }
    /**
     * Stored as an int extra, so the receiver must read it with getIntExtra; getStringExtra on
     * this key returns null.
     */
    public static void startChooseDeviceActivity(Context context,int type){
        Intent intent = new Intent(context,ChooseDeviceActivity.class);
        intent.putExtra("PARAM_DEVICE_TYPE",type);
        context.startActivity(intent);
    }

    /**
     * isComment is stored as a boolean under PARAM_IS_COMMENT and appId as a String under
     * PARAM_APP_ID.
     */
    public static void startAcessCommentActivity(Context context,boolean isComment,String appId){
        Intent intent = new Intent(context, AcessCommentActivity.class);
        intent.putExtra("PARAM_IS_COMMENT",isComment);
        intent.putExtra("PARAM_APP_ID",appId);
        context.startActivity(intent);
    }

    public static void startLoginActivity(Context context){
        Intent intent = new Intent(context,LoginActivity.class);
        // Combining NEW_TASK with CLEAR_TASK clears the target task before login starts, so Back
        // cannot return to screens opened earlier. NEW_TASK also lets this call work from a
        // non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * This and the next three starters take only a Context and attach nothing.
     */
    public static void startAboutUsActivity(Context context){
        Intent intent = new Intent(context,AboutUsActivity.class);
        context.startActivity(intent);
    }

    public static void startAppGuidActivity(Context context){
        Intent intent = new Intent(context,AppGuidActivity.class);
        context.startActivity(intent);
    }

    public static void startChannelActivity(Context context){
        Intent intent = new Intent(context,ChannelActivity.class);
        context.startActivity(intent);
    }

    public static void startPayStatisticsActivity(Context context){
        Intent intent = new Intent(context,PayStatisticsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the purchase screen with no extras. The overload below adds a count and an id list, so
     * a receiver reading those keys gets null when launched from here.
     */
    public static void startBuyChannelActivity(Context context){
        Intent intent = new Intent(context,BuyChannelActivity.class);
        context.startActivity(intent);
    }

    /**
     * Attaches three extras: the result flag as a boolean, the payment type as an int, and the
     * bill under PARAM_ENTITY. The order of the putExtra calls does not matter, because each uses
     * its own key.
     */
    public static void startPayResultActivity(Context context,boolean payResult,BillBean entity,int payType){
        Intent intent = new Intent(context,PayResultActivity.class);
        intent.putExtra("PARAM_PAY_RESULT",payResult);
        intent.putExtra("PARAM_PAY_TYPE",payType);
        intent.putExtra("PARAM_ENTITY",entity);
        context.startActivity(intent);
    }

    public static void startOrderActivity(Context context){
        Intent intent = new Intent(context,OrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * The bill goes under PARAM_ENTITY, the same key and type that startPayResultActivity uses for
     * BillBean.
     */
    public static void startOrderDetailActivity(Context context,BillBean entity){
        Intent intent = new Intent(context,OrderDetailActivity.class);
        intent.putExtra("PARAM_ENTITY",entity);
        context.startActivity(intent);
    }

    public static void startRenewChannelActivity(Context context){
        Intent intent = new Intent(context,RenewChannelActivity.class);
        context.startActivity(intent);
    }

    /**
     * num is a String, not a number, under PARAM_NUM. The ids go through putStringArrayListExtra
     * under PARAM_CHOOSEN_ID_LIST, so the receiver must use getStringArrayListExtra with that
     * exact spelling.
     */
    public static void startBuyChannelActivity(Context context,String num,ArrayList<String> strList){
        Intent intent = new Intent(context,BuyChannelActivity.class);
        intent.putExtra("PARAM_NUM",num);
        intent.putStringArrayListExtra("PARAM_CHOOSEN_ID_LIST",strList);
        context.startActivity(intent);
    }

    public static void startFreeChannelActivity(Context context){
        Intent intent = new Intent(context,FreeChannelActivity.class);
        context.startActivity(intent);
    }

    /**
     * No flags are set, so the home screen is pushed on top of the current task rather than
     * replacing it; compare startLoginActivity.
     */
    public static void startTabHomeActivity(Context context){
        Intent intent = new Intent(context,TabHomeActivity.class);
        context.startActivity(intent);
    }

    public static void startMeetingManagerActivity(Context context){
        Intent intent = new Intent(context,MeetingManagerActivity.class);
        context.startActivity(intent);
    }

    /**
     * The meeting goes under MEETINGROOM_INFO and the device under HS.
     * startMeetingMemberManagerActivity uses the identical pair of keys, so both receivers can
     * share reading code.
     */
    public static void startRoomDetailActivity(Context context,MeetEntity meetEntity,MyDeviceEntity deviceEntity){
        Intent intent = new Intent(context,RoomDetailActivity.class);
        intent.putExtra("MEETINGROOM_INFO", meetEntity);
        intent.putExtra("HS",deviceEntity);
        context.startActivity(intent);
    }

    public static void startMeetingMemberManagerActivity(Context context,MeetEntity meetEntity,MyDeviceEntity deviceEntity){
        Intent intent = new Intent(context,MeetingMemberManagerActivity.class);
        intent.putExtra("MEETINGROOM_INFO", meetEntity);
        intent.putExtra("HS",deviceEntity);
        context.startActivity(intent);
    }

    /**
     * The server, PC and router starters differ only in their target class. None of them inspects
     * the entity, so choosing the right one for the device kind is up to the caller.
     */
    public static void startDeviceManageServerActivity(Context context, MyDeviceEntity entity){
        Intent intent = new Intent(context, DeviceManageServerActivity.class);
        intent.putExtra("PARAM_DEVICE_ENTITY", entity);
        context.startActivity(intent);
    }

    public static void startDeviceManagePcActivity(Context context, MyDeviceEntity entity){
        Intent intent = new Intent(context, DeviceManagePcActivity.class);
        intent.putExtra("PARAM_DEVICE_ENTITY", entity);
        context.startActivity(intent);
    }

    public static void startDeviceManageRouterActivity(Context context, MyDeviceEntity entity){
        Intent intent = new Intent(context, DeviceManageRouterActivity.class);
        intent.putExtra("PARAM_DEVICE_ENTITY", entity);
        context.startActivity(intent);
    }


    /**
     * Sends no device entity, unlike startAccessApplicationActivity below.
     */
    public static void startLuLuChainApplicationActivity(Context context){
        Intent intent = new Intent(context, LuLuChainApplicationActivity.class);
        context.startActivity(intent);
    }

    public static void startAccessApplicationActivity(Context context, MyDeviceEntity entity){
        Intent intent = new Intent(context, AccessApplicationActivity.class);
        intent.putExtra("PARAM_DEVICE_ENTITY", entity);
        context.startActivity(intent);
    }

    /**
     * Same key and type as startModifyDeviceActivity but a different target class, so callers
     * choose between the two screens by which method they call.
     */
    public static void startNewModifyDeviceActivity(Context context,MyDeviceEntity entity){
        Intent intent = new Intent(context,NewModifyDeviceActivity.class);
        intent.putExtra("PARAM_DEVICE_ENTITY",entity);
        context.startActivity(intent);
    }

    public static void startManagerApplicationActivity(Context context,MyDeviceEntity entity){
        Intent intent = new Intent(context,ManagerApplicationActivity.class);
        intent.putExtra("PARAM_DEVICE_ENTITY",entity);
        context.startActivity(intent);
    }

    public static void startIpInvisibleActivity(Context context){
        Intent intent = new Intent(context,IpInvisibleActivity.class);
        context.startActivity(intent);
    }

    public static void startIpGuidActivity(Context context){
        Intent intent = new Intent(context,IpGuidActivity.class);
        context.startActivity(intent);
    }

    /**
     * type is stored as a primitive int. type2 is a boxed Integer, so Java picks the Serializable
     * overload of putExtra without unboxing, and a null type2 is stored without a
     * NullPointerException. In that case getIntExtra on PARAM_DEVICE_TYPE2 returns the caller's
     * default value.
     */
    public static void startHstChooseDeviceActivity(Context context,int type,Integer type2){
        Intent intent = new Intent(context,HstChooseDeviceActivity.class);
        intent.putExtra("PARAM_DEVICE_TYPE",type);
        intent.putExtra("PARAM_DEVICE_TYPE2",type2);
        context.startActivity(intent);
    }

    /**
     * The create, manage-with-mid and access-member starters all pass the device under
     * PARAM_DEVICE_ENTITY, matching the other device screens.
     */
    public static void startCreateMeetingActivity(Context context,MyDeviceEntity entity){
        Intent intent = new Intent(context,CreateMeetingActivity.class);
        intent.putExtra("PARAM_DEVICE_ENTITY",entity);
        context.startActivity(intent);
    }

    public static void startMeetingManagerWithMidActivity(Context context,MyDeviceEntity entity){
        Intent intent = new Intent(context,MeetingManagerWithMidActivity.class);
        intent.putExtra("PARAM_DEVICE_ENTITY",entity);
        context.startActivity(intent);
    }

    public static void startAccessMemberActivity(Context context,MyDeviceEntity entity){
        Intent intent = new Intent(context,AccessMemberActivity.class);
        intent.putExtra("PARAM_DEVICE_ENTITY",entity);
        context.startActivity(intent);
    }

    /**
     * This and the remaining product and guide starters take only a Context and attach no extras.
     */
    public static void startProductsActivity(Context context){
        Intent intent = new Intent(context,ProductsActivity.class);
        context.startActivity(intent);
    }

    public static void startProductsLuLuChainActivity(Context context){
        Intent intent = new Intent(context,ProductsLuLuChainActivity.class);
        context.startActivity(intent);
    }

    public static void startProductsMeetingActivity(Context context){
        Intent intent = new Intent(context,ProductsMeetingActivity.class);
        context.startActivity(intent);
    }

    public static void startLuLuChainGuidActivity(Context context){
        Intent intent = new Intent(context,LuLuChainGuidActivity.class);
        context.startActivity(intent);
    }

    public static void startMeetGuidActivity(Context context){
        Intent intent = new Intent(context,MeetGuidActivity.class);
        context.startActivity(intent);
    }


}
