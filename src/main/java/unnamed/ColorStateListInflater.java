/*
 * Turns a selector XML resource into a ColorStateList. createFromXml skips ahead to the first
 * start tag and passes it to createFromXmlInner. That method walks each item element and reads its
 * color, an optional alpha multiplier and an optional L* target from styled attributes. It turns
 * the item's remaining attributes into a state spec and stores color and spec in two parallel
 * arrays that grow as needed. A color that refers to a non-color resource is parsed recursively as
 * another selector, and that selector's default color is used. When an L* target is present, the
 * color is replaced by one of the same hue with that CIE lightness, found by nested bisection over
 * CAM16 lightness and chroma.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import app.welrizo.v1.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Each thread gets its own TypedValue, reused across lookups, so resolving color references
     * neither allocates per item nor shares a mutable value between threads.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser xml, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(xml);
        int i;
        // In XmlPullParser event codes, 2 is START_TAG and 1 is END_DOCUMENT; a document that ends
        // without any start tag is rejected below.
        do {
            i = xml.next();
            if (i == 2) {
                return createFromXmlInner(resources, xml, attrs, theme);
            }
        } while (i != 1);

        throw new XmlPullParserException("No start tag found");
    }

    public static ColorStateList createFromXmlInner(Resources resources, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if (name.equals("selector")) {
            // Items are only direct children of the selector; start tags nested deeper are
            // ignored.
            int innerDepth = parser.getDepth() + 1;
            int[][] stateSpecList = new int[20][];
            int[] colorList = new int[20];
            int listSize = 0;

            while (true) {
                int type = parser.next();
                if (type == 1) {
                    break;
                }

                int depth = parser.getDepth();
                // 3 is END_TAG. An end tag shallower than the items can only be the selector's own
                // closing tag, so parsing stops there.
                if (depth < innerDepth && type == 3) {
                    break;
                }

                if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                    TypedArray array;
                    // Without a theme, attributes come from resources alone, so references to
                    // theme attributes are not resolved.
                    if (theme == null) {
                        array = resources.obtainAttributes(attrs, StyleableAttrs.ATTRS_A);
                    } else {
                        array = theme.obtainStyledAttributes(attrs, StyleableAttrs.ATTRS_A, 0, 0);
                    }

                    // A result of -1 means the color attribute is not a resource reference, for
                    // example an inline color literal, and it is then read directly.
                    int resourceId = array.getResourceId(0, -1);
                    int color;
                    if (resourceId != -1) {
                        ThreadLocal<TypedValue> cache = typedValueCache;
                        TypedValue value = cache.get();
                        if (value == null) {
                            value = new TypedValue();
                            cache.set(value);
                        }

                        // Passing true resolves references, so value.type describes the final
                        // value and not an intermediate reference.
                        resources.getValue(resourceId, value, true);
                        int valueType = value.type;
                        // Anything other than a plain color value is resolved as a nested color state list
                        if (valueType < 28 || valueType > 31) {
                            try {
                                // If the referenced resource can't be parsed as a selector, the
                                // attribute's own color is used instead, so one bad nested file
                                // doesn't abort the outer parse.
                                color = createFromXml(resources, resources.getXml(resourceId), theme).getDefaultColor();
                            } catch (Exception e) {
                                color = array.getColor(0, -65281);
                            }
                        } else {
                            color = array.getColor(0, -65281);
                        }
                    } else {
                        // -65281 is the fallback color returned when the attribute holds no color.
                        color = array.getColor(0, -65281);
                    }

                    float alphaMod;
                    // Attribute index 1 takes precedence over index 3 as the alpha multiplier; a
                    // multiplier of 1.0 leaves the color's alpha unchanged.
                    if (array.hasValue(1)) {
                        alphaMod = array.getFloat(1, 1.0F);
                    } else if (array.hasValue(3)) {
                        alphaMod = array.getFloat(3, 1.0F);
                    } else {
                        alphaMod = 1.0F;
                    }

                    float lStar;
                    // Index 2 is read only on Android 12 (API level S) or newer and only when
                    // present; otherwise index 4 supplies L*, and -1 means no target.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && array.hasValue(2)) {
                        lStar = array.getFloat(2, -1.0F);
                    } else {
                        lStar = array.getFloat(4, -1.0F);
                    }

                    // The array is recycled before the state scan, which reads attrs directly and
                    // no longer needs it.
                    array.recycle();
                    int attributeCount = attrs.getAttributeCount();
                    int[] stateSpec = new int[attributeCount];
                    int stateCount = 0;

                    for (int index = 0; index < attributeCount; ++index) {
                        int stateResId = attrs.getAttributeNameResource(index);
                        // Every attribute except the color, the two alpha attributes and lStar
                        // counts as a state. A true value keeps the positive attribute id, and
                        // false stores it negated, which ColorStateList reads as a state that must
                        // be absent; for example, state_checked="false" is stored as minus the
                        // state_checked id.
                        if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha && stateResId != R.attr.alpha && stateResId != R.attr.lStar) {
                            int nextCount = stateCount + 1;
                            if (!attrs.getAttributeBooleanValue(index, false)) {
                                stateResId = -stateResId;
                            }

                            stateSpec[stateCount] = stateResId;
                            stateCount = nextCount;
                        }
                    }

                    // Shortens the spec to the states actually collected, which drops the slots
                    // left unused by the skipped attributes.
                    int[] trimmedSpec = StateSet.trimStateSet(stateSpec, stateCount);
                    // An L* outside 0..100, including the -1 default, means the lightness is not
                    // changed.
                    boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;

                    if (alphaMod != 1.0F || hasLStar) {
                        // The alpha comes from the original color, before any L* change, and is
                        // rounded. For example, alpha 255 with a multiplier of 0.5 gives
                        // (int)(127.5 + 0.5) = 128, which is then clamped to 0..255.
                        int alpha = RangeUtils.clamp((int) (Color.alpha(color) * alphaMod + 0.5F), 0, 255);
                        lStarBlock: {
                            if (hasLStar) {
                                // Search for a color with the same hue and the requested L* by adjusting chroma and lightness
                                Cam16Color cam = Cam16Color.fromInt(color);
                                float hue = cam.hue;
                                float chroma = cam.chroma;
                                CamViewingConditions conditions = CamViewingConditions.CAM16_DEFAULT;
                                // Near-grey colors (chroma below 1) and targets that round to 0 or
                                // 100 skip the search and use a grey of the requested L*.
                                if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                    float clampedHue;
                                    if (hue < 0.0F) {
                                        clampedHue = 0.0F;
                                    } else {
                                        clampedHue = Math.min(360.0F, hue);
                                    }

                                    float lowChroma = 0.0F;
                                    float midChroma = chroma;
                                    boolean firstPass = true;
                                    Cam16Color best = null;
                                    // The outer loop bisects chroma between lowChroma and chroma,
                                    // which serves as the upper bound, and stops once the gap is
                                    // below 0.4. The first pass tries the full original chroma.
                                    while (Math.abs(lowChroma - chroma) >= 0.4F) {
                                        float bestDeltaL = 1000.0F;
                                        float high = 100.0F;
                                        float low = 0.0F;
                                        float bestDeltaE = 1000.0F;
                                        Cam16Color match = null;
                                        // The inner loop bisects CAM16 lightness J over 0..100
                                        // until the range is at most 0.01. Each step moves toward
                                        // the target by checking whether the candidate's L* falls
                                        // below or above it.
                                        while (Math.abs(low - high) > 0.01F) {
                                            float mid = (high - low) / 2.0F + low;
                                            int candidate = Cam16Color.fromJch(mid, midChroma, clampedHue).toInt(CamViewingConditions.CAM16_DEFAULT);
                                            float red = ColorMath.linearized(Color.red(candidate));
                                            float green = ColorMath.linearized(Color.green(candidate));
                                            float blue = ColorMath.linearized(Color.blue(candidate));
                                            // Row 1 of the sRGB-to-XYZ matrix turns the linear
                                            // channels into luminance Y. Dividing by 100 scales Y
                                            // to 0..1 for the CIE L* formula, whose linear branch
                                            // applies at or below 0.008856.
                                            float[] row = ColorMath.SRGB_TO_XYZ[1];
                                            float redPart = red * row[0];
                                            float redGreen = green * row[1] + redPart;
                                            float y = (blue * row[2] + redGreen) / 100.0F;
                                            float candidateLStar;
                                            if (y <= 0.008856452F) {
                                                candidateLStar = y * 903.2963F;
                                            } else {
                                                candidateLStar = (float) Math.cbrt(y) * 116.0F - 16.0F;
                                            }

                                            float deltaL = Math.abs(lStar - candidateLStar);
                                            // A candidate counts only if its L* is within 0.2 of
                                            // the target and, when re-projected at the target hue,
                                            // it lies within distance 1.0 by the formula below.
                                            // Each later qualifying candidate overwrites the
                                            // earlier one.
                                            if (deltaL < 0.2F) {
                                                Cam16Color candidateCam = Cam16Color.fromInt(candidate);
                                                Cam16Color reference = Cam16Color.fromJch(candidateCam.lightness, candidateCam.chroma, clampedHue);
                                                float deltaJ = candidateCam.brightness - reference.brightness;
                                                float deltaA = candidateCam.aStar - reference.aStar;
                                                float deltaB = candidateCam.bStar - reference.bStar;
                                                float deltaE = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63) * 1.41);
                                                if (deltaE <= 1.0F) {
                                                    bestDeltaE = deltaE;
                                                    bestDeltaL = deltaL;
                                                    match = candidateCam;
                                                }
                                            }

                                            // The inner search stops early only when both the L*
                                            // gap and the distance are exactly zero.
                                            if (bestDeltaL == 0.0F && bestDeltaE == 0.0F) {
                                                break;
                                            }

                                            if (candidateLStar < lStar) {
                                                low = mid;
                                            } else {
                                                high = mid;
                                            }
                                        }

                                        // A match at full chroma is used at once. Otherwise the
                                        // search bisects chroma: for chroma 40 it next tries 20. A
                                        // match at 20 raises lowChroma to 20 and tries 30; a miss
                                        // at 30 then lowers chroma to 30 and tries 25.
                                        if (firstPass) {
                                            if (match != null) {
                                                color = match.toInt(conditions);
                                                break lStarBlock;
                                            }

                                            midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                                            firstPass = false;
                                        } else {
                                            if (match == null) {
                                                chroma = midChroma;
                                            } else {
                                                best = match;
                                                lowChroma = midChroma;
                                            }

                                            midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                                        }
                                    }

                                    // If no reduced chroma produced a match, the result falls back
                                    // to a grey of the requested L*.
                                    if (best == null) {
                                        color = ColorMath.intFromLStar(lStar);
                                    } else {
                                        color = best.toInt(conditions);
                                    }
                                } else {
                                    color = ColorMath.intFromLStar(lStar);
                                }
                            }
                        }

                        // Keeps the RGB of the color, which the L* search may have changed, and
                        // replaces its alpha byte with the alpha computed above.
                        color = color & 0xffffff | alpha << 24;
                    }

                    int newSize = listSize + 1;
                    int grownLength = 8;
                    // Both arrays start with 20 slots. When full, they grow to 8 slots if listSize
                    // is 4 or less, otherwise to double; for example, adding the 21st item grows
                    // them to 40.
                    if (newSize > colorList.length) {
                        int[] grownColors = new int[listSize <= 4 ? 8 : listSize << 1];
                        System.arraycopy(colorList, 0, grownColors, 0, listSize);
                        colorList = grownColors;
                    }

                    colorList[listSize] = color;
                    if (newSize > stateSpecList.length) {
                        if (listSize > 4) {
                            grownLength = listSize << 1;
                        }

                        // Array.newInstance with the component type creates an int[][] of the new
                        // length.
                        int[][] grownSpecs = (int[][]) Array.newInstance(stateSpecList.getClass().getComponentType(), grownLength);
                        System.arraycopy(stateSpecList, 0, grownSpecs, 0, listSize);
                        stateSpecList = grownSpecs;
                    }

                    stateSpecList[listSize] = trimmedSpec;
                    listSize = newSize;
                }
            }

            // Copies to exact length so ColorStateList receives no empty trailing slots; a
            // selector with no items yields empty arrays.
            int[] colors = new int[listSize];
            int[][] stateSpecs = new int[listSize][];
            System.arraycopy(colorList, 0, colors, 0, listSize);
            System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
            return new ColorStateList(stateSpecs, colors);
        } else {
            // Any root tag other than selector is rejected, and the message includes the parser's
            // position.
            StringBuilder message = new StringBuilder();
            message.append(parser.getPositionDescription());
            message.append(": invalid color state list tag ");
            message.append(name);
            throw new XmlPullParserException(message.toString());
        }
    }
}
