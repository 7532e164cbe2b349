// Stand-in for China Mobile's MM billing SDK (not served by a registry). Init finishes
// asynchronously on the main thread; every order answers unpaid, whatever app id, key or pay code.
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Purchase {

    private static final String INIT_FINISHED = "init-finished";
    private static final String BILLING_UNPAID = "unpaid";

    private static final Purchase s_instance = new Purchase();

    public static Purchase getInstance() {
        return s_instance;
    }

    /**
     * This stub has an empty body that drops the app id and key, whereas the MM SDK keeps them for
     * the init and order calls that follow.
     */
    public void setAppInfo(String appId, String appKey) {
    }

    public void init(Context context, final OnPurchaseListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onInitFinish(INIT_FINISHED);
            }
        });
    }

    public void order(Context context, String payCode, final OnPurchaseListener listener) {
        final HashMap<String, Object> result = new HashMap<String, Object>();
        result.put("Paycode", payCode);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onBillingFinish(BILLING_UNPAID, result);
            }
        });
    }
}
