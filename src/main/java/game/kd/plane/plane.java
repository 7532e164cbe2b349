/*
 * Game activity that wires the purchase SDK into BaseActivity's payment hooks. initPay, called
 * during onCreate, fills the static goods-to-pay-code tables and starts asynchronous SDK init with
 * an IAPListener. startPay then orders by pay code once that listener has reported init finished;
 * otherwise it shows a toast.
 */
package game.kd.plane;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.dravetec.android.BaseActivity;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

public class plane extends BaseActivity 
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {

	    super.onCreate(savedInstanceState);
	}

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        return super.onCreateView();
    }
    
    /** 
     * 该类的成员表示计费SDK向运营商申请的appId
     */ 
	private static final String m_sAppID = "YOUR_APP_ID";
	
	/** 
	 * 该类的成员表示计费SDK向运营商申请的的appKey
	 */ 
	private static final String m_sAppKey = "YOUR_APP_KEY";   

	/** 
	 * 移动MM的计费SDK封装类，提供基础的计费功能。 
	 * 一旦当前的App完成appID及appKey的申请，就可以通过Purchase类进行计费业务处理。 
	 */ 
	public static Purchase m_purchase = null;
	/** 
	 * 移动MM的计费SDK监听类，提供基础的初始化，自动订购以及查询功能的事件回调函数。
	 */ 
    public static IAPListener m_IAPListener = null;
    
    /** 
     * 初始化计费代码成功后，设置该标志为true
     */ 
    public static boolean m_bIsPurchaseInitFinish = false;

	@Override
	public void initPay() {
		// The tables are filled before SDK setup, so they exist even if init throws. payInfoAry is
		// an instance field and is already set, since construction finishes before onCreate.
		getPayInfo(payInfoAry);
		
        try {
        	m_purchase = Purchase.getInstance();
            m_purchase.setAppInfo(m_sAppID, m_sAppKey);
		    m_IAPListener = new IAPListener();
	        // Init completes asynchronously; orders are refused until IAPListener.onInitFinish
	        // sets the flag.
	        m_purchase.init(BaseActivity.getAppActivity(), m_IAPListener);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	@Override
	public void startPay(String jsonStr) {
		// Any failure, such as invalid JSON or a missing key, is swallowed and no order is placed.
		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			// The payID key holds the goods id, e.g. "18", which is mapped to the pay code from
			// its table row.
			String goodsName = jsonObj.getString(BaseActivity.IT_JKEY_PAYID);
			String payID = payInfoMap_GoodsId.get(goodsName);
			
	        if(m_bIsPurchaseInitFinish)
	        {
	        	Log.e("startPay 1", "goodsId:" + goodsName + " payId:" + payID);
				m_purchase.order(BaseActivity.getAppActivity(), payID, m_IAPListener);
				Log.e("startPay 2", "");
			}else{
				Toast.makeText(				getAppActivity(), 
						"计费初始化未完成，请稍后...", 
						Toast.LENGTH_SHORT
				).show();
			}
		} catch (Exception e) {
		}
	}
	
    // 商品id与计费代码的对应表
    public String[][] payInfoAry = {
        {"1",  "YOUR_PAYCODE_01"},
        {"2",  "YOUR_PAYCODE_02"}, 
        {"3",  "YOUR_PAYCODE_03"}, 
        {"4",  "YOUR_PAYCODE_04"}, 
        {"5",  "YOUR_PAYCODE_05"}, 
        {"6",  "YOUR_PAYCODE_06"},
        {"7",  "YOUR_PAYCODE_07"}, 
        {"8",  "YOUR_PAYCODE_08"}, 
        {"9",  "YOUR_PAYCODE_09"}, 
        {"10", "YOUR_PAYCODE_10"}, 
        {"11", "YOUR_PAYCODE_11"},
        {"18", "YOUR_PAYCODE_12"}, 
        {"19", "YOUR_PAYCODE_13"}, 
    };
    
}
