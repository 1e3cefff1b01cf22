/*
 * Checks that AppearanceTextView takes its line height from the textAppearance style it is given.
 */
package app.ui.appearance;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppearanceTextViewTest {

    @Test
    public void appliesLineHeightOfTextAppearance() {
        // Material's test styles: TestStyleWithLineHeight sets lineHeight to 200px.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TestThemeWithLineHeight);
        // The attribute set points textAppearance at the test style, as a layout attribute would.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, "@style/TestStyleWithLineHeight")
                .build();

        // 200 is the lineHeight in pixels that the style sets, as noted above.
        assertEquals(200, new AppearanceTextView(context, attrs).getLineHeight());
    }
}
