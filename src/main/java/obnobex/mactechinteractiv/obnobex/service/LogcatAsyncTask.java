/*
 * Dumps the device log to a timestamped file off the main thread, then opens a chooser to email
 * that file as an attachment. The constructor picks the directory once, and doInBackground writes
 * the file and sends it.
 */
package obnobex.mactechinteractiv.obnobex.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class LogcatAsyncTask extends AsyncTask<Void, Void, Void> {
    private static final String LOG_APP_NAME = "logcat_%s.txt";
    /**
     * Held weakly so a finished activity can still be collected; if it is gone, no chooser opens,
     * but the file stays written.
     */
    private final WeakReference<Context> mContext;
    private String mPath;

    public LogcatAsyncTask(Context context) {
        mContext = new WeakReference<Context>(context);
        // Prefer external storage; fall back to the app's private files directory
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mPath = Environment.getExternalStorageDirectory().toString();
        } else {
            mPath = context.getApplicationContext().getFilesDir().toString() + "/com.example.stationapp/";
            // mkdirs creates the subdirectory, including any missing parents, before logcat writes
            // into it.
            new File(mPath).mkdirs();
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The name uses whole seconds, so 1700000000123 ms gives logcat_1700000000.txt.
        File file = new File(mPath, String.format(LOG_APP_NAME, System.currentTimeMillis() / 1000));
        try {
            // -d dumps the current log and exits, and waitFor blocks until the file is written,
            // before it is attached.
            Runtime.getRuntime().exec("logcat -v time -d -f " + file.getAbsolutePath()).waitFor();
        } catch (IOException | InterruptedException e) {
            // Failures are only printed, and the email is still built with a file that may not
            // exist.
            e.printStackTrace();
        }
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setType("vnd.android.cursor.dir/email");

        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"dev1@mail.example", "dev2@mail.example"});

        ArrayList<Uri> uris = new ArrayList<Uri>();
        uris.add(Uri.parse("file://" + file.getAbsolutePath()));

        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback info");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "VERSION_CODE: 2");

        Context context = mContext.get();
        if (context != null) {
            context.startActivity(Intent.createChooser(emailIntent, "Send Email"));
        }
        return null;
    }
}
