// Stand-in for China Mobile's MM billing SDK (not served by a registry): the listener it calls back.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

    void onInitFinish(String code);

    void onBillingFinish(String code, HashMap<String, Object> returnObject);

    void onQueryFinish(String returnCode, HashMap<String, Object> returnObject);

    void onUnsubscribeFinish(String returnCode);

    void onBeforeDownload();

    void onAfterDownload();

    void onBeforeApply();

    void onAfterApply();
}
