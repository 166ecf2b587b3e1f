// Stand-in for Kawa 1.x/2.x's gnu.expr.ModuleMethod, which the Kawa on Maven Central (3.1.1) no
// longer has. A ModuleMethod is a procedure of a compiled module: each call is handed, with the
// method's selector, to the module that made it, which runs the method that the selector names.
package gnu.expr;

import gnu.mapping.ProcedureN;

public class ModuleMethod extends ProcedureN {

    /** What a module that makes ModuleMethods does: runs the method that the selector names. */
    public interface Dispatcher {
        Object applyN(ModuleMethod method, Object[] args) throws Throwable;
    }

    public final ModuleBody module;
    public final int selector;
    private final int numArgs;

    /** numArgs packs the argument counts as Kawa does: the maximum << 12 | the minimum. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.numArgs = numArgs;
        setSymbol(name);
    }

    @Override
    public int numArgs() {
        return numArgs;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        checkArgCount(this, args.length);
        return ((Dispatcher) module).applyN(this, args);
    }
}
