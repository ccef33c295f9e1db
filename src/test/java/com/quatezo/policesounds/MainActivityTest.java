/*
 * The app is launched through the package manager's launcher intent, so the test also proves that
 * the launcher activity is MainActivity. The test checks each button's label and the Detail intent
 * it starts, then follows the Car button into a built Detail and checks its grid.
 */
package com.quatezo.policesounds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app by its launcher intent and opens the Car Siren category. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEachCategoryInDetailsOrder() throws Exception {
        // The class is read from the launch intent instead of using MainActivity.class. The cast
        // to MainActivity below fails if the manifest makes another activity the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quatezo.policesounds");
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
                launch).setup().get();

        // The labels are listed in the order of MainActivity.buttons.
        String[] names = {"Siren Light", "Bike Siren", "Car Siren", "Jeep Siren", "Truck Siren",
                "Helicopter Siren"};
        int[] ids = ((MainActivity) main).buttons;
        for (int i = 0; i < ids.length; i++) {
            Button button = main.findViewById(ids[i]);
            assertEquals(names[i], button.getText().toString());
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(Detail.class.getName(), opened.getComponent().getClassName());
            assertEquals(i + 1, opened.getIntExtra("myvalue", 0));
        }

        main.findViewById(R.id.btnCar).performClick();
        // Detail is built from the intent the click actually started, so it receives "myvalue" 3
        // just as a real launch would.
        Detail detail = Robolectric.buildActivity(Detail.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Car Siren", detail.toolbar.getTitle().toString());
        RecyclerView grid = detail.findViewById(R.id.recyclerview);
        assertEquals(5, grid.getChildCount());
        // The last of the five entries, at index 4.
        assertEquals("Car Siren4",
                ((TextView) grid.getChildAt(4).findViewById(R.id.detail_title)).getText().toString());
    }
}
