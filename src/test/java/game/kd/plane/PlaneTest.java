/*
 * Robolectric tests that start the plane activity and drive it through J2C.callPlatformFunc as the
 * native game would. They check the string each call returns, the dialogs and toasts it leaves,
 * and the callbacks that ShadowJ2C records in order. Billing results come from the stub SDK or
 * from calls made straight to plane's static listener.
 */
package game.kd.plane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import com.dravetec.android.j2c.J2C;
import com.dravetec.android.util.CFG;
import com.dravetec.android.util.Const;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaneTest implements Const {

    /**
     * Rebuilt by launch before every test, and again for each case in the SIM test.
     */
    private plane m_activity;

    @Before
    public void launch() {
        // The callback list is static, so without clearing it earlier tests and relaunches would
        // leave their entries in it.
        ShadowJ2C.m_callbacks.clear();
        m_activity = Robolectric.buildActivity(plane.class).setup().get();
        // Runs work posted to the main looper during setup, such as the stub billing SDK's init
        // callback.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the synchronous answer, then idles the looper so posted callbacks, dialogs and
     * toasts exist before the test asserts.
     */
    private static String call(int id, String json) {
        String sResult = J2C.callPlatformFunc(id, json);
        ShadowLooper.idleMainLooper();
        return sResult;
    }

    /**
     * Gives null when no dialog has been shown in the test.
     */
    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void launchShowsEngineGlView() {
        ViewGroup content = m_activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
    }

    @Test
    public void simCardTypeFollowsOperatorFoundAtLaunch() {
        // Each row pairs an operator code with the expected answer as a string, for example
        // "31026" with "0" for an unknown operator.
        String[][] cases = {{"46000", SimCardType_ChinaMobile + ""}, {"46001", SimCardType_ChinaUnicom + ""}, {"46003", SimCardType_ChinaTelecom + ""}, {"31026", "0"}};
        for (String[] c : cases) {
            TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            Shadows.shadowOf(tm).setSimOperator(c[0]);
            // The activity is relaunched after the operator is set, because the test expects the
            // type to be fixed at launch.
            launch();
            // The operator code is the failure message, so a failing row names itself.
            assertEquals(c[0], c[1], call(Interf_Call_GetSimCardType, "{}"));
        }
    }

    @Test
    public void payAnswersUnpaid() {
        // The stub SDK always answers unpaid, so callback 0 is expected to carry payState 2 for
        // the same payID.
        assertEquals("", call(Interf_Call_Pay, "{\"payID\":\"3\"}"));
        assertEquals(Arrays.asList("0 {\"payID\":\"3\",\"payState\":2}"), ShadowJ2C.m_callbacks);
    }

    @Test
    public void paySuccessCodeCallsBackPaid() {
        HashMap<String, Object> result = new HashMap<String, Object>();
        result.put("Paycode", "YOUR_PAYCODE_12");
        // Calls the listener directly with success code 1030000, since the stub never reports a
        // paid order.
        plane.m_IAPListener.onBillingFinish("1030000", result);
        result.put("Paycode", "YOUR_PAYCODE_11");
        plane.m_IAPListener.onBillingFinish("1030000", result);
        ShadowLooper.idleMainLooper();
        // Both successes are expected as callback 0 with payState 1, in call order, each with the
        // payID matched to its pay code.
        assertEquals(Arrays.asList("0 {\"payID\":\"18\",\"payState\":1}", "0 {\"payID\":\"11\",\"payState\":1}"), ShadowJ2C.m_callbacks);
    }

    @Test
    public void payBeforeBillingInitShowsToastOnly() {
        // Sets the static flag directly instead of waiting for the stub's init.
        plane.m_bIsPurchaseInitFinish = false;
        call(Interf_Call_Pay, "{\"payID\":\"3\"}");
        assertEquals("计费初始化未完成，请稍后...", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), ShadowJ2C.m_callbacks);
    }

    @Test
    public void dialogShowsAndItsButtonClosesIt() {
        // This JSON supplies the title, the message and the single button label.
        call(Interf_Call_ShowDialog, "{\"title\":\"T\",\"content\":\"C\",\"btn\":\"OK\"}");
        AlertDialog dialog = latestDialog();
        assertEquals("T", Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals("C", Shadows.shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Idling after the click lets any posted dismissal run before isShowing is checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogWithUnreadableJsonShowsNothing() {
        // An unparseable payload is expected to show no dialog and to raise no exception.
        call(Interf_Call_ShowDialog, "not-json");
        assertNull(latestDialog());
    }

    @Test
    public void funcDialogButtonsCallBackTheirFunctions() {
        // btnFunc1 and btnFunc2 name the callback IDs for the two buttons, and each callback
        // carries only the payID.
        String json = "{\"title\":\"Buy?\",\"payID\":\"7\",\"content\":\"C\",\"btn1\":\"Yes\",\"btn2\":\"No\",\"btnFunc1\":\"21\",\"btnFunc2\":\"22\"}";
        call(Interf_Call_ShowFuncDialog, json);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A second dialog is needed because the first one closes on its positive click.
        call(Interf_Call_ShowFuncDialog, json);
        AlertDialog dialog = latestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("21 {\"payID\":\"7\"}", "22 {\"payID\":\"7\"}"), ShadowJ2C.m_callbacks);
    }

    @Test
    public void channelIsReturned() {
        assertEquals(CFG.m_sChannel, call(Interf_Call_GetChannel, "{}"));
    }

    @Test
    public void musicSettingIsReturned() {
        assertEquals("", call(Interf_Call_GetIsMusicEnable, "{}"));
    }

    @Test
    public void noActionForNullIdOrNullJson() {
        // The null ID and a null JSON payload both return an empty string, record no callback and
        // show no dialog.
        assertEquals("", call(Interf_Call_Null, "{}"));
        assertEquals("", call(Interf_Call_ShowDialog, null));
        assertEquals(Collections.emptyList(), ShadowJ2C.m_callbacks);
        assertNull(latestDialog());
    }
}
