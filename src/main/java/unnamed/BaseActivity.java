package unnamed;

import android.app.Activity;

/**
 * The framework Activity that Currency_Converter builds on; it adds nothing of its own.
 */
public class BaseActivity extends Activity {
}
