/*
 * Robolectric tests open Detail for one category and check the grid it fills: titles, thumbnail
 * resource ids and a two-column layout. They also check that the toolbar's back arrow finishes the
 * screen and that the grid is empty without an extra. Another test checks which taps start Car or
 * FireTruck and which start nothing. The helper open runs the activity through setup and then
 * idles the main looper, so the grid's children exist before any test counts or clicks them.
 */
package com.quatezo.policesounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Detail's category grid and where a tap on its entries leads. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * An Integer rather than an int, so null can mean the intent carries no "myvalue" at all.
     */
    private static Detail open(Integer myvalue) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Detail.class);
        if (myvalue != null) {
            intent.putExtra("myvalue", myvalue);
        }
        Detail detail = Robolectric.buildActivity(Detail.class, intent).setup().get();
        // This runs the tasks queued on the main looper. Without it the grid may not have laid out
        // its children yet, and getChildCount could read 0.
        ShadowLooper.idleMainLooper();
        return detail;
    }

    private static RecyclerView grid(Detail detail) {
        return detail.findViewById(R.id.recyclerview);
    }

    @Test
    public void gridShowsCategoryInTwoColumnsAndBackArrowCloses() {
        Detail detail = open(3);
        assertEquals("Car Siren", detail.toolbar.getTitle().toString());
        RecyclerView grid = grid(detail);
        // Category 3 holds five entries, titled "Car Siren0" to "Car Siren4".
        assertEquals(5, grid.getChildCount());
        for (int i = 0; i < 5; i++) {
            View item = grid.getChildAt(i);
            assertEquals("Car Siren" + i,
                    ((TextView) item.findViewById(R.id.detail_title)).getText().toString());
            assertEquals(detail.images3[i], shadowOf(((ImageView) item.findViewById(R.id.detail_img))
                    .getDrawable()).getCreatedFromResId());
        }
        // Child 1 sits to the right of child 0, and child 2 returns to child 0's column on a lower
        // row, which proves there are exactly two columns.
        assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getLeft());
        assertEquals(grid.getChildAt(0).getLeft(), grid.getChildAt(2).getLeft());
        assertTrue(grid.getChildAt(2).getTop() > grid.getChildAt(0).getTop());

        // The navigation arrow has no id, so it is found by its type among the toolbar's children.
        for (int i = 0; i < detail.toolbar.getChildCount(); i++) {
            if (detail.toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                detail.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(detail.isFinishing());

        // With no "myvalue" the grid shows no entries.
        assertEquals(0, grid(open(null)).getChildCount());
    }

    @Test
    public void tapOpensThePlayerOfCarAndTruckEntriesOnly() {
        Detail cars = open(3);
        grid(cars).getChildAt(2).performClick();
        Intent car = shadowOf(cars).getNextStartedActivity();
        assertEquals(Car.class.getName(), car.getComponent().getClassName());
        assertEquals(2, car.getIntExtra("pos", -1));

        Detail trucks = open(5);
        grid(trucks).getChildAt(4).performClick();
        Intent truck = shadowOf(trucks).getNextStartedActivity();
        assertEquals(FireTruck.class.getName(), truck.getComponent().getClassName());
        assertEquals(4, truck.getIntExtra("pos", -1));

        // These categories have no player, so a tap must start no activity.
        for (int category : new int[] {1, 2, 4, 6}) {
            Detail other = open(category);
            grid(other).getChildAt(0).performClick();
            assertNull(shadowOf(other).getNextStartedActivity());
        }
    }
}
