/*
 * Runs one App Inventor screen that talks to a Bluetooth device. run(CallContext) resets the form
 * state and, outside the REPL, queues global variables, screen properties, event registrations and
 * component descriptors into cons lists that $define drains in a fixed order: events, globals,
 * deferred properties, component creation, property initializers, then Initialize calls.
 * dispatchEvent routes each event to a handler procedure bound in the form environment. Handlers
 * share the globals g$data, g$last and p$last: lt_bt's AfterPicking connects to the picked entry
 * and saves it in TinyDB1 under "last", while Screen1$Initialize reloads it and, like cb_last,
 * calls p$last.
 */
package valvadex.ai_Maxicus34.BT_Client;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import gnu.mapping.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Implements Runnable so $define can start setup with this.run(), which wraps run(CallContext)
 * with a discarding consumer; callInitialize and PermissionDenied, used below but not defined
 * here, are inherited.
 */
public class Screen1 extends Form implements Runnable {

    /**
     * Static handle to the live screen: run(CallContext) clears it to null and $define sets it to
     * this only after run returns, so it is null while the queues are being built.
     */
    public static Screen1 Screen1;
    /**
     * Component descriptors (container type name initThunk), newest first because addToComponents
     * conses onto the front; $define reverses the list before use.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs (symbol valueThunk) queued by addToGlobalVars, newest first; $define reverses them and
     * binds each symbol to the thunk's result.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Dotted pairs (component . event) queued by addToEvents; $define registers them without
     * reversing, since each registration stands alone.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises queued by addToFormDoAfterCreation and forced by $define after the globals are
     * bound and before any component is created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Environment named "Screen1", made by run(CallContext); it holds the form itself, each
     * component under its name and each handler under names such as CB_Send$Click. Lookups before
     * run fall back to a default, but isBoundInFormEnvironment needs it to be non-null.
     */
    public Environment form$Mnenvironment;
    /**
     * Environment named from the screen symbol plus "-global-vars", filled by
     * addToGlobalVarEnvironment.
     */
    public Environment global$Mnvar$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Boolean $Stdebug$Mnform$St;

    /**
     * Scheme-callable wrappers for the form's own procedures, created in the constructor on a
     * Screen1$frame with a selector number and an argument-count code.
     */
    final public ModuleMethod onCreate;
    final public ModuleMethod android$Mnlog$Mnform;
    final public ModuleMethod add$Mnto$Mnform$Mnenvironment;
    final public ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    final public ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    final public ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    final public ModuleMethod add$Mnto$Mnevents;
    final public ModuleMethod add$Mnto$Mncomponents;
    final public ModuleMethod add$Mnto$Mnglobal$Mnvars;
    final public ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    final public ModuleMethod send$Mnerror;
    final public ModuleMethod process$Mnexception;
    final public ModuleMethod dispatchEvent;
    final public ModuleMethod lookup$Mnhandler;

    final public ModuleMethod $define;
    /**
     * These shared thunk objects stay null until the constructor assigns them; run(CallContext)
     * passes them into the queues, so a Screen1 must be constructed first, and a later instance
     * replaces the values seen by every caller.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod tableArrangementReplThunk = null;
    static ModuleMethod tableArrangementThunk = null;
    static ModuleMethod sendButtonReplThunk = null;
    static ModuleMethod sendButtonThunk = null;
    static ModuleMethod clsButtonReplThunk = null;
    static ModuleMethod clsButtonThunk = null;
    static ModuleMethod ltBtReplThunk = null;
    static ModuleMethod ltBtThunk = null;
    static ModuleMethod lCntReplThunk = null;
    static ModuleMethod lCntThunk = null;
    static ModuleMethod exitButtonReplThunk = null;
    static ModuleMethod exitButtonThunk = null;
    static ModuleMethod lastButtonReplThunk = null;
    static ModuleMethod lastButtonThunk = null;
    static ModuleMethod tSendReplThunk = null;
    static ModuleMethod tSendThunk = null;
    static ModuleMethod lInpReplThunk = null;
    static ModuleMethod lInpThunk = null;
    static ModuleMethod notifierReplThunk = null;
    static ModuleMethod notifierThunk = null;
    static ModuleMethod gDataThunk = null;
    static ModuleMethod gLastThunk = null;
    static ModuleMethod pLastReplThunk = null;
    static ModuleMethod pLastThunk = null;
    static ModuleMethod pLastProcedureThunk = null;
    static ModuleMethod appPropertiesThunk = null;

    /**
     * Handler procedures bound in the form environment under their full event names; dispatchEvent
     * reaches them through lookupHandler.
     */
    final public ModuleMethod Screen1$Initialize;
    final public ModuleMethod CB_Send$Click;
    final public ModuleMethod CB_cls$Click;
    final public ModuleMethod lt_bt$BeforePicking;
    final public ModuleMethod lt_bt$AfterPicking;
    final public ModuleMethod CB_Exit$Click;
    final public ModuleMethod cb_last$Click;
    final public ModuleMethod Clock1$Timer;

    /**
     * Component fields start null and are assigned in $define by SlotSet.setField using the
     * component's symbol name, so each field name must equal the symbol queued for it, for example
     * CB_Send for CB_SEND_SYM.
     */
    public BluetoothClient BluetoothClient1;
    public Button CB_Exit;
    public Button CB_Send;
    public Button CB_cls;
    public Clock Clock1;
    public Notifier Notifier1;
    public Player Player1;
    public TextBox T_Send;
    public TableArrangement TableArrangement1;
    public TinyDB TinyDB1;
    public Button cb_last;
    public Label l_CNT;
    public Label l_inp;
    public ListPicker lt_bt;

