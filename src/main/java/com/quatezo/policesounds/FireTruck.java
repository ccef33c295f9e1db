/*
 * Plays a looping fire-truck siren chosen by the "pos" intent extra and, while the toggle is
 * checked, cycles a two-image slideshow. onCreate picks a still image and a MediaPlayer for
 * positions 0 to 5, with a fallback sound otherwise. The toggle listener hides the still, loads
 * that position's slide pair through SliderFlipper, and starts or pauses the player. onPause
 * pauses it and unchecks the toggle, onStop releases it and sets mp to null, and onResume builds a
 * new player only in that null case.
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

public class FireTruck extends AppCompatActivity {
    /**
     * Checking it starts the sound and slideshow; unchecking, including from onPause, stops both.
     */
    CustomToggleButton tooglePlay;
    /**
     * Receives one ImageView per SliderFlipper call and cycles through them.
     */
    ViewFlipper imgFlipper;
    ImageView imageShow;

    Button btnPay;
    /**
     * Shared player: onCreate or onResume create it, the toggle and onPause pause it, and onStop
     * releases it and sets it to null.
     */
    MediaPlayer mp;
    int ArrayImgs[] = {R.drawable.bk1,R.drawable.bk2,R.drawable.bk3,R.drawable.bk4};
    /**
     * Slide pairs indexed by position: Slider for 0, Slider2 for 1, Slide3 for 2, Slider4 for 3,
     * Slider5 for 4, Slider6 for 5; within a pair the first id is shown first.
     */
    int Slider[]={R.drawable.ft2,R.drawable.ft3};
    int Slider2[]={R.drawable.ft24,R.drawable.ft23};
    int Slide3[]={R.drawable.ft32,R.drawable.ft33};
    int Slider4[]={R.drawable.ft42,R.drawable.ft43};
    int Slider5[]={R.drawable.ft52,R.drawable.ft53};
    int Slider6[]={R.drawable.ft62,R.drawable.ft63};


    /**
     * Truck index read from the "pos" extra; it defaults to 0 when the extra is absent.
     */
    int position;
    int copy[] = {1, 2, 3,4};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firetruck);

        Intent intent = getIntent();
        position = intent.getIntExtra("pos", 0);
        Log.d("hhh", "on: " + position);
        tooglePlay = findViewById(R.id.togglePlayBtn);
        imgFlipper = findViewById(R.id.imgFlipper);
        imageShow = findViewById(R.id.imageShow);

        // Chooses the still image and the sound; onResume has to repeat this choice with the same
        // resources after onStop.
        switch (position) {
            case 0:
                imageShow.setImageResource(R.drawable.ft1);
                mp = MediaPlayer.create(FireTruck.this, R.raw.a10);

                break;

            case 1:
                imageShow.setImageResource(R.drawable.ft21);
                mp=MediaPlayer.create(FireTruck.this,R.raw.a11);
                break;

            case 2:

                imageShow.setImageResource(R.drawable.ft31);
                mp=MediaPlayer.create(FireTruck.this,R.raw.f14);
                break;
            case 3:imageShow.setImageResource(R.drawable.ft41);
                mp=MediaPlayer.create(FireTruck.this,R.raw.f4);
                break;
            case 4:imageShow.setImageResource(R.drawable.ft51);
                mp=MediaPlayer.create(FireTruck.this,R.raw.tr2);
                break;
            case 5:imageShow.setImageResource(R.drawable.ft61);
                mp=MediaPlayer.create(FireTruck.this,R.raw.tr1);
                break;
            // Default player, only when position matches no case above.
            default:
                mp = MediaPlayer.create(FireTruck.this, R.raw.a2);

        }

        // The listener reads mp when it fires, so after onResume recreates the player it uses the
        // new one.
        tooglePlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking hides the still image and appends the current position's pair; a
                // position outside 0 to 5 adds no slides but still plays the fallback sound.
                if (isChecked) {
                    Log.d("zzz", "onCheckedChanged: " + mp);
                 imageShow.setVisibility(View.GONE);
                    switch (position) {
                        case 0:
                            for (int item : Slider) {
                                SliderFlipper(item);
                            }
                            break;
                        case 1:
                            for (int item2 : Slider2) {
                                SliderFlipper(item2);
                            }
                            break;
                        case 2:
                            for (int item3 : Slide3) {
                                SliderFlipper(item3);
                            }
                            break;
                        case 3:
                            for (int item4 : Slider4) {
                                SliderFlipper(item4);
                            }
                            break;
                        case 4:
                            for (int item5 : Slider5) {
                                SliderFlipper(item5);
                            }
                            break;
                        case 5:
                            for (int item6 : Slider6) {
                                SliderFlipper(item6);
                            }
                            break;

                    }

                    // After a pause, start resumes from where playback stopped; looping repeats
                    // the siren until the next pause.
                    mp.start();
                    mp.setLooping(true);

                } else {

                    // The player is paused, not released, so a later check can resume it; the
                    // slides stay in the flipper and only their cycling stops.
                    imgFlipper.stopFlipping();
                    mp.pause();
                }
            }

        });

    }

    /**
     * Wraps one drawable in a new ImageView, appends it, sets a 100 ms interval and (re)starts
     * flipping; two calls make the images swap ten times a second.
     */
    public void SliderFlipper(int image) {
         ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(image);
        imgFlipper.addView(imageView);
        imgFlipper.setFlipInterval(100);
          imgFlipper.startFlipping();
    }


    /**
     * Runs before the screen loses focus; the null check covers a player already released by
     * onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mp != null) {
            mp.pause();
            // Unchecking the toggle leaves the screen in the stopped state when it returns.
            tooglePlay.setChecked(false);
            imgFlipper.stopFlipping();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }


    /**
     * Releasing frees the player's resources; setting mp to null keeps the other methods off the
     * released object and makes onResume rebuild it.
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
        // Mirrors onCreate's mapping for positions 0 to 5, so both switches must change together
        // to keep sounds consistent after returning from the background.
        switch (position) {
            case 0:
                imageShow.setImageResource(R.drawable.ft1);
                mp = MediaPlayer.create(FireTruck.this, R.raw.a10);

                break;

            case 1:
                imageShow.setImageResource(R.drawable.ft21);
                mp = MediaPlayer.create(FireTruck.this, R.raw.a11);
                break;

            case 2:

                imageShow.setImageResource(R.drawable.ft31);
                mp = MediaPlayer.create(FireTruck.this, R.raw.f14);
                break;
            case 3:
                imageShow.setImageResource(R.drawable.ft41);
                mp = MediaPlayer.create(FireTruck.this, R.raw.f4);
                break;
            case 4:
                imageShow.setImageResource(R.drawable.ft51);
                mp = MediaPlayer.create(FireTruck.this, R.raw.tr2);
                break;
            case 5:
                imageShow.setImageResource(R.drawable.ft61);
                mp = MediaPlayer.create(FireTruck.this, R.raw.tr1);
                break;

        }

    }

}
