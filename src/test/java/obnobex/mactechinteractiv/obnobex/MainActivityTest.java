/*
 * Checks, under Robolectric, that starting the activity shows the station fragment with its title,
 * toolbar and status bar. It also checks that the send-logs menu item and the log task each open
 * an email chooser whose attached file holds the log. The shared helper unpacks that chooser and
 * returns the attached file, so each log test can check where the file was written.
 */
package obnobex.mactechinteractiv.obnobex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.inmystream.radiox.R;

import java.io.File;
import java.nio.file.Files;

import obnobex.mactechinteractiv.obnobex.Fragments.FragmentRadio;
import obnobex.mactechinteractiv.obnobex.service.LogcatAsyncTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // Runs AsyncTask work on the calling thread, so a log task launched from the menu or the
        // test has finished and started its chooser before the next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void startShowsStationScreen() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment instanceof FragmentRadio);
        assertEquals("SAMPLE STATION", activity.getSupportActionBar().getTitle());
        assertNotNull(fragment.getView().findViewById(R.id.toolbar));
        assertNotNull(fragment.getView().findViewById(R.id.statusBar));
    }

    /**
     * Takes the next started activity, which must be the email chooser, checks the mail's action,
     * recipients and subject, and turns the first stream URI into a File; it fails if nothing was
     * started.
     */
    private File sentFile() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Send Email", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertArrayEquals(new String[]{"dev1@mail.example", "dev2@mail.example"},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback info", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri uri = mail.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        return new File(uri.getPath());
    }

    @Test
    public void sendLogsMailsTheLogFromTheFilesDir() throws Exception {
        // Logged first so the collected log has known content to search for at the end.
        Log.i("MainActivityTest", "station log line");
        assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.send_logs, 0));
        File file = sentFile();
        assertEquals(new File(activity.getFilesDir(), "com.example.stationapp"), file.getParentFile());
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("station log line"));
    }

    @Test
    public void mountedStorageHoldsTheLog() {
        // With storage reported as mounted, the attachment is expected in the external storage
        // root rather than the files directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new LogcatAsyncTask(activity).execute();
        assertEquals(Environment.getExternalStorageDirectory(), sentFile().getParentFile());
    }
}
