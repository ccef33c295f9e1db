/*
 * Lifecycle methods pass one MediaPlayer between them, using null to mean it is gone. onCreate
 * reads the position, shows a still image and creates the player. The toggle listener swaps the
 * still for a ViewFlipper filled through SliderFlipper, then starts or pauses the player. onPause
 * pauses and unchecks the toggle, onStop releases the player and clears mp, and onResume builds a
 * new player only when mp is null.
 */
package com.quatezo.policesounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import me.rishabhkhanna.customtogglebutton.CustomToggleButton;

/**
 * Plays one looping siren sound for the vehicle chosen by the "pos" extra, with a fast image
 * slideshow while the toggle is checked. Positions 0 to 4 have a sound and images; any other value
 * plays the default sound.
 */
public class Car extends AppCompatActivity {
    /**
     * Its checked state drives playback: checked starts the sound and slideshow, unchecked pauses
     * both.
     */
    CustomToggleButton tooglePlay;
    /**
     * Holds the slide ImageViews that SliderFlipper appends; it stays empty until the toggle is
     * first checked.
     */
    ViewFlipper imgFlipper;
    ImageView imageShow;

    Button btnPay;
    /**
     * Shared player: created in onCreate or onResume, paused by the toggle and onPause, released
     * and set to null in onStop, where null tells onResume to build a new one.
     */
    MediaPlayer mp;
    int ArrayImgs[] = {R.drawable.bk1, R.drawable.bk2, R.drawable.bk3, R.drawable.bk4};
    /**
     * Slide pairs, one per position: Slider for 0, Slider2 for 1, Slide3 for 2, Slider4 for 3,
     * Slider5 for 4.
     */
    int Slider[] = {R.drawable.j2, R.drawable.j3};
    int Slider2[] = {R.drawable.j22, R.drawable.j23};
    int Slide3[] = {R.drawable.j32, R.drawable.j33};
    int Slider4[] = {R.drawable.j42, R.drawable.j43};
    int Slider5[] = {R.drawable.j52, R.drawable.j53};
    /**
     * Vehicle index read from the "pos" extra; it is 0 when the extra is missing, so the first
     * vehicle is the fallback.
     */
    int position;
    int copy[] = {1, 2, 3, 4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carsiren);

        Intent intent = getIntent();
        position = intent.getIntExtra("pos", 0);
        Log.d("hhh", "on: " + position);
        tooglePlay = findViewById(R.id.togglePlayBtn);
        imgFlipper = findViewById(R.id.imgFlipper);
        imageShow = findViewById(R.id.imageShow);

        // Each position picks a still image and a sound; onResume repeats this choice after onStop.
        switch (position) {
                case 0:
                    imageShow.setImageResource(R.drawable.j1);
                    mp = MediaPlayer.create(Car.this, R.raw.a2);

                  break;

                case 1:
                    imageShow.setImageResource(R.drawable.j21);
                    mp=MediaPlayer.create(Car.this,R.raw.a3);
                  break;

                case 2:

                    imageShow.setImageResource(R.drawable.j31);
                    mp=MediaPlayer.create(Car.this,R.raw.a5);
                break;
                case 3:imageShow.setImageResource(R.drawable.j41);
                    mp=MediaPlayer.create(Car.this,R.raw.f6);
                    break;
                case 4:imageShow.setImageResource(R.drawable.j51);
                    mp=MediaPlayer.create(Car.this,R.raw.f6);
                    break;
                // Default player, only when position matches no case above.
                default:
                    mp = MediaPlayer.create(Car.this, R.raw.a2);

            }

        // The listener reads position and mp when it fires, so it uses whichever player onResume
        // last created.
        tooglePlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking hides the still image (GONE also frees its space) and fills the flipper
                // with the current position's pair; positions outside 0 to 4 add no slides but
                // still play the default sound.
                if (isChecked) {
                    Log.d("zzz", "onCheckedChanged: " + mp);
                    imageShow.setVisibility(View.GONE);
                   switch (position)
                    {
                        case 0:for (int item : Slider) {
                            SliderFlipper(item);
                        }
                            break;
                        case 1:
                            for (int item2 : Slider2) {
                                SliderFlipper(item2);
                            }
                            break;
                        case 2:for (int item3:Slide3)
                        {
                            SliderFlipper(item3);
                        }
                            break;
                        case 3:for (int item4:Slider4)
                        {
                            SliderFlipper(item4);
                        }
                            break;
                        case 4:for (int item5:Slider5)
                        {
                            SliderFlipper(item5);
                        }
                            break;

                    }
                    // After a pause, start resumes from where playback stopped; looping keeps the
                    // siren repeating until the next pause.
                    mp.start();
                    mp.setLooping(true);

                } else {

                    // Pausing rather than releasing keeps the player for the next check; the
                    // slides stay in the flipper and only their cycling stops.
                    imgFlipper.stopFlipping();
                    mp.pause();
                }
            }

        });

    }

    /**
     * Wraps one drawable in a new ImageView, appends it to the flipper and (re)starts flipping at
     * 100 ms, so a pair such as Slider alternates its two images ten times a second.
     */
    public void SliderFlipper(int image) {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(image);
        imgFlipper.addView(imageView);
        imgFlipper.setFlipInterval(100);
        imgFlipper.startFlipping();
    }


    /**
     * Pauses before the screen leaves the foreground and unchecks the toggle so the screen comes
     * back stopped; the null check covers a player already released by onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mp != null) {
            mp.pause();
            tooglePlay.setChecked(false);
            imgFlipper.stopFlipping();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }


    /**
     * Releasing frees the player's resources; clearing mp keeps onPause off the released object
     * and makes onResume rebuild it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // recreate the player, since onStop releases it; onCreate's or a paused one is kept
        if (mp != null) {
            return;
        }
        // Same position-to-resource mapping as onCreate; a change in either switch must be copied
        // to the other or the sound differs after coming back from the background.
        switch (position) {

            case 0:
                imageShow.setImageResource(R.drawable.j1);
                mp = MediaPlayer.create(Car.this, R.raw.a2);

                break;

            case 1:
                imageShow.setImageResource(R.drawable.j21);
                mp=MediaPlayer.create(Car.this,R.raw.a3);
                break;

            case 2:

                imageShow.setImageResource(R.drawable.j31);
                mp=MediaPlayer.create(Car.this,R.raw.a5);
                break;
            case 3:imageShow.setImageResource(R.drawable.j41);
                mp=MediaPlayer.create(Car.this,R.raw.f6);
                break;
            case 4:imageShow.setImageResource(R.drawable.j51);
                mp=MediaPlayer.create(Car.this,R.raw.f6);
                break;

        }

    }

}
