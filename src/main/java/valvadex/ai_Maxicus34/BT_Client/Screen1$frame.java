/*
 * Routes each call on one of Screen1's ModuleMethod objects back to Screen1: applyN switches on
 * the method's selector number and calls the matching instance or static method of the Screen1
 * held in $main. It casts the argument array to the types each method takes. Methods that return
 * nothing answer Values.empty, boolean results come back boxed as Boolean.TRUE or Boolean.FALSE,
 * and every other result is passed through. $main has to be set before any selector that calls an
 * instance method runs, and a selector with no case throws.
 */
package valvadex.ai_Maxicus34.BT_Client;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame of Screen1's module: every ModuleMethod that Screen1's constructor makes is handed here
 * with its selector, which names the Screen1 method that runs.
 */
public class Screen1$frame extends ModuleBody implements ModuleMethod.Dispatcher {

    /**
     * The Screen1 that the instance cases call; while it is null those cases throw
     * NullPointerException, and only the cases that call Screen1 statically still work.
     */
    public Screen1 $main;

    /**
     * All arities come through here: args holds the call's arguments in order, each case reads
     * only as many as its method takes, and a cast to the wrong type throws ClassCastException
     * before the method runs.
     */
    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1:
                $main.onCreate((Bundle) args[0]);
                return Values.empty;
            case 2:
                $main.androidLogForm(args[0]);
                return Values.empty;
            case 3:
                $main.addToFormEnvironment((Symbol) args[0], args[1]);
                return Values.empty;
            case 4:
                // One selector serves both arities: with one argument the symbol is looked up
                // plainly, with two the second is the fallback, so apply2 with an unbound symbol
                // and "none" answers "none", as ModuleTest checks.
                return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
                        : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
            case 6:
                // The primitive boolean result is turned into one of the two shared Boolean
                // objects, so callers can compare it with assertSame.
                return $main.isBoundInFormEnvironment((Symbol) args[0]) ? Boolean.TRUE : Boolean.FALSE;
            case 7:
                $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
                return Values.empty;
            case 8:
                $main.addToEvents(args[0], args[1]);
                return Values.empty;
            case 9:
                $main.addToComponents(args[0], args[1], args[2], args[3]);
                return Values.empty;
            case 10:
                $main.addToGlobalVars(args[0], args[1]);
                return Values.empty;
            case 11:
                $main.addToFormDoAfterCreation(args[0]);
                return Values.empty;
            case 12:
                $main.sendError(args[0]);
                return Values.empty;
            case 13:
                $main.processException(args[0]);
                return Values.empty;
            case 14:
                // The event is dispatched with the component, its name, the event name and the
                // event's own argument array, and the boolean answer is boxed as in selector 6.
                return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3])
                        ? Boolean.TRUE : Boolean.FALSE;
            case 15:
                return $main.lookupHandler(args[0], args[1]);
            case 16:
                // Static cases such as this one never touch $main, so they give a result even
                // before it is set.
                return Screen1.nullValue();
            case 17:
                $main.$define();
                return Values.empty;
            case 18:
                return Screen1.initialData();
            case 19:
                return Screen1.initialLast();
            case 20:
                return Screen1.connectToLastRepl();
            case 21:
                return Screen1.connectToLast();
            case 22:
                return Screen1.connectToLastProcedure();
            case 23:
                return Screen1.setScreenProperties();
            case 24:
                return $main.Screen1$Initialize();
            case 25:
                return Screen1.initTableArrangementRepl();
            case 26:
                return Screen1.initTableArrangement();
            case 27:
                return Screen1.initSendButtonRepl();
            case 28:
                return Screen1.initSendButton();
            case 29:
                return $main.CB_Send$Click();
            case 30:
                return Screen1.initClsButtonRepl();
            case 31:
                return Screen1.initClsButton();
            case 32:
                return $main.CB_cls$Click();
            case 33:
                return Screen1.initLtBtRepl();
            case 34:
                return Screen1.initLtBt();
            case 35:
                return $main.lt_bt$BeforePicking();
            case 36:
                return $main.lt_bt$AfterPicking();
            case 37:
                return Screen1.initLCntRepl();
            case 38:
                return Screen1.initLCnt();
            case 39:
                return Screen1.initExitButtonRepl();
            case 40:
                return Screen1.initExitButton();
            case 41:
                return $main.CB_Exit$Click();
            case 42:
                return Screen1.initLastButtonRepl();
            case 43:
                return Screen1.initLastButton();
            case 44:
                return $main.cb_last$Click();
            case 45:
                return Screen1.initTSendRepl();
            case 46:
                return Screen1.initTSend();
            case 47:
                return Screen1.initLInpRepl();
            case 48:
                return Screen1.initLInp();
            case 49:
                return $main.Clock1$Timer();
            case 50:
                return Screen1.initNotifierRepl();
            case 51:
                return Screen1.initNotifier();
            // Any selector without a case above ends here, and the message carries its number.
            default:
                throw new IllegalArgumentException("no method with selector " + method.selector);
        }
    }
}
