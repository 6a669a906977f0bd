/*
 * Extends javaluator's DoubleEvaluator with sqrt and cbrt, plus asind, acosd and atand, which
 * return angles in degrees. The static block adds these five Function objects to the default
 * parameter set, and every instance is built with that set. evaluate matches each call by object
 * identity against these constants and hands anything else to the parent.
 */
package unnamed;

import com.fathzer.soft.javaluator.DoubleEvaluator;
import com.fathzer.soft.javaluator.Function;
import com.fathzer.soft.javaluator.Parameters;

import java.util.Iterator;

public final class ExtendedMathFunctions extends DoubleEvaluator {
    private static final Parameters FUNCTIONS;
    private static final Function ACOSD = new Function("acosd", 1);
    private static final Function ASIND = new Function("asind", 1);
    private static final Function ATAND = new Function("atand", 1);
    private static final Function CBRT = new Function("cbrt", 1);
    private static final Function SQRT;

    static {
        // Runs before any constructor, so FUNCTIONS is fully built by the time super(FUNCTIONS)
        // uses it.
        FUNCTIONS = DoubleEvaluator.getDefaultParameters();

        SQRT = new Function("sqrt", 1);
        FUNCTIONS.add(SQRT);
        FUNCTIONS.add(CBRT);
        FUNCTIONS.add(ASIND);
        FUNCTIONS.add(ACOSD);
        FUNCTIONS.add(ATAND);

    }

    public ExtendedMathFunctions() {
        super(FUNCTIONS);
    }

    @Override
    public final Double evaluate(Function function, Iterator<Double> arguments, Object evalContext) {
        // Identity comparison works because the evaluator passes back the same Function instances
        // it was given in FUNCTIONS.
        if (function == SQRT)
            return Math.sqrt(arguments.next());
        if (function == CBRT)
            return Math.cbrt(arguments.next());
        else if (function == ASIND)
            return Math.toDegrees(Math.asin(arguments.next()));
        else if (function == ACOSD)
            return Math.toDegrees(Math.acos(arguments.next()));
        else if (function == ATAND)
            return Math.toDegrees(Math.atan(arguments.next()));
        else {

            // Built-in functions and operators from the default set are evaluated by
            // DoubleEvaluator itself.
            return super.evaluate(function, arguments, evalContext);
        }
    }

}
