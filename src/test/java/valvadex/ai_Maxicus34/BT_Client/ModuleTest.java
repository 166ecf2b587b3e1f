/*
 * Calls Screen1's ModuleMethod fields directly, through apply0 to apply4, so that the dispatch in
 * Screen1$frame.applyN runs for the methods the screen exposes, and checks what each call does to
 * the screen or its lists. The test covers symbolAppend first, then the environment and
 * registration methods, the event handlers and value thunks. It then runs both sets of component
 * init thunks on a screen whose texts were overwritten. Last come $define and onCreate, each of
 * which builds new components, and Exit.
 */
package valvadex.ai_Maxicus34.BT_Client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.appinventor.components.runtime.TextComponent;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ModuleTest {

    /** symbolAppend joins the names of symbols into a symbol, and refuses anything else. */
    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        // Joining the Screen1 symbol with a "$Initialize" symbol yields the same object as
        // SCREEN1_INITIALIZE_SYM, not merely an equal one.
        assertSame(Screen1.SCREEN1_INITIALIZE_SYM,
                Screen1.symbolAppend(new Object[] {Screen1.SCREEN1_SYM, misc.string$To$Symbol("$Initialize")}));
        // A plain String among the parts is refused with WrongType instead of being joined.
        assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {Screen1.SCREEN1_SYM, "$Initialize"}));
    }

    /** Each ModuleMethod that the constructor makes runs the method that its selector names. */
    @Test
    public void everyModuleMethodRunsItsMethod() throws Throwable {
        Launcher.grantBluetooth();
        Screen1 screen = Launcher.start().get();
        SimpleSymbol key = misc.string$To$Symbol("key");

        screen.android$Mnlog$Mnform.apply1("note");
        screen.add$Mnto$Mnform$Mnenvironment.apply2(key, "value");
        assertEquals("value", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(key));
        // With two arguments, lookup of an unbound symbol answers the second argument.
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("unbound"), "none"));
        assertSame(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(key));
        screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(key, "global");
        assertEquals("global", screen.global$Mnvar$Mnenvironment.get(key));
        screen.add$Mnto$Mnevents.apply2(key, "Event");
        // add-to-events stores its two arguments as one pair at the head of the list.
        assertEquals(Pair.make(key, "Event"), screen.events$Mnto$Mnregister.get(0));
        screen.add$Mnto$Mncomponents.apply4(key, "type", key, "init");
        // add-to-components stores its four arguments as one four-element list.
        assertEquals(LList.list4(key, "type", key, "init"), screen.components$Mnto$Mncreate.get(0));
        screen.add$Mnto$Mnglobal$Mnvars.apply2(key, "thunk");
        assertEquals(LList.list2(key, "thunk"), screen.global$Mnvars$Mnto$Mncreate.get(0));
        screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1("later");
        assertEquals("later", screen.form$Mndo$Mnafter$Mncreation.get(0));
        screen.send$Mnerror.apply1("lost");
        assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
        // process-exception shows an alert whose title is the error's second constructor argument.
        screen.process$Mnexception.apply1(new YailRuntimeError("bad", "Bad"));
        assertEquals("Bad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // lookup-handler answers the handler's ModuleMethod field itself.
        assertSame(screen.CB_cls$Click, screen.lookup$Mnhandler.apply2("CB_cls", "Click"));

        // One timer call raises the counter to "1"; dispatching CB_cls's Click answers TRUE and
        // brings it back to "0".
        screen.Clock1$Timer.apply0();
        assertEquals("1", BluetoothJobsTest.text(screen.l_CNT));
        assertSame(Boolean.TRUE, screen.dispatchEvent.apply4(screen.CB_cls, "CB_cls", "Click", new Object[0]));
        assertEquals("0", BluetoothJobsTest.text(screen.l_CNT));
        screen.Clock1$Timer.apply0();
        screen.CB_cls$Click.apply0();
        assertEquals("0", BluetoothJobsTest.text(screen.l_CNT));
        // BeforePicking answers null, whereas the handlers in the loop below answer Values.empty.
        assertNull(screen.lt_bt$BeforePicking.apply0());
        for (ModuleMethod handler : List.of(screen.Screen1$Initialize, screen.CB_Send$Click, screen.lt_bt$AfterPicking, screen.cb_last$Click, Screen1.pLastReplThunk, Screen1.pLastProcedureThunk)) {
            assertSame(Values.empty, handler.apply0());
        }
        assertNull(Screen1.nullValueThunk.apply0());
        assertEquals("", Screen1.gDataThunk.apply0());
        assertEquals("", Screen1.gLastThunk.apply0());
        // pLastThunk answers the procedure thunk itself, the same object, not its result.
        assertSame(Screen1.pLastProcedureThunk, Screen1.pLastThunk.apply0());

        // Both sets of inits run after the title and texts are set to "x", so assertWholeScreen
        // passing proves that the property thunk and the inits restored every checked value.
        for (List<ModuleMethod> inits : List.of(
                List.of(Screen1.tableArrangementReplThunk, Screen1.sendButtonReplThunk, Screen1.clsButtonReplThunk,
                        Screen1.ltBtReplThunk, Screen1.lCntReplThunk, Screen1.exitButtonReplThunk, Screen1.lastButtonReplThunk,
                        Screen1.tSendReplThunk, Screen1.lInpReplThunk, Screen1.notifierReplThunk),
                List.of(Screen1.tableArrangementThunk, Screen1.sendButtonThunk, Screen1.clsButtonThunk, Screen1.ltBtThunk,
                        Screen1.lCntThunk, Screen1.exitButtonThunk, Screen1.lastButtonThunk, Screen1.tSendThunk,
                        Screen1.lInpThunk, Screen1.notifierThunk))) {
            screen.setTitle("x");
            for (TextComponent component : List.of(screen.l_CNT, screen.lt_bt, screen.cb_last, screen.CB_Exit,
                    screen.CB_cls, screen.CB_Send, screen.T_Send, screen.l_inp)) {
                ((TextView) component.view).setText("x");
            }
            Screen1.appPropertiesThunk.apply0();
            for (ModuleMethod init : inits) {
                init.apply0();
            }
            StartTest.assertWholeScreen(screen);
        }

        // $define and onCreate each replace l_CNT with a new component object, and the screen
        // still passes the whole-screen check afterwards.
        Object counter = screen.l_CNT;
        screen.$define.apply0();
        assertNotSame(counter, screen.l_CNT);
        counter = screen.l_CNT;
        screen.onCreate.apply1(null);
        assertNotSame(counter, screen.l_CNT);
        StartTest.assertWholeScreen(screen);
        screen.CB_Exit$Click.apply0();
        assertTrue(screen.isFinishing());
    }
}
