// The start, standing in for the native game's side: it starts plane under Robolectric, then reads
// lines "ID JSON" (calls to J2C.callPlatformFunc) and "press 1" / "press 2" (dialog buttons).
package game.kd.plane;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.Toast;

import com.dravetec.android.j2c.J2C;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Robolectric.buildActivity(plane.class).setup();
        ShadowLooper.idleMainLooper();
        System.out.println("started plane");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String sLine;
        while ((sLine = in.readLine()) != null) {
            sLine = sLine.trim();
            if (sLine.isEmpty()) {
                continue;
            }
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            Toast toast = ShadowToast.getLatestToast();
            if (sLine.startsWith("press ")) {
                if (dialog == null || !dialog.isShowing()) {
                    System.out.println("no dialog showing");
                    continue;
                }
                dialog.getButton(sLine.endsWith("1") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
                ShadowLooper.idleMainLooper();
                continue;
            }
            String[] parts = sLine.split(" ", 2);
            String sResult = J2C.callPlatformFunc(Integer.parseInt(parts[0]), parts.length > 1 ? parts[1] : null);
            System.out.println("returned: \"" + sResult + "\"");
            ShadowLooper.idleMainLooper();
            AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            if (shown != null && shown != dialog && shown.isShowing()) {
                ShadowAlertDialog shadow = Shadows.shadowOf(shown);
                System.out.println("dialog: title=\"" + shadow.getTitle() + "\" message=\"" + shadow.getMessage()
                        + "\" buttons=" + label(shown, DialogInterface.BUTTON_POSITIVE) + label(shown, DialogInterface.BUTTON_NEGATIVE));
            }
            if (ShadowToast.getLatestToast() != toast) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    private static String label(AlertDialog dialog, int which) {
        Button button = dialog.getButton(which);
        return button != null && button.getVisibility() == Button.VISIBLE ? "[" + button.getText() + "]" : "";
    }
}
