/*
 * Wraps an ArrayMap of tags, with a shared EMPTY instance backed by its own empty map.
 */
package unnamed;

import android.util.ArrayMap;

public class TagMap {
        public static final TagMap EMPTY;
        public final ArrayMap tags;

        static {
                EMPTY = new TagMap( new ArrayMap() );
        }

        public TagMap( ArrayMap map ) {
                this.tags = map;
        }

        @Override
        public final String toString() {
                // Returns a fixed string regardless of the map's contents.
                return "android.hardware.camera2.CaptureRequest.setTag.CX";
        }
}
