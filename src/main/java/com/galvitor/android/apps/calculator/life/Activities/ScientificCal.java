/*
 * Holds an expression typed key by key, edits it with backspace and clear, and on request turns it
 * into a number or an exact factorial. The key handlers are public and take a View, the form that
 * layout onClick attributes call. The only state they share is the expression TextView, and both
 * kinds of result go to resultText. Any IllegalArgumentException from evaluating, or from the
 * factorial range check, shows the error string in place of a result.
 */
package com.galvitor.android.apps.calculator.life.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.R;

import java.text.DecimalFormat;

import unnamed.ExtendedMathFunctions;
import unnamed.FactorialDigits;

/**
 * Scientific calculator: each key's tag is appended to the expression, "=" evaluates it with
 * ExtendedMathFunctions and n! gives the exact factorial of its value through FactorialDigits.
 */
public class ScientificCal extends Activity {
    private final ExtendedMathFunctions evaluator = new ExtendedMathFunctions();
    /**
     * Up to ten fraction digits and no trailing zeros, so 2.5 shows as 2.5 and 1/3 as
     * 0.3333333333.
     */
    private final DecimalFormat formatter = new DecimalFormat("0.##########");
    private TextView expressionText;
    private TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scientific_cal);
        expressionText = findViewById(R.id.scientific_expression);
        resultText = findViewById(R.id.scientific_result);
    }

    public void onClickKey(View view) {
        // Whatever String the key carries as its tag is appended as it is, with nothing added
        // between keys.
        expressionText.append((String) view.getTag());
    }

    public void onClickBackspace(View view) {
        CharSequence expression = expressionText.getText();
        // An empty expression is left alone, so the subsequence end never goes below zero.
        if (expression.length() > 0) {
            expressionText.setText(expression.subSequence(0, expression.length() - 1));
        }
    }

    public void onClickClear(View view) {
        expressionText.setText("");
        resultText.setText("");
    }

    public void onClickEquals(View view) {
        try {
            resultText.setText(formatter.format(evaluator.evaluate(expressionText.getText().toString())));
        } catch (IllegalArgumentException e) {
            resultText.setText(R.string.scientific_error);
        }
    }

    /** Shows the exact n! of the expression's value, through a new FactorialDigits each time. */
    public void onClickFactorial(View view) {
        try {
            double n = evaluator.evaluate(expressionText.getText().toString());
            // Whole numbers from 0 to 1000 only (1000! has 2568 digits), so the work stays short.
            if (n < 0 || n > 1000 || n != Math.floor(n)) {
                throw new IllegalArgumentException();
            }
            FactorialDigits factorialDigits = new FactorialDigits();
            // digitCount is read only after factorial has run on this same instance.
            int[] digits = factorialDigits.factorial((int) n);
            StringBuilder result = new StringBuilder();
            // Walks from index digitCount-1 down to 0, so that top index is written first and
            // entries at or past digitCount are never shown.
            for (int i = factorialDigits.digitCount - 1; i >= 0; i--) {
                result.append(digits[i]);
            }
            resultText.setText(result);
        } catch (IllegalArgumentException e) {
            resultText.setText(R.string.scientific_error);
        }
    }
}
