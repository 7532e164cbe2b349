/*
 * Reads the SIM operator code from the system TelephonyManager, using BaseActivity's app context,
 * and maps it to one of the Const.SimCardType_* values.
 */
package com.dravetec.android.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.dravetec.android.BaseActivity;

public class DeviceTools {

    // sim卡运营商(MCC+MNC)，无sim卡或其他运营商时返回0
    public static int getSimCardType() {
        TelephonyManager tm = (TelephonyManager) BaseActivity.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        String sOperator = tm.getSimOperator();
        // A switch on a null String throws NullPointerException, so null is handled before the
        // switch.
        if (sOperator == null) {
            return 0;
        }
        // String cases compare with equals, so "46002" returns SimCardType_ChinaMobile while a
        // foreign code such as "31026" reaches default and returns 0.
        switch (sOperator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return Const.SimCardType_ChinaMobile;
            case "46001":
            case "46006":
            case "46009":
                return Const.SimCardType_ChinaUnicom;
            case "46003":
            case "46005":
            case "46011":
                return Const.SimCardType_ChinaTelecom;
            default:
                return 0;
        }
    }
    
}
