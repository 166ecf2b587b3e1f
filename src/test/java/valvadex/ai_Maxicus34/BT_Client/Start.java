/*
 * Prints what Screen1 shows after a launcher start: title, the background bitmap's size and
 * top-left pixel, the table's columns and width, and for each public Screen1 field holding a
 * component with a TextView, its text, grid place, colours, boldness and width. It then advances
 * the clock one second three times, printing the counter, the received text and the toast count
 * after each tick, and ends with the connection state. It asserts nothing itself, though the
 * asserts in Launcher.start can still fail it.
 */
package valvadex.ai_Maxicus34.BT_Client;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start: opens Screen1 as Android's launcher does, lets the clock tick three times and
 * prints what the screen shows. Its name keeps it out of the test run: `mvn -q test -Dtest=Start` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws IllegalAccessException {
        Screen1 screen = Launcher.start().get();
        System.out.println("Title: " + screen.getTitle());
        // The first child of the content view is the screen's root layout, the view carrying the
        // background.
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        BitmapDrawable background = (BitmapDrawable) root.getBackground();
        System.out.printf("Background: FONE.jpg, %dx%d, colour %08X%n", background.getBitmap().getWidth(),
                background.getBitmap().getHeight(), background.getBitmap().getPixel(0, 0));
        GridLayout table = (GridLayout) screen.TableArrangement1.view;
        System.out.println("TableArrangement1: " + table.getColumnCount() + " columns, width "
                + (table.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT ? "fill parent" : "automatic"));
        // getFields returns public fields, inherited ones included, in no fixed order, so the
        // component lines may come in any order.
        for (Field field : Screen1.class.getFields()) {
            if (field.get(screen) instanceof AndroidViewComponent && ((AndroidViewComponent) field.get(screen)).view instanceof TextView) {
                print(field.getName(), (TextView) ((AndroidViewComponent) field.get(screen)).view);
            }
        }
        for (int tick = 1; tick <= 3; tick++) {
            Launcher.tick(1);
            System.out.println("Tick " + tick + ": l_CNT \"" + BluetoothJobsTest.text(screen.l_CNT) + "\", l_inp \""
                    + BluetoothJobsTest.text(screen.l_inp) + "\", alerts shown " + ShadowToast.shownToastCount());
        }
        System.out.println("Connected: " + screen.BluetoothClient1.IsConnected());
    }

    private static void print(String name, TextView view) {
        // A view whose layout params are not grid params is reported with this place.
        String place = "under the table";
        if (view.getLayoutParams() instanceof GridLayout.LayoutParams) {
            GridLayout.LayoutParams cell = (GridLayout.LayoutParams) view.getLayoutParams();
            place = "row " + index(cell.rowSpec) + ", column " + index(cell.columnSpec);
        }
        String background = view.getBackground() instanceof ColorDrawable
                ? String.format(", background %08X", ((ColorDrawable) view.getBackground()).getColor()) : "";
        System.out.printf("  %-8s %-9s %-20s %s, text colour %08X%s%s%s%n", name, view.getClass().getSimpleName(),
                '"' + view.getText().toString() + '"', place, view.getCurrentTextColor(), background,
                view.getTypeface().getStyle() == Typeface.BOLD ? ", bold" : "",
                view.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT ? ", full width" : "");
    }

    private static int index(GridLayout.Spec spec) {
        // Each index from 0 to 5 is compared with the spec; a spec at a higher index, or one built
        // with a span or an alignment, gives -1.
        for (int i = 0; i < 6; i++) {
            if (GridLayout.spec(i).equals(spec)) {
                return i;
            }
        }
        return -1;
    }
}
