/*
 * One callback class that does three jobs, chosen by kind and fed by four captured objects. Kind 1
 * walks XmlPullParser events and tracks two nesting counters and an open StringBuilder. It
 * collects one string per matching closing tag into a list and returns whether the list is still
 * under its cap. Kind 2, and any other kind, forward two integers plus the config's y offset to an
 * offset callback when one is set; otherwise they pass them to SharedStateHolder.updateViewSize
 * for a view.
 */
package unnamed;

import android.view.View;

import app.welrizo.v1.bean.QuickPanelConfig;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class XmlTextFilter implements BinaryFunction {
    /**
     * Selects the branch in invoke. The four Object fields are cast differently in each branch, so
     * a kind must always come with objects of the types its branch expects.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public XmlTextFilter(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Kind-1 constructor. The holders are the open text builder, two depth counters and the output
     * list, all stored by reference, so the caller sees every change.
     */
    public XmlTextFilter(ObjectHolder objectHolder, IntHolder intHolder, IntHolder intHolder2, ArrayList arrayList, DefaultConstructorMarker marker) {
        this.kind = 1;
        this.first = objectHolder;
        this.second = intHolder;
        this.third = intHolder2;
        this.fourth = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // str keeps this initial literal unless an open builder supplies text when a collecting
        // tag closes.
        String str = "";
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.first;
        Object obj4 = this.second;
        Object obj5 = this.third;
        switch (this.kind) {
            case 1:
                ObjectHolder objectHolder2 = (ObjectHolder) obj3;
                IntHolder intHolder2 = (IntHolder) obj4;
                IntHolder intHolder3 = (IntHolder) obj5;
                ArrayList arrayList = (ArrayList) this.fourth;
                XmlPullParser xmlPullParser2 = (XmlPullParser) obj;
                // n2 is the parser event type: XmlPullParser.START_TAG is 2, END_TAG is 3 and TEXT
                // is 4, and any other event changes nothing.
                int n2 = ((Integer) obj2).intValue();
                xmlPullParser2.getClass();
                if (n2 != 2) {
                    if (n2 != 3) {
                        // Text is captured only inside at least one element counted by intHolder2,
                        // outside every element counted by intHolder3, and only while a builder is
                        // open.
                        if (n2 == 4 && intHolder2.value > 0 && intHolder3.value == 0) {
                            StringBuilder sb4 = (StringBuilder) objectHolder2.value;
                            if (sb4 != null) {
                                PatternHolder patternHolder4 = OfficeXmlUtils.slidePattern;
                                String text2 = xmlPullParser2.getText();
                                text2.getClass();
                                OfficeXmlUtils.appendPadded(32768, text2, sb4);
                            }
                        }
                    } else {
                        PatternHolder patternHolder5 = OfficeXmlUtils.slidePattern;
                        String stripNamespacePrefix3 = OfficeXmlUtils.stripNamespacePrefix(xmlPullParser2.getName());
                        // The local name is first dispatched by hash and then confirmed with
                        // equals, so a different name with a colliding hash does not match.
                        int hashCode = stripNamespacePrefix3.hashCode();
                        if (hashCode != 116) {
                            if (hashCode != 3670) {
                                if (hashCode == 112138 && stripNamespacePrefix3.equals("")) {
                                    // Closing an element counted by intHolder3 lowers that depth,
                                    // and text capture resumes once the depth is back at 0.
                                    intHolder3.value--;
                                }
                            } else if (stripNamespacePrefix3.equals("")) {
                                // Closing the collecting element appends the buffered text to the
                                // list and clears the builder. Text after it is ignored until a
                                // new builder opens.
                                StringBuilder sb5 = (StringBuilder) objectHolder2.value;
                                String sb6 = sb5 != null ? sb5.toString() : null;
                                if (sb6 != null) {
                                    str = sb6;
                                }
                                arrayList.add(str);
                                objectHolder2.value = null;
                            }
                        } else if (stripNamespacePrefix3.equals("")) {
                            // Closing an element counted by intHolder2 lowers that depth; once it
                            // reaches 0, text is no longer captured.
                            intHolder2.value--;
                        }
                    }
                } else {
                    PatternHolder patternHolder6 = OfficeXmlUtils.slidePattern;
                    // Opening tags mirror the closing ones: the same three names raise intHolder3,
                    // start a fresh builder, or raise intHolder2. A fresh builder discards any
                    // text not yet flushed.
                    String stripNamespacePrefix4 = OfficeXmlUtils.stripNamespacePrefix(xmlPullParser2.getName());
                    int hashCode2 = stripNamespacePrefix4.hashCode();
                    if (hashCode2 != 116) {
                        if (hashCode2 != 3670) {
                            if (hashCode2 == 112138 && stripNamespacePrefix4.equals("")) {
                                intHolder3.value++;
                            }
                        } else if (stripNamespacePrefix4.equals("")) {
                            objectHolder2.value = new StringBuilder();
                        }
                    } else if (stripNamespacePrefix4.equals("")) {
                        intHolder2.value++;
                    }
                }
                // Returns true while the list holds fewer than 200000 entries, so the call that
                // adds the 200000th entry returns false.
                return Boolean.valueOf(arrayList.size() < 200000);
            case 2:
                QuickPanelInitializer clipboardState2 = (QuickPanelInitializer) obj3;
                QuickPanelConfig quickPanelConfig = (QuickPanelConfig) obj4;
                SharedStateHolder sharedStateHolder = (SharedStateHolder) obj5;
                View view = (View) this.fourth;
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                // An installed callback takes precedence, and updateViewSize is called only when
                // no callback is set.
                OffsetCallback offsetCallback = clipboardState2.getCallback();
                if (offsetCallback != null) {
                    offsetCallback.onOffsetChanged(Integer.valueOf(intValue), Integer.valueOf(intValue2), quickPanelConfig.getYOffset());
                    return unit;
                }
                sharedStateHolder.updateViewSize(view, intValue, intValue2, quickPanelConfig.getYOffset());
                return unit;
            // Any kind other than 1 or 2, including 0, ends up here. It follows the same logic,
            // with the coordinator's layoutState as the callback and a ScaledFrameLayout as the
            // view.
            default:
                QuickPanelLayoutCoordinator quickPanelLayoutCoordinator = (QuickPanelLayoutCoordinator) obj3;
                QuickPanelConfig quickPanelConfig2 = (QuickPanelConfig) obj4;
                SharedStateHolder sharedStateHolder2 = (SharedStateHolder) obj5;
                ScaledFrameLayout scaledFrameLayout = (ScaledFrameLayout) this.fourth;
                int intValue3 = ((Integer) obj).intValue();
                int intValue4 = ((Integer) obj2).intValue();
                OffsetCallback offsetCallback2 = quickPanelLayoutCoordinator.layoutState;
                if (offsetCallback2 != null) {
                    offsetCallback2.onOffsetChanged(Integer.valueOf(intValue3), Integer.valueOf(intValue4), quickPanelConfig2.getYOffset());
                    return unit;
                }
                sharedStateHolder2.updateViewSize(scaledFrameLayout, intValue3, intValue4, quickPanelConfig2.getYOffset());
                return unit;
        }
    }
}
