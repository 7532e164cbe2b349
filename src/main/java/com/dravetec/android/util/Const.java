/*
 * Shared codes and JSON key names for the bridge between Java and native game code; BaseActivity
 * and J2C implement the interface so they can use them unqualified.
 */
package com.dravetec.android.util;

public interface Const {

    /**
     * Bundle key under which every handler message carries its JSON parameter string.
     */
    public static final String Msg_Content_Key 	    = "msgContentKey";
    
    // for func:callPlatformFunc
    public static final int Interf_Call_Pay         = 0;            //支付
    public final static int Interf_Call_ShowMsg     = 1;            //显示memo信息
    public final static int Interf_Call_ShowDialog  = 2;            //显示Dialog
    public final static int Interf_Call_ShowFuncDialog = 3;         // Funcion Dialog
    public final static int Interf_Call_GetApkSign  = 4;            //取apk签名
    public final static int Interf_Call_GetChannel  = 5;            //取channel                                                          
    public final static int  Interf_Call_GetSubscribeStatus  = 6;   // 取订阅状态              
    public final static int Interf_Call_StartSubscrible  = 7;       // 开始订购 
    public final static int Interf_Call_GetSimCardType = 8;         // 取得sim卡运营商协议   
    public final static int Interf_Call_GetIsMusicEnable = 9;       // 取设定里音乐是否开启                                                          
    public final static int Interf_Call_ShowViewMoreGames = 10;     // 显示更多游戏   
    public final static int Interf_Call_Share = 11;                 // 分享      
    public final static int Interf_Call_Exit = 12;                   // 游戏退出 
    public final static int Interf_Call_SetAdVisible = 13;                   // 设定是否显示广告  
    /**
     * Request codes 0 to 13 are the functionID values of callPlatformFunc and the what values of
     * handler messages; -1 makes callPlatformFunc return an empty string at once.
     */
    public final static int Interf_Call_Null       = -1;            // 没任何动作

    
    // for func:_callbackPlatformFunc
    public final static int Interf_Callback_EnsureExitGift_Yes   = 1;   //确认退出页 退出
    public final static int Interf_Callback_EnsureExitGift_No   = 2;    //确认退出页 取消
    public final static int Interf_Callback_EnsureExitGame       = 3;   //确认退出游戏
    public final static int Interf_Callback_GetAndCheckKeyStore  = 4;   //获取输入key校验     
    /**
     * Pay results are reported with this code and a JSON body holding payID and payState.
     */
    public static final int Interf_Callback_Pay                  = 0;       // 支付
    public final static int Interf_Callback_GETISMUSICENABLED           = 5;
    public final static int Interf_Callback_Null       = -1;            // 回调没任何动作

    // for SimCardType
    public final static int SimCardType_ChinaMobile = 5;   // 中国移动
    public final static int SimCardType_ChinaUnicom = 6;   // 中国联通
    public final static int SimCardType_ChinaTelecom = 7;  // 中国电信
    
    /**
     * Values for payState in the pay callback; IAPListener only sends Success or Fail.
     */
    public final static int PayCallBack_Success = 1;               // 支付成功
    public final static int PayCallBack_Fail = 2;                  // 支付失败
    public final static int PayCallBack_Cancel = 3;                // 支付取消
    
    
    // for Key of json
    public final static String IT_JKEY_GOODSNAME = "goodsName";
    public final static String IT_JKEY_PAYSTATE = "payState";
    /**
     * In pay requests and pay callbacks this key carries the goods id, e.g. "3", which startPay
     * maps to a pay code; showFuncDialog passes its pay id through unchanged.
     */
    public final static String IT_JKEY_PAYID = "payID";
    public final static String IT_JKEY_PAYPRICE = "payPrice";
    public final static String IT_JKEY_TITLE    = "title";
    public final static String IT_JKEY_CONTENT  = "content";
    public final static String IT_JKEY_BTN      = "btn";
    public final static String IT_JKEY_BTN_1    = "btn1";
    public final static String IT_JKEY_BTN_2    = "btn2";
    /**
     * Values under the btnFunc keys are decimal strings that are parsed into callback codes.
     */
    public final static String IT_JKEY_BTNFUNC_1= "btnFunc1";
    public final static String IT_JKEY_BTNFUNC_2 = "btnFunc2";
    public final static String IT_JKEY_KEYSTORE = "keyStroe";

    public final static String IT_JKEY_ISMUSICENABLE = "isMusicEnable"; 
    public final static String IT_JKEY_AD_KIND = "adKind";
    public final static String IT_JKEY_AD_VISIBLE = "adVisible";         //是否显示广告

    public final static String IT_JKEY_SHARE_SCENE = "shareScene";    //分享场景
    public final static String IT_JKEY_SHARE_URL= "shareURL";         //分享Url
    public final static String IT_JKEY_SHARE_CONTENT= "shareContent"; //分享内容
    public final static String IT_JKEY_SHARE_IMG= "shareImg";         //分享图片
    
}