    static final SimpleSymbol ANY_SYM;
    static final SimpleSymbol LOOKUP_HANDLER_SYM;
    static final SimpleSymbol DISPATCH_EVENT_SYM;
    static final SimpleSymbol SEND_ERROR_SYM;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
    static final SimpleSymbol ADD_TO_EVENTS_SYM;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENV_SYM;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENV_SYM;
    static final SimpleSymbol LOOKUP_IN_FORM_ENV_SYM;
    static final SimpleSymbol ADD_TO_FORM_ENV_SYM;
    static final SimpleSymbol ANDROID_LOG_FORM_SYM;
    static final FString PLAYER_TYPE;
    static final SimpleSymbol PLAYER1_SYM;
    static final FString PLAYER_TYPE_REPL;
    static final FString TINYDB_TYPE;
    static final FString TINYDB_TYPE_REPL;
    static final FString BLUETOOTH_TYPE;
    static final FString BLUETOOTH_TYPE_REPL;
    static final FString NOTIFIER_TYPE;
    static final IntNum NOTIFIER_TEXT_COLOR;
    static final IntNum NOTIFIER_BACKGROUND_COLOR;
    static final FString NOTIFIER_TYPE_REPL;
    static final SimpleSymbol TIMER_SYM;
    static final SimpleSymbol CLOCK1_TIMER_SYM;
    static final SimpleSymbol TEXT_SYM;
    static final PairWithPosition LOC_CONTAINS;
    static final PairWithPosition LOC_SHOW_ALERT;
    static final SimpleSymbol SHOW_ALERT_SYM;
    static final SimpleSymbol NOTIFIER1_SYM;
    static final SimpleSymbol NUMBER_SYM;
    static final PairWithPosition LOC_ADD;
    static final PairWithPosition LOC_JOIN;
    static final PairWithPosition LOC_RECEIVE_TEXT;
    static final SimpleSymbol RECEIVE_TEXT_SYM;
    static final PairWithPosition LOC_GREATER;
    static final SimpleSymbol BYTES_AVAILABLE_SYM;
    static final FString CLOCK_TYPE;
    static final SimpleSymbol CLOCK1_SYM;
    static final FString CLOCK_TYPE_REPL;
    static final FString LABEL_TYPE_INP;
    static final IntNum YELLOW_TEXT_COLOR;
    static final IntNum SIXTEEN_INT;
    static final SimpleSymbol FONT_SIZE_SYM;
    static final IntNum BLUE_BACKGROUND_COLOR;
    static final SimpleSymbol BACKGROUND_COLOR_SYM;
    static final FString LABEL_TYPE_INP_REPL;
    static final FString TEXTBOX_TYPE_SEND;
    static final SimpleSymbol MULTI_LINE_SYM;
    static final FString TEXTBOX_TYPE_SEND_REPL;
    static final SimpleSymbol CB_LAST_CLICK_SYM;
    static final FString BUTTON_TYPE_LAST;
    static final IntNum BLUE_TEXT_COLOR;
    static final IntNum TWO_INT;
    static final SimpleSymbol CB_LAST_SYM;
    static final FString BUTTON_TYPE_LAST_REPL;
    static final SimpleSymbol CB_EXIT_CLICK_SYM;
    static final SimpleSymbol DISCONNECT_SYM;
    static final FString BUTTON_TYPE_EXIT;
    static final IntNum THREE_INT;
    static final SimpleSymbol CB_EXIT_SYM;
    static final FString BUTTON_TYPE_EXIT_REPL;
    static final FString LABEL_TYPE_CNT;
    static final FString LABEL_TYPE_CNT_REPL;
    static final SimpleSymbol AFTER_PICKING_SYM;
    static final SimpleSymbol LT_BT_AFTER_PICKING_SYM;
    static final PairWithPosition LOC_AFTER_PICKING_STORE;
    static final PairWithPosition LOC_AFTER_PICKING_CONNECT;
    static final SimpleSymbol AVAILABLE_SYM;
    static final SimpleSymbol BEFORE_PICKING_SYM;
    static final SimpleSymbol LT_BT_BEFORE_PICKING_SYM;
    static final SimpleSymbol LIST_SYM;
    static final SimpleSymbol ADDRESSES_AND_NAMES_SYM;
    static final SimpleSymbol ELEMENTS_SYM;
    static final FString LIST_PICKER_TYPE;
    static final IntNum RED_LIST_TEXT_COLOR;
    static final SimpleSymbol SHOW_FILTER_BAR_SYM;
    static final FString LIST_PICKER_TYPE_REPL;
    static final SimpleSymbol CB_CLS_CLICK_SYM;
    static final SimpleSymbol L_CNT_SYM;
    static final SimpleSymbol L_INP_SYM;
    static final FString BUTTON_TYPE_CLS;
    static final IntNum RED_CLS_TEXT_COLOR;
    static final SimpleSymbol TEXT_COLOR_SYM;
    static final IntNum ZERO_INT;
    static final SimpleSymbol CB_CLS_SYM;
    static final FString BUTTON_TYPE_CLS_REPL;
    static final SimpleSymbol CLICK_SYM;
    static final SimpleSymbol CB_SEND_CLICK_SYM;
    static final PairWithPosition LOC_SEND_TEXT;
    static final SimpleSymbol T_SEND_SYM;
    static final SimpleSymbol SEND_TEXT_SYM;
    static final SimpleSymbol IS_CONNECTED_SYM;
    static final FString BUTTON_TYPE_SEND;
    static final SimpleSymbol TEXT_PROP_SYM;
    static final SimpleSymbol ROW_SYM;
    static final SimpleSymbol FONT_BOLD_SYM;
    static final IntNum ONE_INT;
    static final SimpleSymbol COLUMN_SYM;
    static final SimpleSymbol CB_SEND_SYM;
    static final FString BUTTON_TYPE_SEND_REPL;
    static final FString TABLE_ARRANGEMENT_TYPE;
    static final IntNum MINUS_TWO_INT;
    static final SimpleSymbol WIDTH_SYM;
    static final IntNum SIX_INT;
    static final SimpleSymbol COLUMNS_SYM;
    static final SimpleSymbol TABLE_ARRANGEMENT1_SYM;
    static final FString TABLE_ARRANGEMENT_TYPE_REPL;
    static final SimpleSymbol INITIALIZE_SYM;
    static final SimpleSymbol SCREEN1_INITIALIZE_SYM;
    static final PairWithPosition LOC_GET_VALUE;
    static final SimpleSymbol GET_VALUE_SYM;
    static final SimpleSymbol BOOLEAN_SYM;
    static final SimpleSymbol SCROLLABLE_SYM;
    static final SimpleSymbol SCREEN_ORIENTATION_SYM;
    static final SimpleSymbol ICON_SYM;
    static final SimpleSymbol BACKGROUND_IMAGE_SYM;
    static final SimpleSymbol APP_NAME_SYM;
    static final PairWithPosition LOC_STORE_LAST;
    static final PairWithPosition LOC_CONNECT_LAST;
    static final PairWithPosition LOC_STORE_LAST_REPL;
    static final SimpleSymbol STORE_VALUE_SYM;
    static final SimpleSymbol TINYDB1_SYM;
    static final SimpleSymbol SELECTION_SYM;
    static final SimpleSymbol LT_BT_SYM;
    static final SimpleSymbol TITLE_SYM;
    static final PairWithPosition LOC_CONNECT_LAST_REPL;
    static final SimpleSymbol CONNECT_SYM;
    static final SimpleSymbol BLUETOOTH_CLIENT1_SYM;
    static final SimpleSymbol P_LAST_SYM;
    static final SimpleSymbol G_LAST_SYM;
    static final SimpleSymbol G_DATA_SYM;
    static final SimpleSymbol NULL_VALUE_SYM;
    static final SimpleSymbol GET_MESSAGE_SYM;
    static final SimpleSymbol SCREEN1_SYM;

