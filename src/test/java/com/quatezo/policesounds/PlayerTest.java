/*
 * Robolectric tests for the Car and FireTruck players, each opened with a "pos" extra. Before each
 * test, every media source is given a duration so shadow players can prepare, and every
 * MediaPlayer created is recorded so the tests can check that all but the one in use are released.
 * playAndPause toggles once to play and once to pause, checking the still image, the flipper and
 * the looping sound. The Car test also drives the lifecycle through stop and restart to check that
 * a new player replaces the released one.
 */
package com.quatezo.policesounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The Car and FireTruck players: toggle, slideshow, looping sound and the player's life. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * JUnit makes a new test instance per test method, so this list starts empty each time.
     */
    private final List<MediaPlayer> created = new ArrayList<>();

    @Before
    public void mediaIsKnown() {
        // A phone's decoder knows the medium; the host is told its duration.
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Records each MediaPlayer as it is created, including the ones an activity releases
        // later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
    }

    /** Every player made so far, but the one in use, is released. */
    private void assertOnlyInUseHeld(MediaPlayer inUse) {
        for (MediaPlayer player : created) {
            if (player != inUse) {
                // A player reaches END only after release.
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
            }
        }
    }

    /**
     * Returns the controller rather than the activity, so a test can drive the lifecycle further
     * after setup.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen, int pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("pos", pos);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Toggles on, checks the still, both slides and the looping sound, then toggles off. */
    private static void playAndPause(View toggle, ImageView still, ViewFlipper flipper,
            MediaPlayer mp, int[] slides) {
        toggle.performClick();
        assertEquals(View.GONE, still.getVisibility());
        assertTrue(flipper.isFlipping());
        assertEquals(100, flipper.getFlipInterval());
        for (int i = 0; i < slides.length; i++) {
            // Slide i of the flipper must show the background created from slides[i].
            assertEquals(slides[i],
                    shadowOf(flipper.getChildAt(i).getBackground()).getCreatedFromResId());
        }
        assertTrue(mp.isPlaying());
        assertTrue(mp.isLooping());

        toggle.performClick();
        assertFalse(mp.isPlaying());
        // The player must be PAUSED rather than stopped, so the next tap can start it again.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(mp).getState());
        assertFalse(flipper.isFlipping());
    }

    @Test
    public void carPlaysEntrySoundAndSlidesAndMakesANewPlayerWhenBack() {
        ActivityController<Car> controller = open(Car.class, 2);
        Car car = controller.get();
        // Worked example: pos 2 selects sound a5 and still image j31 for Car.
        assertEquals(R.raw.a5, shadowOf(car.mp).getSourceResId());
        assertOnlyInUseHeld(car.mp);
        assertEquals(R.drawable.j31,
                shadowOf(car.imageShow.getDrawable()).getCreatedFromResId());
        playAndPause(car.tooglePlay, car.imageShow, car.imgFlipper, car.mp, car.Slide3);

        MediaPlayer first = car.mp;
        // Pausing and stopping the activity must release the player, so the old one ends in END.
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // After the restart and resume, the activity holds a different MediaPlayer, and a tap
        // plays it.
        controller.restart().resume();
        assertNotSame(first, car.mp);
        car.tooglePlay.performClick();
        assertTrue(car.mp.isPlaying());
    }

    @Test
    public void fireTruckPlaysEntrySoundAndSlides() {
        // pos 5 selects sound tr1 for FireTruck.
        FireTruck truck = open(FireTruck.class, 5).get();
        assertEquals(R.raw.tr1, shadowOf(truck.mp).getSourceResId());
        assertOnlyInUseHeld(truck.mp);
        playAndPause(truck.tooglePlay, truck.imageShow, truck.imgFlipper, truck.mp, truck.Slider6);
    }
}
