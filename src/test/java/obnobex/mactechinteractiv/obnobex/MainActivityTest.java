package obnobex.mactechinteractiv.obnobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.inmystream.radiox.R;

import obnobex.mactechinteractiv.obnobex.Fragments.FragmentRadio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsStationScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment instanceof FragmentRadio);
        assertEquals("SAMPLE STATION", activity.getSupportActionBar().getTitle());
        assertNotNull(fragment.getView().findViewById(R.id.toolbar));
        assertNotNull(fragment.getView().findViewById(R.id.statusBar));
    }
}
