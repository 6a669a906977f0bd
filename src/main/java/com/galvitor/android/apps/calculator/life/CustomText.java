/*
 * A TextView that loads the book.otf font from the app's assets when it is constructed from a
 * layout and applies that font in bold.
 */
package com.galvitor.android.apps.calculator.life;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class CustomText extends TextView {
    public CustomText(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        Typeface manualTypeFace =Typeface.createFromAsset(getContext().getAssets(),"book.otf");
        setTypeface(manualTypeFace, Typeface.BOLD);
    }
}
