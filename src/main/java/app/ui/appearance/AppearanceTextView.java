package app.ui.appearance;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/**
 * Text view that takes its line height from the text appearance when the theme allows it, unless
 * the layout or style already sets a line height.
 */
public class AppearanceTextView extends AppCompatTextView {

    /**
     * Konstruktor para paglikha ng AppearanceTextView gamit ang default text view style.
     */
    public AppearanceTextView(Context context, AttributeSet attrs) {
        // Uses the platform text view style as the default style attribute, so theme-level text
        // view styling still applies when inflated from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Primary constructor
     */
    public AppearanceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped before it reaches super, because the superclass reads its styled
        // attributes during construction.
        super(
                MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, 0),
                attrs,
                defStyleAttr
        );

        // Runs after super so getContext() and its theme are available. No style resource is used
        // here, hence 0.
        applyTextAppearance(attrs, defStyleAttr, 0);
    }

    /**
     * I-apply ang line height mula sa text appearance kung aktibo ang app appearance
     * at kung hindi pa naka-set ang line height gamit ang XML.
     */
    private void applyTextAppearance(
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        Context context;
        Resources.Theme theme;
        int textAppearanceId;

        context = getContext();
        // The theme flag defaults to true, so a theme that never declares it still gets the line
        // height applied.
        if (!isAppearanceEnabled(context)) {
            return;
        }

        theme = context.getTheme();
        // A line height set in the view's own attributes or style always wins, and the text
        // appearance never overrides it.
        if (hasLineHeightAttribute(context, theme, attrs, defStyleAttr, defStyleRes)) {
            return;
        }

        textAppearanceId = readTextAppearanceId(theme, attrs, defStyleAttr, defStyleRes);
        // -1 means no text appearance was set, so there is nothing to read a line height from.
        if (textAppearanceId == -1) {
            return;
        }

        applyLineHeight(theme, textAppearanceId);
    }

    /**
     * I-override ang setTextAppearance upang ma-apply muli ang line height
     * pag nagpalit ng text appearance.
     */
    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);

        if (!isAppearanceEnabled(context)) {
            return;
        }

        // Unlike construction, a line height set on the view does not block this. A newly applied
        // appearance always applies its own line height if it has one.
        applyLineHeight(context.getTheme(), resId);
    }

    /**
     * I-check kung naka-enable sa theme ang pag-apply ng line height mula sa text appearance.
     */
    private static boolean isAppearanceEnabled(Context context) {
        return MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
    }

    /**
     * Kunin ang text appearance ID mula sa view attrs.
     * Nagbabalik ng -1 kung walang ID na nakatakda.
     */
    private static int readTextAppearanceId(
            Resources.Theme theme,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        TypedArray a;
        int textAppearanceId;

        a = theme.obtainStyledAttributes(
                attrs,
                R.styleable.MaterialTextView,
                defStyleAttr,
                defStyleRes
        );

        textAppearanceId = a.getResourceId(
                R.styleable.MaterialTextView_android_textAppearance,
                -1
        );

        a.recycle();

        return textAppearanceId;
    }

    /**
     * I-check kung may nakatakdang line height sa attributes ng view.
     */
    private static boolean hasLineHeightAttribute(
            Context context,
            Resources.Theme theme,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        TypedArray a;
        int lineHeight;

        a = theme.obtainStyledAttributes(
                attrs,
                R.styleable.MaterialTextView,
                defStyleAttr,
                defStyleRes
        );

        lineHeight = readFirstLineHeight(
                context,
                a,
                R.styleable.MaterialTextView_android_lineHeight,
                R.styleable.MaterialTextView_lineHeight
        );

        a.recycle();

        return lineHeight != -1;
    }

    /**
     * I-apply ang line height mula sa naibigay na text appearance resource.
     */
    private void applyLineHeight(
            Resources.Theme theme,
            int textAppearanceId
    ) {
        TypedArray a;
        int lineHeight;

        a = theme.obtainStyledAttributes(
                textAppearanceId,
                R.styleable.MaterialTextAppearance
        );

        lineHeight = readFirstLineHeight(
                getContext(),
                a,
                R.styleable.MaterialTextAppearance_android_lineHeight,
                R.styleable.MaterialTextAppearance_lineHeight
        );

        a.recycle();

        // A negative value means neither attribute gave a size, so the current line height is
        // kept.
        if (lineHeight < 0) {
            return;
        }

        setLineHeight(lineHeight);
    }

    /**
     * Kunin ang unang valid na line height value mula sa mga attribute resource IDs.
     * Nagbabalik ng -1 kung walang nakitang value.
     */
    private static int readFirstLineHeight(
            Context context,
            TypedArray a,
            int... resourceIds
    ) {
        int index;
        int lineHeight;

        index = 0;
        lineHeight = -1;

        // Tries the IDs in order and stops at the first non-negative size. For example, a missing
        // primary gives -1 and a fallback of 24 px, so the result is 24.
        while (index < resourceIds.length && lineHeight < 0) {
            lineHeight = MaterialResources.getDimensionPixelSize(
                    context,
                    a,
                    resourceIds[index],
                    -1
            );
            index++;
        }

        return lineHeight;
    }
}
