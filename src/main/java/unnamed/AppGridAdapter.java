/*
 * RecyclerView adapter over a list of AppInfo. Each bound row gets the app's name at once, a click
 * handler that opens appLink with ACTION_VIEW, and an icon request queued on a shared two-thread
 * pool. The worker downloads and decodes the image, then posts the bitmap back to the ImageView so
 * it is set on the main thread. Only the item layout varies, and that is how the list form reuses
 * all of this.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.android.apps.calculator.life.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows each app as a card with its icon and name; a tap opens the app's link. The icons are
 * downloaded off the main thread and set on it.
 */
public class AppGridAdapter extends RecyclerView.Adapter<AppGridAdapter.AppViewHolder> {

    /**
     * Static, so every adapter instance shares these two threads; at most two icons download at
     * once and the rest wait in the queue.
     */
    private static final ExecutorService iconLoader = Executors.newFixedThreadPool(2);
    private final ArrayList<AppInfo> apps;
    private final Context context;
    private final int itemLayout;

    public AppGridAdapter(ArrayList<AppInfo> apps, Context context) {
        this(apps, context, R.layout.moreapps_grid_item);
    }

    /**
     * Package-private, so code in this package can choose another item layout, as AppListAdapter
     * does.
     */
    AppGridAdapter(ArrayList<AppInfo> apps, Context context, int itemLayout) {
        this.apps = apps;
        this.context = context;
        this.itemLayout = itemLayout;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(context).inflate(itemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        // Final so that the click listener below captures this app, not whatever the holder shows
        // later.
        final AppInfo app = apps.get(position);
        holder.appName.setText(app.appName);
        loadIcon(app.appIcon, holder.appIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.appLink)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /** An icon that cannot be fetched or decoded leaves the image empty. */
    private static void loadIcon(final String iconUrl, final ImageView imageView) {
        iconLoader.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap icon;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(iconUrl).openConnection();
                    // Ten seconds each to connect and to read, so a stalled server frees the
                    // thread instead of holding one of the two.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // The stream closes before the finally block disconnects the connection.
                    try (InputStream in = connection.getInputStream()) {
                        icon = BitmapFactory.decodeStream(in);
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    // A malformed URL is also an IOException, so it too ends here with no image.
                    return;
                }
                // decodeStream gives null for data that is not an image, and that case is skipped
                // as well.
                if (icon != null) {
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(icon);
                        }
                    });
                }
            }
        });
    }

    static final class AppViewHolder extends RecyclerView.ViewHolder {
        final TextView appName;
        final ImageView appIcon;

        AppViewHolder(View itemView) {
            super(itemView);
            appName = itemView.findViewById(R.id.moreapps_app_name);
            appIcon = itemView.findViewById(R.id.moreapps_app_icon);
        }
    }
}
