/*
 * Static settings read across the app: the billing channel and the operator type, both changeable
 * at run time.
 */
package com.dravetec.android.util;

public class CFG {

    public static String m_sChannel = "mm";                 // 渠道：移动MM商场
    
    public static int m_iSimCardType = 0;                   // 取得sim卡运营商协议, 见Const.SimCardType_*
    
}