    static {
        // readResolve returns the interned symbol for each name, so these constants are the same
        // objects as symbols made elsewhere with that name, which the environment lookups by
        // symbol rely on. Any failure escapes unchecked through rethrow.
        try {
            ANY_SYM = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYM = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENV_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            PLAYER_TYPE = new FString("com.google.appinventor.components.runtime.Player");
            PLAYER1_SYM = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
            PLAYER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Player");
            TINYDB_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
            TINYDB_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
            BLUETOOTH_TYPE = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            BLUETOOTH_TYPE_REPL = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            // The notifier's text and background colors are built from the same value.
            NOTIFIER_TEXT_COLOR = IntNum.make(16777215);
            NOTIFIER_BACKGROUND_COLOR = IntNum.make(16777215);
            NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            TIMER_SYM = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            CLOCK1_TIMER_SYM = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            TEXT_SYM = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // The LOC_ lists are argument-type lists, such as (text text) here or (number number)
            // for LOC_ADD, passed to callYailPrimitive and callComponentMethod so arguments are
            // coerced to those types; each cell also carries a source file and offset.
            LOC_CONTAINS = PairWithPosition.make(TEXT_SYM, PairWithPosition.make(TEXT_SYM, LList.Empty, "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 672731), "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 672725);
            LOC_SHOW_ALERT = PairWithPosition.make(TEXT_SYM, LList.Empty, "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 672621);
            SHOW_ALERT_SYM = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            NOTIFIER1_SYM = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            NUMBER_SYM = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            LOC_ADD = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 672531), "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 672523);
            LOC_JOIN = PairWithPosition.make(TEXT_SYM, PairWithPosition.make(TEXT_SYM, LList.Empty, "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 672381), "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 672375);
            LOC_RECEIVE_TEXT = PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 672223);
            RECEIVE_TEXT_SYM = (SimpleSymbol) new SimpleSymbol("ReceiveText").readResolve();
            LOC_GREATER = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 672016), "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 672008);
            BYTES_AVAILABLE_SYM = (SimpleSymbol) new SimpleSymbol("BytesAvailableToReceive").readResolve();
            CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            CLOCK1_SYM = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            CLOCK_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            LABEL_TYPE_INP = new FString("com.google.appinventor.components.runtime.Label");
            YELLOW_TEXT_COLOR = IntNum.make(new int[]{-256, 0});
            SIXTEEN_INT = IntNum.make(16);
            FONT_SIZE_SYM = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            BLUE_BACKGROUND_COLOR = IntNum.make(new int[]{-16776961, 0});
            BACKGROUND_COLOR_SYM = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            LABEL_TYPE_INP_REPL = new FString("com.google.appinventor.components.runtime.Label");
            TEXTBOX_TYPE_SEND = new FString("com.google.appinventor.components.runtime.TextBox");
            MULTI_LINE_SYM = (SimpleSymbol) new SimpleSymbol("MultiLine").readResolve();
            TEXTBOX_TYPE_SEND_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
            CB_LAST_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("cb_last$Click").readResolve();
            BUTTON_TYPE_LAST = new FString("com.google.appinventor.components.runtime.Button");
            BLUE_TEXT_COLOR = IntNum.make(new int[]{-16776961, 0});
            TWO_INT = IntNum.make(2);
            CB_LAST_SYM = (SimpleSymbol) new SimpleSymbol("cb_last").readResolve();
            BUTTON_TYPE_LAST_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CB_EXIT_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("CB_Exit$Click").readResolve();
            DISCONNECT_SYM = (SimpleSymbol) new SimpleSymbol("Disconnect").readResolve();
            BUTTON_TYPE_EXIT = new FString("com.google.appinventor.components.runtime.Button");
            THREE_INT = IntNum.make(3);
            CB_EXIT_SYM = (SimpleSymbol) new SimpleSymbol("CB_Exit").readResolve();
            BUTTON_TYPE_EXIT_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL_TYPE_CNT = new FString("com.google.appinventor.components.runtime.Label");
            LABEL_TYPE_CNT_REPL = new FString("com.google.appinventor.components.runtime.Label");
            AFTER_PICKING_SYM = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            LT_BT_AFTER_PICKING_SYM = (SimpleSymbol) new SimpleSymbol("lt_bt$AfterPicking").readResolve();
            LOC_AFTER_PICKING_STORE = PairWithPosition.make(TEXT_SYM, PairWithPosition.make(ANY_SYM, LList.Empty, "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 344464), "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 344458);
            LOC_AFTER_PICKING_CONNECT = PairWithPosition.make(TEXT_SYM, LList.Empty, "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 344269);
            AVAILABLE_SYM = (SimpleSymbol) new SimpleSymbol("Available").readResolve();
            BEFORE_PICKING_SYM = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
            LT_BT_BEFORE_PICKING_SYM = (SimpleSymbol) new SimpleSymbol("lt_bt$BeforePicking").readResolve();
            LIST_SYM = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            ADDRESSES_AND_NAMES_SYM = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
            ELEMENTS_SYM = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
            LIST_PICKER_TYPE = new FString("com.google.appinventor.components.runtime.ListPicker");
            RED_LIST_TEXT_COLOR = IntNum.make(new int[]{-65536, 0});
            SHOW_FILTER_BAR_SYM = (SimpleSymbol) new SimpleSymbol("ShowFilterBar").readResolve();
            LIST_PICKER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ListPicker");
            CB_CLS_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("CB_cls$Click").readResolve();
            L_CNT_SYM = (SimpleSymbol) new SimpleSymbol("l_CNT").readResolve();
            L_INP_SYM = (SimpleSymbol) new SimpleSymbol("l_inp").readResolve();
            BUTTON_TYPE_CLS = new FString("com.google.appinventor.components.runtime.Button");
            RED_CLS_TEXT_COLOR = IntNum.make(new int[]{-65536, 0});
            TEXT_COLOR_SYM = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            ZERO_INT = IntNum.make(0);
            CB_CLS_SYM = (SimpleSymbol) new SimpleSymbol("CB_cls").readResolve();
            BUTTON_TYPE_CLS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CLICK_SYM = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            CB_SEND_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("CB_Send$Click").readResolve();
            LOC_SEND_TEXT = PairWithPosition.make(TEXT_SYM, LList.Empty, "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 188582);
            T_SEND_SYM = (SimpleSymbol) new SimpleSymbol("T_Send").readResolve();
            SEND_TEXT_SYM = (SimpleSymbol) new SimpleSymbol("SendText").readResolve();
            IS_CONNECTED_SYM = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
            BUTTON_TYPE_SEND = new FString("com.google.appinventor.components.runtime.Button");
            TEXT_PROP_SYM = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            ROW_SYM = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
            FONT_BOLD_SYM = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            ONE_INT = IntNum.make(1);
            COLUMN_SYM = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
            CB_SEND_SYM = (SimpleSymbol) new SimpleSymbol("CB_Send").readResolve();
            BUTTON_TYPE_SEND_REPL = new FString("com.google.appinventor.components.runtime.Button");
            TABLE_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.TableArrangement");
            MINUS_TWO_INT = IntNum.make(-2);
            WIDTH_SYM = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            SIX_INT = IntNum.make(6);
            COLUMNS_SYM = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
            TABLE_ARRANGEMENT1_SYM = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
            TABLE_ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TableArrangement");
            INITIALIZE_SYM = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SCREEN1_INITIALIZE_SYM = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            // (text any) matches TinyDB1.GetValue, which is called with the tag "last" and the
            // default "".
            LOC_GET_VALUE = PairWithPosition.make(TEXT_SYM, PairWithPosition.make(ANY_SYM, LList.Empty, "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 90215), "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 90209);
            GET_VALUE_SYM = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            BOOLEAN_SYM = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SCROLLABLE_SYM = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            SCREEN_ORIENTATION_SYM = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            ICON_SYM = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            BACKGROUND_IMAGE_SYM = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            APP_NAME_SYM = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            LOC_STORE_LAST = PairWithPosition.make(TEXT_SYM, PairWithPosition.make(ANY_SYM, LList.Empty, "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 41265), "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 41259);
            LOC_CONNECT_LAST = PairWithPosition.make(TEXT_SYM, LList.Empty, "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 41070);
            // Same types and positions as LOC_STORE_LAST; the REPL variant of the connect routine
            // passes this copy.
            LOC_STORE_LAST_REPL = PairWithPosition.make(TEXT_SYM, PairWithPosition.make(ANY_SYM, LList.Empty, "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 41265), "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 41259);
            STORE_VALUE_SYM = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
            TINYDB1_SYM = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            SELECTION_SYM = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            LT_BT_SYM = (SimpleSymbol) new SimpleSymbol("lt_bt").readResolve();
            TITLE_SYM = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            LOC_CONNECT_LAST_REPL = PairWithPosition.make(TEXT_SYM, LList.Empty, "/tmp/1556365919039_0.1800142356102793-0/youngandroidproject/../src/valvadex/ai_sampleuser/BT_Client/Screen1.yail", 41070);
            CONNECT_SYM = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
            BLUETOOTH_CLIENT1_SYM = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
            P_LAST_SYM = (SimpleSymbol) new SimpleSymbol("p$last").readResolve();
            G_LAST_SYM = (SimpleSymbol) new SimpleSymbol("g$last").readResolve();
            G_DATA_SYM = (SimpleSymbol) new SimpleSymbol("g$data").readResolve();
            // Queued by $define after run has finished, so after the reversal it is the last
            // global bound.
            NULL_VALUE_SYM = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE_SYM = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN1_SYM = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the form's environments and queues; every value written to result is discarded when
     * reached through run(), which installs VoidConsumer. The runtime module is required and run
     * first so its REPL flag and helpers are ready; a module that is not Runnable raises
     * WrongType.
     */
    public final void run(CallContext ctx) throws Throwable {
        Consumer result = ctx.consumer;
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        // The queues are emptied here, so a repeated run starts from empty lists instead of adding
        // to old entries.
        $Stdebug$Mnform$St = Boolean.FALSE;
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_SYM).toString());
        FString globalEnvironmentName = mstrings.stringAppend(misc.symbol$To$String(SCREEN1_SYM), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName.toString());
        // Cleared here; $define sets it again after run returns.
        Screen1 = null;
        form$Mnname$Mnsymbol = SCREEN1_SYM;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
        Runnable runnable1;
        try {
            runnable1 = (Runnable) runtimeModule1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
        }
        runnable1.run();
        // Each block either registers directly with the live REPL or queues the item for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL g$data gets "" at once; outside it gDataThunk is queued and $define
            // calls it to obtain the value.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_DATA_SYM, ""), result);
        } else {
            addToGlobalVars(G_DATA_SYM, gDataThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_LAST_SYM, ""), result);
        } else {
            addToGlobalVars(G_LAST_SYM, gLastThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // p$last must end up holding a procedure, since Screen1$Initialize and cb_last$Click
            // apply it with no arguments; the REPL binds pLastReplThunk itself as the value, while
            // queued mode binds whatever pLastThunk returns when $define calls it.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_LAST_SYM, pLastReplThunk), result);
        } else {
            addToGlobalVars(P_LAST_SYM, pLastThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The same six screen properties that setScreenProperties sets; outside the REPL they
            // wait in a Promise until $define forces it after the globals exist.
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, APP_NAME_SYM, "BT_Client", TEXT_SYM);
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, BACKGROUND_IMAGE_SYM, "FONE.jpg", TEXT_SYM);
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, ICON_SYM, "bt_clie.png", TEXT_SYM);
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SCREEN_ORIENTATION_SYM, "sensor", TEXT_SYM);
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SCROLLABLE_SYM, Boolean.TRUE, BOOLEAN_SYM);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE_SYM, "BT_Client", TEXT_SYM), result);
        } else {
            addToFormDoAfterCreation(new Promise(appPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The binding name must equal what lookupHandler builds from "Screen1" and
            // "Initialize", or dispatch finds no handler for the event.
            runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE_SYM, Screen1$Initialize);
        } else {
            addToFormEnvironment(SCREEN1_INITIALIZE_SYM, Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL registers against the runtime's current form; queued mode lets $define
            // register with this form once it exists.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(SCREEN1_SYM, INITIALIZE_SYM);
        }
        // Each component field is reset before its descriptor is queued, so no object from an
        // earlier run stays reachable through the field until $define creates a new one.
        TableArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // TableArrangement1 is queued before its children CB_Send, CB_cls, lt_bt, l_CNT,
            // CB_Exit and cb_last; $define's reversal keeps that order, so the arrangement is
            // already in the form environment when each child looks up its container.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, TABLE_ARRANGEMENT_TYPE_REPL, TABLE_ARRANGEMENT1_SYM, tableArrangementReplThunk), result);
        } else {
            addToComponents(SCREEN1_SYM, TABLE_ARRANGEMENT_TYPE, TABLE_ARRANGEMENT1_SYM, tableArrangementThunk);
        }
        CB_Send = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_SYM, BUTTON_TYPE_SEND_REPL, CB_SEND_SYM, sendButtonReplThunk), result);
        } else {
            addToComponents(TABLE_ARRANGEMENT1_SYM, BUTTON_TYPE_SEND, CB_SEND_SYM, sendButtonThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CB_SEND_CLICK_SYM, CB_Send$Click);
        } else {
            addToFormEnvironment(CB_SEND_CLICK_SYM, CB_Send$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CB_Send", "Click");
        } else {
            addToEvents(CB_SEND_SYM, CLICK_SYM);
        }
        CB_cls = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_SYM, BUTTON_TYPE_CLS_REPL, CB_CLS_SYM, clsButtonReplThunk), result);
        } else {
            addToComponents(TABLE_ARRANGEMENT1_SYM, BUTTON_TYPE_CLS, CB_CLS_SYM, clsButtonThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CB_CLS_CLICK_SYM, CB_cls$Click);
        } else {
            addToFormEnvironment(CB_CLS_CLICK_SYM, CB_cls$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CB_cls", "Click");
        } else {
            addToEvents(CB_CLS_SYM, CLICK_SYM);
        }
        lt_bt = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_SYM, LIST_PICKER_TYPE_REPL, LT_BT_SYM, ltBtReplThunk), result);
        } else {
            addToComponents(TABLE_ARRANGEMENT1_SYM, LIST_PICKER_TYPE, LT_BT_SYM, ltBtThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(LT_BT_BEFORE_PICKING_SYM, lt_bt$BeforePicking);
        } else {
            addToFormEnvironment(LT_BT_BEFORE_PICKING_SYM, lt_bt$BeforePicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "lt_bt", "BeforePicking");
        } else {
            addToEvents(LT_BT_SYM, BEFORE_PICKING_SYM);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(LT_BT_AFTER_PICKING_SYM, lt_bt$AfterPicking);
        } else {
            addToFormEnvironment(LT_BT_AFTER_PICKING_SYM, lt_bt$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "lt_bt", "AfterPicking");
        } else {
            addToEvents(LT_BT_SYM, AFTER_PICKING_SYM);
        }
        l_CNT = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_SYM, LABEL_TYPE_CNT_REPL, L_CNT_SYM, lCntReplThunk), result);
        } else {
            addToComponents(TABLE_ARRANGEMENT1_SYM, LABEL_TYPE_CNT, L_CNT_SYM, lCntThunk);
        }
        CB_Exit = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_SYM, BUTTON_TYPE_EXIT_REPL, CB_EXIT_SYM, exitButtonReplThunk), result);
        } else {
            addToComponents(TABLE_ARRANGEMENT1_SYM, BUTTON_TYPE_EXIT, CB_EXIT_SYM, exitButtonThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CB_EXIT_CLICK_SYM, CB_Exit$Click);
        } else {
            addToFormEnvironment(CB_EXIT_CLICK_SYM, CB_Exit$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CB_Exit", "Click");
        } else {
            addToEvents(CB_EXIT_SYM, CLICK_SYM);
        }
        cb_last = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_SYM, BUTTON_TYPE_LAST_REPL, CB_LAST_SYM, lastButtonReplThunk), result);
        } else {
            addToComponents(TABLE_ARRANGEMENT1_SYM, BUTTON_TYPE_LAST, CB_LAST_SYM, lastButtonThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CB_LAST_CLICK_SYM, cb_last$Click);
        } else {
            addToFormEnvironment(CB_LAST_CLICK_SYM, cb_last$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "cb_last", "Click");
        } else {
            addToEvents(CB_LAST_SYM, CLICK_SYM);
        }
        T_Send = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, TEXTBOX_TYPE_SEND_REPL, T_SEND_SYM, tSendReplThunk), result);
        } else {
            addToComponents(SCREEN1_SYM, TEXTBOX_TYPE_SEND, T_SEND_SYM, tSendThunk);
        }
        l_inp = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, LABEL_TYPE_INP_REPL, L_INP_SYM, lInpReplThunk), result);
        } else {
            addToComponents(SCREEN1_SYM, LABEL_TYPE_INP, L_INP_SYM, lInpThunk);
        }
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Clock1 has no initializer thunk (Boolean.FALSE), so $define creates it with default
            // properties and skips it in the initializer pass; BluetoothClient1, TinyDB1 and
            // Player1 below are queued the same way.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, CLOCK_TYPE_REPL, CLOCK1_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(SCREEN1_SYM, CLOCK_TYPE, CLOCK1_SYM, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CLOCK1_TIMER_SYM, Clock1$Timer);
        } else {
            addToFormEnvironment(CLOCK1_TIMER_SYM, Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
        } else {
            addToEvents(CLOCK1_SYM, TIMER_SYM);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, NOTIFIER_TYPE_REPL, NOTIFIER1_SYM, notifierReplThunk), result);
        } else {
            addToComponents(SCREEN1_SYM, NOTIFIER_TYPE, NOTIFIER1_SYM, notifierThunk);
        }
        BluetoothClient1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, BLUETOOTH_TYPE_REPL, BLUETOOTH_CLIENT1_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(SCREEN1_SYM, BLUETOOTH_TYPE, BLUETOOTH_CLIENT1_SYM, Boolean.FALSE);
        }
        TinyDB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, TINYDB_TYPE_REPL, TINYDB1_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(SCREEN1_SYM, TINYDB_TYPE, TINYDB1_SYM, Boolean.FALSE);
        }
        Player1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, PLAYER_TYPE_REPL, PLAYER1_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(SCREEN1_SYM, PLAYER_TYPE, PLAYER1_SYM, Boolean.FALSE);
        }
        // Called last, after every queue entry has been added.
        runtime.initRuntime();
    }

    static String initialData() {
        return "";
    }

    static String initialLast() {
        return "";
    }

    // Connects to the last used device and, on success, shows it in the title and stores it again.
    static Object connectToLastRepl() throws Throwable {
        // Uses the REPL location lists and is otherwise the same as connectToLast. Connect
        // receives g$last, or the runtime null value when g$last is unbound; any result other than
        // Boolean.FALSE counts as success.
        Object result;
        if (runtime.callComponentMethod(BLUETOOTH_CLIENT1_SYM, CONNECT_SYM,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_LAST_SYM, runtime.$Stthe$Mnnull$Mnvalue$St)),
                LOC_CONNECT_LAST_REPL) != Boolean.FALSE) {
            // The title is taken from lt_bt's Selection property, while the value stored below is
            // g$last.
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE_SYM, runtime.getProperty$1(LT_BT_SYM, SELECTION_SYM), TEXT_SYM);
            result = runtime.callComponentMethod(TINYDB1_SYM, STORE_VALUE_SYM,
                    LList.list2("last",
                    runtime.lookupGlobalVarInCurrentFormEnvironment(G_LAST_SYM, runtime.$Stthe$Mnnull$Mnvalue$St)), LOC_STORE_LAST_REPL);
        } else {
            // A failed connect returns Values.empty and leaves the title and TinyDB1 untouched.
            result = Values.empty;
        }
        return result;
    }

    /**
     * Returns the shared pLastProcedureThunk, which is null until a Screen1 has been constructed.
     */
    static Procedure connectToLastProcedure() {
        return pLastProcedureThunk;
    }

    /**
     * Connects BluetoothClient1 to the value of g$last; on success sets the screen title from
     * lt_bt.Selection and writes g$last to TinyDB1 under "last", returning StoreValue's result,
     * else Values.empty. It differs from connectToLastRepl only in the location lists it passes.
     */
    static Object connectToLast() throws Throwable {
        Object result;
        if (runtime.callComponentMethod(BLUETOOTH_CLIENT1_SYM, CONNECT_SYM,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_LAST_SYM, runtime.$Stthe$Mnnull$Mnvalue$St)),
                LOC_CONNECT_LAST) != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE_SYM, runtime.getProperty$1(LT_BT_SYM, SELECTION_SYM), TEXT_SYM);
            result = runtime.callComponentMethod(TINYDB1_SYM, STORE_VALUE_SYM,
                    LList.list2("last",
                    runtime.lookupGlobalVarInCurrentFormEnvironment(G_LAST_SYM, runtime.$Stthe$Mnnull$Mnvalue$St)), LOC_STORE_LAST);
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Sets the six screen properties used in queued mode and returns the result of the Title
     * assignment; run(CallContext) makes the same calls directly in the REPL.
     */
    static Object setScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, APP_NAME_SYM, "BT_Client", TEXT_SYM);
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, BACKGROUND_IMAGE_SYM, "FONE.jpg", TEXT_SYM);
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, ICON_SYM, "bt_clie.png", TEXT_SYM);
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SCREEN_ORIENTATION_SYM, "sensor", TEXT_SYM);
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SCROLLABLE_SYM, Boolean.TRUE, BOOLEAN_SYM);
        return runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE_SYM, "BT_Client", TEXT_SYM);
    }

    /**
     * Initialize handler, reached by dispatchEvent under the name Screen1$Initialize.
     */
    public Object Screen1$Initialize() throws Throwable {
        // Each handler in this class begins with this call before reading components or globals.
        runtime.setThisForm();
        // Reloads the tag "last"; with nothing stored, GetValue returns the "" default, so g$last
        // becomes "" rather than staying unbound.
        runtime.addGlobalVarToCurrentFormEnvironment(G_LAST_SYM,
                runtime.callComponentMethod(TINYDB1_SYM, GET_VALUE_SYM, LList.list2("last", ""), LOC_GET_VALUE));
        // Applies p$last with no arguments and returns its result; the lookup yields the runtime
        // null value if p$last is not bound.
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_LAST_SYM,
                runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Six columns; the child initializers place l_CNT, lt_bt, cb_last and CB_Exit at columns 0 to
     * 3 of row 0, and CB_cls and CB_Send at columns 0 and 1 of row 1. Width is set to -2.
     */
    static Object initTableArrangement() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1_SYM, COLUMNS_SYM, SIX_INT, NUMBER_SYM);
        return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1_SYM, WIDTH_SYM, MINUS_TWO_INT, NUMBER_SYM);
    }

    /**
     * REPL twin of initTableArrangement with the same two settings.
     */
    static Object initTableArrangementRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1_SYM, COLUMNS_SYM, SIX_INT, NUMBER_SYM);
        return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1_SYM, WIDTH_SYM, MINUS_TWO_INT, NUMBER_SYM);
    }

    /**
     * Puts CB_Send at row 1, column 1 of TableArrangement1, bold, labeled "Send Text";
     * initSendButton does the same in queued mode.
     */
    static Object initSendButtonRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CB_SEND_SYM, COLUMN_SYM, ONE_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(CB_SEND_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(CB_SEND_SYM, ROW_SYM, ONE_INT, NUMBER_SYM);
        return runtime.setAndCoerceProperty$Ex(CB_SEND_SYM, TEXT_PROP_SYM, "Send Text", TEXT_SYM);
    }

    static Object initSendButton() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CB_SEND_SYM, COLUMN_SYM, ONE_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(CB_SEND_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(CB_SEND_SYM, ROW_SYM, ONE_INT, NUMBER_SYM);
        return runtime.setAndCoerceProperty$Ex(CB_SEND_SYM, TEXT_PROP_SYM, "Send Text", TEXT_SYM);
    }

    /**
     * Sends T_Send's text over BluetoothClient1 only when IsConnected is not Boolean.FALSE;
     * otherwise it returns Values.empty and nothing is sent. LOC_SEND_TEXT (text) coerces the
     * argument to text.
     */
    public Object CB_Send$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.getProperty$1(BLUETOOTH_CLIENT1_SYM, IS_CONNECTED_SYM) != Boolean.FALSE
                ? runtime.callComponentMethod(BLUETOOTH_CLIENT1_SYM, SEND_TEXT_SYM, LList.list1(runtime.getProperty$1(T_SEND_SYM, TEXT_PROP_SYM)), LOC_SEND_TEXT)
                : Values.empty;
    }

    /**
     * CB_cls goes to row 1, column 0, bold, labeled "CLS", with RED_CLS_TEXT_COLOR as its text
     * color.
     */
    static Object initClsButtonRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CB_CLS_SYM, COLUMN_SYM, ZERO_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(CB_CLS_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(CB_CLS_SYM, ROW_SYM, ONE_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(CB_CLS_SYM, TEXT_PROP_SYM, "CLS", TEXT_SYM);
        return runtime.setAndCoerceProperty$Ex(CB_CLS_SYM, TEXT_COLOR_SYM, RED_CLS_TEXT_COLOR, NUMBER_SYM);
    }

    static Object initClsButton() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CB_CLS_SYM, COLUMN_SYM, ZERO_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(CB_CLS_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(CB_CLS_SYM, ROW_SYM, ONE_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(CB_CLS_SYM, TEXT_PROP_SYM, "CLS", TEXT_SYM);
        return runtime.setAndCoerceProperty$Ex(CB_CLS_SYM, TEXT_COLOR_SYM, RED_CLS_TEXT_COLOR, NUMBER_SYM);
    }

    /**
     * Clears l_inp and resets the tick counter; ZERO_INT is coerced to text, so l_CNT reads "0"
     * and the next Clock1$Timer tick makes it "1".
     */
    public Object CB_cls$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(L_INP_SYM, TEXT_PROP_SYM, "", TEXT_SYM);
        return runtime.setAndCoerceProperty$Ex(L_CNT_SYM, TEXT_PROP_SYM, ZERO_INT, TEXT_SYM);
    }

    /**
     * lt_bt sits at row 0, column 1 with a filter bar and the label "Connect".
     */
    static Object initLtBtRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LT_BT_SYM, COLUMN_SYM, ONE_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(LT_BT_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(LT_BT_SYM, ROW_SYM, ZERO_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(LT_BT_SYM, SHOW_FILTER_BAR_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(LT_BT_SYM, TEXT_PROP_SYM, "Connect", TEXT_SYM);
        return runtime.setAndCoerceProperty$Ex(LT_BT_SYM, TEXT_COLOR_SYM, RED_LIST_TEXT_COLOR, NUMBER_SYM);
    }

    static Object initLtBt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LT_BT_SYM, COLUMN_SYM, ONE_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(LT_BT_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(LT_BT_SYM, ROW_SYM, ZERO_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(LT_BT_SYM, SHOW_FILTER_BAR_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(LT_BT_SYM, TEXT_PROP_SYM, "Connect", TEXT_SYM);
        return runtime.setAndCoerceProperty$Ex(LT_BT_SYM, TEXT_COLOR_SYM, RED_LIST_TEXT_COLOR, NUMBER_SYM);
    }

    /**
     * Refills lt_bt's Elements from BluetoothClient1.AddressesAndNames each time before the list
     * opens, so the choices reflect the device list at that moment.
     */
    public Object lt_bt$BeforePicking() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(LT_BT_SYM, ELEMENTS_SYM, runtime.getProperty$1(BLUETOOTH_CLIENT1_SYM, ADDRESSES_AND_NAMES_SYM), LIST_SYM);
    }

    /**
     * Connect sequence for a new pick; it returns StoreValue's result on success and Values.empty
     * when Bluetooth is not Available or Connect fails.
     */
    public Object lt_bt$AfterPicking() throws Throwable {
        runtime.setThisForm();
        // g$last is overwritten with the Selection before any check, so later reads of g$last see
        // this pick even when the connect below fails; TinyDB1 is written only on success.
        runtime.addGlobalVarToCurrentFormEnvironment(G_LAST_SYM, runtime.getProperty$1(LT_BT_SYM, SELECTION_SYM));
        Object result;
        // Available is checked first; when it is Boolean.FALSE no connect is tried.
        if (runtime.getProperty$1(BLUETOOTH_CLIENT1_SYM, AVAILABLE_SYM) != Boolean.FALSE) {
            if (runtime.callComponentMethod(BLUETOOTH_CLIENT1_SYM, CONNECT_SYM,
                    LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_LAST_SYM, runtime.$Stthe$Mnnull$Mnvalue$St)),
                    LOC_AFTER_PICKING_CONNECT) != Boolean.FALSE) {
                runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE_SYM, runtime.getProperty$1(LT_BT_SYM, SELECTION_SYM), TEXT_SYM);
                result = runtime.callComponentMethod(TINYDB1_SYM, STORE_VALUE_SYM,
                        LList.list2("last",
                        runtime.lookupGlobalVarInCurrentFormEnvironment(G_LAST_SYM, runtime.$Stthe$Mnnull$Mnvalue$St)), LOC_AFTER_PICKING_STORE);
            } else {
                result = Values.empty;
            }
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * l_CNT starts at "0" in row 0, column 0 and serves as the tick counter that Clock1$Timer
     * increments.
     */
    static Object initLCntRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(L_CNT_SYM, COLUMN_SYM, ZERO_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(L_CNT_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(L_CNT_SYM, ROW_SYM, ZERO_INT, NUMBER_SYM);
        return runtime.setAndCoerceProperty$Ex(L_CNT_SYM, TEXT_PROP_SYM, "0", TEXT_SYM);
    }

    static Object initLCnt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(L_CNT_SYM, COLUMN_SYM, ZERO_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(L_CNT_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(L_CNT_SYM, ROW_SYM, ZERO_INT, NUMBER_SYM);
        return runtime.setAndCoerceProperty$Ex(L_CNT_SYM, TEXT_PROP_SYM, "0", TEXT_SYM);
    }

    /**
     * CB_Exit is placed at row 0, column 3 and labeled "Exit".
     */
    static Object initExitButtonRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CB_EXIT_SYM, COLUMN_SYM, THREE_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(CB_EXIT_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(CB_EXIT_SYM, ROW_SYM, ZERO_INT, NUMBER_SYM);
        return runtime.setAndCoerceProperty$Ex(CB_EXIT_SYM, TEXT_PROP_SYM, "Exit", TEXT_SYM);
    }

    static Object initExitButton() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CB_EXIT_SYM, COLUMN_SYM, THREE_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(CB_EXIT_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(CB_EXIT_SYM, ROW_SYM, ZERO_INT, NUMBER_SYM);
        return runtime.setAndCoerceProperty$Ex(CB_EXIT_SYM, TEXT_PROP_SYM, "Exit", TEXT_SYM);
    }

    /**
     * Disconnects BluetoothClient1 before closing the application, so the link is released before
     * the app closes.
     */
    public Object CB_Exit$Click() throws Throwable {
        runtime.setThisForm();
        // LList.Empty serves as the argument list and as the empty type list, since Disconnect
        // takes no arguments.
        runtime.callComponentMethod(BLUETOOTH_CLIENT1_SYM, DISCONNECT_SYM, LList.Empty, LList.Empty);
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * cb_last sits at row 0, column 2, labeled "LAST".
     */
    static Object initLastButtonRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CB_LAST_SYM, COLUMN_SYM, TWO_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(CB_LAST_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(CB_LAST_SYM, ROW_SYM, ZERO_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(CB_LAST_SYM, TEXT_PROP_SYM, "LAST", TEXT_SYM);
        return runtime.setAndCoerceProperty$Ex(CB_LAST_SYM, TEXT_COLOR_SYM, BLUE_TEXT_COLOR, NUMBER_SYM);
    }

    static Object initLastButton() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CB_LAST_SYM, COLUMN_SYM, TWO_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(CB_LAST_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(CB_LAST_SYM, ROW_SYM, ZERO_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(CB_LAST_SYM, TEXT_PROP_SYM, "LAST", TEXT_SYM);
        return runtime.setAndCoerceProperty$Ex(CB_LAST_SYM, TEXT_COLOR_SYM, BLUE_TEXT_COLOR, NUMBER_SYM);
    }

    /**
     * Runs p$last again on demand with no arguments, the same call Screen1$Initialize makes after
     * reloading g$last; here g$last keeps whatever the last pick or reload set.
     */
    public Object cb_last$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_LAST_SYM,
                runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * T_Send is a bold multi-line text box whose starting text is "Send TEXT", which CB_Send$Click
     * sends as it stands if the user does not edit it.
     */
    static Object initTSendRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(T_SEND_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(T_SEND_SYM, MULTI_LINE_SYM, Boolean.TRUE, BOOLEAN_SYM);
        return runtime.setAndCoerceProperty$Ex(T_SEND_SYM, TEXT_PROP_SYM, "Send TEXT", TEXT_SYM);
    }

    static Object initTSend() throws Throwable {
        runtime.setAndCoerceProperty$Ex(T_SEND_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(T_SEND_SYM, MULTI_LINE_SYM, Boolean.TRUE, BOOLEAN_SYM);
        return runtime.setAndCoerceProperty$Ex(T_SEND_SYM, TEXT_PROP_SYM, "Send TEXT", TEXT_SYM);
    }

    /**
     * l_inp starts with the text "0", so received data is appended after it: a first receipt of
     * "ab" gives "0ab". Its width is -2 and its font size 16.
     */
    static Object initLInpRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(L_INP_SYM, BACKGROUND_COLOR_SYM, BLUE_BACKGROUND_COLOR, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(L_INP_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(L_INP_SYM, FONT_SIZE_SYM, SIXTEEN_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(L_INP_SYM, TEXT_PROP_SYM, "0", TEXT_SYM);
        runtime.setAndCoerceProperty$Ex(L_INP_SYM, TEXT_COLOR_SYM, YELLOW_TEXT_COLOR, NUMBER_SYM);
        return runtime.setAndCoerceProperty$Ex(L_INP_SYM, WIDTH_SYM, MINUS_TWO_INT, NUMBER_SYM);
    }

    static Object initLInp() throws Throwable {
        runtime.setAndCoerceProperty$Ex(L_INP_SYM, BACKGROUND_COLOR_SYM, BLUE_BACKGROUND_COLOR, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(L_INP_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_SYM);
        runtime.setAndCoerceProperty$Ex(L_INP_SYM, FONT_SIZE_SYM, SIXTEEN_INT, NUMBER_SYM);
        runtime.setAndCoerceProperty$Ex(L_INP_SYM, TEXT_PROP_SYM, "0", TEXT_SYM);
        runtime.setAndCoerceProperty$Ex(L_INP_SYM, TEXT_COLOR_SYM, YELLOW_TEXT_COLOR, NUMBER_SYM);
        return runtime.setAndCoerceProperty$Ex(L_INP_SYM, WIDTH_SYM, MINUS_TWO_INT, NUMBER_SYM);
    }

    // Appends received Bluetooth text to l_inp, counts ticks in l_CNT and clears l_inp when it contains "CLS".
    public Object Clock1$Timer() throws Throwable {
        // The receive step runs only when all three checks pass; the counter, the alert and the
        // CLS check run on every tick.
        runtime.setThisForm();
        // && stops at the first Boolean.FALSE, so BytesAvailableToReceive is queried only when the
        // client is Available and IsConnected; the > test uses the (number number) types in
        // LOC_GREATER.
        if (runtime.getProperty$1(BLUETOOTH_CLIENT1_SYM, AVAILABLE_SYM) != Boolean.FALSE && runtime.getProperty$1(BLUETOOTH_CLIENT1_SYM, IS_CONNECTED_SYM) != Boolean.FALSE
                && runtime.callYailPrimitive(Scheme.numGrt,
                LList.list2(runtime.callComponentMethod(BLUETOOTH_CLIENT1_SYM, BYTES_AVAILABLE_SYM, LList.Empty, LList.Empty), ZERO_INT), LOC_GREATER, ">")
                != Boolean.FALSE) {
            // BytesAvailableToReceive is read again for the ReceiveText count instead of reusing
            // the value tested above; the text received is kept in g$data.
            runtime.addGlobalVarToCurrentFormEnvironment(G_DATA_SYM,
                    runtime.callComponentMethod(BLUETOOTH_CLIENT1_SYM, RECEIVE_TEXT_SYM,
                    LList.list1(runtime.callComponentMethod(BLUETOOTH_CLIENT1_SYM, BYTES_AVAILABLE_SYM, LList.Empty, LList.Empty)), LOC_RECEIVE_TEXT));
            // Joins the current l_inp text with g$data via string-append: l_inp "0ab" plus
            // received "cd" becomes "0abcd".
            runtime.setAndCoerceProperty$Ex(L_INP_SYM, TEXT_PROP_SYM,
                    runtime.callYailPrimitive(Scheme.getInstance().eval("string-append"),
                    LList.list2(runtime.getProperty$1(L_INP_SYM, TEXT_PROP_SYM),
                    runtime.lookupGlobalVarInCurrentFormEnvironment(G_DATA_SYM, runtime.$Stthe$Mnnull$Mnvalue$St)), LOC_JOIN,
                    "join"), TEXT_SYM);
        }
        // Adds 1 to l_CNT's text with both sides coerced to numbers and writes the sum back as
        // text, so "5" becomes "6".
        runtime.setAndCoerceProperty$Ex(L_CNT_SYM, TEXT_PROP_SYM,
                runtime.callYailPrimitive(AddOp.PLUS, LList.list2(runtime.getProperty$1(L_CNT_SYM, TEXT_PROP_SYM), ONE_INT), LOC_ADD,
                "+"), TEXT_SYM);
        // Shows an alert with an empty message on every tick, whether or not data arrived.
        runtime.callComponentMethod(NOTIFIER1_SYM, SHOW_ALERT_SYM, LList.list1(""), LOC_SHOW_ALERT);
        // When l_inp contains "CLS" anywhere it is cleared in the same tick the marker arrives, so
        // "0abCLS" becomes ""; otherwise the result is Values.empty.
        return runtime.callYailPrimitive(runtime.string$Mncontains,
                LList.list2(runtime.getProperty$1(L_INP_SYM, TEXT_PROP_SYM), "CLS"), LOC_CONTAINS, "contains") != Boolean.FALSE
                ? runtime.setAndCoerceProperty$Ex(L_INP_SYM, TEXT_PROP_SYM, "", TEXT_SYM) : Values.empty;
    }

    /**
     * Sets Notifier1's background and text colors from their constants; initNotifier repeats this
     * in queued mode.
     */
    static Object initNotifierRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(NOTIFIER1_SYM, BACKGROUND_COLOR_SYM, NOTIFIER_BACKGROUND_COLOR, NUMBER_SYM);
        return runtime.setAndCoerceProperty$Ex(NOTIFIER1_SYM, TEXT_COLOR_SYM, NOTIFIER_TEXT_COLOR, NUMBER_SYM);
    }

    static Object initNotifier() throws Throwable {
        runtime.setAndCoerceProperty$Ex(NOTIFIER1_SYM, BACKGROUND_COLOR_SYM, NOTIFIER_BACKGROUND_COLOR, NUMBER_SYM);
        return runtime.setAndCoerceProperty$Ex(NOTIFIER1_SYM, TEXT_COLOR_SYM, NOTIFIER_TEXT_COLOR, NUMBER_SYM);
    }

    /**
     * Builds the live screen: runs run(CallContext) to fill the queues, binds the form, registers
     * events, then drains the queues in the order each step depends on.
     */
    @Override
    public void $define() {
        try {
          // Scheme is made the default Kawa language before any queued code runs.
          Language.setDefaults(Scheme.getInstance());
          try {
            this.run();
          }
          catch (Exception exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
          }
          // Set only after run, which had cleared it to null.
          Screen1 = this;
          // The form binds itself under Screen1 so top-level components, whose container is
          // SCREEN1_SYM, find it when they are created below.
          addToFormEnvironment(SCREEN1_SYM, this);
          Pair eventPair;
          // Walks the list with getCdr until LList.Empty, raising WrongType on an element that is
          // not a Pair; this loop lies outside the inner try, so its errors reach the outer
          // rethrow.
          for (Object o = events$Mnto$Mnregister; o != LList.Empty; o = eventPair.getCdr()) {
              try {
                  eventPair = (Pair) o;
              } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, o);
              }
              Object component_event_info = eventPair.getCar();
              Object component_name = lists.car.apply1(component_event_info);
              String componentNameString = (component_name == null ? null : component_name.toString());
              // The cdr of the dotted pair is the event symbol itself, so (CB_Send . Click) gives
              // Click.
              Object event_name = lists.cdr.apply1(component_event_info);
              EventDispatcher.registerEventForDelegation(this, componentNameString, (event_name == null ? null : event_name.toString()));
          }
          try {
            // *the-null-value* is consed onto the front, so the list (*the-null-value* p$last
            // g$last g$data) reverses to (g$data g$last p$last *the-null-value*) and it is bound
            // last.
            addToGlobalVars(NULL_VALUE_SYM, nullValueThunk);
            LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
            Pair varPair;
            for (Object o = varValPairs; o != LList.Empty; o = varPair.getCdr()) {
                try {
                    varPair = (Pair) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, o);
                }
                Object varVal = varPair.getCar();
                Object var = lists.car.apply1(varVal);
                Object valThunk = lists.cadr.apply1(varVal);
                Symbol symbol;
                try {
                    symbol = (Symbol) var;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 0, var);
                }
                // Each queued thunk is called once here and its result stored; all of them run
                // before any component exists.
                addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
            }
            Pair afterCreationPair;
            // Deferred promises are forced in queue order; in queued mode this includes the
            // screen-property promise queued by run.
            for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = afterCreationPair.getCdr()) {
                try {
                    afterCreationPair = (Pair) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, o);
                }
                misc.force(afterCreationPair.getCar());
            }
            // Reversed once and reused by all three passes, restoring the order in which the
            // components were queued.
            LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
            // Create every component and bind it to its field and name.
            Pair createPair;
            for (Object o = componentDescriptors; o != LList.Empty; o = createPair.getCdr()) {
                try {
                    createPair = (Pair) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, o);
                }
                Object componentInfo = createPair.getCar();
                // Descriptor layout is (container type name initThunk), read with car, cadr, caddr
                // and cadddr.
                Object componentName = lists.caddr.apply1(componentInfo);
                Object componentType = lists.cadr.apply1(componentInfo);
                Object containerName = lists.car.apply1(componentInfo);
                Symbol containerSymbol;
                try {
                    containerSymbol = (Symbol) containerName;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                }
                // Yields Boolean.FALSE if the container is not yet bound, which is why containers
                // must be queued before their children.
                Object componentContainer = lookupInFormEnvironment(containerSymbol);
                // Invoke.make constructs the class named by the type string, passing the container
                // to its constructor.
                Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                // Stores the new object in this form's field of the same name.
                SlotSet.setField.apply3(this, componentName, componentObject);
                Symbol componentSymbol;
                try {
                    componentSymbol = (Symbol) componentName;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 0, componentName);
                }
                addToFormEnvironment(componentSymbol, componentObject);
            }
            // Run the property initializers of the components that have one.
            Pair initPair;
            // Every component exists by this pass, so an initializer may set properties on any of
            // them.
            for (Object o = componentDescriptors; o != LList.Empty; o = initPair.getCdr()) {
                try {
                    initPair = (Pair) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, o);
                }
                Object componentInfo = initPair.getCar();
                Object initThunk = lists.cadddr.apply1(componentInfo);
                if (initThunk != Boolean.FALSE) {
                    Scheme.applyToArgs.apply1(initThunk);
                }
            }
            Pair initializePair;
            // A third pass calls callInitialize on each component field, in queue order, after
            // every initializer has run.
            for (Object o = componentDescriptors; o != LList.Empty; o = initializePair.getCdr()) {
                try {
                    initializePair = (Pair) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, o);
                }
                Object componentInfo = initializePair.getCar();
                Object componentName = lists.caddr.apply1(componentInfo);
                callInitialize(SlotGet.field.apply2(this, componentName));
            }
            return;
          }
          catch (YailRuntimeError exception) {
               processException(exception);
             }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Concatenates the names of the given symbols into one symbol, so symbols a and b give ab; an
     * argument that is not a Symbol raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
	      LList lst = LList.makeList(args, 0);
	      Procedure stringAppend = (Procedure) Scheme.getInstance().eval("string-append");
	      LList names = LList.Empty;
	      for (Object object = lst; object != LList.Empty; ) {
	          Pair pair;
	          try {
	              pair = (Pair) object;
	          } catch (ClassCastException e) {
	              throw new WrongType(e, "arg0", -2, object);
	          }
	          object = pair.getCdr();
	          Object obj = pair.getCar();
	          Symbol symbol;
	          try {
	              symbol = (Symbol) obj;
	          } catch (ClassCastException e) {
	              throw new WrongType(e, "symbol->string", 1, obj);
	          }
	          // Names are consed in reverse order; reverseInPlace restores argument order before
	          // string-append is applied to them.
	          names = Pair.make(misc.symbol$To$String(symbol), names);
	      }
	      Object res = Scheme.apply.apply2(stringAppend, LList.reverseInPlace(names));
	      CharSequence string;
	      try {
	          string = (CharSequence) res;
	      } catch (ClassCastException e) {
	          throw new WrongType(e, "string->symbol", 1, res);
	      }
	      return misc.string$To$Symbol(string);
    }

    static Object nullValue() {
        return null;
    }

    /**
     * Entry point used by $define: runs run(CallContext) with its output discarded.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        // The caller's consumer is saved and swapped for VoidConsumer, so the values written by
        // run(CallContext) are dropped.
        context.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(context);
            error = null;
        } catch (Throwable thrown) {
            error = thrown;
        }
        // Any thrown error and the saved consumer are handed to ModuleBody.runCleanup once
        // run(CallContext) ends.
        ModuleBody.runCleanup(context, error, consumer);
    }

    /**
     * Has an empty body, so each log call in this class, including the formatted environment
     * messages, produces no output.
     */
    public void androidLogForm(Object messageAndroid) {
    }

    /**
     * Binds symbol to object in the form environment; a later put under the same symbol replaces
     * the earlier value.
     */
    public void addToFormEnvironment(Symbol symbol, Object object) {
        Object obj = Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{symbol, form$Mnenvironment, object});
        androidLogForm(obj);
        form$Mnenvironment.put(symbol, object);
    }

    /**
     * Returns defaultValue for an unbound symbol; the one-argument overload passes Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        // Lookups made before run() builds the environment return the default instead of throwing.
        boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(symbol);
        Object result;
        if (bound) {
            result = form$Mnenvironment.get(symbol);
        } else {
            result = defaultValue;
        }
        return result;
    }

    /**
     * Requires form$Mnenvironment to exist: unlike lookupInFormEnvironment it has no null guard.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return form$Mnenvironment.isBound(symbol);
    }

    /**
     * Binds a global variable in the global-variable environment; $define calls it once per queued
     * global.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
        Object obj = Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{symbol, global$Mnvar$Mnenvironment, object});
        androidLogForm(obj);
        global$Mnvar$Mnenvironment.put(symbol, object);
    }

    /**
     * Prepends (componentName . eventName), so the newest event is first in the queue.
     */
    public void addToEvents(Object componentName, Object event_name) {
        Object eventInfo = lists.cons(componentName, event_name);
        events$Mnto$Mnregister = lists.cons(eventInfo, events$Mnto$Mnregister);
    }

    /**
     * Prepends the descriptor (containerName componentType componentName initThunk); Boolean.FALSE
     * as initThunk marks a component with no property initializer.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName,
            Object initThunk) {
        Object initThunkCell = lists.cons(initThunk, LList.Empty);
        Object nameCell = lists.cons(componentName, initThunkCell);
        Object typeCell = lists.cons(componentType, nameCell);
        Object componentInfo = lists.cons(containerName, typeCell);
        components$Mnto$Mncreate = lists.cons(componentInfo, components$Mnto$Mncreate);
    }

    /**
     * Prepends (var valThunk); $define calls valThunk rather than storing it, so it must be a
     * zero-argument procedure.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        Object valThunkCell = lists.cons(valThunk, LList.Empty);
        Object varVal = lists.cons(var, valThunkCell);
        global$Mnvars$Mnto$Mncreate = lists.cons(varVal, global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a thunk or Promise that $define later forces with misc.force.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager.sendError; a null error becomes a null
     * message.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime-error alert for ex; any failure while doing so is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            // Calls ex's getMessage by name, so any object with that method works; a null message
            // becomes null text.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM));
            // The alert title is the YailRuntimeError's error type, or "Runtime Error" for other
            // exceptions; the button reads "End Application".
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns true only when a handler ran without throwing.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String component_name, String event_name, Object[] args) {
        // component_name becomes a symbol so it matches the names bound in the form environment by
        // $define.
        SimpleSymbol componentSymbol = misc.string$To$Symbol(component_name);
        boolean handled;
        // A name with no binding has its event delegation removed, so this form stops receiving
        // that event.
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Identity check: a bound name whose object is a different instance is ignored without
            // unregistering.
            if (lookupInFormEnvironment(componentSymbol) == componentObject) {
                // A click on CB_Send, for example, looks up the handler bound under CB_Send$Click
                // in run and applies it to the event's arguments.
                Object proc = lookupHandler(component_name, event_name);
                try {
                    Scheme.apply.apply2(proc, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    if (this == componentObject && Scheme.isEqual.apply(event_name, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        String permission = exception.getPermissionNeeded();
                        PermissionDenied(componentObject, event_name, permission);
                    }
                    handled = false;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, component_name, event_name);
            handled = false;
        }
        return handled;
    }

    /**
     * Builds the full event name from both parts with EventDispatcher.makeFullEventName and
     * returns its form-environment binding, or Boolean.FALSE when there is none.
     */
    public Object lookupHandler(Object component_name, Object event_name) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(component_name == null ? null : component_name.toString(), event_name != null ? event_name.toString() : null)));
    }

    /**
     * Classic mode is set before super.onCreate so it is already in effect while the form is
     * created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates every ModuleMethod this class hands to the runtime; it must run before
     * run(CallContext), which passes the static thunks into the queues.
     */
    public Screen1() {
        ModuleInfo.register(this);
        // All wrappers share one frame whose $main points back here; the selector number given to
        // each ModuleMethod picks the body it runs.
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        // The last argument packs the allowed argument counts as min + (max << 12): 8194 is
        // exactly two, 16388 exactly four, 4097 exactly one, 8193 one or two (matching the two
        // lookupInFormEnvironment overloads), and 0 none.
        this.lookup$Mnhandler = new ModuleMethod(frame, 15, LOOKUP_HANDLER_SYM, 8194);
        this.dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT_SYM, 16388);
        this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        this.send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR_SYM, 4097);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS_SYM, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS_SYM, 16388);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS_SYM, 8194);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENV_SYM, 8194);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENV_SYM, 4097);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENV_SYM, 8193);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENV_SYM, 8194);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM_SYM, 4097);
        this.onCreate = new ModuleMethod(frame, 1, "onCreate", 4097);

        this.Screen1$Initialize = new ModuleMethod(frame, 24, SCREEN1_INITIALIZE_SYM, 0);

        // Unlike the other thunks, this one gets a source-location property.
        nullValueThunk = new ModuleMethod(frame, 16, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime3463100627810126740.scm:581");

        tableArrangementReplThunk = new ModuleMethod(frame, 25, null, 0);
        tableArrangementThunk = new ModuleMethod(frame, 26, null, 0);

        sendButtonReplThunk = new ModuleMethod(frame, 27, null, 0);
        sendButtonThunk = new ModuleMethod(frame, 28, null, 0);

        this.CB_Send$Click = new ModuleMethod(frame, 29, CB_SEND_CLICK_SYM, 0);

        clsButtonReplThunk = new ModuleMethod(frame, 30, null, 0);
        clsButtonThunk = new ModuleMethod(frame, 31, null, 0);

        this.CB_cls$Click = new ModuleMethod(frame, 32, CB_CLS_CLICK_SYM, 0);

        ltBtReplThunk = new ModuleMethod(frame, 33, null, 0);
        ltBtThunk = new ModuleMethod(frame, 34, null, 0);
        this.lt_bt$BeforePicking = new ModuleMethod(frame, 35, LT_BT_BEFORE_PICKING_SYM, 0);
        this.lt_bt$AfterPicking = new ModuleMethod(frame, 36, LT_BT_AFTER_PICKING_SYM, 0);

        lCntReplThunk = new ModuleMethod(frame, 37, null, 0);
        lCntThunk = new ModuleMethod(frame, 38, null, 0);

        exitButtonReplThunk = new ModuleMethod(frame, 39, null, 0);
        exitButtonThunk = new ModuleMethod(frame, 40, null, 0);
        this.CB_Exit$Click = new ModuleMethod(frame, 41, CB_EXIT_CLICK_SYM, 0);

        lastButtonReplThunk = new ModuleMethod(frame, 42, null, 0);
        lastButtonThunk = new ModuleMethod(frame, 43, null, 0);
        this.cb_last$Click = new ModuleMethod(frame, 44, CB_LAST_CLICK_SYM, 0);

        tSendReplThunk = new ModuleMethod(frame, 45, null, 0);
        tSendThunk = new ModuleMethod(frame, 46, null, 0);

        lInpReplThunk = new ModuleMethod(frame, 47, null, 0);
        lInpThunk = new ModuleMethod(frame, 48, null, 0);
        this.Clock1$Timer = new ModuleMethod(frame, 49, CLOCK1_TIMER_SYM, 0);
        notifierReplThunk = new ModuleMethod(frame, 50, null, 0);
        notifierThunk = new ModuleMethod(frame, 51, null, 0);
        // Selector 17 wraps $define itself.
        this.$define = new ModuleMethod(frame, 17, "$define", 0);
        gDataThunk = new ModuleMethod(frame, 18, null, 0);
        gLastThunk = new ModuleMethod(frame, 19, null, 0);
        pLastReplThunk = new ModuleMethod(frame, 20, null, 0);
        pLastProcedureThunk = new ModuleMethod(frame, 21, null, 0);
        pLastThunk = new ModuleMethod(frame, 22, null, 0);
        appPropertiesThunk = new ModuleMethod(frame, 23, null, 0);
    }

    /**
     * The one-argument form returns Boolean.FALSE for unbound symbols, the value that dispatch and
     * the container lookup in $define see when a name is missing.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Throws any Throwable without a checked-exception declaration; the unchecked cast lets
     * callers write throw rethrow(e), and it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
