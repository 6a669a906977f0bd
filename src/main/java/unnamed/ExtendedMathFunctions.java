package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ExtendedMathFunctions extends wy {
    private static final xb FUNCTIONS;
    /**
     * Field initializers run in textual order, so these constants are set before the static block
     * registers them. SQRT is assigned inside that block, before its registration.
     */
    private static final wz ACOSD = new wz("acosd", 1);
    private static final wz ASIND = new wz("asind", 1);
    private static final wz ATAND = new wz("atand", 1);
    private static final wz CBRT = new wz("cbrt", 1);
    private static final wz SQRT;

    @Override
    public final Object b(wz function, Iterator parameters, Object evalContext) {
        return a(function, parameters, evalContext);
    }

    static {
        int i = wy.a.a;
        xb parameters = new xb();
        List list = Arrays.asList(i == wy.a.a ? E : F);
        parameters.b.addAll(list);
        list = Arrays.asList(G);
        parameters.c.addAll(list);
        list = Arrays.asList(H);
        parameters.d.addAll(list);
        ww bracket = ww.a;
        parameters.f.add(bracket);
        bracket = ww.a;
        parameters.e.add(bracket);
        FUNCTIONS = parameters;

        SQRT = new wz("sqrt", 1);
        FUNCTIONS.a(SQRT);
        FUNCTIONS.a(CBRT);
        FUNCTIONS.a(ASIND);
        FUNCTIONS.a(ACOSD);
        FUNCTIONS.a(ATAND);

    }

    public ExtendedMathFunctions() {
        super(FUNCTIONS);
    }

    @Override
    public final Double a(wz function, Iterator<Double> arguments, Object evalContext) {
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

            return super.a(function, arguments, evalContext);
        }
    }

}
