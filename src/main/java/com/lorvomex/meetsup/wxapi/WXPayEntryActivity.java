/*
 * Receives WeChat payment results. The SDK handle created in onCreate parses the launching intent
 * and calls back onResp, which decodes the order carried in the response and shows a pay-result
 * fragment in R.id.container.
 */
package com.lorvomex.meetsup.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.biz.fragments.PayResultFragment;
import com.lorvomex.meetsup.biz.base.MyStackManager;
import com.lorvomex.meetsup.consts.Consts;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends MyStackManager implements IWXAPIEventHandler{
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

		setContentView(R.layout.pay_result);
		
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// setIntent keeps getIntent current when the Activity is reused, and the new intent must
		// go to the SDK again or its result is never reported.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {

		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
		
		Bundle bundle = new Bundle();
		resp.toBundle(bundle);

		String extData = bundle.getString("_wxapi_payresp_extdata");
		// The order arrives as JSON in the extra data; Gson returns null for a missing string, so
		// bill may be null. Success means errCode equals ERR_OK.
		BillBean bill = new Gson().fromJson(extData,BillBean.class);
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			showParentFragment(R.id.container, PayResultFragment.newInstance(resp.errCode == BaseResp.ErrCode.ERR_OK, bill, Consts.PAY_TYPE_WECHART), false);
		}
	}
	
}
