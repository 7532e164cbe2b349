/*
 * Receives purchase SDK events and turns them into the game's pay callbacks. The init callback
 * opens the plane activity's gate for ordering. The billing callback maps the returned pay code
 * back to a goods id and then reports success or failure through the activity.
 */
package game.kd.plane;

import android.util.Log;

import com.dravetec.android.BaseActivity;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

public class IAPListener implements OnPurchaseListener {
	
    /** 
     * IGS 计费SDK的初始化结果回调函数，SDK的初始化为异步操作。 
     * 该函数在SDK初始化完成后回调。 
     *  
     * @param[state] - SDK初始化返回码 
     */ 
	@Override
	public void onInitFinish(String code) {
		// Set whatever the code is; startPay checks only this flag.
		plane.m_bIsPurchaseInitFinish = true;
		
	}

	@Override
	public void onBillingFinish(String code, HashMap<String, Object> returnObject) {
		
		Log.d("onBillingFinish", "billing finish, status code = " + code);
		// The pay code is mapped back through the table built in getPayInfo; an unknown code gives
		// a null goods id.
		String payID = (String)returnObject.get("Paycode");
		
		String goodsName = BaseActivity.payInfoMap_PayId.get(payID);			
		// These three codes count as success; every other code is reported as Fail.
		if ( "1030000".equalsIgnoreCase(code) || "1020000".equalsIgnoreCase(code) || "1090003".equalsIgnoreCase(code)){
			BaseActivity.getAppActivity().payCallback(goodsName, BaseActivity.PayCallBack_Success);
		}else{
			BaseActivity.getAppActivity().payCallback(goodsName, BaseActivity.PayCallBack_Fail);
		}
		
	}

    /** 
     * IGS 计费SDK的查询订购关系的结果回调函数。 
     * 该函数在应用查询订购关系时被回调。 
     *  
     * @param[state] - 查询结果的返回码 
     * @param[object] - 查询返回的数据封装于此。 
     */ 
	@Override
	public void onQueryFinish(
			String returnCode,
			HashMap<String, Object> returnObject) {
	}

    /** 
     * IGS 计费SDK的退订结果回调函数。 
     * 该函数在应用回调时被回调。 
     *  
     * @param[state] - 退订结果的返回码 
     */ 
	@Override
	public void onUnsubscribeFinish(String returnCode) {
	}
	
	@Override
	public void onBeforeDownload() {
	}
	@Override
	public void onAfterDownload() {
	}
	@Override
	public void onBeforeApply() {
	}
	@Override
	public void onAfterApply() {
	}

}
