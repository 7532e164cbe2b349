/*
 * Connects Java and native game code in both directions. callPlatformFunc takes a request code and
 * a JSON string. UI and payment requests are posted to the activity's main-thread handler and
 * return an empty string at once, while channel, SIM type and music queries return their value
 * directly. _callbackPlatformFunc sends results to the native callbackPlatformFunc, either
 * immediately or queued on the GL thread.
 */
package com.dravetec.android.j2c;

import android.os.Message;

import com.dravetec.android.BaseActivity;
import com.dravetec.android.util.CFG;
import com.dravetec.android.util.Const;

public class J2C implements Const {

    public native static String callbackPlatformFunc(int functionID, String jsonParam);
        
    public static String callPlatformFunc(int functionID, String jsonParam) {        
        String sResult = "";
        // Interf_Call_Null or a null parameter returns an empty string and does nothing. Codes
        // with no case, such as GetSubscribeStatus, also return empty.
        if (functionID == Interf_Call_Null|| jsonParam == null) {
            return sResult;
        }
            
        switch (functionID) {
            case BaseActivity.Interf_Call_Pay:
            case BaseActivity.Interf_Call_ShowMsg:
            case BaseActivity.Interf_Call_ShowDialog:
            case BaseActivity.Interf_Call_ShowFuncDialog:
            case BaseActivity.Interf_Call_GetApkSign:  
            case BaseActivity.Interf_Call_StartSubscrible: 
            case BaseActivity.Interf_Call_ShowViewMoreGames:
            case BaseActivity.Interf_Call_Share:
            case BaseActivity.Interf_Call_Exit:
            case BaseActivity.Interf_Call_SetAdVisible:
            {                   
                // Results of these requests arrive later through _callbackPlatformFunc, not
                // through this return value.
                Message msg = new Message();
                msg.what = functionID;
                msg.getData().putString(BaseActivity.Msg_Content_Key, jsonParam);
                BaseActivity.sendMessage(msg);
            }
                break;
            // Get channel
            case BaseActivity.Interf_Call_GetChannel:
                sResult = CFG.m_sChannel;
                break;
            // Get SimCardType
            case BaseActivity.Interf_Call_GetSimCardType:
                sResult = CFG.m_iSimCardType + "";
                break;
            // Get background music is enable or disable   
            case BaseActivity.Interf_Call_GetIsMusicEnable :
                sResult = BaseActivity.getAppActivity().getIsMusicEnabled();
                break;
            default:
                break;
        }       
        
        return sResult;
    }
    
    public static int  sFunctionID;
    public static String sJsonParam;
    public static String _callbackPlatformFunc(int functionID, String jsonParam, Boolean isDelay) {
        String sResult = "";
        // isDelay is unboxed, so it must be non-null. When it is true the call returns an empty
        // string and the native result is discarded.
        if (isDelay) {
            sFunctionID = functionID;
            sJsonParam = jsonParam;
            BaseActivity.getAppActivity().runOnGLThread(new Runnable() {
                public void run() {
                    callbackPlatformFunc(functionID, jsonParam);
                }
            });
        } else {
            sResult = callbackPlatformFunc(functionID, jsonParam);
        }       
        return sResult;
    }
    
}
