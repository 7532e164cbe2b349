// Stand-in for the native game (libcocos2dcpp, not here): it receives J2C's native callbacks,
// prints each one and keeps them in order for the start and the tests to read.
package game.kd.plane;

import com.dravetec.android.j2c.J2C;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(J2C.class)
public class ShadowJ2C {

    public static final List<String> m_callbacks = new ArrayList<String>();

    @Implementation
    public static String callbackPlatformFunc(int functionID, String jsonParam) {
        String sCallback = functionID + " " + jsonParam;
        System.out.println("callback: " + sCallback);
        m_callbacks.add(sCallback);
        return "";
    }
}
