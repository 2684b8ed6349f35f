/*
 * Shows a MaterialButton's content description as its visible label only while it fits.
 * applyDescription sets the description and tooltip, records the button's original icon padding,
 * and attaches one layout listener per button. It then calls fitContentDescription, which measures
 * the text against the button's known width and either shows it or clears the label and the icon
 * padding. Both collections hold buttons weakly, so entries disappear once a button is no longer
 * referenced elsewhere.
 */
package unnamed;

import android.graphics.Paint;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class MaterialButtonUtils 
{
    /**
     * Buttons that already carry the layout listener; the set is backed by a WeakHashMap, so it
     * does not keep buttons alive.
     */
    public static final Set<MaterialButton> attachedButtons =
        Collections.newSetFromMap(new WeakHashMap<>());
    
    /**
     * Icon padding recorded before any fitting, so the original padding can be restored after
     * fitting has set it to 0.
     */
    public static final WeakHashMap<MaterialButton, Integer> iconPaddings = 
        new WeakHashMap<>();
    
    public static void fitContentDescription(MaterialButton button) 
    {
        CharSequence originalDescription = button.getContentDescription();

        if(originalDescription != null) 
        {
            Integer fixedWidth = null;
            int width;

            // Looks for a width first in the measured width, then in a positive layout-param
            // width; WRAP_CONTENT and MATCH_PARENT are negative, so they fall through to null.
            fixedWidth = (width = button.getWidth()) > 0 ? width : null;

            if(fixedWidth == null) 
            {
                ViewGroup.LayoutParams lp = button.getLayoutParams();

                if(lp != null) 
                {
                    int layoutWidth;

                    fixedWidth = (layoutWidth = lp.width) > 0 ? layoutWidth : null;
                }
            }

            // With no known width nothing limits the text, so the description is always shown as
            // the label.
            if(fixedWidth == null) 
            {
                CharSequence currentLabel = button.getText();
                String currentLabelStr = currentLabel != null ? currentLabel.toString() : null;
                String descriptionStr = originalDescription.toString();

                if(!(ViewDragCallback.areEqual(currentLabelStr, descriptionStr))) 
                {
                    button.setText(originalDescription);
                }
                return;
            }

            int iconGravity = button.getIconGravity();

            int iconReserveWidth;

            // An icon placed above the text takes no horizontal room; any other icon reserves its
            // size plus its original padding.
            if(iconGravity != MaterialButton.ICON_GRAVITY_TOP 
            && iconGravity != MaterialButton.ICON_GRAVITY_TEXT_TOP
            && button.getIcon() != null)
            {
                iconReserveWidth = button.getIconSize();

                Integer origPadding = iconPaddings.get(button);
                int basePadding = origPadding != null ? origPadding : button.getIconPadding();
                iconReserveWidth += basePadding;
            }
            else 
            {
                iconReserveWidth = 0;
            }

            // Example: width 200, start and end padding 16 each, and an icon of 24 with padding 8
            // leave 136 px; a description measuring 140 px is hidden, while one measuring 120 px
            // is shown.
            int available = fixedWidth - button.getPaddingStart() - button.getPaddingEnd() - iconReserveWidth;
            Paint paint = button.getPaint();
            float descWidth = paint.measureText(originalDescription.toString());

            CharSequence descriptionToUse = null;
            if(available > 0 && descWidth <= available) 
            {
                descriptionToUse = originalDescription;
            }

            CharSequence currentLabel = button.getText();
            String currentLabelStr = currentLabel != null ? currentLabel.toString() : "";
            String toUseStr = descriptionToUse != null ? descriptionToUse.toString() : "";

            // Compares the texts as strings, with a missing label counted as empty, so setText
            // runs only when the visible text would change.
            if(!currentLabelStr.equals(toUseStr)) 
            {
                button.setText(descriptionToUse);
            }

            int targetIconPadding;

            // A hidden label also drops the icon padding to 0; a shown label restores the recorded
            // padding.
            if(descriptionToUse != null) 
            {
                Integer origPadding = iconPaddings.get(button);
                targetIconPadding = origPadding != null ? origPadding : button.getIconPadding();
            }
            else 
            {
                targetIconPadding = 0;
            }

            if(button.getIconPadding() != targetIconPadding) 
            {
                button.setIconPadding(targetIconPadding);
            }
        }
    }
	
    public static void applyDescription(MaterialButton button, String text) 
    {
        button.setContentDescription(text);
        androidx.appcompat.widget.TooltipCompat.setTooltipText(button, text);

        // Records the padding only on the first call, so a later call made after fitting set the
        // padding to 0 does not overwrite the original.
        if(!iconPaddings.containsKey(button)) 
        {
            iconPaddings.put(button, Integer.valueOf(button.getIconPadding()));
        }

        // add returns false for a button already in the set, so each button gets only one
        // listener.
        if(attachedButtons.add(button))
        {
            button.addOnLayoutChangeListener(new ButtonLayoutListener(button, (byte) 0));
        }

        fitContentDescription(button);
    }
}
