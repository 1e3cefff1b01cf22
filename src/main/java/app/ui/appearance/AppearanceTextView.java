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
     * Creates an AppearanceTextView with the default text view style.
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
     * Applies the line height from the text appearance if the theme enables it
     * and no line height is set yet in XML.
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
     * Overrides setTextAppearance so the line height is applied again
     * when the text appearance changes.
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
     * Checks whether the theme enables applying the line height from the text appearance.
     */
    private static boolean isAppearanceEnabled(Context context) {
        return MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
    }

    /**
     * Reads the text appearance ID from the view attrs.
     * Returns -1 if no ID is set.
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
     * Checks whether the view's attributes set a line height.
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
     * Applies the line height from the given text appearance resource.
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
     * Reads the first valid line height value from the given attribute indices.
     * Returns -1 if no value is found.
     */
    private static int readFirstLineHeight(
            Context context,
            TypedArray a,
            int... attributeIndices
    ) {
        int index;
        int lineHeight;

        index = 0;
        lineHeight = -1;

        // Tries the indices in order and stops at the first non-negative size. For example, a missing
        // primary gives -1 and a fallback of 24 px, so the result is 24.
        while (index < attributeIndices.length && lineHeight < 0) {
            lineHeight = MaterialResources.getDimensionPixelSize(
                    context,
                    a,
                    attributeIndices[index],
                    -1
            );
            index++;
        }

        return lineHeight;
    }
}
