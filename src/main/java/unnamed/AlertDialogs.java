/*
 * Wraps an AlertDialog.Builder whose title, message and button text come from fixed string
 * resources, so the caller chooses only the button's listener. Each with method returns the same
 * builder for chaining, and create must come last to build the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.galvitor.android.apps.calculator.life.R;

/**
 * The dialog shown when there is no network: its title and message are fixed here.
 */
public final class AlertDialogs {

    public static final class AlertBuilder {
        private final AlertDialog.Builder builder;

        public AlertBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public AlertBuilder withTitle() {
            builder.setTitle(R.string.currency_offline_title);
            return this;
        }

        public AlertBuilder withMessage() {
            builder.setMessage(R.string.currency_offline_message);
            return this;
        }

        public AlertBuilder withPositiveButton(DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(R.string.currency_offline_ok, listener);
            return this;
        }

        public AlertDialog create() {
            return builder.create();
        }
    }
}
