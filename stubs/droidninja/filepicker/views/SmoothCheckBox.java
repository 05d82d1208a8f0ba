// Stand-in for the droidninja Android FilePicker library (not served by any registry): its
// checkable box view, here a plain CheckBox.
package droidninja.filepicker.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class SmoothCheckBox extends AppCompatCheckBox {

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
