/*
 * Stand-in for CustomToggleButton (me.rishabhkhanna:CustomToggle, which no registry here serves):
 * the framework's ToggleButton gives the two states, the tap and the OnCheckedChangeListener.
 */
package me.rishabhkhanna.customtogglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class CustomToggleButton extends ToggleButton {

    public CustomToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
