/*
 * Checks the start state of Screen1 as opened by Launcher.start. assertWholeScreen spells out the
 * title, the root background, and the six-column table filling the width. It checks the six bold
 * cells with their row, column, text and, where given, text colour, the multi-line send box, the
 * received-text label with its colours, size and full width, and the non-visible components.
 * LiveSessionTest and ModuleTest reuse it to show that a live or rebuilt screen matches the
 * launched one. The launcher test adds that with nothing stored nothing connects, and no dialog or
 * toast appears.
 */
package valvadex.ai_Maxicus34.BT_Client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The launcher opens Screen1 with its whole screen, and with nothing stored connects nothing. */
    @Test
    public void launcherOpensTheWholeScreen() {
        Screen1 screen = Launcher.start().get();

        assertWholeScreen(screen);
        // With no stored device, start neither connects nor shows any alert or toast.
        assertFalse(screen.BluetoothClient1.IsConnected());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** The title, background and every component of the start screen, with texts, colours, grid places. */
    static void assertWholeScreen(Screen1 screen) {
        assertEquals("BT_Client", screen.getTitle().toString());
        View root = screen.findViewById(android.R.id.content);
        // The first child of the content view carries a bitmap background, not a plain colour.
        assertTrue(((ViewGroup) root).getChildAt(0).getBackground() instanceof BitmapDrawable);

        GridLayout table = (GridLayout) screen.TableArrangement1.view;
        assertEquals(6, table.getColumnCount());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, table.getLayoutParams().width);
        // Row 0 holds counter, Connect, LAST and Exit; row 1 holds CLS and Send Text.
        assertCell(screen.l_CNT, 0, 0, "0", 0);
        assertCell(screen.lt_bt, 0, 1, "Connect", 0xFFFF0000);
        assertCell(screen.cb_last, 0, 2, "LAST", 0xFF0000FF);
        assertCell(screen.CB_Exit, 0, 3, "Exit", 0);
        assertCell(screen.CB_cls, 1, 0, "CLS", 0xFFFF0000);
        assertCell(screen.CB_Send, 1, 1, "Send Text", 0);

        EditText box = (EditText) screen.T_Send.view;
        assertEquals("Send TEXT", box.getText().toString());
        // Only the multi-line bit of the input type is tested, so other flags may be set too.
        assertTrue((box.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0);
        TextView input = (TextView) screen.l_inp.view;
        assertEquals("0", input.getText().toString());
        assertEquals(0xFFFFFF00, input.getCurrentTextColor());
        assertEquals(0xFF0000FF, ((ColorDrawable) input.getBackground()).getColor());
        // A 16 sp size converted to pixels by scaledDensity; the 0.01 tolerance absorbs float
        // rounding.
        assertEquals(16f * screen.getResources().getDisplayMetrics().scaledDensity, input.getTextSize(), 0.01);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, input.getLayoutParams().width);
        // The send box and the received-text label sit in the same parent view.
        assertEquals(box.getParent(), input.getParent());

        assertNotNull(screen.Clock1);
        assertNotNull(screen.Notifier1);
        assertNotNull(screen.TinyDB1);
        assertNotNull(screen.Player1);
        assertNotNull(screen.BluetoothClient1);
    }

    private static void assertCell(AndroidViewComponent component, int row, int column, String text, int textColor) {
        TextView view = (TextView) component.view;
        GridLayout.LayoutParams place = (GridLayout.LayoutParams) view.getLayoutParams();
        assertEquals(GridLayout.spec(row), place.rowSpec);
        assertEquals(GridLayout.spec(column), place.columnSpec);
        assertEquals(text, view.getText().toString());
        assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
        // A colour of 0 means the text colour is not checked, so this helper cannot demand a fully
        // transparent colour.
        if (textColor != 0) {
            assertEquals(textColor, view.getCurrentTextColor());
        }
    }
}
