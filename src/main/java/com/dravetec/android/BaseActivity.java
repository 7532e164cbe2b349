/*
 * Hosts the Cocos2d-x game view and serves as the Java end of the bridge with native game code.
 * onCreate stores the activity and its application context in static fields and then calls the
 * payment hook. J2C posts requests through sendMessage, and the handler decodes each JSON string
 * on the main thread into a dialog or a subclass hook. Results and button presses go back through
 * J2C._callbackPlatformFunc on the GL thread.
 */
package com.dravetec.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dravetec.android.j2c.J2C;
import com.dravetec.android.util.CFG;
import com.dravetec.android.util.Const;
import com.dravetec.android.util.DeviceTools;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏的activity的基
 */
public class BaseActivity extends Cocos2dxActivity implements Const{
	
	/**
	 * Loaded when the class is initialised, before any native method such as
	 * J2C.callbackPlatformFunc can run.
	 */
	static 
	{
	     System.loadLibrary("cocos2dcpp"); // 装载.so
	}
	
	/**
	 * Null until the first onCreate and not cleared on destroy; sendMessage needs it to be set.
	 */
	private static BaseActivity m_oMainActivity = null; 
	/**
	 * Nulled in onDestroy, so getAppContext returns null until the next onCreate.
	 */
	private static Context m_oContext = null;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initApp();
	}
	
    public Cocos2dxGLSurfaceView onCreateView() {  
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);  
        // Asks for RGB 565 with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;  
    }
    
	protected void onResume() {
		super.onResume();
	}

	protected void onPause() {
		super.onPause();
	}
	
	protected void onDestroy() {
		super.onDestroy();
		m_oContext = null;
	}
	// 保存cocos activity及其context，并初始化支付
	private void initApp()
	{
		// Must be set before initPay, because subclasses read the activity back through
		// getAppActivity during payment setup.
		m_oMainActivity = this; 
		m_oContext = m_oMainActivity.getApplicationContext();
		initPay();
		
		CFG.m_iSimCardType = DeviceTools.getSimCardType();
	}
	
	public static BaseActivity getAppActivity() {
        return m_oMainActivity;
    }
	
	public static Context getAppContext() {
	    return m_oContext;
	}
	
    /**
     * Callable from any thread; the message is queued and handled on the main thread.
     */
    public static void sendMessage(Message msg)
    {
        getAppActivity().m_handler.sendMessage(msg);
    }

	/**
	 * Created during field initialisation on the main thread, so it uses the main looper. Codes
	 * without a case here, such as ShowMsg, are ignored.
	 */
	private Handler m_handler = new Handler(){
	    public void handleMessage(Message msg){
	        String msgContent = msg.getData().getString(Msg_Content_Key);
	        
	        switch (msg.what) {
            case Interf_Call_Pay:
                startPay(msgContent);
                break;
            case Interf_Call_ShowDialog:
                JSONObject showDialogObj;
                try {
                    showDialogObj = new JSONObject(msgContent);
                    // A missing key throws JSONException, which is only printed, so no dialog
                    // appears.
                    showDialog (showDialogObj.getString(IT_JKEY_TITLE), showDialogObj.getString(IT_JKEY_CONTENT), showDialogObj.getString(IT_JKEY_BTN));
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case Interf_Call_ShowFuncDialog:
                JSONObject showFuncDialogObj;
                try {
                    showFuncDialogObj = new JSONObject(msgContent);

                    showFuncDialog (showFuncDialogObj.getString(IT_JKEY_TITLE), 
                                    showFuncDialogObj.getString(IT_JKEY_PAYID), 
                                    showFuncDialogObj.getString(IT_JKEY_CONTENT), 
                                    showFuncDialogObj.getString(IT_JKEY_BTN_1), 
                                    showFuncDialogObj.getString(IT_JKEY_BTN_2), 
                                    showFuncDialogObj.getString(IT_JKEY_BTNFUNC_1), 
                                    showFuncDialogObj.getString(IT_JKEY_BTNFUNC_2));
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case Interf_Call_GetApkSign:
                sendNowKeyStroe();
                break;
            case Interf_Call_ShowViewMoreGames:
                showViewMoreGames();
                break;
            case Interf_Call_Share:
                shareFunc(msgContent);
                break;
            case Interf_Call_Exit:
                exitFunc();
                break;
            case Interf_Call_SetAdVisible:
                setAdVisible(msgContent);
                break;
            default:
                break;
	         
	        }
	    }
	};
	
	private void showDialog(String sMsgTitle, String sMsgContent, String sMsgBtn){
	    
	    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(sMsgTitle);
        alertBuilder.setMessage(sMsgContent);
        alertBuilder.setPositiveButton(sMsgBtn, new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertBuilder.create().show();
	    
	}
	
	protected void showFuncDialog(String sTitle, String sPayId, String sContent, 
	                               String sBtn1, String sBtn2, String sBtnFunc1, String sBtnFunc2) 
	                               throws JSONException {
	    // invoke back function
	    Log.e("ShowFuncDialog", "+++++++++++++++");
	    // Both buttons send this same JSON, holding only the pay id, and differ only in the
	    // callback id they report.
	    final JSONObject json = new JSONObject();
	    json.put(IT_JKEY_PAYID, sPayId);
	    // btnFunc values must be decimal integers, e.g. "3" becomes callback id 3; a non-numeric
	    // value stops the dialog before it is built.
	    final int callBackFuncId1 = Integer.parseInt(sBtnFunc1);
	    final int callBackFuncId2 = Integer.parseInt(sBtnFunc2);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(sTitle);
        alertBuilder.setMessage(sContent);
        alertBuilder.setPositiveButton(sBtn1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               // isDelay true queues the native callback on the GL thread instead of running it on
               // this UI thread.
               J2C._callbackPlatformFunc(callBackFuncId1, json.toString(), true);
                dialog.dismiss();
            }
        });
        alertBuilder.setNegativeButton(sBtn2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                J2C._callbackPlatformFunc(callBackFuncId2, json.toString(), true);               
                dialog.dismiss();
            }
        });
        
        alertBuilder.create().show();
	    
	}
	
	/**
	 * Empty hooks; subclasses override the ones they support, and the others make the matching
	 * request a no-op.
	 */
	public void initPay() { }
	
	public void startPay(String jsonStr) { }
	
	public void sendNowKeyStroe() { }
	
	/**
	 * J2C calls this directly on whatever thread runs callPlatformFunc, not through the handler.
	 */
	public String getIsMusicEnabled() { return ""; }
	
	public void showViewMoreGames() { }
	
	public void shareFunc(String jsonStr) { }
	
	public void exitFunc() { }
	
	public void setAdVisible(String jsonStr) { }
	
	/**
	 * Inverse tables filled by getPayInfo: goods id to pay code, and pay code to goods id. They
	 * are static, so they outlive the activity.
	 */
	public static HashMap<String, String> payInfoMap_GoodsId = new HashMap<String, String>();
	public static HashMap<String, String> payInfoMap_PayId = new HashMap<String, String>();
	
	/**
	 * Each row is {goods id, pay code}: row {"18", code} stores GoodsId["18"] = code and
	 * PayId[code] = "18". A repeated key keeps the last row.
	 */
	public static void getPayInfo(String[][] _payInfoAry){
		for ( int i = 0; i < _payInfoAry.length; i++){
			payInfoMap_GoodsId.put(_payInfoAry[i][0], _payInfoAry[i][1]);
			payInfoMap_PayId.put(_payInfoAry[i][1], _payInfoAry[i][0]);
		}
	}
	
	
    /**
     * Sends {payID: goodsId, payState} to native code on the GL thread; any exception is
     * swallowed.
     */
    public void payCallback(String goodsId, int payState) {
        try {
            JSONObject json = new JSONObject();
            json.put(IT_JKEY_PAYID, goodsId);
            json.put(IT_JKEY_PAYSTATE, payState);
            J2C._callbackPlatformFunc(Interf_Callback_Pay, json.toString(), true);
        } catch (Exception e) {
        }
    }

}
